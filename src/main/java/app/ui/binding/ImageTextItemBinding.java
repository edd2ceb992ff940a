/*
 * Binds a card holding one icon and one text label. bind checks the icon, casts the root to a
 * card, then checks the label. Only then does it build the binding and attach the card as its
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class ImageTextItemBinding implements androidx.viewbinding.ViewBinding {
  private CardView rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Takes the icon first, matching the order in which bind finds the two views.
   */
  public ImageTextItemBinding(@NonNull final AppCompatImageView iconImage,
      @NonNull final TextView label) {
    this.iconImage = iconImage;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      id = 2131296886;
      final AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root view must be a CardView.
      final CardView rootView = (CardView) view;

      // The cast above runs between the two lookups, so a root that is not a card is reported as
      // ClassCastException before the label is checked.
      id = 2131297673;
      final TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      final ImageTextItemBinding binding = new ImageTextItemBinding(iconImage, label);
      binding.rootView = rootView;
      return binding;
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
