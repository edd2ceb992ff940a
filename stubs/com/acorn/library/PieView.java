// Stand-in for the com.acorn PieView library, written for this project: a ring of equal slices,
// one per HollowPieEntry, each in its entry's colour; a tapped slice is reported to the listener
// and drawn pushed out.
package com.acorn.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieView extends View {
    public interface OnPieViewItemClickListener {
        void onPieViewItemClick(int position);
    }

    private final List<HollowPieEntry> entries = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnPieViewItemClickListener listener;
    private float ringWidthFraction = 0.35f;
    private int pulsing = -1;
    private float pulse = 0f;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slicePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setHollowPieEntries(List<? extends HollowPieEntry> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).animated) {
                startSliceAnimation(i);
                break;
            }
        }
        invalidate();
    }

    public List<HollowPieEntry> getHollowPieEntries() {
        return entries;
    }

    public void setOnPieViewItemClickListener(OnPieViewItemClickListener l) {
        listener = l;
    }

    /** Briefly enlarges one slice, as a highlight. */
    public void startSliceAnimation(int index) {
        if (index < 0 || index >= entries.size()) {
            return;
        }
        pulsing = index;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f, 0f);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            pulse = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float sweep() {
        return entries.isEmpty() ? 0f : 360f / entries.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = entries.size();
        if (n == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f * 0.88f;
        float ring = outer * ringWidthFraction;
        float mid = outer - ring / 2f;
        float sweep = sweep();
        for (int i = 0; i < n; i++) {
            HollowPieEntry e = entries.get(i);
            float grow = (e.selected ? ring * 0.18f : 0f) + (i == pulsing ? ring * 0.15f * pulse : 0f);
            float r = mid + grow / 2f;
            slicePaint.setColor(e.value);
            slicePaint.setStrokeWidth(ring + grow);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            float start = -90f + i * sweep;
            canvas.drawArc(oval, start + 0.5f, sweep - 1f, false, slicePaint);
            if (e.label != null && !e.label.isEmpty()) {
                double a = Math.toRadians(start + sweep / 2f);
                float tx = cx + (float) (Math.cos(a) * r);
                float ty = cy + (float) (Math.sin(a) * r) - (textPaint.ascent() + textPaint.descent()) / 2f;
                canvas.drawText(e.label, tx, ty, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (entries.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            double angle = Math.toDegrees(Math.atan2(dy, dx)) + 90.0;
            if (angle < 0) {
                angle += 360.0;
            }
            int index = (int) (angle / sweep()) % entries.size();
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).selected = i == index;
            }
            invalidate();
            performClick();
            if (listener != null) {
                listener.onPieViewItemClick(index);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
