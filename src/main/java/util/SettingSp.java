/*
 * Singleton reader over the "setting" preferences file, separate from the share_data file that
 * SPUtils uses.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import demo.MainActivity;

/**
 * The app's settings (ids and permission answers for the SDKs). A key that is not set gives the
 * caller's default.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // Looked up on every call through MainActivity.activity, so that activity must be set
        // before any read.
        return MainActivity.activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String def) {
        // A key stored as another type makes the getter throw ClassCastException.
        return sp().getString(key, def);
    }

    public boolean getBooleanValue(String key, boolean def) {
        return sp().getBoolean(key, def);
    }
}
