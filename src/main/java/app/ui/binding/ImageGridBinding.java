/*
 * Binds a card holding five image views, looking each one up by ID and throwing with the name of
 * the first absent one. The root must be a CardView, but it is only checked by a cast and not
 * kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import base.Binding;

import com.bumptech.glide.c_2;

public final class ImageGridBinding implements Binding {
    public final AppCompatImageView imageFive;

    public final AppCompatImageView imageFour;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageTwo;

    public ImageGridBinding(AppCompatImageView imageFive,
            AppCompatImageView imageFour, AppCompatImageView imageOne,
            AppCompatImageView imageThree, AppCompatImageView imageTwo) {
        this.imageFive = imageFive;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
    }

    /**
     * The lookups run in ascending ID order, which matches the field names five, four, one, three,
     * two rather than their numeric order, so a missing image is reported in that order.
     */
    public static ImageGridBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296884;
            AppCompatImageView imageFive = (AppCompatImageView) c_2.e(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = 2131296885;
            AppCompatImageView imageFour = (AppCompatImageView) c_2.e(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = 2131296886;
            AppCompatImageView imageOne = (AppCompatImageView) c_2.e(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = 2131296887;
            AppCompatImageView imageThree = (AppCompatImageView) c_2.e(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = 2131296888;
            AppCompatImageView imageTwo = (AppCompatImageView) c_2.e(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            // the root must be a CardView
            CardView root = (CardView) rootView;
            // The constructor's parameters follow the same five, four, one, three, two order, so
            // swapping arguments would silently mislabel the images.
            return new ImageGridBinding(imageFive, imageFour, imageOne, imageThree, imageTwo);
        }
        // Example: if imageFive and imageFour exist but imageOne does not, id holds imageOne's ID
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
