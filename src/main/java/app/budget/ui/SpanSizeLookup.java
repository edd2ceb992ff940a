package app.budget.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drake.brv.BindingAdapter;

/**
 * Span sizes of a grid list set up with a BindingAdapter. Kind 1 (the assets tab's sums): headers
 * and footers take the whole row, each sum one cell.
 */
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final BindingAdapter adapter;

    public SpanSizeLookup(int kind, BindingAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.adapter.isModel(position)) {
            return 1;
        }
        androidx.recyclerview.widget.RecyclerView rv = this.adapter.getRv();
        GridLayoutManager manager = rv == null ? null : (GridLayoutManager) rv.getLayoutManager();
        return manager == null ? 1 : manager.getSpanCount();
    }
}
