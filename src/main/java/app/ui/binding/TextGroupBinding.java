/*
 * Binds a CardView-rooted layout to three text views, found by fixed resource ID through
 * CompatHelpers.findViewInChildren after a LinearLayout child is confirmed present. bind
 * constructs the binding and then stores the root for getRoot; the first absent child is named in
 * a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class TextGroupBinding implements ViewBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    /**
     * Set only by bind after construction, so getRoot returns null on an instance built directly.
     */
    private CardView rootView;

    public TextGroupBinding(@NonNull TextView title,
                            @NonNull TextView subtitle,
                            @NonNull TextView detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextGroupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // A failed lookup leaves id at that child's ID; if the LinearLayout is missing, none of
        // the text views is tried.
        missingId: {
            id = 2131297047;
            // This LinearLayout is not stored, but a null result still ends binding with its ID
            // reported, so the layout must contain it.
            LinearLayout flexView = (LinearLayout) CompatHelpers.findViewInChildren(rootView, id);
            if (flexView == null) {
                break missingId;
            }

            id = 2131297610;
            TextView title = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297611;
            TextView subtitle = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131297612;
            TextView detail = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (detail == null) {
                break missingId;
            }

            // The root is cast last, after every child is found, so a non-CardView root only
            // surfaces as ClassCastException once the children check out.
            CardView __container = (CardView) rootView;
            TextGroupBinding binding = new TextGroupBinding(title, subtitle, detail);
            binding.rootView = __container;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
