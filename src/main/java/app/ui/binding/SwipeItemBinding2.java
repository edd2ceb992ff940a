/*
 * Binds the fourteen kept views of a swipeable list item whose root must be a SwipeLayout. bind
 * looks up seventeen IDs in a fixed order, stops at the first null and throws with that ID's
 * resource name. Three of the views it finds, a TextView and two LinearLayouts, are checked for
 * presence but not kept. The root is cast and stored only after every lookup succeeds, since the
 * constructor does not take it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.aitsuki.swipe.SwipeLayout;
import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

public final class SwipeItemBinding2 implements ViewBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView extra;

    @NonNull
    public final AppCompatTextView tagOne;

    @NonNull
    public final AppCompatTextView tagTwo;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView rating;

    @NonNull
    public final TextView status;

    /**
     * Null unless bind created the binding, because the constructor has no root parameter.
     */
    private SwipeLayout rootView;

    /**
     * Argument order matches field order, which is also the lookup order in bind without the three
     * views that are not kept.
     */
    public SwipeItemBinding2(
            @NonNull TextView title,
            @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconRight,
            @NonNull CardView card,
            @NonNull TextView subtitle,
            @NonNull TextView detail,
            @NonNull TextView extra,
            @NonNull AppCompatTextView tagOne,
            @NonNull AppCompatTextView tagTwo,
            @NonNull TextView time,
            @NonNull TextView count,
            @NonNull TextView price,
            @NonNull TextView rating,
            @NonNull TextView status) {
        this.title = title;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.card = card;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.time = time;
        this.count = count;
        this.price = price;
        this.rating = rating;
        this.status = status;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeItemBinding2 bind(@NonNull View rootView) {
        // id is updated before each lookup so that, whenever a check fails, it still holds the ID
        // that came back null for the message at the end.
        int id = 2131296512;
        TextView title = (TextView) c_2.e(rootView, id);
        if (title != null) {
            id = 2131296513;
            // Required for bind to succeed, but never stored or passed to the constructor.
            TextView spacer = (TextView) c_2.e(rootView, id);
            if (spacer != null) {
                // This ID is also the icon in ItemSixFieldsBinding, and the columns ID below is
                // the same one that binding requires, so these two layouts share those resource
                // IDs.
                id = 2131296880;
                AppCompatImageView iconLeft = (AppCompatImageView) c_2.e(rootView, id);
                if (iconLeft != null) {
                    id = 2131296906;
                    AppCompatImageView iconRight = (AppCompatImageView) c_2.e(rootView, id);
                    if (iconRight != null) {
                        id = 2131297021;
                        // headerRow, and the columns layout after it, are likewise required but
                        // dropped once found.
                        LinearLayout headerRow = (LinearLayout) c_2.e(rootView, id);
                        if (headerRow != null) {
                            id = 2131297022;
                            LinearLayout columns = (LinearLayout) c_2.e(rootView, id);
                            if (columns != null) {
                                id = 2131297023;
                                // card is a CardView nested inside the SwipeLayout root, and it is
                                // kept as a field.
                                CardView card = (CardView) c_2.e(rootView, id);
                                if (card != null) {
                                    id = 2131297663;
                                    TextView subtitle = (TextView) c_2.e(rootView, id);
                                    if (subtitle != null) {
                                        id = 2131297664;
                                        TextView detail = (TextView) c_2.e(rootView, id);
                                        if (detail != null) {
                                            id = 2131297665;
                                            TextView extra = (TextView) c_2.e(rootView, id);
                                            if (extra != null) {
                                                id = 2131297666;
                                                // tagOne and tagTwo are cast to AppCompatTextView,
                                                // so a plain TextView under these IDs throws
                                                // ClassCastException rather than the missing-view
                                                // exception.
                                                AppCompatTextView tagOne = (AppCompatTextView) c_2.e(rootView, id);
                                                if (tagOne != null) {
                                                    id = 2131297668;
                                                    AppCompatTextView tagTwo = (AppCompatTextView) c_2.e(rootView, id);
                                                    if (tagTwo != null) {
                                                        id = 2131297669;
                                                        TextView time = (TextView) c_2.e(rootView, id);
                                                        if (time != null) {
                                                            id = 2131297670;
                                                            TextView count = (TextView) c_2.e(rootView, id);
                                                            if (count != null) {
                                                                id = 2131297671;
                                                                // price and status use the IDs that
                                                                // ItemSixFieldsBinding binds as title and subtitle.
                                                                TextView price = (TextView) c_2.e(rootView, id);
                                                                if (price != null) {
                                                                    id = 2131297672;
                                                                    TextView rating = (TextView) c_2.e(rootView, id);
                                                                    if (rating != null) {
                                                                        id = 2131297673;
                                                                        TextView status = (TextView) c_2.e(rootView, id);
                                                                        if (status != null) {
                                                                            // the root view must be a SwipeLayout
                                                                            SwipeLayout root = (SwipeLayout) rootView;
                                                                            // All fourteen kept views go to the constructor in
                                                                            // its order, and the root is attached right after,
                                                                            // so a binding returned from bind carries the root
                                                                            // it was bound from.
                                                                            SwipeItemBinding2 binding = new SwipeItemBinding2(title, iconLeft, iconRight, card, subtitle, detail, extra, tagOne, tagTwo, time, count, price, rating, status);
                                                                            binding.rootView = root;
                                                                            return binding;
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
        // The nesting sends every failed lookup to this single throw; for example, if the first
        // sixteen views are found but status is not, id holds the status ID and the message names
        // that resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
