/*
 * Binds a radio button and a label inside a CardView root through bind, which throws an exception
 * naming the first missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

public final class ItemRadioBinding implements ViewBinding {
    @NonNull
    public final AppCompatRadioButton radio;

    @NonNull
    public final TextView label;

    private CardView rootView;

    /**
     * The constructor leaves rootView null and only bind sets it, so getRoot on a directly
     * constructed binding returns null.
     */
    public ItemRadioBinding(
            @NonNull AppCompatRadioButton radio,
            @NonNull TextView label) {
        this.radio = radio;
        this.label = label;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioBinding bind(@NonNull View rootView) {
        // the root view must be a CardView
        CardView root = (CardView) rootView;
        // The root cast above runs before any child lookup, so a root that is not a CardView
        // throws ClassCastException even when both children exist.
        int id = 2131297235;
        AppCompatRadioButton radio = (AppCompatRadioButton) c_2.e(rootView, id);
        if (radio != null) {
            id = 2131297675;
            TextView label = (TextView) c_2.e(rootView, id);
            if (label != null) {
                ItemRadioBinding binding = new ItemRadioBinding(radio, label);
                binding.rootView = root;
                return binding;
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
