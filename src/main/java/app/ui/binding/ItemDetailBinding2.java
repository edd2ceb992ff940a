/*
 * Binds a selectable card row: two images, a radio button and two text lines. bind looks them up
 * in a fixed order and aborts with the name of the first missing one. Once all five are found, it
 * sets the card root on the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

public final class ItemDetailBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatImageView secondImage;

  private CardView rootView;

  /**
   * Parameter order follows bind's lookup order: images, radio button, title, subtitle. That is
   * not the field declaration order.
   */
  public ItemDetailBinding2(@NonNull final AppCompatImageView firstImage,
      @NonNull final AppCompatImageView secondImage,
      @NonNull final AppCompatRadioButton radioButton, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding2 bind(@NonNull final View view) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw while id keeps the value
    // that failed.
    missingId: {
      id = 2131296647;
      final AppCompatImageView firstImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296838;
      final AppCompatImageView secondImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root view must be a CardView.
      final CardView rootView = (CardView) view;

      // Cast to AppCompatRadioButton, so the view at this id must be that type or a subclass, or
      // the cast throws ClassCastException.
      id = 2131297221;
      final AppCompatRadioButton radioButton = (AppCompatRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131297479;
      final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297480;
      final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      final ItemDetailBinding2 binding = new ItemDetailBinding2(firstImage, secondImage, radioButton, titleText, subtitleText);
      binding.rootView = rootView;
      return binding;
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
