/*
 * Two callbacks for a choice list, picked by kind. Kind 0 configures the list: it registers a
 * ResourceSwitchLambda under the Integer item type, sets a ListItemBinder, and registers a kind-1
 * ListSetupLambda for one view id. Kind 1 is that click handler: it passes the clicked item to the
 * fragment's ChoiceCallback when one is set, then calls X on the fragment.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ChoiceCallback;
import app.ui.util.PercentFormatter;

public final class ListSetupLambda implements x6.p_2 {
    public final int kind;
    public final ChoiceFragment fragment;

    public ListSetupLambda(ChoiceFragment choiceFragment, int kind) {
        this.kind = kind;
        this.fragment = choiceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                y3.d_2 recyclerSetupScope = (y3.d_2) obj;
                // isInterfaceType decides which map gets the entry: true stores
                // ResourceSwitchLambda kind 0 in n, and false stores kind 1 in m. Both kinds lead
                // to the same number inside ResourceSwitchLambda.
                if (PercentFormatter.isInterfaceType(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", Integer.class)) {
                    recyclerSetupScope.n.put(y6.t.b(Integer.TYPE), new ResourceSwitchLambda(2, 0));
                } else {
                    recyclerSetupScope.m.put(y6.t.b(Integer.TYPE), new ResourceSwitchLambda(2, 1));
                }
                recyclerSetupScope.g = new ListItemBinder(6);
                // The click handler shares this fragment, so it reaches the same callback.
                recyclerSetupScope.z(new int[]{2131297023}, new ListSetupLambda(this.fragment, 1));
                return j6.q_2.a;
            }
            default: {
                y3.b_2 clickScope = (y3.b_2) obj;
                ((Integer) obj2).intValue();
                y6.i_2.f(clickScope, "$this$onClick");
                ChoiceFragment choiceFragment = this.fragment;
                ChoiceCallback callback = choiceFragment.viewModel;
                if (callback != null) {
                    callback.invoke(clickScope.v());
                }
                // X runs after the callback, whether or not a callback was set.
                choiceFragment.X();
                return j6.q_2.a;
            }
        }
    }
}
