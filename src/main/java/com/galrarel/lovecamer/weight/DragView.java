package com.galrarel.lovecamer.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可拖动的水印：the watermark image over the camera preview or the photo, which the user drags
 * within its parent. When a drag ends it reports where the watermark stands, in pixels of the
 * parent: x from its left edge, y from its bottom edge to the watermark's bottom, t from its top
 * edge to the watermark's top; the offsets that WaterMaskutil.createWaterMaskBitmap and the FFmpeg
 * overlay take. A tap, or the end of a drag, is also a click; isDrag() tells them apart.
 * In landscape (setposiz(true)) the bitmap it is given is shown turned 90 degrees clockwise, so
 * that it reads upright on a phone held sideways.
 */
public class DragView extends ImageView {

    public interface OnItemClickListener {
        //拖动结束时的位置：x 距父布局左边，y 距父布局底边，t 距父布局顶边
        void onClick(int x, int y, int t);
    }

    private OnItemClickListener onItemClickListener;
    private boolean drag;
    private boolean posiz;
    private float downX, downY, lastX, lastY;
    private final int touchSlop;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //最近一次手势是不是拖动
    public boolean isDrag() {
        return drag;
    }

    //横屏（true）时之后设置的水印图转90度显示
    public void setposiz(boolean posiz) {
        this.posiz = posiz;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (posiz) {
            Matrix matrix = new Matrix();
            matrix.setRotate(90);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }
        super.setImageBitmap(bm);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = false;
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!drag && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) < touchSlop) {
                    return true;
                }
                drag = true;
                setX(Math.max(0, Math.min(getX() + event.getRawX() - lastX, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(getY() + event.getRawY() - lastY, parent.getHeight() - getHeight())));
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (drag && onItemClickListener != null) {
                    int t = Math.round(getY());
                    onItemClickListener.onClick(Math.round(getX()), parent.getHeight() - t - getHeight(), t);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
