/*
 * Horizontal progress bar drawn as a full rounded rectangle with a second rounded rectangle over
 * its left part. The fill's width is progress percent of the view width. Both shapes share radius,
 * and colours come from setColors.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RoundProgressView extends View {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public float progress;
    /**
     * 0 until setRadius is called, which gives square corners.
     */
    public float radius;

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint bgPaint = new Paint();
        bgPaint.setColor(context.getColor(2131099699));
        this.backgroundPaint = bgPaint;
        Paint prPaint = new Paint();
        // The progress colour starts transparent, so only the background shows until setColors
        // runs.
        prPaint.setColor(context.getColor(android.R.color.transparent));
        prPaint.setStyle(Paint.Style.FILL);
        prPaint.setAntiAlias(true);
        this.progressPaint = prPaint;
    }

    public final void setColors(int progressColor, int backgroundColor) {
        this.backgroundPaint.setColor(backgroundColor);
        this.progressPaint.setColor(progressColor);
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRoundRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.radius, this.radius, this.backgroundPaint);
        // Example: width 200 and progress 30 give a 60 px fill.
        float progressWidth = (this.progress / (float)100) * (float)this.getWidth();
        canvas.drawRoundRect(0.0F, 0.0F, progressWidth, (float)this.getHeight(), this.radius, this.radius, this.progressPaint);
    }

    public final void setProgress(float progress) {
        // Values above 100 become 100; there is no lower clamp.
        this.progress = Math.min(100.0F, progress);
        this.invalidate();
    }

    public final void setRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }
}
