/*
 * Binds three required image views under a CardView root; bind looks them up in order and returns
 * a binding only after all three are found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

public final class ItemThreeIconsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final AppCompatImageView thumb;

    @NonNull
    public final AppCompatImageView badge;

    /**
     * Filled only by bind after construction, so getRoot returns null for a binding built
     * directly.
     */
    private CardView root;

    public ItemThreeIconsBinding(
            @NonNull AppCompatImageView cover,
            @NonNull AppCompatImageView thumb,
            @NonNull AppCompatImageView badge) {
        this.cover = cover;
        this.thumb = thumb;
        this.badge = badge;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemThreeIconsBinding bind(@NonNull View rootView) {
        // Lookups stop at the first null, and id then still names that view for the exception at
        // the end. For example, if the first two images are found and the third is not, the
        // message names the third ID.
        int id = 2131296875;
        AppCompatImageView cover = (AppCompatImageView) c_2.e(rootView, id);
        if (cover != null) {
            id = 2131296876;
            AppCompatImageView thumb = (AppCompatImageView) c_2.e(rootView, id);
            if (thumb != null) {
                id = 2131296877;
                AppCompatImageView badge = (AppCompatImageView) c_2.e(rootView, id);
                if (badge != null) {
                    // the root view must be a CardView
                    CardView root = (CardView) rootView;
                    // The root cast just above runs only once all three images exist, so a wrong
                    // root type surfaces as ClassCastException rather than as the missing-view
                    // exception.
                    ItemThreeIconsBinding binding = new ItemThreeIconsBinding(cover, thumb, badge);
                    binding.root = root;
                    return binding;
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
