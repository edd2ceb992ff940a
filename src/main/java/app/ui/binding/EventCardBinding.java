/*
 * Binds a card layout to its icon, a ContentCard and six text views. bind fetches each id in a
 * fixed order, keeping the latest id in id so the NullPointerException names the first child that
 * came back null. When all eight are present it builds the binding, which keeps only the children
 * and not the card root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bill.view.ContentCard;

public final class EventCardBinding implements Y0.a_2 {
    public final AppCompatImageView iconView;
    public final ContentCard contentCard;
    public final TextView titleView;
    public final TextView firstDetailView;
    public final TextView secondDetailView;
    public final TextView thirdDetailView;
    public final TextView subtitleView;
    public final TextView footerView;

    public EventCardBinding(AppCompatImageView iconView, ContentCard contentCard, TextView titleView, TextView firstDetailView, TextView secondDetailView, TextView thirdDetailView, TextView subtitleView, TextView footerView) {
        this.iconView = iconView;
        this.contentCard = contentCard;
        this.titleView = titleView;
        this.firstDetailView = firstDetailView;
        this.secondDetailView = secondDetailView;
        this.thirdDetailView = thirdDetailView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public static EventCardBinding bind(View rootView) {
        // Example: if the icon and ContentCard resolve but 2131297511 does not, id holds
        // 2131297511 when the throw runs, and the message carries that resource's name.
        int id = 2131296867;
        AppCompatImageView iconView = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, 2131296867);
        if (iconView != null) {
            // the root view must be a CardView
            CardView rootCard = (CardView) rootView;
            id = 2131297225;
            // A non-null view with this id but of another class makes the cast throw
            // ClassCastException instead of reaching the null check.
            ContentCard contentCard = (ContentCard) com.bumptech.glide.c_2.e(rootView, 2131297225);
            if (contentCard != null) {
                id = 2131297511;
                TextView titleView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297511);
                if (titleView != null) {
                    id = 2131297622;
                    TextView firstDetailView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297622);
                    if (firstDetailView != null) {
                        id = 2131297623;
                        TextView secondDetailView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297623);
                        if (secondDetailView != null) {
                            id = 2131297624;
                            TextView thirdDetailView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297624);
                            if (thirdDetailView != null) {
                                id = 2131297652;
                                TextView subtitleView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297652);
                                if (subtitleView != null) {
                                    id = 2131297698;
                                    TextView footerView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297698);
                                    if (footerView != null) {
                                        return new EventCardBinding(iconView, contentCard, titleView, firstDetailView, secondDetailView, thirdDetailView, subtitleView, footerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message. It throws
        // Resources.NotFoundException if the id is unknown to the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
