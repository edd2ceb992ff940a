/*
 * Binds a LinearLayout that holds a RecyclerView and a text view. bind finds the list, then the
 * text, and on success casts and stores the root; a missing child yields a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.bind.CompatHelpers;

public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  /**
   * Null until bind stores it, so getRoot is non-null only for bindings that come from bind.
   */
  private LinearLayout root;

  public RecyclerTextBinding(@NonNull RecyclerView list, @NonNull TextView emptyText) {
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = CompatHelpers.findViewInChildren(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = CompatHelpers.findViewInChildren(rootView, R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only with both children found; a root of any other type throws ClassCastException
      // here.
      LinearLayout layout = (LinearLayout) rootView;

      RecyclerTextBinding binding = new RecyclerTextBinding(list, emptyText);
      binding.root = layout;
      return binding;
    }
    // If the list is missing, the text is never looked up, so the message names only the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
