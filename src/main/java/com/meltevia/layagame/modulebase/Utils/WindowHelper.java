/*
 * Holds app-wide flags; isWhite sets IS_ONLINE from the config that is already loaded.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.app.Activity;

import layaair.game.config.config;

public class WindowHelper {
    /** Whether this install runs as the online build; the splash ad shows only then. */
    public static boolean IS_ONLINE;
    public static Class firstAct;

    /**
     * config.ini must be loaded first. IsWhite=1 marks the white (offline) build.
     */
    public static void isWhite(Activity activity) {
        // Only an exact "1" turns online off; a missing key defaults to "0", so IS_ONLINE becomes
        // true.
        IS_ONLINE = !"1".equals(config.GetInstance().getProperty("IsWhite", "0"));
    }
}
