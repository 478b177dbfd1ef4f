package com.galrarel.lovecamer.utils;

import android.app.Activity;
import android.util.Log;

import java.math.BigDecimal;

public class VersionUtil {

    /**
     * The update check that MainActivity runs once a launch. The app names no source of newer
     * versions (no backend path or store link; the profile tab's update row answers that this is
     * the latest version), so it only logs the installed version: there is nothing to compare.
     */
    public void getversions(Activity activity) {
        Log.d("print", getClass().getSimpleName() + ">>>>---当前版本---->" + Versionname.getviersion(SharedUtil.getString("appStore"), activity));
    }

    /**
     * True when a is greater than b. Versions compare part by part as numbers ("1.0.451" >
     * "1.0.46", a missing part counts as 0); two numbers with at most one dot, such as the
     * prices the membership screen compares, compare by value ("19.9" > "19.88", "128" > "68").
     * Equal answers false.
     */
    public static boolean comparename(String a, String b) {
        if (a.indexOf('.') == a.lastIndexOf('.') && b.indexOf('.') == b.lastIndexOf('.')) {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
        }
        String[] partsA = a.split("\\.");
        String[] partsB = b.split("\\.");
        for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
            int numberA = i < partsA.length ? Integer.parseInt(partsA[i]) : 0;
            int numberB = i < partsB.length ? Integer.parseInt(partsB[i]) : 0;
            if (numberA != numberB) {
                return numberA > numberB;
            }
        }
        return false;
    }
}
