/*
 * Checks the system's running-task list for a task whose top activity has the given fully
 * qualified class name.
 */
package com.dratavan.xchat_android_library.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ActivityUtils {

    /** whether an activity of that class name is on top of one of the app's tasks */
    public static boolean isActivityRunning(Context context, String activityClassName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Only top activities are compared, so an activity lower in a task's back stack counts as
        // not running.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity != null && activityClassName.equals(task.topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
