/*
 * RecyclerView that settles touch conflicts with its parent. On touch down it records the start
 * point and, with a LinearLayoutManager, stops the parent intercepting while items remain past the
 * last visible one. On a move that is more vertical than horizontal, it releases the parent and
 * withholds that event from the list.
 */
package app.ui3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ParentAwareRecyclerView extends RecyclerView {
    public float downX;
    public float downY;

    public ParentAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = ev.getX();
                this.downY = ev.getY();
                RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
                // With any other layout manager no request is made, and the parent keeps its
                // default interception.
                LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (manager != null) {
                    int lastVisible = manager.findLastVisibleItemPosition();
                    // While this is true the parent may not intercept; once lastVisible reaches
                    // manager.getItemCount() - 1, the parent may.
                    boolean hasMoreContent = lastVisible < manager.getItemCount() - 1;
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(hasMoreContent);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = Math.abs(ev.getX() - this.downX);
                float moveY = Math.abs(ev.getY() - this.downY);
                // Example: dx 5 and dy 20 return false here; equal movement goes on to the normal
                // dispatch.
                if (moveY > moveX) {
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
                break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
