/*
 * Write-only holder: name and packagename are set after construction, and this class has no
 * getters for them.
 */
package com.galrarel.lovecamer.entity;

/**
 * One installed app in FileManager's list.
 */
public class AppInfo {
    private String name;
    private String packagename;

    public void setName(String name) {
        this.name = name;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
}
