/*
 * Binds a swipeable order row, rooted at a SwipeLayout, to an image, a card, FilterTabs and twelve
 * text views. bind walks eighteen ids in a fixed order, and each must resolve to a non-null view.
 * Three of them (2131296513, 2131297021, 2131297022) are only required to exist and are not kept.
 * The first null stops the walk and raises a NullPointerException naming that id. If all resolve,
 * the root is cast to SwipeLayout and passed with the fifteen kept views to the constructor.
 */
package app.ui.binding;

import app.bill.view.FilterTabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aitsuki.swipe.SwipeLayout;

public final class OrderDetailBinding implements androidx.viewbinding.ViewBinding {
    public final SwipeLayout swipeLayout;
    public final TextView titleView;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    public final FilterTabs filterTabs;
    public final TextView infoView;
    public final TextView statusView;
    public final TextView headerView;
    /**
     * amountView, priceView and totalView are AppCompatTextView, so a plain TextView at those ids
     * fails the cast in bind.
     */
    public final AppCompatTextView amountView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView totalView;
    public final TextView noteView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView codeView;
    public final TextView tagView;

    /**
     * Stores the given views without checks; bind is the path that ensures none of them is null.
     */
    public OrderDetailBinding(SwipeLayout rootView, TextView titleView, AppCompatImageView imageView, CardView cardView, FilterTabs filterTabs, TextView infoView, TextView statusView, TextView headerView, AppCompatTextView amountView, AppCompatTextView priceView, AppCompatTextView totalView, TextView noteView, TextView dateView, TextView timeView, TextView codeView, TextView tagView) {
        this.swipeLayout = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.filterTabs = filterTabs;
        this.infoView = infoView;
        this.statusView = statusView;
        this.headerView = headerView;
        this.amountView = amountView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.noteView = noteView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.codeView = codeView;
        this.tagView = tagView;
    }

    /**
     * Returns the same SwipeLayout that bind used as the root.
     */
    @Override
    public SwipeLayout getRoot() {
        return this.swipeLayout;
    }

    public static OrderDetailBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, and the final throw reports it. For
        // example, a missing 2131297023 leaves id at 2131297023 even though the earlier checks
        // passed.
        int id = 2131296512;
        TextView titleView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296512);
        if (titleView != null) {
            id = 2131296513;
            // The view at this id must exist and be a TextView, but only its presence matters. The
            // LinearLayout and ConstraintLayout checks below work the same way.
            if (((TextView) com.bumptech.glide.c_2.e(rootView, 2131296513)) != null) {
                id = 2131296880;
                AppCompatImageView imageView = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, 2131296880);
                if (imageView != null) {
                    id = 2131297021;
                    if (((LinearLayout) com.bumptech.glide.c_2.e(rootView, 2131297021)) != null) {
                        id = 2131297022;
                        if (((ConstraintLayout) com.bumptech.glide.c_2.e(rootView, 2131297022)) != null) {
                            id = 2131297023;
                            // Lookups run in one fixed sequence, so reordering them changes which
                            // id is reported when several are missing. The result on success stays
                            // the same.
                            CardView cardView = (CardView) com.bumptech.glide.c_2.e(rootView, 2131297023);
                            if (cardView != null) {
                                id = 2131297266;
                                FilterTabs filterTabs = (FilterTabs) com.bumptech.glide.c_2.e(rootView, 2131297266);
                                if (filterTabs != null) {
                                    id = 2131297663;
                                    TextView infoView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297663);
                                    if (infoView != null) {
                                        id = 2131297664;
                                        TextView statusView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297664);
                                        if (statusView != null) {
                                            id = 2131297665;
                                            TextView headerView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297665);
                                            if (headerView != null) {
                                                id = 2131297666;
                                                // A non-null view of another class here throws
                                                // ClassCastException, not the missing-view error.
                                                AppCompatTextView amountView = (AppCompatTextView) com.bumptech.glide.c_2.e(rootView, 2131297666);
                                                if (amountView != null) {
                                                    id = 2131297667;
                                                    AppCompatTextView priceView = (AppCompatTextView) com.bumptech.glide.c_2.e(rootView, 2131297667);
                                                    if (priceView != null) {
                                                        id = 2131297668;
                                                        AppCompatTextView totalView = (AppCompatTextView) com.bumptech.glide.c_2.e(rootView, 2131297668);
                                                        if (totalView != null) {
                                                            id = 2131297669;
                                                            TextView noteView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297669);
                                                            if (noteView != null) {
                                                                id = 2131297670;
                                                                TextView dateView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297670);
                                                                if (dateView != null) {
                                                                    id = 2131297671;
                                                                    TextView timeView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297671);
                                                                    if (timeView != null) {
                                                                        id = 2131297672;
                                                                        TextView codeView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297672);
                                                                        if (codeView != null) {
                                                                            id = 2131297673;
                                                                            TextView tagView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297673);
                                                                            if (tagView != null) {
                                                                                // The SwipeLayout cast runs last, so a root of
                                                                                // another type throws ClassCastException only after
                                                                                // all eighteen lookups succeed. The root then serves
                                                                                // as both the swipeLayout field and getRoot's
                                                                                // result.
                                                                                return new OrderDetailBinding((SwipeLayout) rootView, titleView, imageView, cardView, filterTabs, infoView, statusView, headerView, amountView, priceView, totalView, noteView, dateView, timeView, codeView, tagView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName gives the package:type/entry form and
        // throws Resources.NotFoundException if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
