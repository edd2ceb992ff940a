/*
 * Bundles several callbacks of the ledger detail screen into one Function1, with the mode fixed at
 * construction choosing the branch. Mode 0 takes a picked ledger id and, if it differs from the
 * view model's getTotal value, asks for confirmation; the yes button is a DialogChoiceListener2 in
 * mode 0. Mode 1 opens an ItemPickerSheet whose pick returns through a new handler in mode 4,
 * which stores it with setTotal. Mode 2 shows a three-option dialog, and mode 3 opens an
 * ItemDetailFragment for a new category whose result returns through mode 5. Mode 5, like any
 * other mode, launches a RefreshTask, and every branch returns Unit.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.account2.LedgerSync;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BaseCategoryEditUiState;
import app.bill2.BillFstCategoryUiState;
import app.bill2.CategoryEditItem;
import app.bill2.LedgerSummary2;
import app.bind.CollectionUtils2;
import app.bitmap.FileLocator;
import app.calendar.util.ViewUtils;

import app.screens.LedgerDetailActivity;
import app.settings.ItemDetailFragment;
import app.settings.ItemPickerSheet;
import app.sync2.BillViewModel2;
import app.sync2.RefreshTask;
import app.ui.binding.PanelBinding;
import app.ui3.CardTextView;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import support.KeyboardAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionHandler implements Function1 {

    /**
     * Picks the branch in invoke. Values 0 to 4 have their own cases, and any other value takes
     * the default branch, which casts its argument to BaseCategoryEditResult.
     */
    public final int mode;
    /**
     * Screen that every branch reads its view model, strings and binding from; it is also passed
     * to each dialog listener and callback the branches create.
     */
    public final LedgerDetailActivity activity;

    public ActionHandler(LedgerDetailActivity ledgerDetailActivity, int i) {
        this.mode = i;
        this.activity = ledgerDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Stays 0 and is passed as the mode argument to DialogChoiceListener2 and
        // DialogChoiceListener, so confirming in mode 0 runs DialogChoiceListener2's mode 0
        // branch.
        int i = 0;
        LedgerDetailActivity ledgerDetailActivity = this.activity;
        Unit unitResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The argument is a boxed Long id; unboxing throws NullPointerException if it is
                // null.
                long jIntValue = (Long) obj;
                int i2 = LedgerDetailActivity.INIT_FLAG;
                // Picking the ledger that is already current does nothing: with getTotal at 7,
                // picking 7 returns at once without a dialog.
                if (jIntValue != ledgerDetailActivity.getViewModel().getTotal()) {
                    MaterialAlertDialogBuilder alertDialogBuilderCreateProgressDialog = ViewUtils.createHelper(ledgerDetailActivity);
                    alertDialogBuilderCreateProgressDialog.setTitle(R.string.sync_restore_title);
                    ((LedgerSync) ledgerDetailActivity.getViewModel().prefs.getValue()).getClass();
                    int i3 = R.string.sync_restore_fix_message;
                    // Message arguments in order: the picked ledger's title first, then the
                    // current ledger's title.
                    Object[] objArr = new Object[2];
                    objArr[0] = LedgerSync.getLedgerTitle(jIntValue);
                    BillViewModel2 viewModel = ledgerDetailActivity.getViewModel();
                    long jIntValue2 = ledgerDetailActivity.getViewModel().getTotal();
                    ((LedgerSync) viewModel.prefs.getValue()).getClass();
                    objArr[1] = LedgerSync.getLedgerTitle(jIntValue2);
                    alertDialogBuilderCreateProgressDialog.setMessage(ViewUtils.getStringSafe(i3, "", objArr));
                    alertDialogBuilderCreateProgressDialog.setNegativeButton(R.string.cancel, null);
                    // Yes runs DialogChoiceListener2 mode 0, which launches RefreshAndNotify with
                    // the picked id on the view model scope; cancel has a null listener and only
                    // dismisses.
                    alertDialogBuilderCreateProgressDialog.setPositiveButton(R.string.yes, new DialogChoiceListener2(ledgerDetailActivity, jIntValue, i));
                    alertDialogBuilderCreateProgressDialog.show();
                }
                return unitResult;
            case 1:
                TextView it = (TextView) obj;
                int i4 = LedgerDetailActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
                // The sheet gets three false flags and the current value, and the pick comes back
                // through a new handler in mode 4.
                itemPickerSheet.show(ledgerDetailActivity, false, false, false, ledgerDetailActivity.getViewModel().getTotal(), new ActionHandler(ledgerDetailActivity, 4));
                return unitResult;
            case 2:
                CardTextView it2 = (CardTextView) obj;
                int i5 = LedgerDetailActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it2, "$this$setThrottleClickListener");
                ledgerDetailActivity.getClass();
                MaterialAlertDialogBuilder alertDialogBuilderCreateProgressDialog2 = ViewUtils.createHelper(ledgerDetailActivity);
                alertDialogBuilderCreateProgressDialog2.setTitle(R.string.sync_restore_title);
                String string = ledgerDetailActivity.getString(R.string.sync_option_use_cloud);
                String string2 = ledgerDetailActivity.getString(R.string.sync_option_use_local);
                String string3 = ledgerDetailActivity.getString(R.string.sync_option_message);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The third option is coloured red from index 0 to its full length; the clicked
                // index goes to DialogChoiceListener, built with mode 0.
                alertDialogBuilderCreateProgressDialog2.setItems(new CharSequence[]{string, string2, ViewUtils.applyColorResSpan(R.color.red, 0, string3.length(), string3)}, new DialogChoiceListener(ledgerDetailActivity, i));
                alertDialogBuilderCreateProgressDialog2.show();
                return unitResult;
            case 3:
                ShadowFrameLayout it3 = (ShadowFrameLayout) obj;
                int i6 = LedgerDetailActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it3, "$this$setThrottleClickListener");
                ItemDetailFragment itemDetailFragmentNewInstance = new ItemDetailFragment();
                BaseCategoryEditUiState.Companion.getClass();
                String string4 = ledgerDetailActivity.getString(R.string.category_icon_transaction);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = ledgerDetailActivity.getString(R.string.category_sub_transaction);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                BillViewModel2 viewModel2 = ledgerDetailActivity.getViewModel();
                // Selects first-level categories from the current page state using selectedIndex;
                // each becomes a CategoryEditItem with an empty first field and the category name,
                // in list order.
                ArrayList listK = FileLocator.select(viewModel2.selectedIndex, ((LedgerSummary2) viewModel2.pageState.getValue()).categories);
                // Pre-sizes the result list from listK, passing 10 as the default size.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(listK, 10));
                Iterator it4 = listK.iterator();
                while (it4.hasNext()) {
                    String str = ((BillFstCategoryUiState) it4.next()).name;
                    arrayList.add(new CategoryEditItem("", str));
                }
                PanelBinding panelBinding = ledgerDetailActivity.binding;
                // binding is a late-set field; reaching here before it is assigned throws the
                // uninitialized-property exception instead of continuing.
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int selectedTabPosition = ((TabLayout) panelBinding.list).getSelectedTabPosition();
                String string6 = ledgerDetailActivity.getString(R.string.title_category);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                // Edit state for a new category: fixed icon key freeicon1, null in the fourth
                // slot, the existing names, and the selected tab index read above.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(true, string4, "freeicon1", null, string5, arrayList, true, selectedTabPosition, string6, 8);
                ActionHandler actionHandler = new ActionHandler(ledgerDetailActivity, 5);
                // Entry and callback are set on the fragment before it is shown; the callback is
                // mode 5, which the default branch handles.
                itemDetailFragmentNewInstance.entry = baseCategoryEditUiState;
                itemDetailFragmentNewInstance.callback = actionHandler;
                ViewUtils.showDialogFragment(itemDetailFragmentNewInstance, ledgerDetailActivity);
                return unitResult;
            case 4:
                // Result of the ItemPickerSheet opened in mode 1. Unlike mode 0, the picked id
                // replaces the view model value directly, with no confirmation.
                long jIntValue3 = (Long) obj;
                int i7 = LedgerDetailActivity.INIT_FLAG;
                ledgerDetailActivity.getViewModel().setTotal(jIntValue3);
                return unitResult;
            default:
                BaseCategoryEditResult it5 = (BaseCategoryEditResult) obj;
                int i8 = LedgerDetailActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it5, "it");
                BillViewModel2 viewModel3 = ledgerDetailActivity.getViewModel();
                KeyboardAdapter keyboardAdapter = new KeyboardAdapter(10);
                // RefreshTask runs in the view model scope, so it outlives this call and is
                // cancelled along with the view model; a KeyboardAdapter built with 10 is passed
                // in with the result.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(viewModel3, it5, keyboardAdapter, null));
                return unitResult;
        }
    }
}
