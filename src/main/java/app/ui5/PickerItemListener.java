/*
 * A Function2 with two roles, chosen by `type`. Type 0 configures the RecyclerView setup scope for
 * ItemRecord rows and registers a type-1 instance as the click handler. Any other type handles a
 * row click: it writes the clicked record's id into the DurationFragment's `duration` and
 * dismisses the fragment, so the fragment's onDismiss reports that id.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.ledger.state.ItemRecord;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.ui4.ItemActions;
import app.util.TypeChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PickerItemListener implements Function2 {
    public final int type;
    public final DurationFragment fragment;

    public PickerItemListener(DurationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        switch (this.type) {
            case 0:
                {
                    RecyclerSetupScope setup = (RecyclerSetupScope) receiver;
                    // Which map receives the ItemRecord layout resolver depends on isMultiType:
                    // typeBindings gets LayoutResolver(2, 4), and defaultBindings gets
                    // LayoutResolver(2, 5) otherwise.
                    if (TypeChecks.isMultiType(setup, "$this$setup", (RecyclerView) it, "it", ItemRecord.class)) {
                        setup.typeBindings.put(Reflection.createKotlinClass(ItemRecord.class), new LayoutResolver(2, 4));
                    } else {
                        setup.defaultBindings.put(Reflection.createKotlinClass(ItemRecord.class), new LayoutResolver(2, 5));
                    }
                    setup.actions = new ItemActions(10);
                    setup.itemBinder = new ListItemBinder(8);
                    // The new listener shares this fragment, so clicks on that child view of a row
                    // reach the default branch below.
                    setup.onClick(new int[]{2131297023}, new PickerItemListener(this.fragment, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ClickScope clickScope = (ClickScope) receiver;
                    ((Integer) it).intValue();
                    Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                    String duration = ((ItemRecord) clickScope.getItem()).id;
                    DurationFragment target = this.fragment;
                    // Assigned before dismiss so that onDismiss reads the new id rather than the
                    // old one.
                    target.duration = duration;
                    target.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
