/*
 * Two-argument callback for the recurring-task screen. Kind 0 configures a list scope: it maps
 * BillItem and CardItem to Binding entries, assigns listener fields and attaches handlers to three
 * view ids. Any other kind reads the current item from scope.v() and launches a DeleteBillTask for
 * it in the view model's scope. The setup branch creates a kind 1 instance of this class for one
 * id, so that id reaches the second branch. Both branches return the same unit value.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindDispatcher;
import app.common.ViewUtils;
import app.ledger.state.BillItem;
import app.ledger.state.CardItem;
import app.sync2.DeleteBillTask;
import app.sync2.ServiceHolder;
import helpers.EnumUtils;
import app.ui2.RecurTaskActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class RecyclerSetupHandler implements x6.p_2 {

    public final int kind;
    public final RecurTaskActivity fragment;

    public RecyclerSetupHandler(RecurTaskActivity fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j6.q_2 unit = j6.q_2.a;
        RecurTaskActivity activity = fragment;
        switch (kind) {
            case 0: {
                y3.d_2 scope = (y3.d_2) obj;
                RecyclerView rv = (RecyclerView) obj2;
                int mode = RecurTaskActivity.DEFAULT_TASK_ID;
                // The boolean from checkSetupArgs decides where BillItem goes. True stores
                // Binding(2, 26) in scope.n, and false stores Binding(2, 27) in scope.m, both
                // keyed by y6.t.b of the class.
                boolean skipPropertyCheck = EnumUtils.checkSetupArgs(scope, "$this$setup", rv, "it", BillItem.class);
                Map adapterMap = scope.m;
                Map propMap = scope.n;
                Class<?> cls = BillItem.class;
                if (skipPropertyCheck) {
                    Map targetMap = propMap;
                    Class<?> c = cls;
                    Object ref = y6.t.b(c);
                    Binding binding = new Binding(2, 26);
                    targetMap.put(ref, binding);
                } else {
                    Map targetMap = adapterMap;
                    Class<?> c = cls;
                    Object ref = y6.t.b(c);
                    Binding binding = new Binding(2, 27);
                    targetMap.put(ref, binding);
                }
                Class<?> clazz = CardItem.class;
                // CardItem's map is picked by reflection instead: an interface goes to scope.n
                // with Binding(2, 28), and a class goes to scope.m with Binding(2, 29).
                if (Modifier.isInterface(clazz.getModifiers())) {
                    Object ref = y6.t.b(clazz);
                    Binding binding = new Binding(2, 28);
                    propMap.put(ref, binding);
                } else {
                    Object ref = y6.t.b(clazz);
                    Binding binding = new Binding(2, 29);
                    adapterMap.put(ref, binding);
                }
                app.calendar.util.ViewUtils.registerObjectAdapter(scope);
                SwipeActionHandler swipeListener = new SwipeActionHandler(24);
                scope.f = swipeListener;
                BindDispatcher loadListener = new BindDispatcher(29);
                scope.g = loadListener;
                ViewUtils.initializeState(scope);
                SwipeActionHandler clickListener = new SwipeActionHandler(25);
                scope.z(new int[]{2131296512}, clickListener);
                // A kind 1 instance of this class, so the second branch runs for this id with the
                // same activity.
                RecyclerSetupHandler longListener = new RecyclerSetupHandler(activity, 1);
                scope.z(new int[]{2131296513}, longListener);
                SwipeActionHandler deleteListener = new SwipeActionHandler(26);
                scope.z(new int[]{2131297023}, deleteListener);
                break;
            }
            default: {
                y3.b_2 scope = (y3.b_2) obj;
                int position = ((Number) obj2).intValue();
                int mode = RecurTaskActivity.DEFAULT_TASK_ID;
                y6.i_2.f(scope, "$this$onClick");
                BillItem item = (BillItem) scope.v();
                // The view model is read at invocation time, and its scope runs the DeleteBillTask
                // for the item that scope.v() returned.
                ServiceHolder holder = (ServiceHolder) activity.viewModel.getValue();
                H6.D_2.t(androidx.lifecycle.d0_2.g(holder), null, 0, new DeleteBillTask(holder, item, null), 3);
                break;
            }
        }
        return unit;
    }
}
