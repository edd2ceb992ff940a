/*
 * Pairs a linear layout root with the recycler view it holds, built from views the caller already
 * has. getRoot returns the same layout as rootLayout and keeps its LinearLayout type for callers.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerPanelBinding(@NonNull final LinearLayout rootLayout, @NonNull
  final TextView ignoredTitleView, @NonNull final RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  /** The sheet's root layout. */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
