/*
 * Base for channel classes: readMethod here only logs the code and params, and each instance owns
 * its own JsCall for replies.
 */
package com.meltevia.layagame.modulebase;

import android.util.Log;

/**
 * Base of the channel SDKs. The game's script reaches a channel through readMethod with a numeric
 * code, and results go back to the script through m_JsCAll.
 */
public class PlatformBase {
    protected JsCall m_JsCAll = new JsCall();

    /**
     * The handling every code shares, before the subclass's own branch.
     */
    public void readMethod(int method, String params) {
        Log.d("PlatformBase", "readMethod: " + method + " params: " + params);
    }
}
