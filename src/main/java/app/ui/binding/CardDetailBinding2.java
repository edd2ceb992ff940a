/*
 * Wraps one inflated card layout so callers reach eleven views inside it through typed fields
 * instead of repeated lookups. The static bind walks the inflated tree and checks that every
 * required child is present. Only then does it build an instance whose root is the card itself.
 * The constructor accepts views already found, and getRoot hands the card back to whoever attaches
 * it to a parent or screen. Every field is final, so the references cannot change once the binding
 * is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ui3.CardTextView;

public final class CardDetailBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final CardTextView detailView;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments come in the order bind finds them, which differs from the field declaration order;
   * the CardView passed second becomes the root.
   */
  public CardDetailBinding2(@NonNull final AppCompatImageView iconImage, @NonNull
  final CardView cardView, @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView thirdText, @NonNull final AppCompatTextView headerText,
      @NonNull final TextView fourthText, @NonNull final TextView fifthText,
      @NonNull final TextView sixthText, @NonNull final TextView seventhText,
      @NonNull final TextView eighthText, @NonNull final CardTextView detailView) {
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.headerText = headerText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  /**
   * Fails fast with a NullPointerException naming the first absent child, so a layout that no
   * longer matches this class breaks at bind time rather than on a later field access.
   */
  @NonNull
  public static CardDetailBinding2 bind(@NonNull final View view) {
    int id;
    // Every lookup breaks out of this block on null, and leaving the block early is the only way
    // to reach the throw below. At that point id still holds the id that was not found.
    missingId: {
      id = 2131296874;
      final AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      // Required to be present, but not kept in the binding.
      id = 2131297014;
      // A missing header layout still aborts the bind, even though the reference is dropped
      // afterwards.
      final LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a root that is not a CardView raises
      // ClassCastException only once those two children were found.
      final CardView cardView = (CardView) view;

      id = 2131297642;
      final TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297643;
      final TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297644;
      final TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297645;
      final AppCompatTextView headerText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131297647;
      final TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131297648;
      final TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131297649;
      final TextView sixthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131297650;
      final TextView seventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131297651;
      final TextView eighthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131297706;
      final CardTextView detailView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (detailView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is what lets every
      // field be marked NonNull.
      return new CardDetailBinding2(iconImage, cardView, firstText, secondText, thirdText, headerText, fourthText, fifthText, sixthText, seventhText, eighthText, detailView);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
