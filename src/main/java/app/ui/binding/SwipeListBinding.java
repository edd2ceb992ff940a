/*
 * Wraps a LinearLayout root and a swipe-menu list built from views the caller already has; the
 * icon argument is accepted but not stored.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public final class SwipeListBinding implements ViewBinding {
    public final LinearLayout cartLay;

    public final SwipeMenuRecyclerView recyclerView;

    public SwipeListBinding(LinearLayout cartLay, AppCompatImageView icon,
            SwipeMenuRecyclerView recyclerView) {
        this.cartLay = cartLay;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        // The root is the cartLay passed to the constructor.
        return cartLay;
    }
}
