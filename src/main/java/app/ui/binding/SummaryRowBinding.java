/*
 * Binds a card row to three text views. bind requires a LinearLayout at 2131297058 to exist
 * without keeping it, then resolves the three text views, reporting the first null id in the
 * exception. The CardView root is attached to the binding after construction, which is why
 * rootView is a private non-final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class SummaryRowBinding implements androidx.viewbinding.ViewBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    /**
     * Null until bind sets it, so getRoot on a binding made through the constructor alone returns
     * null.
     */
    private CardView rootView;

    public SummaryRowBinding(TextView titleView, TextView subtitleView, TextView detailView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static SummaryRowBinding bind(View rootView) {
        int id = 2131297058;
        if (((LinearLayout) com.bumptech.glide.c_2.e(rootView, 2131297058)) != null) {
            id = 2131297630;
            TextView titleView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297630);
            if (titleView != null) {
                id = 2131297631;
                TextView subtitleView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297631);
                if (subtitleView != null) {
                    id = 2131297632;
                    TextView detailView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297632);
                    if (detailView != null) {
                        // the root view must be a CardView
                        CardView rootCard = (CardView) rootView;
                        SummaryRowBinding binding = new SummaryRowBinding(titleView, subtitleView, detailView);
                        binding.rootView = rootCard;
                        return binding;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
