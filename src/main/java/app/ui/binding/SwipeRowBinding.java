/*
 * Binds a SwipeLayout-rooted row to three text views and two images, resolving each child by fixed
 * resource ID through CompatHelpers.findViewInChildren. The SwipeLayout root is passed to the
 * constructor and returned from getRoot, so an instance built directly also has a root. bind first
 * checks two children it does not store, then the kept ones, and reports the first absent one in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeLayout;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class SwipeRowBinding implements ViewBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Root container of this layout.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView secondaryText;

    public SwipeRowBinding(@NonNull TextView primaryText,
                           @NonNull AppCompatImageView leftIcon,
                           @NonNull AppCompatImageView rightIcon,
                           @NonNull SwipeLayout swipeLayout,
                           @NonNull TextView caption,
                           @NonNull TextView secondaryText) {
        this.primaryText = primaryText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.swipeLayout = swipeLayout;
        this.caption = caption;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        // Non-null for any instance, since the constructor sets it.
        return swipeLayout;
    }

    @NonNull
    public static SwipeRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Each break leaves id at the ID that failed; if menuText and caption are both missing,
        // menuText's ID is reported because it is tried earlier.
        missingId: {
            // Required but not kept.
            id = 2131296435;
            AppCompatImageView menuIcon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            // Required but not kept.
            id = 2131296461;
            TextView menuText = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            id = 2131296633;
            TextView primaryText = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = 2131296875;
            AppCompatImageView leftIcon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131296876;
            AppCompatImageView rightIcon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The root cast happens after the first five lookups, so those are reported before a
            // non-SwipeLayout root raises ClassCastException.
            SwipeLayout __container = (SwipeLayout) rootView;

            id = 2131297564;
            TextView caption = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = 2131297566;
            TextView secondaryText = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // __container is passed in the swipeLayout slot, the fourth parameter; primaryText,
            // caption and secondaryText are all TextView, so their positions must match the
            // constructor by hand.
            return new SwipeRowBinding(primaryText, leftIcon, rightIcon, __container, caption,
                    secondaryText);
        }
        // getResourceName yields a readable package:type/entry name, or throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
