/*
 * Binds an icon and five TextViews under a CardView root; bind checks each required view in a
 * fixed order and builds the binding only when all of them are present. A LinearLayout is also
 * required but is not kept in any field, so its presence is checked and then dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

public final class ItemSixFieldsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView note;

    /**
     * Set only by bind; a binding built with the constructor returns null from getRoot.
     */
    private CardView root;

    public ItemSixFieldsBinding(
            @NonNull AppCompatImageView icon,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView detail,
            @NonNull TextView value,
            @NonNull TextView note) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.value = value;
        this.note = note;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemSixFieldsBinding bind(@NonNull View rootView) {
        int id = 2131296880;
        AppCompatImageView icon = (AppCompatImageView) c_2.e(rootView, id);
        if (icon != null) {
            id = 2131297022;
            // This LinearLayout must exist for bind to succeed, yet it is not passed to the
            // constructor.
            LinearLayout columns = (LinearLayout) c_2.e(rootView, id);
            if (columns != null) {
                // the root view must be a CardView
                CardView root = (CardView) rootView;
                // The root cast sits between lookups, so a wrong root type throws
                // ClassCastException only after the icon and the LinearLayout were found and
                // before any TextView is checked.
                id = 2131297671;
                TextView title = (TextView) c_2.e(rootView, id);
                if (title != null) {
                    id = 2131297673;
                    TextView subtitle = (TextView) c_2.e(rootView, id);
                    if (subtitle != null) {
                        id = 2131297682;
                        TextView detail = (TextView) c_2.e(rootView, id);
                        if (detail != null) {
                            id = 2131297683;
                            TextView value = (TextView) c_2.e(rootView, id);
                            if (value != null) {
                                id = 2131297684;
                                TextView note = (TextView) c_2.e(rootView, id);
                                if (note != null) {
                                    ItemSixFieldsBinding binding = new ItemSixFieldsBinding(icon, title, subtitle, detail, value, note);
                                    binding.root = root;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the one whose lookup returned null, so the
        // message names the first missing view in lookup order.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
