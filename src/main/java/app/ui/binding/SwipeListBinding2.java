/*
 * Wraps a linear layout and a swipe-menu recycler view from the swipe library as a binding. It is
 * built directly from views the caller already holds.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public final class SwipeListBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /** The root layout under the name the pages read. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeMenuRecyclerView swipeRecyclerView;

  public SwipeListBinding2(@NonNull final LinearLayout rootLayout,
      @NonNull final AppCompatImageView ignoredIconImage,
      @NonNull final SwipeMenuRecyclerView swipeRecyclerView) {
    this.rootLayout = rootLayout;
    // root and rootLayout always refer to the same layout, and getRoot returns it as well, so
    // callers may use either name.
    this.root = rootLayout;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
