package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a thumbnail item whose root must be a CardView. The image and footer row are required, and
 * the root is kept for getRoot().
 */
public final class ItemThumbBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final LinearLayout footer;

    private CardView root;

    public ItemThumbBinding(
            @NonNull AppCompatImageView thumbnail,
            @NonNull LinearLayout footer) {
        this.thumbnail = thumbnail;
        this.footer = footer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemThumbBinding bind(@NonNull View rootView) {
        // The thumbnail is looked up first, so when both views are missing only its id appears in
        // the error.
        int id = 2131296874;
        AppCompatImageView thumbnail = (AppCompatImageView) c_2.e(rootView, id);
        if (thumbnail != null) {
            id = 2131297013;
            LinearLayout footer = (LinearLayout) c_2.e(rootView, id);
            if (footer != null) {
                // the root view must be a CardView
                CardView root = (CardView) rootView;
                ItemThumbBinding binding = new ItemThumbBinding(thumbnail, footer);
                binding.root = root;
                return binding;
            }
        }
        // Names the first required view found null; id is not advanced past a failed lookup.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
