/*
 * Configures a recycler adapter for the select-detail screen. It registers the BillItem and
 * CardItem item types, sets the create and bind handlers, and wires three button ids to click
 * handlers. The flag and options fields reach only the bind handler, and the activity reaches only
 * the add-transaction click.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterTypes;
import app.base.UnitValue;
import app.calendar.util.ViewUtils;
import app.common.CommonViewUtils;
import app.fn.Action2;
import app.jvm.Reflection;
import app.ledger.state.BillItem;
import app.ledger.state.CardItem;
import app.recycler.RecyclerSetupScope;
import app.sync2.ItemOptions;
import app.ui2.SelectDetailActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class CategorySetupAction implements Action2 {
    public final boolean flag;
    public final ItemOptions options;
    public final SelectDetailActivity activity;

    public CategorySetupAction(boolean flag, ItemOptions options, SelectDetailActivity activity) {
        this.flag = flag;
        this.options = options;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object view) {
        RecyclerSetupScope setup = (RecyclerSetupScope) receiver;
        RecyclerView it = (RecyclerView) view;
        int mode = SelectDetailActivity.DEFAULT_MODE;
        boolean billIsInterface = AdapterTypes.isInterfaceType(setup, "$this$setup", it, "it", BillItem.class);
        Map typePool = setup.typePool;
        Map interfacePool = setup.interfacePool;
        // interface item types are kept apart from concrete ones
        if (billIsInterface) {
            interfacePool.put(Reflection.classOf(BillItem.class), new ItemOwner(2, 22));
        } else {
            typePool.put(Reflection.classOf(BillItem.class), new ItemOwner(2, 23));
        }
        // For CardItem the interface check reads the class modifiers directly, while BillItem goes
        // through AdapterTypes.isInterfaceType with the scope and view.
        if (Modifier.isInterface(CardItem.class.getModifiers())) {
            interfacePool.put(Reflection.classOf(CardItem.class), new ItemOwner(2, 24));
        } else {
            typePool.put(Reflection.classOf(CardItem.class), new ItemOwner(2, 25));
        }
        ViewUtils.registerObjectAdapter(setup);
        // Create and bind are assigned as fields, replacing any handlers set earlier on this
        // scope.
        setup.onCreate = new SwipeActionHandler(10);
        setup.onBind = new ActionHandler(this.flag, this.options, 0);
        CommonViewUtils.initializeState(setup);
        // The month and first-day buttons get SwipeActionHandler codes 11 and 12. The
        // add-transaction button gets an ActionLambda bound to the activity.
        setup.onClick(new int[]{R.id.bMonth}, new SwipeActionHandler(11));
        setup.onClick(new int[]{R.id.bFirstDay}, new SwipeActionHandler(12));
        setup.onClick(new int[]{R.id.bAddTransaction}, new ActionLambda(1, this.activity));
        return UnitValue.INSTANCE;
    }
}
