/*
 * Groups a LinearLayout root with its RecyclerView; the constructor also takes a label TextView
 * but keeps only the container, which getRoot returns, and the list.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ContentListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView list;

    public ContentListBinding(
            @NonNull LinearLayout container,
            @NonNull TextView labelView, @NonNull RecyclerView listView) {
        this.container = container;
        this.list = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return container;
    }
}
