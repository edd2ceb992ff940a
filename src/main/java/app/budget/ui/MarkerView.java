/*
 * Chart marker popup that shows an entry's label and amount above the picked point and reacts to
 * taps. refreshContent fills the two text views from the entry, and draw records where the marker
 * lands. onTouchEvent turns a quick down-then-up into performClick, which runs the MarkerClick set
 * in the constructor. The drawing position and the marker click listener are exposed through
 * getters and setters for code outside this class.
 */
package app.budget.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class MarkerView extends com.github.mikephil.charting.components.MarkerView {
    public float drawingPosX;
    public float drawingPosY;
    public long lastTapTime;
    public kotlin.jvm.functions.Function2 markerClickListener;
    public long pressTime;
    public final TextView subtitleView;
    public String text;
    public final TextView titleView;

    public MarkerView(Context context) {
        // Inflates the marker from a resource id, then looks up the title and subtitle views. If
        // findViewById returns null, the Kotlin not-null check fails at once.
        super(context, 2131493134);
        View titleView = findViewById(2131297779);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.titleView = (TextView) titleView;
        View subtitleView = findViewById(2131297778);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
        this.subtitleView = (TextView) subtitleView;
        // text starts empty so it is never null before the first refreshContent.
        this.text = "";
        setOnClickListener(new app.ui3.MarkerClick(this));
    }

    public final float getDrawingPosX() {
        return this.drawingPosX;
    }

    public final float getDrawingPosY() {
        return this.drawingPosY;
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Centres the marker horizontally on the point and lifts it by its full height so it sits
        // above the point. A 200 by 80 marker gets (-100, -80); the integer division means a width
        // of 201 also gives -100.
        float dx = -((float) (getWidth() / 2));
        float dy = -((float) getHeight());
        return new com.github.mikephil.charting.utils.MPPointF(dx, dy);
    }

    public final kotlin.jvm.functions.Function2 getOnMarkerClickListener() {
        return this.markerClickListener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // Only an up within 500 ms of the down counts
        // as a click. elapsedRealtime is not affected by changes to the wall clock.
        if (action == MotionEvent.ACTION_DOWN) {
            this.pressTime = SystemClock.elapsedRealtime();
        } else if (action == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - this.pressTime < 500) {
            performClick();
        }
        // The event still goes to the superclass, and its return value is what this method
        // returns.
        return super.onTouchEvent(event);
    }

    public final void setDrawingPosX(float temp) {
        this.drawingPosX = temp;
    }

    public final void setDrawingPosY(float temp) {
        this.drawingPosY = temp;
    }

    public final void setOnMarkerClickListener(kotlin.jvm.functions.Function2 onMarkerClickListener) {
        this.markerClickListener = onMarkerClickListener;
    }

    /**
     * The picked bar's label (its data's second part, the period) as the title and its amount as
     * the subtitle; text keeps the label.
     */
    @Override
    public void refreshContent(com.github.mikephil.charting.data.Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
        Object data = entry.getData();
        // Only a Triple data object yields a label; any other data, including null, leaves text
        // empty.
        this.text = data instanceof kotlin.Triple ? String.valueOf(((kotlin.Triple) data).getSecond()) : "";
        this.titleView.setText(this.text);
        // The amount is the entry's y value, formatted by statsMoney in the default currency from
        // CurrencyRepository.
        this.subtitleView.setText(app.ui3.StatsSummaryViewPartsKt.statsMoney(entry.getY(), app.account2.CurrencyRepository.defaultCurrency));
        super.refreshContent(entry, highlight);
    }

    /** Draws the marker and keeps where it stands, so that the chart hands a tap there to it. */
    @Override
    public void draw(android.graphics.Canvas canvas, float posX, float posY) {
        com.github.mikephil.charting.utils.MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // The library's offset for this point is added here, so the stored position is where the
        // marker itself is drawn rather than the raw data point.
        this.drawingPosX = posX + offset.x;
        this.drawingPosY = posY + offset.y;
        super.draw(canvas, posX, posY);
    }
}
