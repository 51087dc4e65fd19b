/*
 * One shared stack of activities: callers push activities and pop them again, and clearAllActivity
 * finishes whatever is still held.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, so that the channel SDK can close them all at once.
 */
public class ActiivtyStack {
    private static final ActiivtyStack instance = new ActiivtyStack();
    private final Stack<Activity> activities = new Stack<Activity>();

    public static ActiivtyStack getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void popActivity(Activity activity) {
        // Removes the first equal entry wherever it sits, not only the top; an activity that is
        // not held is ignored.
        activities.remove(activity);
    }

    public void clearAllActivity() {
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }
}
