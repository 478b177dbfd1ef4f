package com.galrarel.lovecamer.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

import java.util.HashMap;
import java.util.Map;

/**
 * Screens registered here are closed together by finishAll, such as the camera once a photo or
 * video is saved and shown.
 */
public class DestroyActivityUtil {
    private static final Map<String, WeakReference<Activity>> destoryMap = new HashMap<>();

    public static void addDestoryActivityToMap(Activity activity, String name) {
        destoryMap.put(name, new WeakReference<>(activity));
    }

    public static void finishAll() {
        for (WeakReference<Activity> ref : destoryMap.values()) {
            Activity activity = ref.get();
            if (activity != null) {
                activity.finish();
            }
        }
        destoryMap.clear();
    }
}
