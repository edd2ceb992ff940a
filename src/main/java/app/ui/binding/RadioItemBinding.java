/*
 * Binds a card row with an icon, a radio button and a title. bind looks up the icon, casts the
 * root to CardView, then looks up the radio button and the title, throwing with the first missing
 * ID's name. The cast root is stored after construction for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;

public final class RadioItemBinding implements ViewBinding {
    public final AppCompatImageView icon;

    public final AppCompatRadioButton radioButton;

    public final TextView title;

    /**
     * Null until bind assigns it, so getRoot returns null for a binding built directly.
     */
    private CardView rootView;

    public RadioItemBinding(AppCompatImageView icon, AppCompatRadioButton radioButton,
            TextView title) {
        this.icon = icon;
        this.radioButton = radioButton;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static RadioItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296892;
            AppCompatImageView icon = (AppCompatImageView) c_2.e(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // the root must be a CardView
            CardView root = (CardView) rootView;
            // Checked only after the root cast, so a wrong root type is reported as
            // ClassCastException even if this view is also missing.
            id = 2131297236;
            AppCompatRadioButton radioButton = (AppCompatRadioButton) c_2.e(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = 2131297691;
            TextView title = (TextView) c_2.e(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The constructor takes only the children; the root assignment on the next line is
            // what getRoot depends on.
            RadioItemBinding binding = new RadioItemBinding(icon, radioButton, title);
            binding.rootView = root;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
