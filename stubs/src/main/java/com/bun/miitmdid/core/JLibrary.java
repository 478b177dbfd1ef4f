package com.bun.miitmdid.core;

import android.content.Context;

/** Stand-in for the MIIT OAID SDK's loader: the stand-in has no native part to load. */
public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
