/*
 * Shared date patterns and thin helpers that format a Date or an epoch-millisecond Number with
 * them, using the default locale and time zone.
 */
package com.zalsabex.gateway.attendance.utils;

import java.text.SimpleDateFormat;

public class SimpleDateFormatUtils {
    /**
     * Each pattern is one static mutable instance shared by every caller, so formatting must stay
     * on a single thread.
     */
    public static SimpleDateFormat
            ym_ymd = new SimpleDateFormat("yyyy-MM"),
            sd_ymd = new SimpleDateFormat("yyyy-MM-dd"),
            sd_ymdhm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
            sd_ymdh = new SimpleDateFormat("yyyy-MM-dd HH:mm"),
            sd_hm = new SimpleDateFormat("HH:mm"),
            sd_hms = new SimpleDateFormat("HH:mm:ss");

    /**
     * The output includes seconds, as in hmsFormat. ymdhFormat gives the same output without them.
     */
    public static String ymdhmFormat(Object o) {
        return sd_ymdhm.format(o);
    }

    public static String ymdhFormat(Object o) {
        return sd_ymdh.format(o);
    }

    public static String ymFormat(Object o) {
        return ym_ymd.format(o);
    }

    public static String ymdFormat(Object o) {
        return sd_ymd.format(o);
    }

    public static String hmFormat(Object o) {
        return sd_hm.format(o);
    }

    public static String hmsFormat(Object o) {
        return sd_hms.format(o);
    }
}
