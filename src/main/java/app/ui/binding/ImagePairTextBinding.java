/*
 * Binds a relative layout with two images and a text label. bind finds the two images, casts the
 * root, then finds the label. The first missing child ends the bind with an exception naming it,
 * and the root is attached to the binding after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImagePairTextBinding implements androidx.viewbinding.ViewBinding {
  private RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView secondImage;

  public ImagePairTextBinding(@NonNull final AppCompatImageView firstImage,
      @NonNull final AppCompatImageView secondImage, @NonNull final TextView label) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePairTextBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      id = 2131296863;
      final AppCompatImageView firstImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296882;
      final AppCompatImageView secondImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout.
      final RelativeLayout rootView = (RelativeLayout) view;

      // Looked up after the root cast, so a root of the wrong type fails with ClassCastException
      // even when this label is also missing.
      id = 2131297663;
      final TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      // The constructor takes the two images, then the label; rootView is set afterwards because
      // the constructor has no parameter for it.
      final ImagePairTextBinding binding = new ImagePairTextBinding(firstImage, secondImage, label);
      binding.rootView = rootView;
      return binding;
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
