/*
 * Holds the child views of a card item whose root is a SwipeLayout, found by id under that root.
 * The static bind method looks each child up in a fixed order, stops at the first one not found
 * and throws with that id's resource name. When all are found, it builds the binding through the
 * constructor and then stores the cast root in the private root field, which getRoot returns.
 * Callers read the views through the public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.aitsuki.swipe.SwipeLayout;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    public final CardView cardView;

    public final AppCompatImageView imageOne;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView titleView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final AppCompatImageView imageTwo;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    /**
     * Not a constructor argument; only bind assigns it, so a binding made by calling the
     * constructor directly returns null from getRoot.
     */
    private SwipeLayout root;

    @Override
    public SwipeLayout getRoot() {
        return root;
    }

    /**
     * Takes the children in a different order than the fields are declared (title first, card
     * fourth); many arguments share the TextView type, so swapping two still compiles and binds
     * the wrong view.
     */
    public ItemCardBinding(TextView titleView, AppCompatImageView imageOne,
            AppCompatImageView imageTwo, CardView cardView,
            TextView labelOne, TextView labelTwo, TextView labelThree,
            AppCompatTextView textOne, AppCompatTextView textTwo,
            TextView labelFour, TextView labelFive, TextView labelSix,
            TextView labelSeven, TextView labelEight) {
        this.titleView = titleView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.cardView = cardView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    public static ItemCardBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw below; the
        // block itself never falls through, because it ends in a return.
        missingId: {
            // id is assigned before each lookup, so after a break it still names the child that
            // was not found; for example, if the first two lookups succeed and the image after
            // them fails, the message names that image's id.
            id = 2131296510;
            TextView titleView = CompatHelpers.findViewInChildren(rootView, 2131296510);
            if (titleView == null) {
                break missingId;
            }

            id = 2131296511;
            // This TextView and the two LinearLayouts below are required to exist, so bind fails
            // without them, though the binding keeps none of them.
            TextView textView = CompatHelpers.findViewInChildren(rootView, 2131296511);
            if (textView == null) {
                break missingId;
            }

            id = 2131296874;
            AppCompatImageView imageOne = CompatHelpers.findViewInChildren(rootView, 2131296874);
            if (imageOne == null) {
                break missingId;
            }

            id = 2131296899;
            AppCompatImageView imageTwo = CompatHelpers.findViewInChildren(rootView, 2131296899);
            if (imageTwo == null) {
                break missingId;
            }

            id = 2131297013;
            LinearLayout headerView = CompatHelpers.findViewInChildren(rootView, 2131297013);
            if (headerView == null) {
                break missingId;
            }

            id = 2131297014;
            LinearLayout contentLayout = CompatHelpers.findViewInChildren(rootView, 2131297014);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131297015;
            CardView cardView = CompatHelpers.findViewInChildren(rootView, 2131297015);
            if (cardView == null) {
                break missingId;
            }

            id = 2131297642;
            TextView labelOne = CompatHelpers.findViewInChildren(rootView, 2131297642);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131297643;
            TextView labelTwo = CompatHelpers.findViewInChildren(rootView, 2131297643);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131297644;
            TextView labelThree = CompatHelpers.findViewInChildren(rootView, 2131297644);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131297645;
            AppCompatTextView textOne = CompatHelpers.findViewInChildren(rootView, 2131297645);
            if (textOne == null) {
                break missingId;
            }

            id = 2131297646;
            AppCompatTextView textTwo = CompatHelpers.findViewInChildren(rootView, 2131297646);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131297647;
            TextView labelFour = CompatHelpers.findViewInChildren(rootView, 2131297647);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131297648;
            TextView labelFive = CompatHelpers.findViewInChildren(rootView, 2131297648);
            if (labelFive == null) {
                break missingId;
            }

            id = 2131297649;
            TextView labelSix = CompatHelpers.findViewInChildren(rootView, 2131297649);
            if (labelSix == null) {
                break missingId;
            }

            id = 2131297650;
            TextView labelSeven = CompatHelpers.findViewInChildren(rootView, 2131297650);
            if (labelSeven == null) {
                break missingId;
            }

            id = 2131297651;
            TextView labelEight = CompatHelpers.findViewInChildren(rootView, 2131297651);
            if (labelEight == null) {
                break missingId;
            }

            // The cast comes only after every child is found, so a missing child is reported
            // first; a root that is not a SwipeLayout throws ClassCastException rather than the
            // missing-view error.
            SwipeLayout rootView2 = (SwipeLayout) rootView;

            ItemCardBinding binding = new ItemCardBinding(titleView, imageOne, imageTwo, cardView, labelOne, labelTwo, labelThree, textOne, textTwo, labelFour, labelFive, labelSix, labelSeven, labelEight);
            // Set after construction because root is not a constructor argument.
            binding.root = rootView2;
            return binding;
        }
        // getResourceName returns the package:type/entry form and throws
        // Resources.NotFoundException for an id these resources do not know, which would replace
        // the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a layout without a required child; the message ends with
        // the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
