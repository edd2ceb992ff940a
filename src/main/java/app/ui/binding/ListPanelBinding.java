/*
 * Groups a LinearLayout container with a RecyclerView and a title TextView; the two constructors
 * take the two TextViews in opposite orders.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;


    /**
     * The boolean only selects this overload and is never read; here the third argument becomes
     * title and the second is dropped.
     */
    public ListPanelBinding(
            @NonNull LinearLayout container,
            @NonNull TextView labelTextView,
            @NonNull TextView titleTextView,
            @NonNull RecyclerView recyclerView,
            boolean flag) {
        this.container = container;
        this.list = recyclerView;
        this.title = titleTextView;
    }

    /**
     * Without the flag, the second argument becomes title and the third is dropped.
     */
    public ListPanelBinding(
            @NonNull LinearLayout container,
            @NonNull TextView titleTextView,
            @NonNull TextView labelTextView,
            @NonNull RecyclerView recyclerView) {
        this.container = container;
        this.title = titleTextView;
        this.list = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return container;
    }
}
