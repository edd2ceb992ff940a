package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;


import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.internal.Reflection;
import kotlin.Unit;
import app.bill2.BillRecord;
import app.ledger.state.CardItem;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.sync2.FilterToggleUpdater;
import app.sync2.FilterViewModel;
import app.sync2.RefreshAccountJob;
import app.ui.util.PercentFormatter;
import app.ui2.RebateDetailActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * caseIndex selects one handler for RebateDetailActivity. Case 0 handles the account click, case 1
 * the filter toggle, and any other index sets up the list.
 */
public final class SettingsSetupHandler implements Function2 {
    public final int caseIndex;
    public final RebateDetailActivity activity;

    public SettingsSetupHandler(RebateDetailActivity rebateDetailActivity, int i) {
        this.caseIndex = i;
        this.activity = rebateDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        RebateDetailActivity rebateDetailActivity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                BindingViewHolder clickScope = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int i = RebateDetailActivity.defaultCode;
                Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                // The clicked row must be a BillItem, or the cast throws.
                BillRecord billItem = (BillRecord) clickScope.getModel();
                FilterViewModel viewModel = rebateDetailActivity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAccountJob(viewModel, billItem, null));
                return unitValue;
            }
            case 1: {
                boolean booleanValue = (Boolean) obj;
                boolean booleanValue2 = (Boolean) obj2;
                int i2 = RebateDetailActivity.defaultCode;
                // Nothing happens unless the second argument is true. The update receives the
                // inverse of the first argument.
                if (booleanValue2) {
                    FilterViewModel viewModel2 = rebateDetailActivity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterToggleUpdater(viewModel2, !booleanValue, null));
                }
                // TRUE is returned whether or not an update was launched.
                return Boolean.TRUE;
            }
            default: {
                BindingAdapter recyclerSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i3 = RebateDetailActivity.defaultCode;
                boolean isGrid = PercentFormatter.isGridLayout(recyclerSetupScope, "$this$setup", recyclerView, "it", BillRecord.class);
                Map linearBindings = recyclerSetupScope.getTypePool();
                Map gridBindings = recyclerSetupScope.getInterfacePool();
                if (isGrid) {
                    gridBindings.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new RowBindingFactory(2, 0));
                } else {
                    linearBindings.put(Reflection.getOrCreateKotlinClass(BillRecord.class), new RowBindingFactory(2, 1));
                }
                // CardItem's map is chosen by whether CardItem is declared as an interface, not by
                // isGrid, so it need not follow BillItem's layout.
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    gridBindings.put(Reflection.getOrCreateKotlinClass(CardItem.class), new RowBindingFactory(2, 2));
                } else {
                    linearBindings.put(Reflection.getOrCreateKotlinClass(CardItem.class), new RowBindingFactory(2, 3));
                }
                ViewUtils.registerObjectAdapter(recyclerSetupScope);
                recyclerSetupScope.onBind(new AccountAction(6));
                app.common.ViewUtils.initializeState(recyclerSetupScope);
                recyclerSetupScope.onClick(new int[]{R.id.accountTextView}, new SettingsSetupHandler(rebateDetailActivity, 0));
                recyclerSetupScope.addClickListener(new int[]{R.id.deletedSwitch}, new SwipeActionHandler(28));
                recyclerSetupScope.setLayoutRes(R.layout.layout_search_linear);
                recyclerSetupScope.onClick(new int[]{R.id.search}, new ClickHandler(recyclerSetupScope, rebateDetailActivity, 8));
                // ItemStateSetter case 1 sets selected on BillItem rows and re-binds only that
                // position.
                recyclerSetupScope.onChecked(new ItemStateSetter(recyclerSetupScope, 1));
                return unitValue;
            }
        }
    }
}
