/*
 * Keeps one process-wide instance tied to the first Context it receives and lists installed apps
 * other than system apps and this app.
 */
package com.galrarel.lovecamer.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galrarel.lovecamer.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class FileManager {

    private static ContentResolver mContentResolver = null;
    /**
     * volatile so the double-checked null test sees a fully built instance from any thread.
     */
    private static volatile FileManager mInstance = null;
    private static Context mContext = null;
    private static Object mLock = new Object();

    /**
     * 获取单例对象
     *
     * @param ct
     * @return
     */
    public static FileManager getInstance(Context ct) {
        // Only the first call stores ct; later calls return the existing instance and ignore their
        // argument.
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mContext = ct;
                    mContentResolver = ct.getContentResolver();
                    mInstance = new FileManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 获取已安装的非系统应用信息
     *
     * @return 应用信息集合
     */

    public List<AppInfo> getAppInfos() {

        List<AppInfo> appInfos = new ArrayList<AppInfo>();
        PackageManager pManager=mContext.getPackageManager();

        List <PackageInfo> packageInfos=pManager.getInstalledPackages(0);

        for (PackageInfo info : packageInfos){
            // Skips packages with the system flag and this app's own package; each other package
            // becomes an AppInfo with its display label and package name.
            if((ApplicationInfo.FLAG_SYSTEM & info.applicationInfo.flags) != 0 ||(info.packageName.equals(mContext.getPackageName()))){
                //这是系统应用或为本应用
            } else {
                AppInfo appInfo = new AppInfo();
                appInfo.setName(info.applicationInfo.loadLabel(pManager).toString());
                appInfo.setPackagename(info.packageName);
                appInfos.add(appInfo);
            }
        }

        return appInfos;


    }

}
