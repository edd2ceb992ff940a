/*
 * Binds a FrameLayout item with four required TextViews. bind looks them up in id order under the
 * root and stops at the first one that is absent, naming it in a NullPointerException. When all
 * four exist, it casts the root, builds the binding and stores the root for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

public final class ItemLabelsBinding implements ViewBinding {
    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    /**
     * Not a constructor argument; only bind sets it, so direct construction leaves getRoot
     * returning null.
     */
    private FrameLayout root;

    /**
     * Parameters labelOne to labelFour fill firstLabel to fourthLabel in that order.
     */
    public ItemLabelsBinding(TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour
            ) {
        this.firstLabel = labelOne;
        this.secondLabel = labelTwo;
        this.thirdLabel = labelThree;
        this.fourthLabel = labelFour;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemLabelsBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the first child not found;
            // for example, with the first two present and the third absent, the message names the
            // third id.
            id = 2131297597;
            TextView labelOne = CompatHelpers.findViewInChildren(rootView, 2131297597);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131297670;
            TextView labelTwo = CompatHelpers.findViewInChildren(rootView, 2131297670);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131297674;
            TextView labelThree = CompatHelpers.findViewInChildren(rootView, 2131297674);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131297771;
            TextView labelFour = CompatHelpers.findViewInChildren(rootView, 2131297771);
            if (labelFour == null) {
                break missingId;
            }

            FrameLayout rootView2 = (FrameLayout) rootView;

            ItemLabelsBinding binding = new ItemLabelsBinding(labelOne, labelTwo, labelThree, labelFour);
            binding.root = rootView2;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
