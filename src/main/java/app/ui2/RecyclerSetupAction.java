package app.ui2;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.calendar.util.UiUtils;
import app.screens.RebateDetailActivity;
import app.sync2.ClearSelectionCoroutine;
import app.sync2.ReportViewModel;
import app.sync2.SetFlagJob;
import app.util.OutlineHelpers;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The action number fixes the argument types. Action 0 takes an item holder and an Integer, action
 * 1 takes two Booleans, and the default takes an adapter and a RecyclerView.
 */
public final class RecyclerSetupAction implements s6.p_2 {
    public final int action;
    public final RebateDetailActivity host;

    public RecyclerSetupAction(RebateDetailActivity rebateDetailActivity, int i4) {
        this.action = i4;
        this.host = rebateDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e6.q_2 unitResult = e6.q_2.a;
        RebateDetailActivity rebateDetailActivity = this.host;
        switch (this.action) {
            case 0:
                y3.b_2 itemHolder = (y3.b_2) obj;
                ((Integer) obj2).getClass();
                int i4 = RebateDetailActivity.ZERO_COUNT;
                t6.h_2.f(itemHolder, "$this$onClick");
                BillRecord billRecord = (BillRecord) itemHolder.v();
                ReportViewModel viewModel = rebateDetailActivity.getViewModel();
                C6.D_2.t(ViewModelKt.getViewModelScope(viewModel), null, 0, new ClearSelectionCoroutine(viewModel, billRecord, null), 3);
                return unitResult;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                int i5 = RebateDetailActivity.ZERO_COUNT;
                // The job is started only when the second flag is true, and it receives the
                // negated first flag. TRUE is returned in every case.
                if (booleanValue2) {
                    ReportViewModel viewModel2 = rebateDetailActivity.getViewModel();
                    C6.D_2.t(ViewModelKt.getViewModelScope(viewModel2), null, 0, new SetFlagJob(viewModel2, !booleanValue, null), 3);
                }
                return Boolean.TRUE;
            default:
                y3.d_2 itemAdapter = (y3.d_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i6 = RebateDetailActivity.ZERO_COUNT;
                boolean isInterface = OutlineHelpers.checkParamsAndIsInterface(itemAdapter, "$this$setup", recyclerView, "it", BillRecord.class);
                Map typePool = itemAdapter.m;
                Map interfacePool = itemAdapter.n;
                // Each model class is registered in the interface pool or the type pool depending
                // on whether it is an interface, and each branch gets its own
                // ThemeResourceFunction number.
                if (isInterface) {
                    interfacePool.put(t6.s_2.b(BillRecord.class), new ThemeResourceFunction(2, 2));
                } else {
                    typePool.put(t6.s_2.b(BillRecord.class), new ThemeResourceFunction(2, 3));
                }
                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    interfacePool.put(t6.s_2.b(CategoryModel.class), new ThemeResourceFunction(2, 4));
                } else {
                    typePool.put(t6.s_2.b(CategoryModel.class), new ThemeResourceFunction(2, 5));
                }
                UiUtils.setupAdapter(itemAdapter);
                itemAdapter.g = new ActionDispatcher(3);
                a2.d_2.o(itemAdapter);
                // Clicks on this id are routed back to action 0 of this class on the same
                // activity.
                itemAdapter.A(new int[]{2131296511}, new RecyclerSetupAction(rebateDetailActivity, 0));
                itemAdapter.A(new int[]{2131297015}, new SwipeActionHandler(28));
                itemAdapter.C(2131493098);
                itemAdapter.A(new int[]{2131296899}, new ClickActionLambda(itemAdapter, rebateDetailActivity, 8));
                // Check changes are handled by ItemCheckAction mode 1.
                itemAdapter.j = new ItemCheckAction(itemAdapter, 1);
                return unitResult;
        }
    }
}
