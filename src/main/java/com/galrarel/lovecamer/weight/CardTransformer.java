/*
 * Scales ViewPager pages by their offset p from the centre. When |p| is at most 1, the page scales
 * to 0.85 + (1 − |p|) × 0.15 and shifts toward the centre by twice that scale in pixels; pages
 * farther out stay at 0.85. For example, p = 0.5 gives a scale of 0.925 and a shift of −1.85.
 */
package com.galrarel.lovecamer.weight;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/*pager动画效果*/
public class CardTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
        private static final float MAX_SCALE = 1.0f; //最大的缩放比为1.0

    @Override
    public void transformPage(@NonNull View view, float position) {

        Log.d("print", getClass().getSimpleName() + ">>>>------position------->" +position);
     if (Math.abs(position) <= MAX_SCALE) {
         View child = view;
            float v = MAX_SCALE - Math.abs(position);
            float v1 = MIN_SCALE + v * (MAX_SCALE - MIN_SCALE);
            //设置page的缩放效果
            child.setScaleX(v1);
            if (position > 0) {//替换后一个page
                child.setTranslationX(-2 * v1);
            } else if (position < 0) {//替换前一个page
                child.setTranslationX(2 * v1);
            }
            child.setScaleY(v1);
        } else {
            // Pages more than one page from the centre stay at minimum scale.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
     if (position==1){
         view.setScaleX(MIN_SCALE);
         view.setScaleY(MIN_SCALE);
     }

    }
}
