/*
 * Binds a LinearLayout item that needs two image children and one text child; the second image
 * must exist but is not kept in the binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bind.CompatHelpers;

public final class ItemImageTextBinding implements ViewBinding {

    public final AppCompatImageView imageView;
    public final TextView textView;
    /**
     * Set only by bind; a binding built through the constructor reports a null root.
     */
    private LinearLayout rootView;

    public ItemImageTextBinding(AppCompatImageView imageView, TextView textView) {
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemImageTextBinding bind(View view) {
        int id = 2131296839;
        AppCompatImageView imageView = (AppCompatImageView) CompatHelpers.findViewInChildren(view, 2131296839);
        if (imageView != null) {
            int id2 = 2131296840;
            // The second image is checked for presence only, and its reference is discarded.
            if ((AppCompatImageView) CompatHelpers.findViewInChildren(view, 2131296840) != null) {
                id = 2131297482;
                TextView textView = (TextView) CompatHelpers.findViewInChildren(view, 2131297482);
                if (textView != null) {
                    LinearLayout layout = (LinearLayout) view;
                    ItemImageTextBinding binding = new ItemImageTextBinding(imageView, textView);
                    binding.rootView = layout;
                    return binding;
                }
            } else {
                // With the first image found and the second missing, the exception names
                // 2131296840.
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
