/*
 * A two-role callback for an AmountInputFragment's CountItem list, chosen by id. Id 0 configures
 * the list's setup scope, and any other id handles a row click. A row click stores the item's id
 * in the fragment's timestamp field, passes it to onConfirm when that is set, and dismisses the
 * fragment.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ClickScope;
import adapters.RecyclerSetupScope;
import app.ui.util.PercentFormatter;
import core.UnitValue;
import entities.CountItem;
import functions.Action2;
import functions.ActionBlock;
import runtime.Intrinsics;
import runtime.Reflection;

public final class SetupHandler implements Action2 {
    public final int id;
    public final AmountInputFragment owner;

    public SetupHandler(AmountInputFragment amountInputFragment, int id) {
        this.id = id;
        this.owner = amountInputFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        AmountInputFragment amountInputFragment = this.owner;
        switch (id) {
            case 0:
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) obj;
                // Validates the receivers and reports whether the item type is an interface.
                if (PercentFormatter.checkedIsInterface(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", CountItem.class)) {
                    recyclerSetupScope.interfaceCreators.put(Reflection.getKotlinClass(CountItem.class), new BindingFactory(2, 6));
                } else {
                    recyclerSetupScope.classCreators.put(Reflection.getKotlinClass(CountItem.class), new BindingFactory(2, 7));
                }
                // The scope's general handler acts on the same fragment.
                recyclerSetupScope.handler = new MultiActionHandler(6, amountInputFragment);
                // Clicks on that child view inside a row go to a new SetupHandler in click mode
                // that shares this fragment.
                recyclerSetupScope.bindClick(new int[]{2131297023}, new SetupHandler(amountInputFragment, 1));
                return UnitValue.instance;
            default:
                ClickScope clickScope = (ClickScope) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                CountItem countItem = (CountItem) clickScope.getItem();
                // The id is written to timestamp before the callback runs, so the callback and any
                // later reader see the chosen item.
                long itemId = amountInputFragment.timestamp = countItem.id;
                ActionBlock actionBlock = amountInputFragment.onConfirm;
                if (actionBlock != null) {
                    actionBlock.invoke(Long.valueOf(itemId));
                }
                amountInputFragment.dismissSelf();
                return UnitValue.instance;
        }
    }
}
