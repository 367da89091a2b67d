/*
 * Keeps typed settings in one private preferences file held in a static field, so init must run
 * once before any get or put, or they fail on the null field.
 */
package com.jaltanor.net.net.util;

import android.content.Context;
import android.content.SharedPreferences;

// Typed values kept in the app's one SharedPreferences file.
public class SharePreferenceUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored object as it was saved, so the caller's cast must match the type it was
     * put with; a missing key yields defaultValue.
     */
    public static Object get(String key, Object defaultValue) {
        Object value = sp.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any value that is not an Integer, Boolean, Long or Float is cast to String here.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
