/*
 * Draws a horizontal bar that fills a fraction of the view's width. The corner radius is half the
 * height, so the ends are semicircles. setFractionAndColor stores the fraction, optionally
 * recolours the lazily created paint, and redraws.
 */
package app.ui3;

import app.binding.LazyValueSwitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;

import app.util2.LedgerUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedBarView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy paint;
    /**
     * Defaults to 1.0, so an untouched bar spans the full width. Values are used unclamped; 0.5 on
     * a 200px-wide view draws 100px.
     */
    public float fraction;

    public RoundedBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = LedgerUtils.newLazyValue(new LazyValueSwitch(21));
        this.fraction = 1.0f;
    }

    private final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }

    public final void setFractionAndColor(float fraction, Integer color) {
        this.fraction = fraction;
        // A null colour keeps the paint's current colour, so the bar can be resized without
        // recolouring.
        if (color != null) {
            getPaint().setColor(color.intValue());
        }
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRoundRect(0.0f, 0.0f, getWidth() * this.fraction, getHeight(), getHeight() / 2.0f, getHeight() / 2.0f, getPaint());
    }
}
