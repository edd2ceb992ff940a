/*
 * Binds a CardView layout that requires both an image child and a text child, and keeps the card
 * as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;

public final class CardTextBinding implements ViewBinding {

    public final AppCompatImageView imageView;
    public final TextView textView;
    /**
     * Set only by bind; an instance built directly through the constructor returns null from
     * getRoot.
     */
    private CardView rootView;

    public CardTextBinding(AppCompatImageView imageView, TextView textView) {
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Requires an image child, then a text child. The CardView cast fails on any other root type,
     * and the card is kept as the root.
     */
    public static CardTextBinding bind(View view) {
        // id holds the resource of the lookup in progress, so the exception names whichever view
        // was missing. With the image found and the text absent, it names the text view's
        // resource.
        int id = 2131296901;
        AppCompatImageView imageView = (AppCompatImageView) CompatHelpers.findViewInChildren(view, 2131296901);
        if (imageView != null) {
            CardView cardView = (CardView) view;
            id = 2131297751;
            TextView textView = (TextView) CompatHelpers.findViewInChildren(view, 2131297751);
            if (textView != null) {
                CardTextBinding binding = new CardTextBinding(imageView, textView);
                binding.rootView = cardView;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
