/*
 * Binds a FrameLayout that holds a required image child and a required text child; the frame is
 * kept both as the root and as a field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.bind.CompatHelpers;

public final class FrameImageTextBinding implements ViewBinding {

    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final TextView textView;

    public FrameImageTextBinding(ImageView imageView, FrameLayout frameLayout, TextView textView) {
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return frameLayout;
    }

    public static FrameImageTextBinding bind(View view) {
        // id starts at the image's resource and moves to the text's resource once the image is
        // found, so the exception names the first missing view.
        int id = 2131296842;
        ImageView imageView = (ImageView) CompatHelpers.findViewInChildren(view, 2131296842);
        if (imageView != null) {
            // The cast comes before the text lookup, so a root of the wrong type fails with
            // ClassCastException even when the text child is also missing.
            FrameLayout frameLayout = (FrameLayout) view;
            id = 2131297485;
            TextView textView = (TextView) CompatHelpers.findViewInChildren(view, 2131297485);
            if (textView != null) {
                return new FrameImageTextBinding(imageView, frameLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
