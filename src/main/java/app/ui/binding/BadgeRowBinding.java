/*
 * Binds a row layout rooted at a FrameLayout to its label, value, badge and footer text views, so
 * callers can reach them as fields. bind looks each child up by resource id in a fixed order and
 * stops at the first null, throwing with that id's resource name. Only when all four are non-null
 * does it build the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class BadgeRowBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout containerView;
    public final TextView labelView;
    public final TextView valueView;
    public final AppCompatTextView badgeView;
    public final TextView footerView;

    public BadgeRowBinding(FrameLayout rootView, TextView labelView, TextView valueView, AppCompatTextView badgeView, TextView footerView) {
        this.containerView = rootView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.badgeView = badgeView;
        this.footerView = footerView;
    }

    @Override
    public FrameLayout getRoot() {
        return containerView;
    }

    public static BadgeRowBinding bind(View rootView) {
        // Before each lookup, id is overwritten so that on failure it holds the id that came back
        // null. For example, if the label and value are found but the badge is not, the message
        // names 2131297646.
        int id = 2131297644;
        TextView labelView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297644);
        if (labelView != null) {
            id = 2131297645;
            TextView valueView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297645);
            if (valueView != null) {
                id = 2131297646;
                AppCompatTextView badgeView = (AppCompatTextView) com.bumptech.glide.c_2.e(rootView, 2131297646);
                if (badgeView != null) {
                    id = 2131297647;
                    TextView footerView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297647);
                    if (footerView != null) {
                        // The root cast runs only after every child is found. A root that is not a
                        // FrameLayout therefore raises ClassCastException, not the missing-view
                        // error.
                        return new BadgeRowBinding((FrameLayout) rootView, labelView, valueView, badgeView, footerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
