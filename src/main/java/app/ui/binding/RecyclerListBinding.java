/*
 * Wraps a linear layout and the recycler view inside it as a binding, with no bind method, so
 * instances come from callers that already hold the views. getRoot returns the linear layout typed
 * as a plain View.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding(@NonNull final LinearLayout rootLayout, @NonNull
  final TextView ignoredTitleView, @NonNull final RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public android.view.View getRoot() {
    return rootLayout;
  }
}
