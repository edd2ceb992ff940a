/*
 * Implements four two-argument callbacks for SwipeListFragment, and the index given at
 * construction picks the branch. Index 0 turns a pair of booleans into a sync counter value of 1
 * or 2. Index 1 configures the recycler for ListHeaderItem rows and wires row clicks, creating
 * instances with indexes 2 and 3 for the delete and convert buttons. Index 2 passes the clicked
 * item to DeleteCardCoroutine. Any other index opens ConverterFragment on the clicked item. Every
 * branch works on the fragment passed at construction.
 */
package app.ui5;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionHandler;
import app.calendar.util.ViewUtils;
import app.ledger.state.ListHeaderItem;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.support.LambdaArgs;
import app.sync2.DeleteCardCoroutine;
import app.sync2.SyncStateViewModel;
import app.ui.ItemStateSetter;
import app.ui.SelectionTouchCallback;
import app.ui4.ItemActions;
import app.util.JsonProvider;

import H6.D_2;
import K6.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class ChoiceActionLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the converter branch.
     */
    public final int index;
    public final SwipeListFragment owner;

    public ChoiceActionLambda(SwipeListFragment swipeListFragment, int i) {
        this.index = i;
        this.owner = swipeListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        SwipeListFragment swipeListFragment = this.owner;
        Number number = null;
        switch (i) {
            case 0:
                // The first boolean chooses the stored value and the second decides whether
                // anything is stored at all; when the second is false the method still returns
                // TRUE.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (((Boolean) obj2).booleanValue()) {
                    j6.j_2 lazyValue = JsonProvider.lazyValue;
                    swipeListFragment.getClass();
                    // Inside the gate, number is always set: (false, true) stores 1 and (true,
                    // true) stores 2.
                    if (booleanValue) {
                        if (booleanValue) {
                            number = 2;
                        }
                    } else {
                        number = 1;
                    }
                    if (number != null) {
                        int intValue = number.intValue();
                        SyncStateViewModel viewModel = swipeListFragment.getViewModel();
                        V_2 stateFlowHolder;
                        Object value;
                        // Rereads syncCounter and repeats until h returns true for the value just
                        // read and the new value; the value read is used only for that call.
                        do {
                            stateFlowHolder = viewModel.syncCounter;
                            value = stateFlowHolder.getValue();
                            ((Number) value).intValue();
                        } while (!stateFlowHolder.h(value, Integer.valueOf(intValue)));
                    }
                }
                return Boolean.TRUE;
            case 1:
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) obj;
                // The result of checkSetup decides which map gets the ListHeaderItem entry:
                // typeLayoutsAlt with ItemCountConfig(2, 2), or typeLayouts with
                // ItemCountConfig(2, 3).
                if (LambdaArgs.checkSetup(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", ListHeaderItem.class)) {
                    recyclerSetupScope.typeLayoutsAlt.put(Reflection.b(ListHeaderItem.class), new ItemCountConfig(2, 2));
                } else {
                    recyclerSetupScope.typeLayouts.put(Reflection.b(ListHeaderItem.class), new ItemCountConfig(2, 3));
                }
                ViewUtils.registerObjectAdapter(recyclerSetupScope);
                recyclerSetupScope.attachTouchHelper(new ActionHandler(new SelectionTouchCallback(swipeListFragment, recyclerSetupScope, 4)));
                recyclerSetupScope.binder = new ListItemBinder(7);
                recyclerSetupScope.setClickAction(new int[]{R.id.layout_container}, new ItemActions(8));
                // The delete and convert buttons reuse this class with indexes 2 and 3 and the
                // same fragment, so their clicks land in the two branches below.
                recyclerSetupScope.setClickAction(new int[]{R.id.item_delete}, new ChoiceActionLambda(swipeListFragment, 2));
                recyclerSetupScope.setClickAction(new int[]{R.id.item_convert}, new ChoiceActionLambda(swipeListFragment, 3));
                recyclerSetupScope.setClickAction(new int[]{R.id.item_toggle_all}, new ItemActions(9));
                recyclerSetupScope.stateSetter = new ItemStateSetter(recyclerSetupScope, 6);
                return Unit.INSTANCE;
            case 2:
                ClickScope clickScope = (ClickScope) obj;
                // resolveItem takes the clicked position from obj2 and the click scope, and its
                // result is cast to ListHeaderItem; a row of another type would throw
                // ClassCastException.
                ListHeaderItem listHeaderItem = (ListHeaderItem) LambdaArgs.resolveItem((Integer) obj2, clickScope, "$this$onClick");
                SyncStateViewModel viewModel2 = swipeListFragment.getViewModel();
                CoroutineScope viewModelScope = d0_2.g(viewModel2);
                // DeleteCardCoroutine gets the view model and the clicked item, and it is passed
                // to D_2.t together with the CoroutineScope obtained from d0_2.g.
                D_2.t(viewModelScope, null, 0, new DeleteCardCoroutine(viewModel2, listHeaderItem, null), 3);
                return Unit.INSTANCE;
            default:
                ClickScope clickScope2 = (ClickScope) obj;
                ListHeaderItem listHeaderItem2 = (ListHeaderItem) LambdaArgs.resolveItem((Integer) obj2, clickScope2, "$this$onClick");
                ConverterFragment converterFragment = new ConverterFragment();
                FragmentActivity activity = swipeListFragment.getActivity();
                ClickLambda clickLambda = new ClickLambda(swipeListFragment, 1);
                // The input item and the callback are set before the dialog is shown. The callback
                // is ClickLambda index 1, which passes the converted item on to BillBatchInserter.
                converterFragment.inputState = listHeaderItem2;
                converterFragment.callback = clickLambda;
                ViewUtils.showDialogFragment(converterFragment, activity, false);
                return Unit.INSTANCE;
        }
    }
}
