/*
 * Holds the suspended state of UiStateHandler.bindItems. Resuming it re-enters that method with
 * this object, which keeps the resume value and a flag word between calls.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.ui4.UiStateHandler;
import n6.Continuation;
import p6.ContinuationImpl;

public final class BoundContinuation extends ContinuationImpl {
    public RecyclerView recyclerView;
    public Object bindItems;
    /**
     * Only its sign bit is set in this class.
     */
    public int reset;
    public final UiStateHandler bound;

    public BoundContinuation(UiStateHandler uiStateHandler, Continuation continuation) {
        super(continuation);
        this.bound = uiStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.bindItems = obj;
        // Sets the sign bit to mark that the suspended call is being resumed.
        this.reset |= Integer.MIN_VALUE;
        return this.bound.bindItems(null, this);
    }
}
