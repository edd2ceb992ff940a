package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import base.Binding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public final class SwipeListBinding implements Binding {
    public final LinearLayout cartLay;

    public final SwipeMenuRecyclerView recyclerView;

    /**
     * icon is accepted but not stored. Only cartLay and recyclerView are kept.
     */
    public SwipeListBinding(LinearLayout cartLay, AppCompatImageView icon,
            SwipeMenuRecyclerView recyclerView) {
        this.cartLay = cartLay;
        this.recyclerView = recyclerView;
    }
}
