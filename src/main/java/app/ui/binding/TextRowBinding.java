/*
 * Binds a LinearLayout-rooted row to four text views and a RoundedBarView, each found by fixed
 * resource ID through CompatHelpers.findViewInChildren. bind casts the root first, looks the
 * children up in order, builds the binding and then stores the root for getRoot; the first null
 * lookup is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;
import app.ui3.RoundedBarView;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView footer;

    @NonNull
    public final RoundedBarView actions;

    /**
     * Only bind assigns it; the constructor leaves it null.
     */
    private LinearLayout rootView;

    public TextRowBinding(@NonNull TextView title,
                          @NonNull TextView subtitle,
                          @NonNull TextView detail,
                          @NonNull TextView footer,
                          @NonNull RoundedBarView actions) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.actions = actions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // The break leaves id at the failing lookup's ID; if detail and actions are both missing,
        // detail's ID is reported.
        missingId: {
            // Casting before any lookup means a root that is not a LinearLayout throws
            // ClassCastException before any missing child can be reported.
            LinearLayout __container = (LinearLayout) rootView;

            id = 2131297573;
            TextView title = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297574;
            TextView subtitle = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131297575;
            TextView detail = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = 2131297576;
            TextView footer = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = 2131297829;
            RoundedBarView actions = (RoundedBarView) CompatHelpers.findViewInChildren(rootView, id);
            if (actions == null) {
                break missingId;
            }

            // title, subtitle, detail and footer share the TextView type, so their order against
            // the constructor is not checked by the compiler.
            TextRowBinding binding = new TextRowBinding(title, subtitle, detail, footer, actions);
            binding.rootView = __container;
            return binding;
        }
        // getResourceName throws Resources.NotFoundException for an ID it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
