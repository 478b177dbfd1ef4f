package com.galrarel.lovecamer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. init(Context) is called once by AppContext before any other call;
 * absent keys read as null, false and 0, and putString(key, null) clears the key.
 */
public class SharedUtil {

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("lovecamer", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, null);
    }

    public static void putString(String key, String value) {
        // a null value removes the key
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
