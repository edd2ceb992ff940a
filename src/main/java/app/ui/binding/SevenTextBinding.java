/*
 * Binds a CardView holding a linear list of seven text views. bind uses the androidx child search
 * to require the list and then each text in order, failing with a NullPointerException that names
 * the first absent id. getRoot is not stored; it walks up from the first text to the nearest
 * CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import app.R;

public final class SevenTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  public SevenTextBinding(@NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven) {
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /** The card that holds the seven texts (the bound root; bind casts it to CardView). */
  @Override
  @NonNull
  public View getRoot() {
    // Starts from textOne, so the result depends on where that view sits when getRoot is called,
    // not when bind ran.
    View view = this.textOne;
    // Climbs while the current view is not a CardView and its parent is a View. Example: textOne
    // inside text_list inside the card goes textOne, then text_list, then the card, and stops
    // there. With no CardView above it, the loop stops at the topmost View whose parent is not a
    // View and returns that view.
    while (!(view instanceof CardView) && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** The name the list callers look the bind method up by (reflectively, "a"). */
  @NonNull
  public static SevenTextBinding a(@NonNull View rootView) {
    return bind(rootView);
  }

  @NonNull
  public static SevenTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.text_list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, R.id.text_list);
      if (list == null) {
        break missingId;
      }

      // The root type is checked after the list lookup and before the texts, so a non-CardView
      // root fails with ClassCastException once text_list exists.
      CardView cardView = (CardView) rootView;

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, R.id.text_one);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, R.id.text_two);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, R.id.text_three);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, R.id.text_four);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, R.id.text_five);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, R.id.text_six);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, R.id.text_seven);
      if (textSeven == null) {
        break missingId;
      }

      // Only the seven texts are passed; getRoot finds the card again on each call.
      return new SevenTextBinding(textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven);
    }
    // If text_four is absent, id was last set to R.id.text_four and the message names it, even if
    // later texts are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
