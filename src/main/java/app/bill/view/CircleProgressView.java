/*
 * Circular progress indicator: the constructor reads track color, progress color and stroke width
 * from styled attributes into two stroke paints, and onDraw draws the track as a full circle with
 * the progress as an arc on top. setProgress stores the value and invalidates, so the arc is
 * recomputed on the next draw.
 */
package app.bill.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import res.AppStyleable;

import kotlin.jvm.internal.Intrinsics;

public final class CircleProgressView extends View {
    /**
     * Percent scale: 0 draws no arc and 100 a full turn; the value is not bounded here.
     */
    public float progress;
    public final RectF   arcBounds;
    public final float strokeWidth;
    public final Paint trackPaint = new Paint();
    public final Paint progressPaint = new Paint();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        arcBounds = new RectF();
        int[] customStyles = AppStyleable.circleProgressView;
        TypedArray ta = context.obtainStyledAttributes(attrs, customStyles);
        Intrinsics.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
        // Attribute indices into AppStyleable.circleProgressView: 0 track color, 1 progress color,
        // 2 stroke width.
        int track = 0;
        int progress = 1;
        int width = 2;
        int trackColor = ta.getColor(track, context.getColor(2131099699));
        int defProgressColor = context.getColor(2131099686);
        int progressColor = ta.getColor(progress, defProgressColor);
        float defaultWidth = (float)8;
        // getDimension returns pixels and passes the default through unconverted, so a missing
        // attribute gives 8 px.
        strokeWidth = ta.getDimension(width, defaultWidth);
        ta.recycle();
        Paint track1 = this.trackPaint;
        track1.setColor(trackColor);
        track1.setStyle(Paint.Style.STROKE);
        track1.setStrokeWidth(strokeWidth);
        track1.setAntiAlias(true);
        Paint arc = this.progressPaint;
        arc.setColor(progressColor);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(strokeWidth);
        arc.setAntiAlias(true);
    }

    // Full circle as track, progress as an arc starting at the top
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float centerX = (float)this.getWidth() / (float)2;
        float centerY = (float)this.getHeight() / (float)2;
        float size = Math.min(this.getWidth(), this.getHeight());
        // Subtracting the stroke keeps the ring inside the view: a 200 by 100 view with stroke 8
        // gives radius 46, and the stroke's outer edge reaches 46 + 4 = 50.
        float radius = (size - this.strokeWidth) / (float)2;
        canvas.drawCircle(centerX, centerY, radius, this.trackPaint);
        // Example: progress 25 gives a 90 degree sweep, running clockwise from the top at -90
        // degrees to the right-hand side.
        float sweep = this.progress / (float)100 * (float)360;
        RectF bounds = this.arcBounds;
        float left = centerX - radius;
        float right = centerX + radius;
        bounds.set(left, centerY - radius, right, centerY + radius);
        canvas.drawArc(bounds, -90.0F, sweep, false, this.progressPaint);
    }

    public final void setProgress(float value) {
        this.progress = value;
        this.invalidate();
    }
}
