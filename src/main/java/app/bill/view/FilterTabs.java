package app.bill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTabs extends RecyclerView {
    public float downX;
    public float downY;

    public FilterTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "ev");
        int action = event.getAction();
        if (action != 0) {
            // A mostly vertical drag is handed back to the parent
            if (action == 2) {
                // Vertical minus horizontal distance from the down point: down at (10, 10) and
                // move at (14, 30) gives 20 - 4 = 16, so the move is handed back.
                float diffX = Math.abs(event.getY() - this.downY) - Math.abs(event.getX() - this.downX);
                if (diffX > 0.0F) {
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }

                    // Returning without calling super keeps this move from RecyclerView.
                    return false;
                }
            }
        } else {
            this.downX = event.getX();
            this.downY = event.getY();
            RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
            LinearLayoutManager linearManager;
            if (layoutManager instanceof LinearLayoutManager) {
                linearManager = (LinearLayoutManager) layoutManager;
            } else {
                linearManager = null;
            }

            if (linearManager != null) {
                boolean disallow = false;
                int position = linearManager.Z0();
                int count = linearManager.I();
                if ((position < count - 1)) {
                    disallow = true;
                }

                ViewParent parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(disallow);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

}
