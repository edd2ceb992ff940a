/*
 * Binds a CardView-rooted layout to an image and two text views, looked up by fixed resource ID
 * through CompatHelpers.findViewInChildren, and reports the first missing one by name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class IconTextBinding2 implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Assigned only by bind after construction; getRoot returns null for an instance built with
     * the constructor alone.
     */
    private CardView root;

    public IconTextBinding2(@NonNull AppCompatImageView icon,
                            @NonNull TextView title,
                            @NonNull TextView subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static IconTextBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // A null lookup breaks out with id holding that child's ID; for example, a missing title
        // stops the scan before subtitle is tried.
        missingId: {
            id = 2131296734;
            AppCompatImageView icon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297611;
            TextView title = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297612;
            TextView subtitle = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a missing child is
            // reported before a non-CardView root raises ClassCastException.
            CardView __container = (CardView) rootView;
            IconTextBinding2 binding = new IconTextBinding2(icon, title, subtitle);
            binding.root = __container;
            return binding;
        }
        // The resolved resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
