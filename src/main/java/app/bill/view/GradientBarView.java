/*
 * Bar filled with a horizontal gradient across one RGB channel: setColors stores the two fixed
 * channel values, rebuilds the LinearGradient and invalidates, and onDraw fills the whole view
 * with it. onSizeChanged rebuilds an existing gradient so it spans the new width; before the first
 * setColors nothing is drawn.
 */
package app.bill.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GradientBarView extends View {
    /**
     * 0 sweeps red, 1 green, 2 blue; a change takes effect only at the next updateGradient.
     */
    public int colorMode;
    /**
     * Fixed channel values, placed in order into the two channels colorMode does not sweep.
     */
    public int first;
    public LinearGradient gradient;
    public int second;
    public final Paint paint = new Paint();

    public GradientBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setColors(final int firstValue, final int secondValue) {
        this.first = firstValue;
        this.second = secondValue;
        this.updateGradient();
        this.invalidate();
    }

    // Sweeps the channel picked by colorMode from 0 to 255, the other two stay fixed
    public final void updateGradient() {
        int mode = colorMode;
        Object colors;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    colors = new int[0];
                } else {
                    colors = new int[]{Color.rgb(first, second, 0), Color.rgb(first, second, 255)};
                }
            } else {
                colors = new int[]{Color.rgb(first, 0, second), Color.rgb(first, 255, second)};
            }
        } else {
            // Example: first 100 and second 50 give rgb(0, 100, 50) at the left edge and rgb(255,
            // 100, 50) at the right.
            colors = new int[]{Color.rgb(0, first, second), Color.rgb(255, first, second)};
        }

        // The gradient spans the width at call time. It is rebuilt through setColors and on resize.
        gradient = new LinearGradient(0.0F, 0.0F, getWidth(), 0.0F, (int[]) colors, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // No gradient yet means setColors has not run, so there is nothing to resize.
        if (gradient != null) {
            this.updateGradient();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        LinearGradient grad = gradient;
        Paint paint = this.paint;
        if (grad != null) {
            paint.setShader(grad);
            canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), paint);
        }
    }
}
