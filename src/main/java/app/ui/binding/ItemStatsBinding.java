/*
 * Binds a CardView stats item: an image and five TextViews, plus a LinearLayout that must exist
 * but gets no field. bind looks each child up in order and throws with the resource name of the
 * first absent one. Otherwise it builds the binding and stores the cast root for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

public final class ItemStatsBinding implements ViewBinding {
    public final AppCompatImageView imageView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * Only bind assigns it; the constructor leaves it null.
     */
    private CardView rootView;

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public ItemStatsBinding(AppCompatImageView imageView, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView labelFive) {
        this.imageView = imageView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public static ItemStatsBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id always holds the lookup in progress, so the throw below names whichever child
            // broke out; for instance, if the image is found but the LinearLayout is not, the
            // message names the second id.
            id = 2131296874;
            AppCompatImageView imageView = CompatHelpers.findViewInChildren(rootView, 2131296874);
            if (imageView == null) {
                break missingId;
            }

            id = 2131297014;
            // Checked only for presence: without it bind throws, even though the binding keeps no
            // reference to it.
            LinearLayout countView = CompatHelpers.findViewInChildren(rootView, 2131297014);
            if (countView == null) {
                break missingId;
            }

            // The cast runs before the last five lookups, so a root that is not a CardView throws
            // ClassCastException even when one of those labels is also absent; the missing-view
            // error is reported only if the cast succeeds.
            CardView rootView2 = (CardView) rootView;

            id = 2131297649;
            TextView labelOne = CompatHelpers.findViewInChildren(rootView, 2131297649);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131297651;
            TextView labelTwo = CompatHelpers.findViewInChildren(rootView, 2131297651);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131297660;
            TextView labelThree = CompatHelpers.findViewInChildren(rootView, 2131297660);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131297661;
            TextView labelFour = CompatHelpers.findViewInChildren(rootView, 2131297661);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131297662;
            TextView labelFive = CompatHelpers.findViewInChildren(rootView, 2131297662);
            if (labelFive == null) {
                break missingId;
            }

            ItemStatsBinding binding = new ItemStatsBinding(imageView, labelOne, labelTwo, labelThree, labelFour, labelFive);
            binding.rootView = rootView2;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
