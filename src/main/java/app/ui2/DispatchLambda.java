package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BillFstCategoryUiState;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;

import app.screens.LedgerBillListActivity;
import app.screens.TabbedActivity;
import app.screens.TextListActivity;
import app.sync2.BillListViewModel3;
import app.sync2.BillViewModel2;
import app.sync2.RenameItemRunner;
import app.sync2.SaveAccountIfUnique;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import coroutines.CoroutineHelper;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Callback with one dispatch per mode. The types held in source, target, payload and extra depend
 * on mode.
 */
public final class DispatchLambda implements Function1 {
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * This constructor always uses mode 2.
     */
    public DispatchLambda(LedgerBillListActivity fragment, BindingViewHolder item, BillFstCategoryUiState state, BindingAdapter adapter) {
        this.mode = 2;
        this.source = fragment;
        this.target = item;
        this.payload = state;
        this.extra = adapter;
    }

    /**
     * Arguments come in the order source, payload, extra, target, with target last. Callers must
     * follow this order, not the field order.
     */
    public DispatchLambda(Object source, Object payload, Object extra, Object target, int i) {
        this.mode = i;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                BaseCategoryEditResult baseCategoryEditResult = (BaseCategoryEditResult) obj;
                int i1 = TabbedActivity.STABLE;
                Intrinsics.checkNotNullParameter(baseCategoryEditResult, "it");
                ViewUtils.launchInLifecycle((TabbedActivity) this.source, new TagSecEditTask((TabbedActivity) this.source, (TagSecCategoryUiState) this.payload, baseCategoryEditResult, (BindingAdapter) this.extra, (BindingViewHolder) this.target, null));
                return unitResult;
            case 1:
                BaseCategoryEditResult baseCategoryEditResult2 = (BaseCategoryEditResult) obj;
                int i2 = TextListActivity.STABLE;
                Intrinsics.checkNotNullParameter(baseCategoryEditResult2, "it");
                BillListViewModel3 viewModel = ((TextListActivity) this.source).getViewModel();
                TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) this.payload;
                String str = tagFstCategoryUiState.id;
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                // The first-level tag id is written into the edit result before saving, so the
                // save targets the category of this state.
                baseCategoryEditResult2.tagFstId = str;
                BindingAdapter itemAdapter = (BindingAdapter) this.extra;
                BindingViewHolder itemHolder = (BindingViewHolder) this.target;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAccountIfUnique(viewModel, new BillFormFragment(itemAdapter, itemHolder, 0), tagFstCategoryUiState, baseCategoryEditResult2, null));
                return unitResult;
            case 2:
                BaseCategoryEditResult baseCategoryEditResult3 = (BaseCategoryEditResult) obj;
                int i3 = LedgerBillListActivity.STABLE;
                Intrinsics.checkNotNullParameter(baseCategoryEditResult3, "it");
                BillViewModel2 viewModel2 = ((LedgerBillListActivity) this.source).getViewModel();
                BindingViewHolder itemHolder2 = (BindingViewHolder) this.target;
                // The position is read now, when the callback runs, not when the coroutine later
                // executes.
                int position = itemHolder2.getPosition();
                BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) this.payload;
                String str2 = billFstCategoryUiState.name;
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                // The first-level category name is written into the edit result before the rename
                // is launched.
                baseCategoryEditResult3.billFstCategory = str2;
                BindingAdapter itemAdapter2 = (BindingAdapter) this.extra;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameItemRunner(viewModel2, position, baseCategoryEditResult3, new BillFormFragment(itemAdapter2, itemHolder2, 2), null));
                return unitResult;
            default:
                // Runs the SQL in source on the given connection. Placeholders 1 and 2 take
                // payload and extra, and the ids in target fill placeholders from 3 on in list
                // order.
                SQLiteConnection sqlConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                SQLiteStatement statement = sqlConnection.prepare((String) this.source);
                try {
                    statement.bindText(1, (String) this.payload);
                    statement.bindText(2, (String) this.extra);
                    Iterator it = ((ArrayList) this.target).iterator();
                    // The statement needs exactly 2 + n placeholders for n ids. For example, three
                    // ids bind positions 3, 4 and 5, and an empty list binds only the two strings.
                    int i = 3;
                    while (it.hasNext()) {
                        statement.bindLong(i, ((Number) it.next()).longValue());
                        i++;
                    }
                    statement.step();
                    return unitResult;
                } finally {
                    // The statement is closed even when a bind or the step throws.
                    statement.close();
                }
        }
    }
}
