package com.zalsabex.gateway.utils;

/**
 * Small text and time helpers.
 */
public class StringUtils {

    /**
     * Hours from one time to another (epoch milliseconds) in the whole minutes the pickers show, a
     * started hour counting as a whole one.
     */
    public static long getHour(long fromMillis, long toMillis) {
        long minutes = toMillis / (60 * 1000) - fromMillis / (60 * 1000);
        return (minutes + 59) / 60;
    }

    /**
     * Splits the text around the matches of the regular expression.
     */
    public static String[] getSubList(String text, String regex) {
        return text.split(regex);
    }
}
