/*
 * Drag-and-drop guard for BindingAdapter lists. A move is refused whenever the dragged row or the
 * row it would replace uses the category_header layout, and every other move is left to the
 * SwipeActionCallback base class. The kind field is stored, but all five branches run the same
 * check, so every kind behaves alike.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.swipe.SwipeActionCallback;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter.BindingViewHolder;

public final class ItemMoveFilter extends SwipeActionCallback {
    public final int kind;

    public ItemMoveFilter(int kind) {
        super();
        this.kind = kind;
    }

    // Header rows can neither be dragged nor take a dragged row's place
    @Override
    public final boolean onMove(RecyclerView recyclerView, BindingViewHolder source, BindingViewHolder target) {
        // Changing one branch alone makes that kind differ from the rest; every kind above 3 takes
        // the default branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(source, "source");
                // Returning false reports that no move happened, so the header keeps its place;
                // for example, dragging a record onto a section's header is refused. The check
                // looks at layout type only, so header rows themselves can never start a move
                // either.
                if (source.getItemViewType() == R.layout.category_header || target.getItemViewType() == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(source, "source");
                if (source.getItemViewType() == R.layout.category_header || target.getItemViewType() == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(source, "source");
                if (source.getItemViewType() == R.layout.category_header || target.getItemViewType() == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            case 3:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(source, "source");
                if (source.getItemViewType() == R.layout.category_header || target.getItemViewType() == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(source, "source");
                if (source.getItemViewType() == R.layout.category_header || target.getItemViewType() == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
        }
    }
}
