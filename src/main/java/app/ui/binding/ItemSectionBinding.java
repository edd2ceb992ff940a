package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;
import app.bill.view.RatingBar;

/**
 * Holds the two required children of a layout whose root must be a LinearLayout. The root itself
 * is stored only when the binding is created through bind().
 */
public final class ItemSectionBinding implements ViewBinding {
    @NonNull
    public final RatingBar icon;

    @NonNull
    public final TextView title;

    private LinearLayout rootLayout;

    public ItemSectionBinding(
            @NonNull RatingBar icon,
            @NonNull TextView title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSectionBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and each one reassigns id before the call, so a failure
        // reports the view being checked at that moment.
        int id = 2131296873;
        RatingBar icon = (RatingBar) c_2.e(rootView, id);
        if (icon != null) {
            id = 2131297642;
            TextView title = (TextView) c_2.e(rootView, id);
            if (title != null) {
                // the root view must be a LinearLayout
                LinearLayout root = (LinearLayout) rootView;
                ItemSectionBinding binding = new ItemSectionBinding(icon, title);
                binding.rootLayout = root;
                return binding;
            }
        }
        // id still holds the last lookup tried, so the message names the first required view that
        // came back null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
