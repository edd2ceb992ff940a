package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;

public final class CardImageViewBinding implements ViewBinding {

    public final AppCompatImageView imageView;

    private CardView rootView;

    public CardImageViewBinding(AppCompatImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Needs one image child under a CardView root. The image and the root are kept, and a missing image is
     * reported by its resource ID.
     */
    public static CardImageViewBinding bind(View view) {
        AppCompatImageView imageView = (AppCompatImageView) CompatHelpers.findViewInChildren(view, 2131296869);
        if (imageView != null) {
            CardView cardView = (CardView) view;
            CardImageViewBinding binding = new CardImageViewBinding(imageView);
            binding.rootView = cardView;
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296869)));
    }
}
