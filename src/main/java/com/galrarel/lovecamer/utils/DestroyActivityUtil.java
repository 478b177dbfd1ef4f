package com.galrarel.lovecamer.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Screens registered here are closed together by finishAll, such as the camera once a photo or
 * video is saved and shown.
 */
public class DestroyActivityUtil {
    private static final Map<String, Activity> destoryMap = new HashMap<>();

    public static void addDestoryActivityToMap(Activity activity, String name) {
        destoryMap.put(name, activity);
    }

    public static void finishAll() {
        for (Activity activity : destoryMap.values()) {
            activity.finish();
        }
        destoryMap.clear();
    }
}
