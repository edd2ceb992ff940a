/*
 * Binds a CardView layout that must contain one image child, found by resource ID among the view's
 * children, and exposes both the image and the card.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;

public final class CardImageBinding implements ViewBinding {

    public final AppCompatImageView imageView;
    public final CardView cardView;

    public CardImageBinding(AppCompatImageView imageView, CardView cardView) {
        this.imageView = imageView;
        this.cardView = cardView;
    }

    @Override
    public CardView getRoot() {
        return cardView;
    }

    public static CardImageBinding bind(View view) {
        // The lookup runs before the cast. A missing image throws NullPointerException naming its
        // resource, and a root that is not a CardView fails the cast with ClassCastException.
        AppCompatImageView imageView = (AppCompatImageView) CompatHelpers.findViewInChildren(view, 2131296841);
        if (imageView != null) {
            return new CardImageBinding(imageView, (CardView) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296841)));
    }
}
