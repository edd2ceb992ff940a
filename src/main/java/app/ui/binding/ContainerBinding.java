/*
 * Wraps a LinearLayout root as a view binding; the ActionButton passed to the constructor is
 * accepted but not stored, so only the root stays reachable.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.bill.view.ActionButton;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ContainerBinding(
            @NonNull LinearLayout root,
            @NonNull ActionButton docked) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
