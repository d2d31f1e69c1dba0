/*
 * Keeps one process-wide list of activities that callers add to and remove from; the most recently
 * added entry counts as current, and null is returned when none is registered. finishAll closes
 * every registered activity and empties the list.
 */
package com.landanix.xiangtong.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity的集合管理类
 * */
public class ActivityCollector {

    private static List<Activity> list = new ArrayList<>();

    private static final ActivityCollector instance = new ActivityCollector();

    public static ActivityCollector getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        list.add(activity);
    }

    public void removeActivity(Activity activity) {
        list.remove(activity);
    }

    public Activity currentActivity() {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void finishAll() {
        // The loop runs over a copy, so a removeActivity call made while an activity finishes
        // cannot change the list being iterated.
        for (Activity activity : new ArrayList<>(list)) {
            activity.finish();
        }
        list.clear();
    }
}
