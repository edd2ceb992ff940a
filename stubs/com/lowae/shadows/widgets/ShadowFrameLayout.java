// Stand-in for the com.lowae shadows library (ShadowFrameLayout), written for this project:
// a FrameLayout that paints a soft drop shadow around its child area before drawing the children.
package com.lowae.shadows.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF area = new RectF();
    private float shadowRadius;
    private float cornerRadius;
    private float offsetY;

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowRadius = 6f * density;
        cornerRadius = 12f * density;
        offsetY = 2f * density;
        // The body takes the theme's window background (dark in the dark theme), else white.
        TypedValue background = new TypedValue();
        boolean themed = context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)
                && background.type >= TypedValue.TYPE_FIRST_COLOR_INT && background.type <= TypedValue.TYPE_LAST_COLOR_INT;
        shadowPaint.setColor(themed ? background.data : Color.WHITE);
        shadowPaint.setShadowLayer(shadowRadius, 0f, offsetY, 0x33000000);
        // The shadow layer is drawn in software; the rest of the view stays hardware drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }



    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The shadow body sits just inside the view's edges, so its blur stays within the bounds;
        // the children are drawn over it.
        float inset = shadowRadius;
        area.set(inset, inset - offsetY, getWidth() - inset, getHeight() - inset - offsetY);
        if (area.width() > 0 && area.height() > 0) {
            canvas.drawRoundRect(area, cornerRadius, cornerRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
