package app.budget.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the item list screen (close icon, back button, list, delete text), set after the
 * no-argument constructor; the root is not stored.
 */
public final class ItemListBinding implements ViewBinding {
    public View close;
    public View back;
    public View list;
    public View delete;
    public View root;

    public ItemListBinding() {
    }

    @Override
    public View getRoot() {
        if (root == null) {
            // no root is passed in: the root of the hierarchy close belongs to
            return close.getRootView();
        }
        return root;
    }
}
