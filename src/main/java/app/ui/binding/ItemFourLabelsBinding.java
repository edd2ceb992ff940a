/*
 * Binds four required TextViews under a FrameLayout root. bind looks each one up in turn and
 * builds the binding only when all four are found; otherwise it throws. The public constructor
 * never sets rootView, so getRoot returns null on a binding made without bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

public final class ItemFourLabelsBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView countView;

    private FrameLayout rootView;

    public ItemFourLabelsBinding(
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView timeView,
            @NonNull TextView countView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.countView = countView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFourLabelsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the view currently being looked up, so when a lookup returns
        // null, the exception after the nested checks names that exact view.
        int id = 2131297617;
        TextView titleView = (TextView) c_2.e(rootView, id);
        if (titleView != null) {
            id = 2131297692;
            TextView subtitleView = (TextView) c_2.e(rootView, id);
            if (subtitleView != null) {
                id = 2131297696;
                TextView timeView = (TextView) c_2.e(rootView, id);
                if (timeView != null) {
                    id = 2131297794;
                    TextView countView = (TextView) c_2.e(rootView, id);
                    if (countView != null) {
                        // the root view must be a FrameLayout
                        FrameLayout root = (FrameLayout) rootView;
                        ItemFourLabelsBinding binding =
                                new ItemFourLabelsBinding(titleView, subtitleView, timeView, countView);
                        // rootView is set after construction because the constructor takes no
                        // root. The cast above can throw ClassCastException only after all four
                        // children have been found.
                        binding.rootView = root;
                        return binding;
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the remembered ID
        // into its resource name for the message, and it throws Resources.NotFoundException if the
        // ID has no name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
