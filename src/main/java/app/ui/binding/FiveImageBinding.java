/*
 * Binds a card layout holding five image views, giving callers a typed reference to each. bind
 * looks the images up one after another and stops at the first one that is absent. When all five
 * are found, it casts the root to a card and attaches it to the new binding before returning it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class FiveImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  /**
   * Not final and not a constructor argument: only bind assigns it, right after construction, and
   * the constructor leaves it unset.
   */
  private CardView root;

  public FiveImageBinding(@NonNull final AppCompatImageView firstImage,
      @NonNull final AppCompatImageView secondImage, @NonNull final AppCompatImageView thirdImage,
      @NonNull final AppCompatImageView fourthImage, @NonNull final AppCompatImageView fifthImage) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FiveImageBinding bind(@NonNull final View view) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block the throw names
    // exactly the image that was missing. The images are checked in order, first to fifth.
    missingId: {
      id = 2131296877;
      final AppCompatImageView firstImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296878;
      final AppCompatImageView secondImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296879;
      final AppCompatImageView thirdImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131296880;
      final AppCompatImageView fourthImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131296881;
      final AppCompatImageView fifthImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (fifthImage == null) {
        break missingId;
      }

      // The root view must be a CardView.
      final CardView rootView = (CardView) view;
      // The root is attached after construction because the constructor takes only the five
      // images.
      final FiveImageBinding binding = new FiveImageBinding(firstImage, secondImage, thirdImage, fourthImage, fifthImage);
      binding.root = rootView;
      return binding;
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
