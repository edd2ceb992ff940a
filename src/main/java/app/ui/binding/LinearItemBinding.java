package app.ui.binding;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;
import app.ui3.ImageCardView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Typed references for a LinearLayout-rooted item: an ImageCardView icon and a title.
 */
public final class LinearItemBinding implements ViewBinding {
    public final ImageCardView iconView;

    public final TextView titleText;

    private LinearLayout root;

    public LinearItemBinding(ImageCardView iconView, TextView titleText) {
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LinearItemBinding bind(View rootView) {
        int id;
        // id holds the identifier of the lookup in progress, so the failure path names the first
        // missing child. The root cast result is kept as the binding's root. A non-LinearLayout root
        // throws ClassCastException, and only after both children were found.
        missingId: {
            id = 2131296867;
            ImageCardView iconView = CompatHelpers.findViewInChildren(rootView, 2131296867);
            if (iconView == null) {break missingId;}

            id = 2131297621;
            TextView titleText = CompatHelpers.findViewInChildren(rootView, 2131297621);
            if (titleText == null) {break missingId;}

            // the root view has to be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) rootView;
            LinearItemBinding binding = new LinearItemBinding(iconView, titleText);
            binding.root = rootLayout;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
