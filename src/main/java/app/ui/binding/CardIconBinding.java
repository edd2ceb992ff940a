/*
 * Binds a card layout: bind looks up an icon and a caption under a CardView root and wraps them
 * with the card. It fails with a NullPointerException that names the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.R;
import app.bind.CompatHelpers;

public final class CardIconBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView caption;

  public CardIconBinding(@NonNull AppCompatImageView icon,
      @NonNull CardView card, @NonNull TextView caption) {
    this.icon = icon;
    this.card = card;
    this.caption = caption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return card;
  }

  @NonNull
  public static CardIconBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id holding the
    // view that was missing. The code after the block runs only on that path, because success
    // returns from inside.
    missingId: {
      id = R.id.card_icon;
      AppCompatImageView icon = CompatHelpers.findViewInChildren(rootView, R.id.card_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = CompatHelpers.findViewInChildren(rootView, R.id.image_container);
      if (imageContainer == null) {
        break missingId;
      }

      // The cast runs after the icon and container are found, so a root that is not a CardView
      // throws ClassCastException only when those two exist; a missing one is reported first.
      CardView card = (CardView) rootView;

      id = R.id.card_caption;
      TextView caption = CompatHelpers.findViewInChildren(rootView, R.id.card_caption);
      if (caption == null) {
        break missingId;
      }

      return new CardIconBinding(icon, card, caption);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/card_caption when only the caption is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
