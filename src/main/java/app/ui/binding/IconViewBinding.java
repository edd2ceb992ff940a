/*
 * Binds a CardView holding one image: bind finds the icon, casts the root and stores it, or throws
 * a NullPointerException naming the icon id when the icon is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.R;
import app.bind.CompatHelpers;

public final class IconViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Marked non-null but set only in bind; the public constructor leaves it null.
   */
  @NonNull
  private View rootView;

  public IconViewBinding(@NonNull AppCompatImageView icon) {
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView icon = CompatHelpers.findViewInChildren(rootView, R.id.icon_image);
      if (icon == null) {
        break missingId;
      }

      // A missing icon is reported before the root type is checked here.
      CardView cardView = (CardView) rootView;

      IconViewBinding binding = new IconViewBinding(icon);
      binding.rootView = cardView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
