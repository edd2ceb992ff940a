/*
 * Binds a LinearLayout-rooted layout to its two image views. bind resolves both ids in order and
 * throws with the name of the first one that is null. The binding keeps only the two images, not
 * the root, and implements Y0.a_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class DualImageBinding implements Y0.a_2 {
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;

    public DualImageBinding(AppCompatImageView firstImageView, AppCompatImageView secondImageView) {
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }

    public static DualImageBinding bind(View rootView) {
        int id = 2131296850;
        // If the first image is missing, id still holds 2131296850 at the throw; if only the
        // second is missing, id holds 2131296851.
        AppCompatImageView firstImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, 2131296850);
        if (firstImageView != null) {
            id = 2131296851;
            AppCompatImageView secondImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, 2131296851);
            if (secondImageView != null) {
                // the root view must be a LinearLayout
                LinearLayout rootLayout = (LinearLayout) rootView;
                return new DualImageBinding(firstImageView, secondImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
