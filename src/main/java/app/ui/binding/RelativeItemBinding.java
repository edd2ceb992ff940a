/*
 * Binds a row of three CardTextViews and a title, searching below the given root for each
 * identifier in order and throwing a NullPointerException that names the first one not found. The
 * RelativeLayout cast on the root runs only after all four lookups succeed, and the binding does
 * not store the root: getRoot derives it from the title's parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeItemBinding implements ViewBinding {
    public final CardTextView leftIcon;

    public final CardTextView centerIcon;

    public final CardTextView rightIcon;

    public final TextView titleText;

    public RelativeItemBinding(CardTextView leftIcon,
            CardTextView centerIcon, CardTextView rightIcon,
            TextView titleText) {
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    public static RelativeItemBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup, so the failure path after the block reads the
            // identifier of the lookup that broke out.
            id = 2131296487;
            CardTextView leftIcon = ViewBindings.findChildViewById(rootView, 2131296487);
            if (leftIcon == null) {break missingId;}

            id = 2131296530;
            CardTextView centerIcon = ViewBindings.findChildViewById(rootView, 2131296530);
            if (centerIcon == null) {break missingId;}

            id = 2131296552;
            CardTextView rightIcon = ViewBindings.findChildViewById(rootView, 2131296552);
            if (rightIcon == null) {break missingId;}

            id = 2131297628;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131297628);
            if (titleText == null) {break missingId;}

            // the root view has to be a RelativeLayout
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            return new RelativeItemBinding(leftIcon, centerIcon, rightIcon,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's root: the RelativeLayout that holds the titleText (bind requires it to be the root). */
    @Override
    public View getRoot() {
        // Evaluated on each call; it matches the view passed to bind only while titleText remains
        // its direct child, and it returns null once the title is detached.
        return (View) titleText.getParent();
    }
}
