/*
 * Horizontal bar drawn as a rounded rectangle whose width is fraction times the view width, using
 * a Paint obtained lazily from LazyFactory with ValueProvider(23). update sets the fraction and,
 * when given, the paint color, then invalidates.
 */
package app.bill.view;

import app.db.support.ValueProvider;

import support.LazyFactory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import lang.SessionHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarView extends View {
    public static final int DEFAULT_VALUE;

    public float fraction;
    public final SessionHolder paintLazy;

    public ProgressBarView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attrs, 0);
        paintLazy = LazyFactory.create(new ValueProvider(23));
        this.fraction = 1.0F;
    }

    private final Paint getPaint() {
        return (Paint) paintLazy.getValue();
    }

    public final void update(float value, Integer color) {
        fraction = value;
        // A null color keeps the paint's current color.
        if (color != null) {
            int colorValue = color.intValue();
            getPaint().setColor(colorValue);
        }

        this.invalidate();
    }

    // Rounded bar filled to the given fraction of the width
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Half the height as corner radius rounds the ends fully: a 300 by 20 view at fraction 0.5
        // draws 150 by 20 with radius 10.
        float corner = (float)this.getHeight() / (float)2;
        float right = (float)this.getWidth() * fraction;
        float bottom = (float)this.getHeight();

        canvas.drawRoundRect(0.0F,0.0F,  right,bottom, corner, corner, getPaint());

    }

    static {
        DEFAULT_VALUE = 0;
    }
}
