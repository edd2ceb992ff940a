/*
 * Binds a single required TextView under a LinearLayout root, throwing an exception that names the
 * view's resource when that view is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final TextView text;

    private LinearLayout rootView;

    public ItemTextBinding(@NonNull TextView text) {
        this.text = text;
    }

    /**
     * Declared to return View although the stored root is a LinearLayout; the result is null
     * unless bind created the binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        int id = 2131297618;
        TextView text = (TextView) c_2.e(rootView, id);
        // The check runs before the root cast, so a missing text view is reported even when the
        // root type is also wrong.
        if (text == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // the root view must be a LinearLayout
        LinearLayout root = (LinearLayout) rootView;
        ItemTextBinding binding = new ItemTextBinding(text);
        binding.rootView = root;
        return binding;
    }
}
