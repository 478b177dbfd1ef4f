/*
 * Converts dp to pixels, rounding to the nearest pixel: 3 dp at density 2.5 gives 8.
 */
package com.galrarel.lovecamer.utils;

import android.content.Context;

public class ScreenUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
