/*
 * Binds a card with three text views. bind casts the root before any lookup, so a wrong root type
 * fails before any missing child is reported. The three views are then found in order and the card
 * is attached to the new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class TripleTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private CardView rootView;

  public TripleTextBinding(@NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView thirdText) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextBinding bind(@NonNull final View view) {
    // The root view must be a CardView.
    final CardView rootView = (CardView) view;
    int id;
    missingId: {
      // If firstText and secondText exist but thirdText does not, id holds the third text's id
      // when the block is left, and the message names that view.
      id = 2131297728;
      final TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297729;
      final TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297730;
      final TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the root was already cast
      // above, so it is attached directly.
      final TripleTextBinding binding = new TripleTextBinding(firstText, secondText, thirdText);
      binding.rootView = rootView;
      return binding;
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
