/*
 * Binds a card row with a switch and two texts. Each view is exposed under several names, so
 * different screens can use their own field names for the same objects. bind casts the root first,
 * then looks up the switch and both texts, throwing with the first missing ID's name. The root is
 * set after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchItemBinding implements ViewBinding {
    public final MaterialSwitch materialSwitch;

    public final TextView text;

    public final TextView text2;

    /** The same views under the names the settings screens use: title, subtitle (summary), switch. */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    /**
     * switchView and toggleSwitch are the same object as materialSwitch, and subtitleText and
     * summaryText are both text2.
     */
    public final MaterialSwitch switchView;
    public final MaterialSwitch toggleSwitch;

    /** The row's root card, set by bind. */
    public CardView root;

    public SwitchItemBinding(MaterialSwitch materialSwitch, TextView text, TextView text2) {
        this.materialSwitch = materialSwitch;
        this.text = text;
        this.text2 = text2;
        this.titleText = text;
        this.subtitleText = text2;
        this.summaryText = text2;
        this.switchView = materialSwitch;
        this.toggleSwitch = materialSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Unlike most bind methods here, the root cast comes before any lookup, so a non-CardView root
     * throws ClassCastException even when every child is present.
     */
    public static SwitchItemBinding bind(View rootView) {
        // the root must be a CardView
        CardView root = (CardView) rootView;
        int id;
        missingId: {
            // The switch is checked first; if it is absent, the message names its ID no matter
            // whether the texts exist.
            id = 2131297422;
            MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (materialSwitch == null) {
                break missingId;
            }

            id = 2131297699;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = 2131297700;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // The aliases are filled inside the constructor from these three views, so each alias
            // refers to the same object as its source field.
            SwitchItemBinding binding = new SwitchItemBinding(materialSwitch, text, text2);
            binding.root = root;
            return binding;
        }
        // Example: with the switch and the first text present but the second missing, id holds the
        // second text's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
