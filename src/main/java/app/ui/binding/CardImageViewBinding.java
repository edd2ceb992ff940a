package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;

public final class CardImageViewBinding implements ViewBinding {

    public final AppCompatImageView imageView;

    public CardImageViewBinding(AppCompatImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Needs one image child under a CardView root. Only the image is kept, and a missing image is
     * reported by its resource ID.
     */
    public static CardImageViewBinding bind(View view) {
        AppCompatImageView imageView = (AppCompatImageView) CompatHelpers.findViewInChildren(view, 2131296869);
        if (imageView != null) {
            CardView cardView = (CardView) view;
            return new CardImageViewBinding(imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296869)));
    }
}
