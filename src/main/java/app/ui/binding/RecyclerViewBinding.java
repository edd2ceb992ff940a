package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bill editor's name for the list of one pager page (layout item_bill_fst_category_ui_state,
   * whose root is the list, id item_recycler_view).
   */
  @NonNull
  public final RecyclerView rvBillEditSecCategory;

  public RecyclerViewBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    this.rvBillEditSecCategory = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return recyclerView;
  }

  /** The name the list callers look the bind method up by (reflectively, "a"). */
  @NonNull
  public static RecyclerViewBinding a(@NonNull View rootView) {
    return bind(rootView);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // The root itself is the RecyclerView; any other view type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerViewBinding(recyclerView);
  }
}
