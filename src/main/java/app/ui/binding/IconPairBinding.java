package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class IconPairBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    public IconPairBinding(@NonNull AppCompatImageView leftIcon,
                           @NonNull AppCompatImageView rightIcon) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /** The row itself: the LinearLayout that holds both icons. */
    @Override
    @NonNull
    public View getRoot() {
        return (View) leftIcon.getParent();
    }

    /**
     * Needs a LinearLayout root with two image views, both kept. A child that is not an
     * AppCompatImageView makes its cast throw ClassCastException.
     */
    @NonNull
    public static IconPairBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        missingId: {
            id = 2131296844;
            AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131296845;
            AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // Cast after both lookups, so a missing icon is reported before a wrong root type.
            LinearLayout __container = (LinearLayout) rootView;
            return new IconPairBinding(leftIcon, rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
