/*
 * Reads and writes strings in one private preferences file through the context BaseApplication
 * keeps, so it needs BaseApplication.onCreate to have run first. Writes use apply, which updates
 * memory at once and saves to disk in the background.
 */
package com.valrarel.baselib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrarel.baselib.base.BaseApplication;

/**
 * Plain string store in the application's shared preferences; find returns null for a missing
 * key.
 */
public class SpUtil {
    private static final String NAME = "baselib_sp";

    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String find(String key) {
        return preferences().getString(key, null);
    }

    public static void saveOrUpdate(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void clearAll() {
        preferences().edit().clear().apply();
    }
}
