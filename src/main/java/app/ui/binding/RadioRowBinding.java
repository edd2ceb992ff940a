/*
 * Binds a card row with two image views, a radio button and two texts. bind looks them up in
 * ascending ID order, casting the root to CardView after the two images, and throws with the name
 * of the first missing view. The root is checked by the cast but never stored, and there is no
 * getRoot method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import base.Binding;

import com.bumptech.glide.c_2;

public final class RadioRowBinding implements Binding {
    public final AppCompatImageView addImgview;

    public final AppCompatImageView closeImgview;

    public final AppCompatRadioButton radioButton;

    public final TextView descText;

    public final TextView titleText;

    public RadioRowBinding(AppCompatImageView addImgview,
            AppCompatImageView closeImgview, AppCompatRadioButton radioButton,
            TextView descText, TextView titleText) {
        this.addImgview = addImgview;
        this.closeImgview = closeImgview;
        this.radioButton = radioButton;
        this.descText = descText;
        this.titleText = titleText;
    }

    public static RadioRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296651;
            AppCompatImageView addImgview = (AppCompatImageView) c_2.e(rootView, id);
            if (addImgview == null) {
                break missingId;
            }

            id = 2131296843;
            AppCompatImageView closeImgview = (AppCompatImageView) c_2.e(rootView, id);
            if (closeImgview == null) {
                break missingId;
            }

            // the root must be a CardView
            CardView root = (CardView) rootView;
            // Reached only after both images are found and the root cast succeeds.
            id = 2131297234;
            AppCompatRadioButton radioButton = (AppCompatRadioButton) c_2.e(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // The two texts are checked last, so a row missing both reports descText's ID first.
            id = 2131297494;
            TextView descText = (TextView) c_2.e(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = 2131297495;
            TextView titleText = (TextView) c_2.e(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The constructor order matches the lookup order, so each argument lands in the field
            // of the same name.
            return new RadioRowBinding(addImgview, closeImgview, radioButton, descText, titleText);
        }
        // id holds the ID of whichever lookup broke out; for example, a missing titleText leaves
        // its ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
