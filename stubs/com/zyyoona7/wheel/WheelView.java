// Stand-in for the com.zyyoona7 wheel library (WheelView), written for this project: a vertical
// wheel of text rows; dragging or flinging scrolls it, it settles on a row, and that row is the
// selected item.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, Object item, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;
    private int visibleItems = 5;
    private float itemHeight;
    private float scrollY;
    private float lastY;
    private int selectedPosition;
    private boolean curved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        float dp = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16f * sp);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(18f * sp);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0x22000000);
        dividerPaint.setStrokeWidth(dp);
        itemHeight = 40f * dp;
        scroller = new OverScroller(context);
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        scrollY = selectedPosition * itemHeight;
        requestLayout();
        invalidate();
    }


    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }


    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Object getSelectedItem() {
        return selectedPosition >= 0 && selectedPosition < data.size() ? data.get(selectedPosition) : null;
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, false);
    }

    public void setSelectedPosition(int position, boolean smooth) {
        if (data.isEmpty()) {
            selectedPosition = 0;
            return;
        }
        int p = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        if (smooth) {
            scroller.startScroll(0, (int) scrollY, 0, (int) (p * itemHeight - scrollY), 250);
            postInvalidateOnAnimation();
        } else {
            scrollY = p * itemHeight;
            select(p);
            invalidate();
        }
    }

    protected String itemText(Object item) {
        return String.valueOf(item);
    }

    private void select(int p) {
        if (p != selectedPosition) {
            selectedPosition = p;
            if (listener != null) {
                listener.onItemSelected(this, getSelectedItem(), p);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object o : data) {
            widest = Math.max(widest, selectedPaint.measureText(itemText(o)));
        }
        int w = resolveSize((int) widest + getPaddingLeft() + getPaddingRight() + (int) itemHeight, widthMeasureSpec);
        int h = resolveSize((int) (itemHeight * visibleItems) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, dividerPaint);
        int first = (int) Math.floor(scrollY / itemHeight) - visibleItems / 2 - 1;
        int last = first + visibleItems + 2;
        for (int i = Math.max(0, first); i <= Math.min(data.size() - 1, last); i++) {
            float y = cy + i * itemHeight - scrollY;
            float distance = Math.abs(y - cy) / (itemHeight * (visibleItems / 2f + 0.5f));
            Paint p = i == Math.round(scrollY / itemHeight) ? selectedPaint : textPaint;
            int alpha = p.getAlpha();
            canvas.save();
            if (curved) {
                float scale = Math.max(0.4f, 1f - distance * 0.5f);
                canvas.scale(1f, scale, cx, y);
                p.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            }
            canvas.drawText(itemText(data.get(i)), cx, y - (p.ascent() + p.descent()) / 2f, p);
            p.setAlpha(alpha);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollY = clampScroll(scrollY + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int vy = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                scroller.fling(0, (int) scrollY, 0, -vy, 0, 0, 0, (int) ((data.size() - 1) * itemHeight));
                // The fling ends on a whole row.
                int target = Math.round(scroller.getFinalY() / itemHeight);
                target = Math.max(0, Math.min(target, data.size() - 1));
                scroller.setFinalY((int) (target * itemHeight));
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clampScroll(float y) {
        return Math.max(0f, Math.min(y, (data.size() - 1) * itemHeight));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = clampScroll(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                select(Math.round(scrollY / itemHeight));
            }
        } else if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        } else if (data.size() > 0 && Math.round(scrollY / itemHeight) != selectedPosition
                && velocityTracker == null) {
            select(Math.max(0, Math.min(Math.round(scrollY / itemHeight), data.size() - 1)));
        }
    }
}
