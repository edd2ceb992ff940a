/*
 * Holds a LinearLayout root and its RecyclerView. Callers find both views themselves and pass them
 * to either constructor, which stores the same two fields, and getRoot returns the root they
 * passed.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public ItemListBinding(LinearLayout root, TextView button,
      RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  public ItemListBinding(LinearLayout root,
      RecyclerView listView) {
    this.root = root;
    this.recyclerView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
