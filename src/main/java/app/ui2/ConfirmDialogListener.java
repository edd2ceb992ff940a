/*
 * Handles the choice in the two-option dialog built by PickerDialogAction. It writes the first-
 * and second-level category names into the BaseCategoryEditResult, then launches ItemStateUpdater
 * on the view model scope. The coroutine gets the row's model position, a SaveResultHandler bound
 * to the adapter and holder, and a flag that is true only when the second option (index 1) was
 * clicked.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;

import app.bill2.BaseCategoryEditResult;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.screens.LedgerDetailActivity;
import app.sync2.BillViewModel2;
import app.sync2.ItemStateUpdater;
import coroutines.CoroutineHelper;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import androidx.lifecycle.ViewModelKt;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final BillFstCategoryUiState account;
    public final LedgerDetailActivity activity;
    public final BindingViewHolder holder;
    public final BillSecCategoryUiState init;
    public final BindingAdapter item;
    public final BaseCategoryEditResult state;

    public ConfirmDialogListener(LedgerDetailActivity ledgerDetailActivity, BindingViewHolder itemHolder, BaseCategoryEditResult baseCategoryEditResult, BillFstCategoryUiState billFstCategoryUiState, BillSecCategoryUiState billSecCategoryUiState, BindingAdapter itemAdapter) {
        this.activity = ledgerDetailActivity;
        this.holder = itemHolder;
        this.state = baseCategoryEditResult;
        this.account = billFstCategoryUiState;
        this.init = billSecCategoryUiState;
        this.item = itemAdapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = LedgerDetailActivity.INIT_FLAG;
        BillViewModel2 viewModel = this.activity.getViewModel();
        // The position is read at click time, so it reflects any moves made while the dialog was
        // open.
        int iU = this.holder.getModelPosition();
        BillFstCategoryUiState billFstCategoryUiState = this.account;
        // String.valueOf turns a missing first-level category into the text "null" rather than a
        // null field.
        String strValueOf = String.valueOf(billFstCategoryUiState != null ? billFstCategoryUiState.name : null);
        BaseCategoryEditResult baseCategoryEditResult = this.state;
        baseCategoryEditResult.getClass();
        baseCategoryEditResult.billFstCategory = strValueOf;
        String name = this.init.name;
        // The second-level name must be non-null; a null name throws here, after the first-level
        // name is set but before anything is launched.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        baseCategoryEditResult.billSecCategory = name;
        // Index 1 is the red hidden-item option in PickerDialogAction's list, so the boolean is
        // true only for it and false for index 0.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemStateUpdater(viewModel, baseCategoryEditResult, iU, new SaveResultHandler(this.item, this.holder, 1), i == 1, null));
    }
}
