/*
 * Binds a layout with an image and one text view, exposing only the text view and the LinearLayout
 * root. bind requires the image at 2131296872 to exist, then the text view, and throws naming the
 * first id that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {
    public final TextView textView;
    /**
     * The constructor does not set this; bind assigns it after construction, so getRoot returns
     * null on a binding built directly.
     */
    private LinearLayout rootView;

    public SingleTextBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SingleTextBinding bind(View rootView) {
        int id = 2131296872;
        if (((AppCompatImageView) com.bumptech.glide.c_2.e(rootView, 2131296872)) != null) {
            id = 2131297640;
            TextView textView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297640);
            if (textView != null) {
                // the root view must be a LinearLayout
                LinearLayout rootLayout = (LinearLayout) rootView;
                SingleTextBinding binding = new SingleTextBinding(textView);
                binding.rootView = rootLayout;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
