package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonNavigator: a scrolling row of the adapter's titles with its
 * indicator drawn over them; the selected title is scrolled into view.
 */
public class CommonNavigator extends HorizontalScrollView {

    private final FrameLayout frame;
    private final LinearLayout titles;
    private IPagerIndicator indicator;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        frame = new FrameLayout(context);
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titles = new LinearLayout(context);
        frame.addView(titles, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Reads the adapter's titles and indicator once; unlike MagicIndicator, which listens to the
     * adapter, later adapter changes reach the row only through another setAdapter call.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        titles.removeAllViews();
        if (indicator != null) {
            frame.removeView((View) indicator);
        }
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(context, i);
            titles.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            frame.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selected = -1;
        onPageSelected(0);
    }

    /**
     * Titles switch only when a page is selected; MagicIndicator also moves titles and indicator
     * with the pager's scroll offsets, which this stub never receives.
     */
    public void onPageSelected(int position) {
        if (position < 0 || position >= titles.getChildCount() || position == selected) {
            return;
        }
        if (selected >= 0) {
            ((IPagerTitleView) titles.getChildAt(selected)).onDeselected();
        }
        selected = position;
        final View title = titles.getChildAt(position);
        ((IPagerTitleView) title).onSelected();
        if (indicator != null) {
            indicator.onTitleSelected(title);
        }
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(title.getLeft() + title.getWidth() / 2 - getWidth() / 2, 0);
            }
        });
    }
}
