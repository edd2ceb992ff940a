/*
 * Binds a LinearLayout-rooted card to an image and three text views, found by fixed resource ID
 * with CompatHelpers.findViewInChildren. bind resolves them in order, casts the root, builds the
 * binding and then stores the root for getRoot; the first null lookup is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class LinearCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    /**
     * Left null by the constructor; bind sets it right after construction.
     */
    private LinearLayout rootView;

    public LinearCardBinding(@NonNull AppCompatImageView icon,
                             @NonNull TextView title,
                             @NonNull TextView subtitle,
                             @NonNull TextView detail) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Breaking here keeps id at the failed lookup's ID; if icon is found but subtitle and
        // detail are not, subtitle's ID is the one named.
        missingId: {
            id = 2131296856;
            AppCompatImageView icon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Cast after the icon check, so a wrong root type surfaces as ClassCastException only
            // when the icon exists.
            LinearLayout __container = (LinearLayout) rootView;

            id = 2131297554;
            TextView title = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297556;
            TextView subtitle = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131297557;
            TextView detail = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (detail == null) {
                break missingId;
            }

            LinearCardBinding binding = new LinearCardBinding(icon, title, subtitle, detail);
            binding.rootView = __container;
            return binding;
        }
        // getResourceName yields the package:type/entry form, or throws
        // Resources.NotFoundException for an ID these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
