/*
 * Binds a card row made of an icon, three text views, a CardTextView and a RoundProgressView. bind
 * checks each child in a fixed order and casts the root to a card right after the icon is found.
 * Once every child has been found, it attaches that card to the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.ui3.CardTextView;
import app.ui3.RoundProgressView;

public final class MixedItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final CardTextView contentView;

  @NonNull
  public final RoundProgressView actionView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Parameters are matched by type rather than by name. The RoundProgressView passed second is
   * stored as actionView, the CardTextView passed fourth as contentView, and titleView as
   * firstText.
   */
  public MixedItemBinding(@NonNull final AppCompatImageView iconImage,
      @NonNull final RoundProgressView contentView, @NonNull final TextView titleView,
      @NonNull final CardTextView actionView, @NonNull final TextView secondText,
      @NonNull final TextView thirdText) {
    this.iconImage = iconImage;
    this.actionView = contentView;
    this.firstText = titleView;
    this.contentView = actionView;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static MixedItemBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      id = 2131296892;
      final AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root view must be a CardView.
      final CardView rootView = (CardView) view;

      // Cast to RoundProgressView, so a view of another type at this id raises ClassCastException
      // instead of the missing-view error.
      id = 2131297214;
      final RoundProgressView actionView = (RoundProgressView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (actionView == null) {
        break missingId;
      }

      id = 2131297724;
      final TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297725;
      final CardTextView contentView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131297734;
      final TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297735;
      final TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (thirdText == null) {
        break missingId;
      }

      // Passes the progress view second and the card text view fourth, which is where the
      // constructor's parameter types expect them.
      final MixedItemBinding binding = new MixedItemBinding(iconImage, actionView, firstText, contentView, secondText, thirdText);
      binding.rootView = rootView;
      return binding;
    }
    // id is the last value tried. For example, if only the final text view is absent, id still
    // holds that view's id when the block is left, and the message names it.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
