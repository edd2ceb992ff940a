package app.bill.ui2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountFolder;
import app.bill2.SummaryReport;
import app.ui.binding.BlockManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a screen's state. Kind 7 (AssetsFragment): each SummaryReport puts its sums into the
 * grid list and its account groups into the main list, each expanded group followed by its
 * accounts, then rewrites the balance.
 */
public final class StatsObserver implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public StatsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        AssetsFragment fragment = (AssetsFragment) this.target;
        SummaryReport report = (SummaryReport) value;
        BlockManager binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List<Object> rows = new ArrayList<>();
        for (Object group : report.accountGroups) {
            rows.add(group);
            AccountFolder folder = (AccountFolder) group;
            if (folder.visible) {
                rows.addAll(folder.children);
            }
        }
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter((RecyclerView) binding.callback).setModels(report.headerSums);
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter((RecyclerView) binding.listener).setModels(rows);
        fragment.refreshBalance();
        return Unit.INSTANCE;
    }
}
