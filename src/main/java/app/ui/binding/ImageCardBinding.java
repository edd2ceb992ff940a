/*
 * Binds a card row holding an icon and a container, found by identifier below the root in that
 * order; a missing one ends bind with a NullPointerException naming its resource. The binding
 * keeps only the two children, and getRoot recovers the root from the container's parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class ImageCardBinding implements ViewBinding {
    public final AppCompatImageView icon;

    public final LinearLayout container;

    public ImageCardBinding(AppCompatImageView icon, LinearLayout container) {
        this.icon = icon;
        this.container = container;
    }

    public static ImageCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296868;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, 2131296868);
            if (icon == null) {break missingId;}

            id = 2131297005;
            LinearLayout container = ViewBindings.findChildViewById(rootView, 2131297005);
            if (container == null) {break missingId;}

            // the root view has to be a CardView
            CardView cardRoot = (CardView) rootView;
            return new ImageCardBinding(icon, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's root: the CardView that holds the container (bind requires it to be the root). */
    @Override
    public View getRoot() {
        // Resolved on each call, so it equals the view given to bind only while container is its
        // direct child; once container is removed from its parent this returns null.
        return (View) container.getParent();
    }
}
