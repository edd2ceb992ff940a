/*
 * Holds a LinearLayout root, one TextView and a RecyclerView, all passed in by the caller; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView label;

    public final RecyclerView recyclerView;

    public ItemSimpleBinding(LinearLayout rootView, TextView button,
            TextView label, RecyclerView recyclerView) {
        this.root = rootView;
        this.label = label;
        this.recyclerView = recyclerView;
    }

    /**
     * Unlike the four-argument form, this one fills label from the button argument; the boolean
     * only picks this overload.
     */
    public ItemSimpleBinding(LinearLayout rootView, TextView button,
            TextView label, RecyclerView recyclerView, boolean alternate) {
        this.root = rootView;
        this.label = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
