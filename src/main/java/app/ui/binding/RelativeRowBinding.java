/*
 * Binds a LinearLayout-rooted row to an image, four text views and a RoundedBarView, resolving
 * each child by fixed resource ID through CompatHelpers.findViewInChildren. Lookups run in a fixed
 * order; the first null one ends the scan and is named in a NullPointerException, otherwise the
 * binding is built and its root field set for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public final class RelativeRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView footer;

    @NonNull
    public final RoundedBarView actions;

    /**
     * Only bind writes this, after construction; a directly constructed instance returns null from
     * getRoot.
     */
    private LinearLayout rootView;

    public RelativeRowBinding(@NonNull AppCompatImageView icon,
                              @NonNull TextView title,
                              @NonNull TextView subtitle,
                              @NonNull TextView summary,
                              @NonNull TextView footer,
                              @NonNull RoundedBarView actions) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.footer = footer;
        this.actions = actions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout. Two nested layouts are required but not kept; only the
     * root, icon, four texts and the bar are stored.
     */
    @NonNull
    public static RelativeRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // id always holds the ID of the lookup in progress, so the break reports that one; for
        // example, a missing details layout is named even if every text view is also absent.
        missingId: {
            id = 2131296859;
            AppCompatImageView icon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131296979;
            // The cast also checks its type: a child with this ID that is not a RelativeLayout
            // throws ClassCastException rather than being reported as missing.
            RelativeLayout container = (RelativeLayout) CompatHelpers.findViewInChildren(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131296980;
            LinearLayout details = (LinearLayout) CompatHelpers.findViewInChildren(rootView, id);
            if (details == null) {
                break missingId;
            }

            // The root cast comes after the icon and both nested layouts are found, so those
            // failures are reported first.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = 2131297568;
            TextView title = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297569;
            TextView subtitle = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131297570;
            TextView summary = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = 2131297571;
            TextView footer = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = 2131297828;
            RoundedBarView actions = (RoundedBarView) CompatHelpers.findViewInChildren(rootView, id);
            if (actions == null) {
                break missingId;
            }

            // summary and footer sit in the fourth and fifth slots, matching the constructor; all
            // four texts share the TextView type, so a reordering would compile unnoticed.
            RelativeRowBinding binding =
                    new RelativeRowBinding(icon, title, subtitle, summary, footer, actions);
            binding.rootView = rootView_;
            return binding;
        }
        // The resource name lookup can itself throw Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
