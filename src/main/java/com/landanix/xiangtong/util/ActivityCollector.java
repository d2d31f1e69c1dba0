package com.landanix.xiangtong.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity的集合管理类
 * */
public class ActivityCollector {

    /**
     * Held in a static field, so any Activity added here stays reachable for the life of the
     * process.
     */
    private static List<Activity> list = new ArrayList<>();
}
