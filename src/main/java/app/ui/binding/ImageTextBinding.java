/*
 * Binds a card with one image and one text, checking the image first, then casting the root to
 * CardView, then checking the text. The first failure throws with the missing resource's name, and
 * the root is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import base.Binding;

import com.bumptech.glide.c_2;

public final class ImageTextBinding implements Binding {
    public final AppCompatImageView imageView;

    public final TextView textView;

    public ImageTextBinding(AppCompatImageView imageView, TextView textView) {
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ImageTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296893;
            AppCompatImageView imageView = (AppCompatImageView) c_2.e(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // the root must be a CardView
            CardView root = (CardView) rootView;
            // Reached only when the image exists and the root is a CardView; a missing text is
            // reported by this ID.
            id = 2131297695;
            TextView textView = (TextView) c_2.e(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ImageTextBinding(imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
