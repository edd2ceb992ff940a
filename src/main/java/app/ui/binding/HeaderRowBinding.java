package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class HeaderRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final TextView body;

    public HeaderRowBinding(@NonNull AppCompatTextView heading, @NonNull TextView body) {
        this.heading = heading;
        this.body = body;
    }

    /**
     * Needs a LinearLayout root holding a heading and a body text.
     */
    /** The row's root: the LinearLayout holding both texts. */
    @NonNull
    @Override
    public View getRoot() {
        return (View) heading.getParent();
    }

    /** The factory name the list binders look up by reflection. */
    @NonNull
    public static HeaderRowBinding a(@NonNull View rootView) {
        return bind(rootView);
    }

    @NonNull
    public static HeaderRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        missingId: {
            // Checked first, so a wrong root throws ClassCastException before any missing-view
            // message.
            LinearLayout __container = (LinearLayout) rootView;

            id = 2131297712;
            // A view under this ID that is not an AppCompatTextView fails the cast rather than
            // reporting as missing.
            AppCompatTextView heading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = 2131297719;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            return new HeaderRowBinding(heading, body);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
