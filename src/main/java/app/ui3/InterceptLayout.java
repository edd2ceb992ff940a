/*
 * Linear layout that, while shouldIntercept is true, takes every touch gesture away from its
 * children. While false, it defers to the normal LinearLayout decision, so the flag can be toggled
 * at any time between gestures.
 */
package app.ui3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class InterceptLayout extends LinearLayout {
    public boolean shouldIntercept;

    public InterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean getShouldIntercept() {
        return this.shouldIntercept;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to this layout's own onTouchEvent, and
        // children receive a cancel instead.
        return this.shouldIntercept || super.onInterceptTouchEvent(ev);
    }

    public final void setShouldIntercept(boolean z) {
        this.shouldIntercept = z;
    }
}
