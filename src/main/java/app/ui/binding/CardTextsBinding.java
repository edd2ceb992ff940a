/*
 * Binds a card with an icon and two text lines: bind finds each required child under the root,
 * casts the root to CardView and builds the binding, which returns that card from getRoot. The
 * lookups run in a fixed order and stop at the first absent view, whose resource name goes into a
 * NullPointerException.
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

public final class CardTextsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public CardTextsBinding(@NonNull AppCompatImageView icon,
      @NonNull CardView card, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.icon = icon;
    this.card = card;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return card;
  }

  @NonNull
  public static CardTextsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView icon = CompatHelpers.findViewInChildren(rootView, R.id.item_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = CompatHelpers.findViewInChildren(rootView, R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      // The cast comes after the icon and text container checks, so a wrong root type is reported
      // as ClassCastException only once those two views are present.
      CardView card = (CardView) rootView;

      id = R.id.card_first_text;
      TextView firstText = CompatHelpers.findViewInChildren(rootView, R.id.card_first_text);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.card_second_text;
      TextView secondText = CompatHelpers.findViewInChildren(rootView, R.id.card_second_text);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field is non-null here.
      return new CardTextsBinding(icon, card, firstText, secondText);
    }
    // id still holds the last id assigned, so if firstText is found but secondText is not, the
    // message names card_second_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
