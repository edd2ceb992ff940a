/*
 * Serves as a two-argument callback for the rebate detail screen, with the branch chosen by
 * `caseIndex`. The default case sets up the list: it registers bindings for `BillItem` and
 * `CardItem` and installs an object adapter and an item binder. It also initializes state, sets a
 * search layout and attaches click handlers. One of those handlers is case 0 of this class, and an
 * `ItemStateSetter` (case 1) is installed as the state setter. Case 0 refreshes the clicked
 * account, and case 1 launches a filter update.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.ViewUtils;
import coroutines.CoroutineHelper;
import app.function.Action2;
import app.internal.Intrinsics;
import app.internal.Reflection;
import app.lang.UnitValue;
import app.ledger.state.BillItem;
import app.ledger.state.CardItem;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.sync2.FilterToggleUpdater;
import app.sync2.FilterViewModel;
import app.sync2.RefreshAccountJob;
import helpers.EnumUtils;
import app.ui2.RebateDetailActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class SettingsSetupHandler implements Action2 {
    public final int caseIndex;
    public final RebateDetailActivity activity;

    public SettingsSetupHandler(RebateDetailActivity rebateDetailActivity, int i) {
        this.caseIndex = i;
        this.activity = rebateDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        RebateDetailActivity rebateDetailActivity = this.activity;
        switch (this.caseIndex) {
            // Click on an account row; launches `RefreshAccountJob` with the clicked `BillItem` in
            // the view model scope.
            case 0: {
                ClickScope clickScope = (ClickScope) obj;
                ((Integer) obj2).getClass();
                int i = RebateDetailActivity.defaultCode;
                Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                BillItem billItem = (BillItem) clickScope.getItem();
                FilterViewModel viewModel = rebateDetailActivity.getViewModel();
                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RefreshAccountJob(viewModel, billItem, null), 3);
                return unitValue;
            }
            // Receives two booleans and acts only when the second is true. It launches
            // `FilterToggleUpdater` with the first one inverted, so true becomes false.
            case 1: {
                boolean booleanValue = (Boolean) obj;
                boolean booleanValue2 = (Boolean) obj2;
                int i2 = RebateDetailActivity.defaultCode;
                if (booleanValue2) {
                    FilterViewModel viewModel2 = rebateDetailActivity.getViewModel();
                    CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new FilterToggleUpdater(viewModel2, !booleanValue, null), 3);
                }
                // Returns `TRUE` whether or not an update was launched.
                return Boolean.TRUE;
            }
            default: {
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i3 = RebateDetailActivity.defaultCode;
                // `BillItem` goes into the grid or linear map depending on this layout check.
                boolean isGrid = EnumUtils.isGridLayout(recyclerSetupScope, "$this$setup", recyclerView, "it", BillItem.class);
                Map linearBindings = recyclerSetupScope.linearBindings;
                Map gridBindings = recyclerSetupScope.gridBindings;
                if (isGrid) {
                    gridBindings.put(Reflection.getOrCreateKotlinClass(BillItem.class), new RowBindingFactory(2, 0));
                } else {
                    linearBindings.put(Reflection.getOrCreateKotlinClass(BillItem.class), new RowBindingFactory(2, 1));
                }
                // For `CardItem`, the map is chosen by whether `CardItem` is an interface, not by
                // the layout check above.
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    gridBindings.put(Reflection.getOrCreateKotlinClass(CardItem.class), new RowBindingFactory(2, 2));
                } else {
                    linearBindings.put(Reflection.getOrCreateKotlinClass(CardItem.class), new RowBindingFactory(2, 3));
                }
                ViewUtils.registerObjectAdapter(recyclerSetupScope);
                recyclerSetupScope.itemBinder = new AccountAction(6);
                app.common.ViewUtils.initializeState(recyclerSetupScope);
                // Clicks on the account text run case 0 of this class.
                recyclerSetupScope.addClickListener(new int[]{R.id.accountTextView}, new SettingsSetupHandler(rebateDetailActivity, 0));
                recyclerSetupScope.addClickListener(new int[]{R.id.deletedSwitch}, new SwipeActionHandler(28));
                recyclerSetupScope.setLayoutRes(R.layout.layout_search_linear);
                recyclerSetupScope.addClickListener(new int[]{R.id.search}, new ClickHandler(recyclerSetupScope, rebateDetailActivity, 8));
                // Selection changes on rows run `ItemStateSetter` case 1, which sets `selected` on
                // the matching `BillRecord` and refreshes that row.
                recyclerSetupScope.stateSetter = new ItemStateSetter(recyclerSetupScope, 1);
                return unitValue;
            }
        }
    }
}
