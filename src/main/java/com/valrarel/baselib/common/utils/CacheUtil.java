/*
 * Sums the byte sizes of the internal and external cache folders recursively and formats the
 * total. It can also delete everything inside both folders while keeping the folders themselves. A
 * null external cache dir counts as zero bytes and is skipped when clearing.
 */
package com.valrarel.baselib.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtil {
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A null or absent path is 0 bytes, a file is its length, and a folder is the sum of its
     * children; a null listFiles adds nothing.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied first, because File.delete fails on a non-empty directory; a
            // failed delete is ignored.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Divides by 1024 per unit and reports the first unit whose value is under 1024. For example,
     * 1536 bytes gives 1.50K, 3145728 gives 3.00M, and anything under 1024 bytes gives 0K.
     * Locale.US keeps a dot as the decimal separator.
     */
    private static String formatSize(long size) {
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return String.format(Locale.US, "%.2fK", kiloByte);
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.US, "%.2fM", megaByte);
        }
        return String.format(Locale.US, "%.2fG", gigaByte);
    }
}
