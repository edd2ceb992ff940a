/*
 * Configures the adapter of the NumberListFragment grid (kind 0) and handles taps on one of its
 * click targets (any other kind). Kind 0 registers layouts for DayItem and ToggleItem, installs a
 * ListItemBinder and attaches click handlers to two view ids: ClickHandler for the first, and a
 * new PickerCallback of kind 1 for the second. That branch reports -1 through the fragment's
 * onSelected and then calls X.
 */
package app.ui5;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;
import app.ledger.state.DayItem;
import app.ledger.state.ToggleItem;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerCallback implements Function2 {
    public final int kind;
    public final NumberListFragment fragment;

    public PickerCallback(NumberListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
        case 0: {
            y3.d_2 adapter = (y3.d_2)obj;
            RecyclerView recyclerView = (RecyclerView)obj2;
            y6.i_2.f(adapter, "$this$setup");
            y6.i_2.f(recyclerView, "it");
            // The span lookup is installed only when the list uses a GridLayoutManager; any other
            // layout manager skips this step.
            GridLayoutManager gridLayoutManager = recyclerView.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager)recyclerView.getLayoutManager()) : null;
            if(gridLayoutManager != null) {
                gridLayoutManager.K = new F0.p_2(1);
            }

            // Register the item layouts, keyed by model type
            boolean isInterface = Modifier.isInterface(DayItem.class.getModifiers());
            Map interfaceTypes = adapter.n;
            Map modelTypes = adapter.m;
            if(isInterface) {
                interfaceTypes.put(y6.t.b(DayItem.class), new ItemCountConfig(2, 0x10));
            }
            else {
                modelTypes.put(y6.t.b(DayItem.class), new ItemCountConfig(2, 0x11));
            }

            if(Modifier.isInterface(ToggleItem.class.getModifiers())) {
                interfaceTypes.put(y6.t.b(ToggleItem.class), new ItemCountConfig(2, 0x12));
            }
            else {
                modelTypes.put(y6.t.b(ToggleItem.class), new ItemCountConfig(2, 0x13));
            }

            adapter.g = new ListItemBinder(11);
            adapter.z(new int[]{0x7F090135}, new ClickHandler(adapter, this.fragment, 17));
            adapter.z(new int[]{0x7F090136}, new PickerCallback(this.fragment, 1));
            return Unit.INSTANCE;
        }
        default: {
            y3.b_2 holder = (y3.b_2)obj;
            ((Integer)obj2).intValue();
            y6.i_2.f(holder, "$this$onClick");
            OnDismissCallback callback = this.fragment.onSelected;
            if(callback != null) {
                // -1 is not one of the day numbers 1 to 31 that the grid shows, so the receiver
                // can tell this choice apart from a day.
                callback.invoke(-1);
            }

            this.fragment.X();
            return Unit.INSTANCE;
        }
        }
    }
}
