/*
 * Handles the rebate detail list through one Function2, with the branch chosen at construction.
 * The default branch sets up the adapter: it registers the BillRecord and CategoryModel item types
 * and attaches bind, click and check handlers. One of those handlers is a new RecyclerSetupAction
 * with action 0, which launches ClearSelectionCoroutine for the clicked row's BillRecord. Action 1
 * takes two booleans and, when the second is true, launches SetFlagJob with the first negated.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.calendar.util.ViewUtils;

import app.screens.RebateDetailActivity;
import app.sync2.ClearSelectionCoroutine;
import app.sync2.ReportViewModel;
import app.sync2.SetFlagJob;
import app.util.OutlineHelpers;

import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecyclerSetupAction implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final RebateDetailActivity host;

    public RecyclerSetupAction(RebateDetailActivity rebateDetailActivity, int i4) {
        this.action = i4;
        this.host = rebateDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        RebateDetailActivity rebateDetailActivity = this.host;
        switch (this.action) {
            case 0:
                com.drake.brv.BindingAdapter.BindingViewHolder itemHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int i4 = RebateDetailActivity.ZERO_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                // The clicked row's model must be a BillRecord, or the cast throws.
                BillRecord billRecord = (BillRecord) itemHolder.getModel();
                ReportViewModel viewModel = rebateDetailActivity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearSelectionCoroutine(viewModel, billRecord, null));
                return unitResult;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                int i5 = RebateDetailActivity.ZERO_COUNT;
                // A false second flag launches nothing, but the branch still returns TRUE.
                if (booleanValue2) {
                    ReportViewModel viewModel2 = rebateDetailActivity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetFlagJob(viewModel2, !booleanValue, null));
                }
                return Boolean.TRUE;
            default:
                com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i6 = RebateDetailActivity.ZERO_COUNT;
                boolean isInterface = OutlineHelpers.checkParamsAndIsInterface(itemAdapter, "$this$setup", recyclerView, "it", BillRecord.class);
                Map typePool = itemAdapter.getTypePool();
                Map interfacePool = itemAdapter.getInterfacePool();
                // Interface types go into the interface pool and concrete classes into the type
                // pool; CategoryModel is tested the same way below through Modifier.isInterface.
                if (isInterface) {
                    interfacePool.put(kotlin.jvm.internal.Reflection.typeOf(BillRecord.class), new ThemeResourceFunction(2, 2));
                } else {
                    typePool.put(kotlin.jvm.internal.Reflection.typeOf(BillRecord.class), new ThemeResourceFunction(2, 3));
                }
                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    interfacePool.put(kotlin.jvm.internal.Reflection.typeOf(CategoryModel.class), new ThemeResourceFunction(2, 4));
                } else {
                    typePool.put(kotlin.jvm.internal.Reflection.typeOf(CategoryModel.class), new ThemeResourceFunction(2, 5));
                }
                ViewUtils.registerObjectAdapter(itemAdapter);
                itemAdapter.onBind(new ActionDispatcher(3));
                a2.d_2.o(itemAdapter);
                // Clicks on this view id come back to action 0 of this class on the same activity.
                itemAdapter.onClick(new int[]{2131296511}, new RecyclerSetupAction(rebateDetailActivity, 0));
                itemAdapter.onClick(new int[]{2131297015}, new SwipeActionHandler(28));
                itemAdapter.setCheckableType(2131493098);
                itemAdapter.onClick(new int[]{2131296899}, new ClickActionLambda(itemAdapter, rebateDetailActivity, 8));
                // Action 1 of ItemCheckAction sets the checked flag of the BillRecord at the
                // changed position and redraws that row.
                itemAdapter.onChecked(new ItemCheckAction(itemAdapter, 1));
                return unitResult;
        }
    }
}
