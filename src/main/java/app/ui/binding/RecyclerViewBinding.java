package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerViewBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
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
