/*
 * Stores and checks boolean flags in the private share_data preferences file.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.content.Context;

public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk later, so contains sees the key straight
        // away.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }
}
