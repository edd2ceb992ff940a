/*
 * Binds a LinearLayout row of five texts. bind requires two images and then five text views to be
 * present under the root, checked in order. It then casts the root and stores it on the binding
 * after construction. The first absent id becomes the resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.R;
import app.bind.CompatHelpers;

public final class FiveTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Filled only by bind; with the public constructor alone it stays null and getRoot returns null.
   */
  private LinearLayout root;

  public FiveTextBinding(@NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FiveTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The images are checked before any text, so a layout missing both an image and a text
      // reports the image.
      id = R.id.first_image;
      AppCompatImageView firstImage = CompatHelpers.findViewInChildren(rootView, R.id.first_image);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.last_image;
      AppCompatImageView lastImage = CompatHelpers.findViewInChildren(rootView, R.id.last_image);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = CompatHelpers.findViewInChildren(rootView, R.id.first_text);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = CompatHelpers.findViewInChildren(rootView, R.id.second_text);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = CompatHelpers.findViewInChildren(rootView, R.id.third_text);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = CompatHelpers.findViewInChildren(rootView, R.id.fourth_text);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = CompatHelpers.findViewInChildren(rootView, R.id.fifth_text);
      if (fifthText == null) {
        break missingId;
      }

      // The cast happens last, after all seven lookups, so a non-LinearLayout root with every
      // child present fails here with ClassCastException rather than with a missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      FiveTextBinding binding = new FiveTextBinding(firstText, secondText, thirdText,
          fourthText, fifthText);
      // Must follow construction because the constructor takes no root; skipping it leaves getRoot
      // returning null.
      binding.root = layout;
      return binding;
    }
    // If first_image exists but last_image does not, id is R.id.last_image here and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
