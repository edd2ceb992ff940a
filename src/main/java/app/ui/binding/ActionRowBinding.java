/*
 * Binds a LinearLayout-rooted row to an image, four text views and a RoundedBarView, resolving
 * each child by a fixed resource ID through CompatHelpers.findViewInChildren. The static bind
 * method is the path that yields a usable instance: it looks the children up in a fixed order,
 * casts the root, builds the binding and then stores the root, which getRoot later returns. If any
 * lookup returns null, control leaves the labeled block and a NullPointerException names the
 * missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;
import app.ui3.RoundedBarView;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class ActionRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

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
     * Not final and not a constructor argument; only bind assigns it, so an instance made with the
     * constructor alone returns null from getRoot.
     */
    private LinearLayout rootView;

    public ActionRowBinding(@NonNull AppCompatImageView icon,
                            @NonNull TextView title,
                            @NonNull TextView subtitle,
                            @NonNull TextView detail,
                            @NonNull TextView footer,
                            @NonNull RoundedBarView actions) {
        this.icon = icon;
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
    public static ActionRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Every failed lookup breaks out here with id still holding the ID just tried; for
        // example, if both title and footer are absent, the break at the title check leaves
        // title's ID in id, so that one is reported.
        missingId: {
            id = 2131296858;
            AppCompatImageView icon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast runs after the icon lookup, so a missing icon is reported before a root
            // that is not a LinearLayout, which fails here with ClassCastException.
            LinearLayout __container = (LinearLayout) rootView;

            id = 2131297582;
            TextView title = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297583;
            TextView subtitle = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131297584;
            TextView detail = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = 2131297585;
            TextView footer = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = 2131297830;
            RoundedBarView actions = (RoundedBarView) CompatHelpers.findViewInChildren(rootView, id);
            if (actions == null) {
                break missingId;
            }

            ActionRowBinding binding = new ActionRowBinding(icon, title, subtitle, detail, footer, actions);
            binding.rootView = __container;
            return binding;
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message;
        // an ID unknown to these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
