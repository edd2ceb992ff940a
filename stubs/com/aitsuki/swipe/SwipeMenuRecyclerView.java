// Stand-in for the com.aitsuki swipe library (SwipeMenuRecyclerView), written for this project:
// a RecyclerView whose rows may be SwipeLayouts; when the list scrolls, open rows close.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Closes every open row that is on screen. */
    public void closeMenus() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeLayout && ((SwipeLayout) child).isMenuOpen()) {
                ((SwipeLayout) child).closeMenu(true);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            closeMenus();
        }
    }
}
