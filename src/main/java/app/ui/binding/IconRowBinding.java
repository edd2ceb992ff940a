/*
 * Binds a card row to its icon and two text views. bind resolves the three ids in order and names
 * in the exception the first one that is null. It checks the root type only once all three exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class IconRowBinding implements Y0.a_2 {
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView detailView;

    public IconRowBinding(AppCompatImageView iconView, TextView titleView, TextView detailView) {
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    public static IconRowBinding bind(View rootView) {
        // If the icon resolves but 2131297631 does not, id is 2131297631 when the throw runs.
        int id = 2131296738;
        AppCompatImageView iconView = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, 2131296738);
        if (iconView != null) {
            id = 2131297631;
            TextView titleView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297631);
            if (titleView != null) {
                id = 2131297632;
                TextView detailView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297632);
                if (detailView != null) {
                    // the root view must be a CardView
                    CardView rootCard = (CardView) rootView;
                    return new IconRowBinding(iconView, titleView, detailView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
