package com.dratavan.cutesound.utils.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. BaseActivity adds each one when it is created and
 * removes it when it is destroyed.
 */
public enum ActivityStackManager {
    INSTANCE;

    private final List<Activity> stack = new ArrayList<>();

    public void push(Activity activity) {
        stack.remove(activity);
        stack.add(activity);
    }

    public void remove(Activity activity) {
        stack.remove(activity);
    }

    public Activity getTopActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public List<Activity> getActivityStack() {
        return new ArrayList<>(stack);
    }

    /**
     * Finishes every open activity.
     */
    public void clearStack() {
        for (Activity activity : getActivityStack()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        stack.clear();
    }
}
