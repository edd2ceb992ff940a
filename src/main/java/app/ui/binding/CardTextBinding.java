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

    public CardTextBinding(AppCompatImageView imageView, TextView textView) {
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Requires an image child, then a text child. The CardView cast fails on any other root type,
     * but the card itself is not stored.
     */
    public static CardTextBinding bind(View view) {
        int id = 2131296901;
        AppCompatImageView imageView = (AppCompatImageView) CompatHelpers.findViewInChildren(view, 2131296901);
        if (imageView != null) {
            CardView cardView = (CardView) view;
            // Set before the lookup so a missing text view is the one the exception reports.
            id = 2131297751;
            TextView textView = (TextView) CompatHelpers.findViewInChildren(view, 2131297751);
            if (textView != null) {
                return new CardTextBinding(imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
