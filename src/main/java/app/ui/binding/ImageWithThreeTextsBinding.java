/*
 * Binds a card with an image and three texts: bind checks icon, title, subtitle and caption in
 * that order under a CardView root. It stores the root after building the binding. The first child
 * not found decides the NullPointerException message, through the resource name of its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.R;
import app.bind.CompatHelpers;

public final class ImageWithThreeTextsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  /**
   * Assigned by bind after the constructor runs; getRoot returns null for an instance made any
   * other way.
   */
  private CardView rootView;

  public ImageWithThreeTextsBinding(@NonNull AppCompatImageView icon, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView caption) {
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWithThreeTextsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = CompatHelpers.findViewInChildren(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between the icon and title lookups, so a non-CardView root fails with
      // ClassCastException once the icon exists, before the texts are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.title;
      TextView title = CompatHelpers.findViewInChildren(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = CompatHelpers.findViewInChildren(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = CompatHelpers.findViewInChildren(rootView, R.id.caption);
      if (caption == null) {
        break missingId;
      }

      ImageWithThreeTextsBinding binding =
          new ImageWithThreeTextsBinding(icon, title, subtitle, caption);
      binding.rootView = cardView;
      return binding;
    }
    // For example, a layout lacking both subtitle and caption breaks at subtitle, so only the
    // subtitle's name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
