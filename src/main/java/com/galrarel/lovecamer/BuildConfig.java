package com.galrarel.lovecamer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.galrarel.lovecamer";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huawei";
    public static final int VERSION_CODE = 52;
    public static final String VERSION_NAME = "1.0.451";
}
