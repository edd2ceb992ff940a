/*
 * A view filled with a left-to-right gradient in which one RGB channel runs from 0 to 255, while
 * channelA and channelB fix the other two. orientation picks the varying channel.
 * setColorComponents stores the channels and rebuilds the gradient, onSizeChanged rebuilds it for
 * a new width, and onDraw paints it over the whole view.
 */
package app.ui3;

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
    public final Paint paint;
    public LinearGradient gradient;
    public int channelA;
    public int channelB;
    /**
     * 0 varies red, 1 varies green and 2 varies blue; the field starts at 0.
     */
    public int orientation;

    public GradientBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new Paint();
    }

    /**
     * Color.rgb packs each channel into an 8-bit field, so values are expected in 0..255.
     */
    public final void setColorComponents(int channelA, int channelB) {
        this.channelA = channelA;
        this.channelB = channelB;
        this.updateGradient();
        this.invalidate();
    }

    // Update the gradient based on the color channels and orientation
    public final void updateGradient() {
        int[] colors;

        switch (this.orientation) {
            case 2:
                colors = new int[]{Color.rgb(this.channelA, this.channelB, 0), Color.rgb(this.channelA, this.channelB, 255)};
                break;
            case 1:
                colors = new int[]{Color.rgb(this.channelA, 0, this.channelB), Color.rgb(this.channelA, 255, this.channelB)};
                break;
            case 0:
                // Example: channelA 128 and channelB 64 run from rgb(0,128,64) to rgb(255,128,64).
                colors = new int[]{Color.rgb(0, this.channelA, this.channelB), Color.rgb(255, this.channelA, this.channelB)};
                break;
            default:
                colors = new int[0];
                break;
        }

        // The gradient spans the width at the time of the call and is rebuilt when the size
        // changes.
        this.gradient = new LinearGradient(0.0F, 0.0F, (float) this.getWidth(), 0.0F, colors, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first setColorComponents there is nothing to rebuild, so the gradient stays
        // null and onDraw draws nothing.
        if (this.gradient != null) {
            this.updateGradient();
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        LinearGradient gradient = this.gradient;
        if (gradient != null) {
            this.paint.setShader(gradient);
            canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.paint);
        }

    }
}
