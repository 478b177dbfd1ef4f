package com.galrarel.lovecamer.view.main.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that also reports a swipe that goes on past its ends: leftwards on the last page
 * (onRightSide) or rightwards on the first page (onLeftSide). The guide screen uses the first to
 * open login.
 */
public class SideViewPager extends ViewPager {

    public interface onSideListener {
        void onRightSide();

        void onLeftSide();
    }

    private onSideListener onSideListener;
    private float downX;

    public SideViewPager(Context context) {
        super(context);
    }

    public SideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSideListener(onSideListener onSideListener) {
        this.onSideListener = onSideListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched here rather than in onTouchEvent, so the gesture is seen whatever the pages do
        // with their touches. A swipe counts once it has gone a fifth of the width.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (onSideListener != null && getAdapter() != null && Math.abs(dx) > getWidth() / 5f) {
                    if (dx < 0 && getCurrentItem() == getAdapter().getCount() - 1) {
                        onSideListener.onRightSide();
                    } else if (dx > 0 && getCurrentItem() == 0) {
                        onSideListener.onLeftSide();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
