/*
 * Checks that FileManager's app list keeps only non-system packages, using packages put into
 * Robolectric's package manager. The list must equal exactly one entry, so any extra package it
 * reports fails the test.
 */
package com.galrarel.lovecamer.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.galrarel.lovecamer.entity.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed-app list holds the user's apps, not the system's nor this one.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    /**
     * Builds the smallest PackageInfo the list reads: package name, a label and the flags that
     * tell system apps apart.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is what ApplicationInfo.loadLabel returns when set, so no label
        // resource is needed.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void listsTheInstalledNonSystemApps() {
        install("com.example.notes", "便签", 0);
        install("com.android.settings", "设置", ApplicationInfo.FLAG_SYSTEM);
        List<String> apps = new ArrayList<>();
        for (AppInfo app : FileManager.getInstance(RuntimeEnvironment.getApplication()).getAppInfos()) {
            // AppInfo's fields are read by reflection under the names "name" and "packagename".
            apps.add(ReflectionHelpers.getField(app, "name") + " " + ReflectionHelpers.getField(app, "packagename"));
        }
        assertEquals(List.of("便签 com.example.notes"), apps);
    }
}
