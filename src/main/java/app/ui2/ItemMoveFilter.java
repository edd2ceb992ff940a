package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.swipe.SwipeActionCallback;

import jvm.Intrinsics;

import recycler.ItemHolder;

/**
 * Every kind behaves the same way. kind only tells instances apart.
 */
public final class ItemMoveFilter extends SwipeActionCallback {
    public final int kind;

    public ItemMoveFilter(int kind) {
        super();
        this.kind = kind;
    }

    // Header rows can neither be dragged nor take a dragged row's place
    @Override
    public final boolean onMove(RecyclerView recyclerView, ItemHolder source, ItemHolder target) {
        switch (kind) {
            case 0:
                // These checks throw on a null recyclerView or source before any view type is
                // read. target is not checked.
                Intrinsics.checkParameter(recyclerView, "recyclerView");
                Intrinsics.checkParameter(source, "source");
                // Returning false refuses the move. Otherwise the base class decides.
                if (source.viewType == R.layout.category_header || target.viewType == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            case 1:
                Intrinsics.checkParameter(recyclerView, "recyclerView");
                Intrinsics.checkParameter(source, "source");
                if (source.viewType == R.layout.category_header || target.viewType == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            case 2:
                Intrinsics.checkParameter(recyclerView, "recyclerView");
                Intrinsics.checkParameter(source, "source");
                if (source.viewType == R.layout.category_header || target.viewType == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            case 3:
                Intrinsics.checkParameter(recyclerView, "recyclerView");
                Intrinsics.checkParameter(source, "source");
                if (source.viewType == R.layout.category_header || target.viewType == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
            default:
                Intrinsics.checkParameter(recyclerView, "recyclerView");
                Intrinsics.checkParameter(source, "source");
                if (source.viewType == R.layout.category_header || target.viewType == R.layout.category_header) {
                    return false;
                } else {
                    return super.onMove(recyclerView, source, target);
                }
        }
    }
}
