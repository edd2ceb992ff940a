package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill2.IndexedFlag;
import app.sync2.AccountViewModel;
import app.sync2.SetStateFlagAction;
import app.ui2.ClickActionLambda;

/**
 * Code 0 registers the IndexedFlag row types and click handling on the adapter. Any other code is
 * a toggle callback taking two Booleans.
 */
public final class ToggleHandler implements s6.p_2 {

    public final int code;
    public final AlarmFragment fragment;
    
    public ToggleHandler(AlarmFragment fragment, int code) {
        this.code = code;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.code) {
            case 0:
                y3.d_2 adapter = (y3.d_2) first;
                RecyclerView recyclerView = (RecyclerView) second;
                // Depending on this check, the IndexedFlag entry goes into map n or map m, never
                // both.
                if (f1.y_2.x(adapter, "$this$setup", recyclerView, "it", IndexedFlag.class)) {
                    StringResLambda string = new StringResLambda(2, 18);
                    adapter.n.put(t6.s_2.b(IndexedFlag.class), string);
                } else {
                    adapter.m.put(t6.s_2.b(IndexedFlag.class), new StringResLambda(2, 19));
                }
                adapter.g = new ViewHolderBinder(13);
                adapter.A(new int[]{2131296561}, new ClickActionLambda(21, fragment, adapter));
                return e6.q_2.a;
            default:
                boolean booleanValue = ((Boolean) first).booleanValue();
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                // The first value is stored only when the second is true. Either way the callback
                // returns TRUE.
                if (booleanValue2) {
                    AccountViewModel vm = this.fragment.getViewModel();
                    C6.D_2.t(androidx.lifecycle.d0_2.g(vm), null, 0, new SetStateFlagAction(vm, booleanValue, null), 3);
                }
                return Boolean.TRUE;
        }
    }
}
