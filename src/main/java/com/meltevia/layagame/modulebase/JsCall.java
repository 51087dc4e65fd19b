/*
 * Packs a result into one JSON object and hands it to the script's global CallBackToJS function
 * through the engine.
 */
package com.meltevia.layagame.modulebase;

import org.json.JSONException;
import org.json.JSONObject;

import layaair.game.browser.ConchJNI;

/**
 * Sends results back to the game's script as one JSON object of method, code and data.
 */
public class JsCall {
    public void CallBackToJS(int method, int code, JSONObject data) {
        JSONObject result = new JSONObject();
        try {
            result.put("method", method);
            result.put("code", code);
            // Putting null removes the key, so a null data leaves only method and code for the
            // script.
            result.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ConchJNI.RunJS("CallBackToJS(" + result + ")");
    }
}
