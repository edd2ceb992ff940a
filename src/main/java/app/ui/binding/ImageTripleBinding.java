package app.ui.binding;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Typed references for a CardView-rooted item holding three image views.
 */
public final class ImageTripleBinding implements ViewBinding {
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    private CardView rootView;

    public ImageTripleBinding(AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconThree) {
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ImageTripleBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the exception names the first of the three images that
        // was not found. The root cast result is kept as the binding root. The cast makes a
        // non-CardView root throw ClassCastException, and only once all three images exist.
        missingId: {
            id = 2131296869;
            AppCompatImageView iconOne = CompatHelpers.findViewInChildren(rootView, 2131296869);
            if (iconOne == null) {break missingId;}

            id = 2131296870;
            AppCompatImageView iconTwo = CompatHelpers.findViewInChildren(rootView, 2131296870);
            if (iconTwo == null) {break missingId;}

            id = 2131296871;
            AppCompatImageView iconThree = CompatHelpers.findViewInChildren(rootView, 2131296871);
            if (iconThree == null) {break missingId;}

            // the root view has to be a CardView
            CardView cardRoot = (CardView) rootView;
            ImageTripleBinding binding = new ImageTripleBinding(iconOne, iconTwo, iconThree);
            binding.rootView = cardRoot;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
