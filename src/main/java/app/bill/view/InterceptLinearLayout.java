/*
 * LinearLayout whose onInterceptTouchEvent can be forced to true: while shouldIntercept is set,
 * every touch event is taken from the children; otherwise LinearLayout decides.
 */
package app.bill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class InterceptLinearLayout extends LinearLayout {
    /**
     * Defaults to false and is read at each intercept check, so a change applies from the next
     * event.
     */
    public boolean shouldIntercept;

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean getShouldIntercept() {
        return this.shouldIntercept;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean v;
         if(shouldIntercept){
             v = true;
         }else{
             v = super.onInterceptTouchEvent(event);
         }
        return v;
    }

    public final void setShouldIntercept(final boolean intercept) {
        this.shouldIntercept = intercept;
    }
}
