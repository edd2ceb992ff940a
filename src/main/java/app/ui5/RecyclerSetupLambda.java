/*
 * Two-case callback for the SwatchPickerFragment list. Case 0 configures the adapter setup: it
 * registers a layout selector for List items with an int argument in map n or m, attaches a
 * MultiActionHandler, and routes clicks on card_item_btn_start to a case 1 instance. Case 1
 * handles such a click. When onClick.u() exceeds 5, it may check a fetched count first, then
 * either calls the fragment's X or launches an ItemClickTask. Both cases return the unit value.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.settings.SettingsHelper;
import app.calendar.util.ViewUtils;
import app.sync2.ReloadJob;
import app.sync2.RemoteConfigFetch;
import app.ui.util.PercentFormatter;

public final class RecyclerSetupLambda implements x6.p_2 {
    public final int caseIndex;
    public final SwatchPickerFragment owner;

    public RecyclerSetupLambda(SwatchPickerFragment swatchPickerFragment, int i) {
        this.caseIndex = i;
        this.owner = swatchPickerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j6.q_2 unitValue = j6.q_2.a;
        int proceed = 1;
        SwatchPickerFragment swatchPickerFragment = this.owner;
        switch (this.caseIndex) {
            case 0: {
                y3.d_2 setup = (y3.d_2) obj;
                RecyclerView view = (RecyclerView) obj2;
                SettingsHelper settingsHelper = SwatchPickerFragment.layoutSpec;
                // checkSetupArgs picks the map. True puts ItemLayoutSelector case 8 into n, and
                // false puts case 9 into m, both keyed by a List type whose single argument is an
                // int projection.
                if (PercentFormatter.checkSetupArgs(setup, "$this$setup", view, "it", List.class)) {
                    Map pool = setup.n;
                    int companion = D6.f_2.c;
                    D6.f_2 projection = ViewUtils.projectionOf(y6.t.b(int.class));
                    y6.d_2 listClass = y6.t.a(List.class);
                    List arguments = Collections.singletonList(projection);
                    y6.t.a.getClass();
                    pool.put(new y6.x_2(listClass, arguments), new ItemLayoutSelector(2, 8));
                } else {
                    Map pool = setup.m;
                    int companion = D6.f_2.c;
                    D6.f_2 projection = ViewUtils.projectionOf(y6.t.b(int.class));
                    y6.d_2 listClass = y6.t.a(List.class);
                    List arguments = Collections.singletonList(projection);
                    y6.t.a.getClass();
                    pool.put(new y6.x_2(listClass, arguments), new ItemLayoutSelector(2, 9));
                }
                // The object adapter is registered after the layout entry, followed by the item
                // handler and click wiring.
                ViewUtils.registerObjectAdapter(setup);
                setup.g = new MultiActionHandler(7, swatchPickerFragment);
                // The click handler is a new case 1 instance of this class bound to the same
                // fragment.
                setup.z(new int[]{R.id.card_item_btn_start}, new RecyclerSetupLambda(swatchPickerFragment, 1));
                return unitValue;
            }
            default: {
                y3.b_2 onClick = (y3.b_2) obj;
                ((Integer) obj2).getClass();
                SettingsHelper settingsHelper2 = SwatchPickerFragment.layoutSpec;
                y6.i_2.f(onClick, "$this$onClick");
                // Positions above 5 only go on while the fragment is active and the fetched count is positive.
                if (onClick.u() > 5) {
                    if (swatchPickerFragment != null && ViewUtils.isFragmentActive(swatchPickerFragment)) {
                        RemoteConfigFetch fetch = new RemoteConfigFetch(2, null);
                        // The fetch result is read as a Number. Zero or a negative value sets
                        // proceed to 0, and a ReloadJob is then launched through launchIoTask.
                        if (((Number) H6.D_2.x(n6.i_2.a, fetch)).intValue() <= 0) {
                            proceed = 0;
                        }
                        if (proceed == 0) {
                            ViewUtils.launchIoTask(new ReloadJob(swatchPickerFragment, null));
                        }
                    } else {
                        // A null or inactive fragment skips the fetch and counts as a refusal.
                        proceed = 0;
                    }
                    // Example: u() is 7, the fragment is active and the fetch yields 0. ReloadJob
                    // is launched, X is called and no ItemClickTask runs. With u() at 3, none of
                    // these checks run.
                    if (proceed == 0) {
                        swatchPickerFragment.X();
                        return unitValue;
                    }
                }
                // Reached when u() is 5 or less, or above 5 with proceed still 1. The task
                // receives the click context.
                H6.D_2.t(androidx.lifecycle.d0_2.e(swatchPickerFragment), null, 0, new ItemClickTask(onClick, null), 3);
                return unitValue;
            }
        }
    }
}
