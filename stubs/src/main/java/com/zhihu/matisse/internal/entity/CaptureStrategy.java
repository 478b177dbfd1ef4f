package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's capture settings: where a photo taken in the picker would be shared. The
 * system picker of the Matisse stand-in takes no photos, so nothing reads them.
 */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
