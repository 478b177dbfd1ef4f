/*
 * Drops clicks that come within one second of the last accepted click and passes the rest to
 * onMultiClick.
 */
package com.galrarel.lovecamer.utils;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1 * 1000;
    /**
     * Static, so the gap is shared by every instance: a click at 0 ms fires, one at 500 ms on any
     * view is dropped, one at 1000 ms fires.
     */
    private static long lastClickTime = 0;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

}
