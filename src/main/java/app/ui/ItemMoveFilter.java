/*
 * Drag callback that rejects any move where the source or target holder's f value equals one fixed
 * constant. Otherwise it returns the base callback's onMove result. Its five switch branches,
 * cases 0 to 3 and default, contain identical code, so the variant passed to the constructor does
 * not change the outcome.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemMoveFilter extends com.drake.brv.listener.DefaultItemTouchCallback {

    /**
     * Set by the caller; every value, including ones outside 0 to 3, reaches the same check.
     */
    public final int variant;

    public ItemMoveFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, F0.j0_2 source, F0.j0_2 target) {
        switch (variant) {
            case 0: {
                // Only recyclerView and source are null-checked. target is read directly, so a
                // null target fails with a NullPointerException on the f access.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                boolean sourceHeader = source.f == 2131493092;
                boolean targetHeader = target.f == 2131493092;
                // A match on either side blocks the move. A matching source with a non-matching
                // target still gives true, and onMove returns false without consulting the base
                // class.
                boolean blocked = sourceHeader || targetHeader;
                if (!blocked) {
                    // When neither side matches, the base class decides and its result is returned
                    // unchanged.
                    return super.onMove(recyclerView, source, target);
                }
                return false;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                boolean sourceHeader = source.f == 2131493092;
                boolean targetHeader = target.f == 2131493092;
                boolean blocked = sourceHeader || targetHeader;
                if (!blocked) {
                    return super.onMove(recyclerView, source, target);
                }
                return false;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                boolean sourceHeader = source.f == 2131493092;
                boolean targetHeader = target.f == 2131493092;
                boolean blocked = sourceHeader || targetHeader;
                if (!blocked) {
                    return super.onMove(recyclerView, source, target);
                }
                return false;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                boolean sourceHeader = source.f == 2131493092;
                boolean targetHeader = target.f == 2131493092;
                boolean blocked = sourceHeader || targetHeader;
                if (!blocked) {
                    return super.onMove(recyclerView, source, target);
                }
                return false;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                boolean sourceHeader = source.f == 2131493092;
                boolean targetHeader = target.f == 2131493092;
                boolean blocked = sourceHeader || targetHeader;
                if (!blocked) {
                    return super.onMove(recyclerView, source, target);
                }
                return false;
            }
        }
    }
}
