// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: the base of every chart view. It keeps the data, the
// description, legend and marker settings, the renderer that draws the data, and the selected
// entry; a tap selects the entry under the finger (told to the OnChartValueSelectedListener) and
// the marker is drawn over it. With no data the no-data text is drawn instead.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected IMarker marker;
    protected boolean drawMarkers = true;
    protected String noDataText = "No chart data available.";
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float extraLeftOffset;
    protected float extraTopOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;
    protected OnChartValueSelectedListener selectionListener;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected DataRenderer renderer;
    protected Highlight highlighted;
    protected boolean highlightPerTap = true;
    protected boolean touchEnabled = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected final GestureDetector gestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        animator = new ChartAnimator(a -> postInvalidate());
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        descPaint.setTextAlign(Paint.Align.RIGHT);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!highlightPerTap || data == null) {
                    return false;
                }
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                if (h == null || sameHighlight(h, highlighted)) {
                    highlightValue(null, true);
                } else {
                    highlightValue(h, true);
                }
                return true;
            }
        });
    }

    private static boolean sameHighlight(Highlight a, Highlight b) {
        return a != null && b != null && a.getDataSetIndex() == b.getDataSetIndex() && a.getEntryIndex() == b.getEntryIndex();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        calcMinMax();
        requestLayout();
        invalidate();
    }

    protected void calcMinMax() {
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraLeftOffset(float offsetDp) {
        extraLeftOffset = Utils.convertDpToPixel(offsetDp);
    }

    public void setExtraTopOffset(float offsetDp) {
        extraTopOffset = Utils.convertDpToPixel(offsetDp);
    }

    public void setExtraRightOffset(float offsetDp) {
        extraRightOffset = Utils.convertDpToPixel(offsetDp);
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = Utils.convertDpToPixel(offsetDp);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectionListener = l;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }


    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    public boolean valuesToHighlight() {
        return highlighted != null;
    }


    /** Selects an entry (null clears the selection); callListener tells the listener. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && data != null) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set != null && h.getEntryIndex() >= 0 && h.getEntryIndex() < set.getEntryCount()) {
                e = set.getEntryForIndex(h.getEntryIndex());
            }
        }
        highlighted = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, highlighted);
            }
        }
        invalidate();
    }

    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** The entry under a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of a highlight is anchored. */
    protected abstract MPPointF getMarkerPosition(Highlight h);

    /** Sets the content area inside the offsets; called before drawing. */
    protected abstract void calculateOffsets();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        calculateOffsets();
        drawChart(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            descPaint.setColor(description.getTextColor());
            descPaint.setTextSize(description.getTextSize());
            canvas.drawText(description.getText(), getWidth() - description.getXOffset(),
                    getHeight() - description.getYOffset(), descPaint);
        }
        if (marker != null && drawMarkers && highlighted != null) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(highlighted.getDataSetIndex());
            if (set != null && highlighted.getEntryIndex() < set.getEntryCount()) {
                MPPointF pos = getMarkerPosition(highlighted);
                highlighted.setDraw(pos.x, pos.y);
                marker.refreshContent(set.getEntryForIndex(highlighted.getEntryIndex()), highlighted);
                marker.draw(canvas, pos.x, pos.y);
            }
        }
    }

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
