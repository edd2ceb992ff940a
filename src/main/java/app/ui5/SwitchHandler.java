/*
 * Provides callbacks for AccountEditFragment, with index choosing the role. Indices 0 and 1 react
 * to boolean changes by launching ToggleRebateNotice or ToggleRebateAction on the fragment's view
 * model. Any other index sets up the fragment's list: it registers layouts for Object and
 * BillAmountInput items, adds one plain Object item, and maps three clickable view ids to
 * RowClickHandler with indices 0, 1 and 2.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Modifier;

import adapter.RecyclerSetupScope;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import functions.Action2;
import app.ui.util.PercentFormatter;
import runtime.ClassLookup;
import app.ledger.state.BillAmountInput;
import app.ui4.ItemActions;
import viewmodel.AccountEditViewModel;
import app.sync2.ToggleRebateAction;
import app.sync2.ToggleRebateNotice;

public final class SwitchHandler implements Action2 {
    public final int index;
    public final AccountEditFragment owner;

    public SwitchHandler(AccountEditFragment accountEditFragment, int i) {
        this.index = i;
        this.owner = accountEditFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The first boolean is passed to the coroutine as the new value, and the second
                // decides whether anything is launched. A false second argument leaves the view
                // model untouched but still returns TRUE.
                if (((Boolean) obj2).booleanValue()) {
                    AccountEditViewModel viewModel = this.owner.getViewModel();
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new ToggleRebateNotice(viewModel, booleanValue, null), 3);
                }
                return Boolean.TRUE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (((Boolean) obj2).booleanValue()) {
                    AccountEditViewModel viewModel2 = this.owner.getViewModel();
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel2), null, 0, new ToggleRebateAction(viewModel2, booleanValue2, null), 3);
                }
                return Boolean.TRUE;
            default:
                RecyclerSetupScope setup = (RecyclerSetupScope) obj;
                // Each registered type gets a LayoutResolver whose second argument depends on
                // whether that type counts as an interface.
                if (PercentFormatter.isInterfaceTarget(setup, "$this$setup", (RecyclerView) obj2, "it", Object.class)) {
                    setup.interfaceTypes.put(ClassLookup.kotlinClass(Object.class), new LayoutResolver(2, 2));
                } else {
                    setup.classTypes.put(ClassLookup.kotlinClass(Object.class), new LayoutResolver(2, 3));
                }
                if (Modifier.isInterface(BillAmountInput.class.getModifiers())) {
                    setup.interfaceTypes.put(ClassLookup.kotlinClass(BillAmountInput.class), new LayoutResolver(2, 4));
                } else {
                    setup.classTypes.put(ClassLookup.kotlinClass(BillAmountInput.class), new LayoutResolver(2, 5));
                }
                // One plain Object instance is added as an item, matched by the Object
                // registration above.
                RecyclerSetupScope.addItem(setup, new Object());
                setup.onCreate = new ItemActions(15);
                setup.onBind = new ListItemBinder(15);
                AccountEditFragment accountEditFragment = this.owner;
                // The three ids map to RowClickHandler indices 0, 1 and 2, all sharing this setup
                // scope and owner.
                setup.onClick(new int[]{2131297617}, new RowClickHandler(setup, accountEditFragment));
                setup.onClick(new int[]{2131297692}, new RowClickHandler(accountEditFragment, setup, 1));
                setup.onClick(new int[]{2131297696}, new RowClickHandler(accountEditFragment, setup, 2));
                return UnitValue.INSTANCE;
        }
    }
}
