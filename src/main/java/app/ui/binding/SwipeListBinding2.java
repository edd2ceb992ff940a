package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

/**
 * Keeps the root layout and the swipe list. The image view given to the constructor is not stored.
 */
public final class SwipeListBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeMenuRecyclerView swipeRecyclerView;

  public SwipeListBinding2(@NonNull final LinearLayout rootLayout,
      @NonNull final AppCompatImageView ignoredIconImage,
      @NonNull final SwipeMenuRecyclerView swipeRecyclerView) {
    this.rootLayout = rootLayout;
    this.swipeRecyclerView = swipeRecyclerView;
  }
}
