/*
 * Chart marker view that inflates a fixed layout into itself, sizes itself and shifts its draw
 * offset so it stays inside the chart. The chart is held through a weak reference set by
 * setChartView; while that is unset, only the left and top edges are enforced. offsetBuffer is
 * reused by a, so the returned point is overwritten on the next call.
 */
package app.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class MarkerView extends RelativeLayout implements com.github.mikephil.charting.components.IMarker {
    public WeakReference chartViewRef;
    public com.github.mikephil.charting.utils.MPPointF offset = new com.github.mikephil.charting.utils.MPPointF();
    public final com.github.mikephil.charting.utils.MPPointF offsetBuffer = new com.github.mikephil.charting.utils.MPPointF();

    public MarkerView(Context context) {
        super(context);
        this.setupLayoutResource(2131493134);
    }

    /**
     * Inflating with this as root attaches the layout and returns the marker itself.
     */
    private void setupLayoutResource(int layoutId) {
        View view = LayoutInflater.from(this.getContext()).inflate(layoutId, this);
        view.setLayoutParams(
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ));
        // UNSPECIFIED specs let the layout take its wrap-content size, and laying it out at 0,0
        // gives getWidth and getHeight real values before the first draw.
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    // Keeps the marker inside the chart bounds.
    public final com.github.mikephil.charting.utils.MPPointF a(float posX, float posY) {
        com.github.mikephil.charting.utils.MPPointF offset = this.getOffset();
        com.github.mikephil.charting.utils.MPPointF point = this.offsetBuffer;
        point.b = offset.b;
        point.c = offset.c;
        com.github.mikephil.charting.charts.Chart chart = this.getChartView();
        float width = this.getWidth();
        float height = this.getHeight();
        // Example: posX 10 with offset x -30 would start at -20, so the x offset becomes -10 and
        // the marker starts at 0. The left check takes priority over the right one.
        if (posX + point.b < 0.0F) {
            point.b = -posX;
        } else if (chart != null && posX + width + point.b > chart.getWidth()) {
            point.b = chart.getWidth() - posX - width;
        }

        if (posY + point.c < 0.0F) {
            point.c = -posY;
        } else if (chart != null && posY + height + point.c > chart.getHeight()) {
            point.c = chart.getHeight() - posY - height;
        }

        return point;
    }

    public com.github.mikephil.charting.charts.Chart getChartView() {
        Reference ref = this.chartViewRef;
        return ref == null ? null : (com.github.mikephil.charting.charts.Chart) ref.get();
    }

    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        return this.offset;
    }

    public void setChartView(com.github.mikephil.charting.charts.Chart chart) {
        // The weak reference lets the chart be collected even while this marker still points at
        // it.
        this.chartViewRef = new WeakReference<>(chart);
    }

    public void setOffset(com.github.mikephil.charting.utils.MPPointF offset) {
        this.offset = offset;
        // A null offset is replaced by a zero point, so getOffset never returns null after this
        // call.
        if (offset == null) {
            this.offset = new com.github.mikephil.charting.utils.MPPointF();
        }
    }
}
