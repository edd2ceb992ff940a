/*
 * Binds a swipe row, rooted at a SwipeLayout, to its two text views. bind uses
 * ViewBindings.findChildViewById, which yields null when no child carries the id, to check six ids
 * in order. Two TextViews, an AppCompatImageView and a CardView need only exist, while the last
 * two TextViews are kept. The first null lookup raises a NullPointerException with that resource's
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.aitsuki.swipe.SwipeLayout;

public final class SwipeItemBinding implements androidx.viewbinding.ViewBinding {
    public final SwipeLayout swipeLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public SwipeItemBinding(SwipeLayout rootView, TextView titleView, TextView subtitleView) {
        this.swipeLayout = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public SwipeLayout getRoot() {
        return swipeLayout;
    }

    public static SwipeItemBinding bind(View rootView) {
        int id = 2131296462;
        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296462)) != null) {
            id = 2131296637;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296637)) != null) {
                id = 2131296882;
                if (((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296882)) != null) {
                    // The root cast sits between the image and card checks. With a non-SwipeLayout
                    // root, a missing early child still reports the missing-view error. Once the
                    // image is found, the cast throws ClassCastException before the remaining ids
                    // are checked.
                    SwipeLayout swipeLayout = (SwipeLayout) rootView;
                    id = 2131297025;
                    if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297025)) != null) {
                        id = 2131297776;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297776);
                        if (titleView != null) {
                            id = 2131297777;
                            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297777);
                            if (subtitleView != null) {
                                return new SwipeItemBinding(swipeLayout, titleView, subtitleView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the failed lookup. For example, a missing 2131297777 after all earlier checks
        // pass leaves id at 2131297777.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
