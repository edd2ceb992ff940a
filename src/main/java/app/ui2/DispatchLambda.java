/*
 * Callback that takes one argument whose type depends on mode. For modes 0 to 2 the argument is a
 * category edit result, which is combined with the stored screen, row state, adapter and holder
 * and handed to a coroutine task. For any other mode it is a SQL connection on which one statement
 * is prepared, bound with the stored values and executed. The four stored objects are untyped and
 * cast per branch.
 */
package app.ui2;

import app.adapter.ItemAdapter;
import app.adapter.ItemHolder;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BillFstCategoryUiState;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.calendar.util.ViewUtils;
import app.screens.LedgerBillListActivity;
import app.screens.TabbedActivity;
import app.screens.TextListActivity;
import app.sync2.BillListViewModel3;
import app.sync2.BillViewModel2;
import app.sync2.RenameItemRunner;
import app.sync2.SaveAccountIfUnique;

import checks.Intrinsics;

import core.UnitResult;

import functions.ActionCallback;

import coroutines.CoroutineHelper;

import sql.SqlConnection;
import sql.SqlStatement;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchLambda implements ActionCallback {
    /**
     * Chooses the branch: 0, 1 and 2 handle edit results, and every other value runs the SQL
     * branch.
     */
    public final int mode;
    /**
     * The screen activity for modes 0 to 2; the SQL text for the statement branch.
     */
    public final Object source;
    /**
     * The row holder for modes 0 to 2; in the SQL branch, the list of numbers bound after the two
     * text parameters.
     */
    public final Object target;
    /**
     * The row state for modes 0 to 2; the first text parameter in the SQL branch.
     */
    public final Object payload;
    /**
     * The adapter for modes 0 to 2; the second text parameter in the SQL branch.
     */
    public final Object extra;

    public DispatchLambda(LedgerBillListActivity fragment, ItemHolder item, BillFstCategoryUiState state, ItemAdapter adapter) {
        this.mode = 2;
        this.source = fragment;
        this.target = item;
        this.payload = state;
        this.extra = adapter;
    }

    /**
     * The argument order is source, payload, extra, target, then mode, which differs from the
     * field order. Mixing up the arguments makes the later casts fail.
     */
    public DispatchLambda(Object source, Object payload, Object extra, Object target, int i) {
        this.mode = i;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        UnitResult unitResult = UnitResult.INSTANCE;
        switch (this.mode) {
            case 0:
                BaseCategoryEditResult baseCategoryEditResult = (BaseCategoryEditResult) obj;
                int i1 = TabbedActivity.STABLE;
                Intrinsics.checkNotNullParameter(baseCategoryEditResult, "it");
                // The TabbedActivity is both the lifecycle owner and an argument of
                // TagSecEditTask, together with the row state, result, adapter and holder.
                ViewUtils.launchInLifecycle((TabbedActivity) this.source, new TagSecEditTask((TabbedActivity) this.source, (TagSecCategoryUiState) this.payload, baseCategoryEditResult, (ItemAdapter) this.extra, (ItemHolder) this.target, null));
                return unitResult;
            case 1:
                BaseCategoryEditResult baseCategoryEditResult2 = (BaseCategoryEditResult) obj;
                int i2 = TextListActivity.STABLE;
                Intrinsics.checkNotNullParameter(baseCategoryEditResult2, "it");
                BillListViewModel3 viewModel = ((TextListActivity) this.source).getViewModel();
                TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) this.payload;
                String str = tagFstCategoryUiState.id;
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                // The result is tagged with the first-level tag's id before it goes to
                // SaveAccountIfUnique, with a BillFormFragment variant 0 callback.
                baseCategoryEditResult2.tagFstId = str;
                ItemAdapter itemAdapter = (ItemAdapter) this.extra;
                ItemHolder itemHolder = (ItemHolder) this.target;
                CoroutineHelper.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new SaveAccountIfUnique(viewModel, new BillFormFragment(itemAdapter, itemHolder, 0), tagFstCategoryUiState, baseCategoryEditResult2, null), 3);
                return unitResult;
            case 2:
                BaseCategoryEditResult baseCategoryEditResult3 = (BaseCategoryEditResult) obj;
                int i3 = LedgerBillListActivity.STABLE;
                Intrinsics.checkNotNullParameter(baseCategoryEditResult3, "it");
                BillViewModel2 viewModel2 = ((LedgerBillListActivity) this.source).getViewModel();
                ItemHolder itemHolder2 = (ItemHolder) this.target;
                // The holder's position is read when the callback fires, not when it was created.
                // RenameItemRunner gets that position and the result, which first takes the
                // category name.
                int position = itemHolder2.getPosition();
                BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) this.payload;
                String str2 = billFstCategoryUiState.name;
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                baseCategoryEditResult3.billFstCategory = str2;
                ItemAdapter itemAdapter2 = (ItemAdapter) this.extra;
                CoroutineHelper.launch(androidx.lifecycle.d0_2.g(viewModel2), null, 0, new RenameItemRunner(viewModel2, position, baseCategoryEditResult3, new BillFormFragment(itemAdapter2, itemHolder2, 2), null), 3);
                return unitResult;
            default:
                SqlConnection sqlConnection = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                // Parameters are 1-based: 1 and 2 take the texts, and the numbers start at 3. For
                // example, a list of [4, 7] binds 4 to parameter 3 and 7 to parameter 4. An empty
                // list binds only the two texts.
                SqlStatement statement = sqlConnection.prepare((String) this.source);
                try {
                    statement.bindText(1, (String) this.payload);
                    statement.bindText(2, (String) this.extra);
                    Iterator it = ((ArrayList) this.target).iterator();
                    int i = 3;
                    while (it.hasNext()) {
                        statement.bindLong(i, ((Number) it.next()).longValue());
                        i++;
                    }
                    // A single step executes the statement, and no rows are read back.
                    statement.step();
                    return unitResult;
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    statement.close();
                }
        }
    }
}
