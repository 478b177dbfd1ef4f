package com.galrarel.lovecamer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galrarel.lovecamer.BuildConfig;

public class Versionname {

    /**
     * The version label of the welcome and profile screens: the installed version and the channel.
     */
    public static String getviersion(String appStore, Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = BuildConfig.VERSION_NAME;
        }
        return "V" + versionName + " " + appStore;
    }
}
