/*
 * A touch callback for BindingAdapter lists that lets rows be dragged to reorder and swiped.
 * Movement flags come from each row's DraggableItem model. moveItem reorders the adapter's model
 * list, notifies the adapter and records the holders involved. While swiping, onChildDraw moves
 * only a child tagged "swipe", and clearSwipe undoes that translation along with any stored
 * elevation.
 */
package app.swipe;

import app.calendar.util.CalendarUtils;
import app.compat.ViewHelper;
import app.compat.ViewHelperApi21;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.listitem.DraggableItem;
import app.recycler.RowHolder;
import app.recycler.TouchCallback;
import app.runtime.TypeChecks;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.WeakHashMap;

public class SwipeCallback extends TouchCallback {

    public int swipeDirection;
    /**
     * Each successful moveItem sets this and targetHolder to the holders of that move.
     */
    public BindingViewHolder draggedHolder;
    public BindingViewHolder targetHolder;
    /**
     * Assigned only while null, so after the first successful move it keeps that move's target
     * position.
     */
    public Integer pendingTag;

    public SwipeCallback() {
        cachedMaxScrollSpeed = -1;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView,
                        RowHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // While swiping, only the child tagged "swipe" is moved
            View swipeView = viewHolder.itemView.findViewWithTag("swipe");
            if (swipeView != null) {
                swipeView.setTranslationX(dX);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    public final void clearSwipe(RecyclerView recyclerView, RowHolder viewHolder) {
        View itemView = viewHolder.itemView;
        // The saved elevation is restored before its tag is cleared. A missing or non-Float value
        // leaves elevation unchanged.
        Object elevationValue = itemView.getTag(R.id.swipe_item_elevation);
        if (elevationValue instanceof Float) {
            float elevation = ((Float) elevationValue).floatValue();
            WeakHashMap animators = ViewHelper.animators;
            ViewHelperApi21.setElevation(itemView, elevation);
        }
        
        itemView.setTag(R.id.swipe_item_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);

        // The tagged child is reset too, because during a swipe onChildDraw translates that child
        // instead of the row.
        View swipeContainer = itemView.findViewWithTag("swipe");
        if (swipeContainer != null) {
            swipeContainer.setTranslationX(0.0F);
        }
    }

    public final int computeFlags(RecyclerView recyclerView, RowHolder viewHolder) {
        int movementFlags = 0;
        if (viewHolder instanceof BindingViewHolder) {
            Object item = ((BindingViewHolder) viewHolder).getModel();
            if (item instanceof DraggableItem) {
                movementFlags = ((DraggableItem) item).getDragFlags();
            }
        }

        // The same flags fill both the low 16 bits and the bits above them. Drag flags of 3 give 3
        // << 16 | 3 = 196611. Rows without a DraggableItem model get 0.
        return movementFlags << 16 | movementFlags;
    }

    // Empty hook; subclasses may override it
    public void onItemMoved(BindingViewHolder source, BindingViewHolder target) {
    }

    public boolean moveItem(RecyclerView recyclerView, RowHolder draggedViewHolder, RowHolder targetViewHolder) {
        BindingAdapter scope =
                CalendarUtils.getBindingAdapter(recyclerView);

        int fromGlobal = RecyclerView.I(draggedViewHolder.itemView);
        int toGlobal = RecyclerView.I(targetViewHolder.itemView);

        // 1. Must have a mutable items list
        List items = scope.getModels();
        if (!TypeChecks.isMutableList(items)) {
            items = null;
        }
        if (items == null) return false;

        // 2. Both holders must be ClickScope
        if (!(draggedViewHolder instanceof BindingViewHolder)) return false;
        if (!(targetViewHolder instanceof BindingViewHolder)) return false;

        // 3. Target must not be a header or footer
        if (scope.isFooter(toGlobal)) return false;
        if (scope.isHeader(toGlobal)) return false;

        // Adapter positions count headers, so both are shifted to model indices. With 2 headers, a
        // move from 3 to 5 becomes a move from 1 to 3.
        int fromData = fromGlobal - scope.getHeaders().size();
        int toData = toGlobal - scope.getHeaders().size();

        // Move the model within the list
        Object fromElement = items.get(fromData);
        // Removing and then inserting at toData lands the element there in either direction.
        // [A,B,C,D] moving 1 to 3 gives [A,C,D], then [A,C,D,B].
        items.remove(fromData);
        items.add(toData, fromElement);

        // The notification uses adapter positions, not model indices.
        scope.notifyItemMoved(fromGlobal, toGlobal);

        if (pendingTag == null) {
             pendingTag = ((BindingViewHolder) targetViewHolder).getPosition();
        }

         draggedHolder = (BindingViewHolder) draggedViewHolder;
         targetHolder = (BindingViewHolder) targetViewHolder;

        return true;
    }
}
