/*
 * Static helpers that delegate to ActivityStackManager.INSTANCE to clear, peek at or list the
 * tracked activities, and to finish activities by name.
 */
package com.dratavan.cutesound.utils.activity;

import android.app.Activity;

import java.util.List;

public class ActivityUtils {

    /**
     * 清空堆栈
     */
    public static void clearStack() {
        ActivityStackManager.INSTANCE.clearStack();
    }

    public static Activity getTopActivity() {
        return ActivityStackManager.INSTANCE.getTopActivity();
    }

    public static List<Activity> getActivityStack() {
        return ActivityStackManager.INSTANCE.getActivityStack();
    }

    public static void finishByName(String activityName) {
        List<Activity> list = getActivityStack();
        for (int i = 0; i < list.size(); i++) {
            // This is a substring match on the full component name, so every tracked activity
            // whose name contains activityName is finished, not just the first.
            if (list.get(i).getComponentName().toString().contains(activityName)) {
                list.get(i).finish();
            }
        }
    }

}
