/*
 * Binds a LinearLayout item holding one required TextView: bind looks the label up under the root,
 * throws with its resource name if it is absent, and otherwise stores the cast root for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

public final class ItemLabelBinding implements ViewBinding {
  public final TextView label;

  /**
   * Only bind assigns it; a binding made with the constructor returns null from getRoot.
   */
  private LinearLayout rootView;

  public ItemLabelBinding(TextView label) {
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLabelBinding bind(View rootView) {
    // Looks up the required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131297598;
      TextView label = CompatHelpers.findViewInChildren(rootView, 2131297598);
      if (label == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the label was
      // found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      ItemLabelBinding binding = new ItemLabelBinding(label);
      binding.rootView = rootView2;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
