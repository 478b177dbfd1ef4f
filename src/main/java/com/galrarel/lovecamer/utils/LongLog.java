package com.galrarel.lovecamer.utils;

import android.util.Log;

public class LongLog {
    public static void loge(String hint, String s)
    {
        int maxLogSize = 2001 - hint.length();
        // logcat truncates long entries, so print the message in chunks
        while (s.length() > maxLogSize) {
            Log.e(hint, s.substring(0, maxLogSize));
            s = s.substring(maxLogSize);
        }
        Log.e(hint, s);
    }
}
