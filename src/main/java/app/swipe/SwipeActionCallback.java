/*
 * Drives drag and swipe for a BindingAdapter list. Movement flags come from each model's count;
 * while swiping only the child tagged "swipe" is shifted, and clearView undoes translation and
 * elevation. onMove reorders the adapter's mutable model list, corrects for header rows, and
 * records the holders involved.
 */
package app.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;
import java.util.WeakHashMap;

import app.model.Countable;

import recycler.BaseViewHolder;
import recycler.ItemTouchCallback;

import app.bill.ui.AppUtils;

import viewcompat.ViewElevationCompat;
import viewcompat.ViewProperties;

public class SwipeActionCallback extends ItemTouchCallback {

    public int flags;
    public BindingViewHolder dragSource;
    public BindingViewHolder dragTarget;
    /**
     * Set from the target's item id on the first successful move only; later moves leave it
     * unchanged. The long id is narrowed to int.
     */
    public Integer firstTargetId;

    public SwipeActionCallback() {
        maxScrollSpeed = -1;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, BaseViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // For action state 1 a child tagged "swipe" slides by dX while the rest of the row stays
        // put. Without such a child, and for every other state, the base drawing runs.
        if (actionState == 1) {
            View viewFindViewWithTag = viewHolder.itemView.findViewWithTag("swipe");
            if (viewFindViewWithTag != null) {
                viewFindViewWithTag.setTranslationX(dX);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public final void clearView(RecyclerView recyclerView, BaseViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        // restore the elevation that was stored in the tag while the item was moved
        Object previousElevation = itemView.getTag(2131296836);
        if (previousElevation instanceof Float) {
            float elevation = (Float) previousElevation;
            WeakHashMap animatorMap = ViewProperties.animatorMap;
            ViewElevationCompat.setElevation(itemView, elevation);
        }
        // The tag is cleared even when it held no Float, so a later clearView never reapplies a
        // stale elevation.
        itemView.setTag(2131296836, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        View viewFindViewWithTag = itemView.findViewWithTag("swipe");
        if (viewFindViewWithTag != null) {
            viewFindViewWithTag.setTranslationX(0.0f);
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, BaseViewHolder viewHolder) {
        int count = 0;
        if (viewHolder instanceof BindingViewHolder) {
            Object model = ((BindingViewHolder) viewHolder).getModel();
            if (model instanceof Countable) {
                count = ((Countable) model).getCount();
            }
        }
        // The count goes into both the high and low 16 bits. For example, a count of 3 gives
        // 0x30003 (196611), and a model that is not Countable gives 0. Counts above 0xFFFF spill
        // from the low half into the high half.
        return count << 16 | count;
    }

    public void onItemSwapped(BindingViewHolder source, BindingViewHolder target) {
        // hook for subclasses
    }

    public boolean onMove(RecyclerView recyclerView, BaseViewHolder source, BaseViewHolder target) {
        BindingAdapter bindingAdapter = AppUtils.getBindingAdapter(recyclerView);
        int childAdapterPosition = RecyclerView.I(source.itemView);
        int childAdapterPosition2 = RecyclerView.I(target.itemView);
        List list = bindingAdapter.getModels();
        // A list that is not mutable is treated as absent, so the move is refused.
        if (!TypeIntrinsics.isMutableList(list)) {
            list = null;
        }
        if (list != null && (source instanceof BindingViewHolder) && (target instanceof BindingViewHolder) && !bindingAdapter.isHeader(childAdapterPosition2) && !bindingAdapter.isFooter(childAdapterPosition2)) {
            // Adapter positions include header rows, so headers are subtracted to get list
            // indices. With 2 headers, source 3 and target 5 give indices 1 and 3: the model is
            // removed at 1 and reinserted at 3.
            int size = childAdapterPosition - bindingAdapter.getHeaders().size();
            int size2 = childAdapterPosition2 - bindingAdapter.getHeaders().size();
            Object moved = list.get(size);
            list.remove(size);
            list.add(size2, moved);
            bindingAdapter.notifyItemMoved(childAdapterPosition, childAdapterPosition2);
            if (this.firstTargetId == null) {
                this.firstTargetId = (int) ((BindingViewHolder) target).getItemId();
            }
            this.dragSource = (BindingViewHolder) source;
            this.dragTarget = (BindingViewHolder) target;
            return true;
        }
        return false;
    }
}
