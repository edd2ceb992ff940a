/*
 * Holds direct references to the views of one card layout so callers can skip repeated lookups.
 * bind, or its alias a, looks up every required child by ID in a fixed order. It stops at the
 * first one that is absent and throws with that resource's name; when all are found it hands them
 * to the constructor. The constructor stores each view under a generic name and again under a
 * descriptive alias, so both sets of fields point at the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import app.bill.view.ActionButton;

import androidx.viewbinding.ViewBinding;


public final class CardDetailBinding implements ViewBinding {
    public final AppCompatImageView icon;

    public final CardView rootView;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public final AppCompatTextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    /**
     * The last view bind requires; a missing button fails only after every text view has been
     * found.
     */
    public final ActionButton addGroup;

    /**
     * These aliases are filled only in the constructor: container is the root card, and the text
     * aliases reuse textView, textView2, textView4, textView5, textView6 and textView8, while
     * textView3, textView7 and textView9 have no alias.
     */
    public final CardView container;
    public final TextView footerText;
    public final TextView subtitleText;
    public final AppCompatTextView tagText;
    public final TextView noteText;
    public final TextView detailText;
    public final TextView titleText;
    /**
     * bind checks that this view exists but does not pass it to the constructor, which looks it up
     * again on the root. A binding built by hand from a root without that ID therefore gets null
     * here.
     */
    public final View frame;

    /** The factory name the list binders look up by reflection. */
    public static CardDetailBinding a(View rootView) {
        // Delegates straight to bind, so both names return the same result and throw the same
        // missing-view error.
        return bind(rootView);
    }

    @Override
    public View getRoot() {
        // This is the card given to bind, the same object as container.
        return rootView;
    }

    public CardDetailBinding(AppCompatImageView icon, CardView rootView,
            TextView textView, TextView textView2, TextView textView3,
            AppCompatTextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9,
            ActionButton addGroup) {
        this.icon = icon;
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.addGroup = addGroup;
        // The names the assets tab's account card uses (DashboardBinder).
        this.container = rootView;
        this.footerText = textView;
        this.subtitleText = textView2;
        this.tagText = textView4;
        this.noteText = textView5;
        this.detailText = textView6;
        this.titleText = textView8;
        // View.findViewById also matches the root itself, unlike the child-only lookup in bind.
        // The result is kept as a plain View, so no LinearLayout cast happens here.
        this.frame = rootView.findViewById(2131297022);
    }

    public static CardDetailBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried, so
        // the code after the block names exactly the first missing view. A complete set returns
        // from inside the block and never reaches the throw.
        missingId: {
            id = 2131296880;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // required in the layout, but not kept in a field
            id = 2131297022;
            // The result is cast to LinearLayout before the null check, so a view with this ID of
            // another type throws ClassCastException instead of the missing-view error.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // This cast runs only after the icon and frame checks pass; a root that is not a
            // CardView fails here with ClassCastException.
            CardView root = (CardView) rootView;
            id = 2131297663;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131297664;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131297665;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131297666;
            AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131297669;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131297670;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131297671;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = 2131297672;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131297673;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131297729;
            ActionButton addGroup = (ActionButton) ViewBindings.findChildViewById(rootView, id);
            if (addGroup == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, because the aliases
            // are derived from those positions.
            return new CardDetailBinding(icon, root, textView, textView2, textView3, textView4,
                    textView5, textView6, textView7, textView8, textView9, addGroup);
        }
        // Example: if the icon and frame exist but the first text view does not, id holds that
        // text view's ID here. The message then ends with its name in the package:type/entry form
        // that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
