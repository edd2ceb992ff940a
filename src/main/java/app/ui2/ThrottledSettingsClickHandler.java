/*
 * Opens a blank item dialog from LedgerBillListActivity and then applies its result, with the step
 * picked by the variant. Variant 0 builds an ItemDetailFragment with no prefilled name, a title
 * from a resource and a variant 1 instance as its callback. Any other variant receives the
 * BaseCategoryEditResult and starts RefreshListCoroutine in the ledger view model's scope.
 */
package app.ui2;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.bill2.BaseCategoryEditResult;
import app.bill2.BaseCategoryEditUiState;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import app.screens.LedgerBillListActivity;
import app.settings.ItemDetailFragment;
import app.sync2.BillViewModel2;
import app.sync2.RefreshListCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThrottledSettingsClickHandler implements Function1 {
    public final int variant;
    public final LedgerBillListActivity this$0;

    public ThrottledSettingsClickHandler(LedgerBillListActivity ledgerBillListActivity, int i) {
        this.variant = i;
        this.this$0 = ledgerBillListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        LedgerBillListActivity ledgerBillListActivity = this.this$0;
        switch (this.variant) {
            case 0:
                ShadowFrameLayout layout = (ShadowFrameLayout) obj;
                int i = LedgerBillListActivity.STATIC_MARKER;
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = ledgerBillListActivity.getString(2131887038);
                String string2 = ledgerBillListActivity.getString(2131886161);
                // The first flag is true and the name fields are null, matching the blank-entry
                // setup in ThrottledItemClickHandler apart from the title resource.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(true, string, null, null, null, null, false, 0, string2, 252);
                ThrottledSettingsClickHandler throttledSettingsClickHandler = new ThrottledSettingsClickHandler(ledgerBillListActivity, 1);
                itemDetailFragment.entry = baseCategoryEditUiState;
                itemDetailFragment.callback = throttledSettingsClickHandler;
                ViewUtils.showDialogFragment(itemDetailFragment, ledgerBillListActivity);
                return unitResult;
            default:
                BaseCategoryEditResult baseCategoryEditResult = (BaseCategoryEditResult) obj;
                int i2 = LedgerBillListActivity.STATIC_MARKER;
                // The ledger view model is fetched from the activity when the result arrives, and
                // the coroutine below is cancelled when that view model is cleared.
                BillViewModel2 ledgerViewModel = ledgerBillListActivity.getLedgerViewModel();
                BindAction bindAction = new BindAction(13);
                // The whole result is passed on, not just the new name, together with a BindAction
                // built with argument 13.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ledgerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshListCoroutine(ledgerViewModel, baseCategoryEditResult, bindAction, null));
                return unitResult;
        }
    }
}
