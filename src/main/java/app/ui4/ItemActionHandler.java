/*
 * Two-argument callback for a list-tab fragment whose action code picks its job. Action 0 handles
 * a click on a BillItem row by launching BillItemClickTask for the fragment's view model. Any
 * other value configures the recycler setup scope: it registers layout lambdas for BillItem and
 * CardItem, binds rows through PageBindingHandler action 0, and wires click handlers, one of which
 * is a new instance of this class with action 0. Both paths return UnitValue.INSTANCE.
 */
package app.ui4;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ClickScope;
import adapter.RecyclerSetupScope;
import async.CoroutineLauncher;
import app.click.ActionLambda;
import common.ListHelpers;
import core.UnitValue;
import functions.Action2;
import app.ui.ClickHandler;
import app.ui.ItemStateSetter;
import app.ledger.state.BillItem;
import app.ledger.state.CardItem;
import models.BillItemClickTask;
import app.sync2.RecordListState;
import runtime.Reflection;
import scopes.ScopeChecks;
import utils.ViewUtils;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class ItemActionHandler implements Action2 {
    public final int action;
    public final ListTabFragment fragment;

    public ItemActionHandler(ListTabFragment listTabFragment, int i) {
        this.action = i;
        this.fragment = listTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                ClickScope onClick = (ClickScope) obj;
                BillItem billItem = (BillItem) ScopeChecks.requireModel((Integer) obj2, onClick, "$this$onClick");
                RecordListState viewModel = this.fragment.getViewModel();
                // The task is launched and not awaited, so the click returns at once; the task
                // receives both the view model and the clicked item.
                CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new BillItemClickTask(viewModel, billItem, null), 3);
                return UnitValue.INSTANCE;
            default:
                RecyclerSetupScope setup = (RecyclerSetupScope) obj;
                boolean isInterface = ScopeChecks.isInterfaceSetup(setup, "$this$setup", (RecyclerView) obj2, "it", BillItem.class);
                Map map = setup.classPool;
                Map map2 = setup.interfacePool;
                // Layout ids follow the pool: BillItem uses 20 for the interface pool or 21 for
                // the class pool, and CardItem uses 22 or 23.
                if (isInterface) {
                    map2.put(Reflection.typeOf(BillItem.class), new ItemLayoutLambda(2, 20));
                } else {
                    map.put(Reflection.typeOf(BillItem.class), new ItemLayoutLambda(2, 21));
                }
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    map2.put(Reflection.typeOf(CardItem.class), new ItemLayoutLambda(2, 22));
                } else {
                    map.put(Reflection.typeOf(CardItem.class), new ItemLayoutLambda(2, 23));
                }
                ViewUtils.registerObjectAdapter(setup);
                ListTabFragment listTabFragment = this.fragment;
                setup.onBind = new PageBindingHandler(listTabFragment, 0);
                ListHelpers.initializeState(setup);
                setup.onClick(new int[]{2131296512}, new ActionLambda(11));
                // Clicks on this view id come back to this class with action 0, the BillItem
                // branch above.
                setup.onClick(new int[]{2131296513}, new ItemActionHandler(listTabFragment, 0));
                setup.onClick(new int[]{2131297023}, new ActionLambda(12));
                setup.addLayout(2131493102);
                // ClickHandler variant 11 receives the setup scope itself as well as the fragment.
                setup.onClick(new int[]{2131296906}, new ClickHandler(setup, listTabFragment, 11));
                setup.onCreate = new ItemStateSetter(setup, 2);
                return UnitValue.INSTANCE;
        }
    }
}
