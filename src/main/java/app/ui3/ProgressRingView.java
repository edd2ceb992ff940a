/*
 * Draws a full circular track and, over it, a clockwise arc whose sweep follows a percentage. The
 * constructor reads the track colour, progress colour and stroke width from attributes into two
 * stroke paints. setProgress stores the value and requests a redraw, and onDraw recomputes the
 * geometry from the current size on every pass.
 */
package app.ui3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRingView extends View {
    public final RectF arcBounds;
    public final Paint progressPaint;
    public float progress;
    public final float strokeWidth;
    public final Paint trackPaint;

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        // The radius is half the shorter side minus half the stroke, which keeps the stroke inside
        // the view. A 100x80 view with stroke 8 gives a radius of 36.
        float fMin = (Math.min(getWidth(), getHeight()) - this.strokeWidth) / 2.0f;
        canvas.drawCircle(width, height, fMin, this.trackPaint);
        // Progress 0 to 100 maps to 0 to 360 degrees, starting at -90, which is the top. For
        // example, 25 sweeps 90 degrees to the right side. Values outside that range are passed
        // through unchanged.
        float f = (this.progress / 100.0f) * 360.0f;
        RectF rectF = this.arcBounds;
        rectF.set(width - fMin, height - fMin, width + fMin, height + fMin);
        canvas.drawArc(rectF, -90.0f, f, false, this.progressPaint);
    }

    public final void setProgress(float f) {
        this.progress = f;
        invalidate();
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        this.trackPaint = paint;
        Paint paint2 = new Paint();
        this.progressPaint = paint2;
        // The bounds rectangle is reused and reset on each draw, so no object is allocated in
        // onDraw.
        this.arcBounds = new RectF();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressRingView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        int color = typedArray.getColor(0, context.getColor(2131099699));
        int color2 = typedArray.getColor(1, context.getColor(2131099686));
        // getDimension returns pixels, so the fallback stroke is 8 pixels, not 8dp.
        this.strokeWidth = typedArray.getDimension(2, 8.0f);
        typedArray.recycle();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        paint2.setColor(color2);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(this.strokeWidth);
        paint2.setAntiAlias(true);
    }
}
