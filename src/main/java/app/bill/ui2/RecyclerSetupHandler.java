/*
 * Provides two-argument callbacks for the ledger detail list. The default action sets up a
 * BindingAdapter: it registers item layouts for the first and second category models and installs
 * a bind handler and two click handlers. One of those click handlers is a RecyclerSetupHandler
 * with action 0. That handler takes the clicked holder and position and starts a bill screen for
 * that row's second-level category.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;


import app.ui2.ClickDispatcher;
import helpers.EnumUtils;

public final class RecyclerSetupHandler implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final LedgerDetailFragment owner;
    public RecyclerSetupHandler(LedgerDetailFragment owner, int i1) { this.action = i1; this.owner = owner; }

    @Override
    public final Object invoke(Object obj, Object position) {
        switch (this.action) {
            case 0:
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                // The item at the clicked position is cast to the second-level category type. This
                // handler is registered only on last_layout.
                app.backup.BudgetSecondCategory secondCategory = (app.backup.BudgetSecondCategory) EnumUtils.getItem((Integer) position, holder, "$this$onClick");
                int none = app.screens.HomeSelectActivity.NONE;
                app.ui2.ActionLambda action = new app.ui2.ActionLambda(27, owner, secondCategory);
                app.bill.BillUtil.startBillActivity(holder.itemView, action);
                return kotlin.Unit.INSTANCE;
            default:
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) obj;
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) position;
                // Interface models are registered in the interface pool and concrete classes in
                // the type pool. The first category is checked through a helper, the second
                // directly with Modifier.isInterface. Each branch uses its own label function
                // code.
                boolean first = EnumUtils.isInterfaceModel(adapter, "$this$setup", recyclerView, "it", app.backup.BudgetFirstCategory.class);
                java.util.Map map1 = adapter.getTypePool();
                java.util.Map map2 = adapter.getInterfacePool();
                if (first) {
                    map2.put(runtime.ClassRefs.getKotlinClass(app.backup.BudgetFirstCategory.class), new app.budget.ui.ResourceLabelFunction(2, 18));
                } else {
                    map1.put(runtime.ClassRefs.getKotlinClass(app.backup.BudgetFirstCategory.class), new app.budget.ui.ResourceLabelFunction(2, 19));
                }
                if (java.lang.reflect.Modifier.isInterface(app.backup.BudgetSecondCategory.class.getModifiers())) {
                    map2.put(runtime.ClassRefs.getKotlinClass(app.backup.BudgetSecondCategory.class), new app.budget.ui.ResourceLabelFunction(2, 20));
                } else {
                    map1.put(runtime.ClassRefs.getKotlinClass(app.backup.BudgetSecondCategory.class), new app.budget.ui.ResourceLabelFunction(2, 21));
                }
                ViewUtils.registerObjectAdapter(adapter);
                adapter.onBind(new app.bill.db.ActionHandler(18));
                adapter.onClick(new int[]{R.id.tag_layout}, new ClickDispatcher(10));
                // Clicks on last_layout come back to this class as action 0, with the holder and
                // its position.
                adapter.onClick(new int[]{R.id.last_layout}, new app.bill.ui2.RecyclerSetupHandler(owner, 0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
