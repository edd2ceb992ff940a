/*
 * One-argument callback for a LedgerActivity whose kind picks one of six handlers for the ledger
 * screen's dialogs. Kind 2 opens a list handled by DialogClickListener kind 0, and from that list
 * an AmountInputFragment reports a picked ledger to kind 0, which asks for confirmation before
 * handing the id to RebateDialogListener kind 0. Kind 1 opens the same picker but applies its
 * result directly through kind 4. Kind 3 opens an ItemDetailFragment2 over the selected category
 * groups and sends its choice to kind 5, which starts a ListLoadJob. Every branch returns
 * Unit.INSTANCE.
 */
package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.bill.view.ActionButton;
import app.binding.BindDispatcher;
import app.calendar.util.ListUtils;
import app.calendar.util.ViewUtils;

import app.ledger.state.BaseCategoryEditItemUiState;
import app.ledger.state.CategoryGroup;
import app.ledger.state.ChartUiState;
import app.ledger.state.LoadRequest;
import app.ledger.state.SelectorUiState;
import app.sync.LedgerCache;
import app.sync2.CurrencyViewModel;
import app.sync2.ListLoadJob;
import app.ui.binding.MainLayoutBinding;
import app.ui2.LedgerActivity;
import app.ui5.AmountInputFragment;
import app.ui5.ItemDetailFragment2;
import coroutines.CoroutineHelper;
import kotlin.Unit;
import collections.CollectionSizes;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DialogLambda implements Function1 {
    public final int kind;
    public final LedgerActivity activity;

    public DialogLambda(LedgerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        final LedgerActivity ledgerActivity = this.activity;
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                long selected = ((Long) value).longValue();
                int defaultTab = LedgerActivity.DEFAULT_TAB;
                // Picking the ledger that is already current does nothing. Only a different value
                // leads to the confirmation dialog.
                if (selected != ledgerActivity.getViewModel().getTimestamp()) {
                    MaterialAlertDialogBuilder alertBuilderCreateHelper = ViewUtils.createHelper(ledgerActivity);
                    alertBuilderCreateHelper.setTitle(2131886267);
                    LedgerCache ledgerCache = (LedgerCache) ledgerActivity.getViewModel().gateway.getValue();
                    ledgerCache.getClass();
                    String selectedTitle = LedgerCache.getLedgerTitle(selected);
                    CurrencyViewModel viewModel = ledgerActivity.getViewModel();
                    long timestamp = ledgerActivity.getViewModel().getTimestamp();
                    LedgerCache ledgerCache2 = (LedgerCache) viewModel.gateway.getValue();
                    ledgerCache2.getClass();
                    // The message is formatted with two titles from LedgerCache.getLedgerTitle:
                    // the picked ledger's title first and the current one's second.
                    String stringSafe = ViewUtils.getStringSafe(2131886409, "", selectedTitle, LedgerCache.getLedgerTitle(timestamp));
                    alertBuilderCreateHelper.setMessage(stringSafe);
                    alertBuilderCreateHelper.setNegativeButton(2131886181, (DialogInterface.OnClickListener) null);
                    // Confirming passes the picked value to RebateDialogListener kind 0, which
                    // reloads with that value as the ledger id.
                    alertBuilderCreateHelper.setPositiveButton(2131886190, new RebateDialogListener(ledgerActivity, selected, 0));
                    alertBuilderCreateHelper.show();
                }
                return unitValue;
            case 1:
                TextView textView = (TextView) value;
                int defaultTab1 = LedgerActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                AmountInputFragment amountInputFragment = new AmountInputFragment();
                // Unlike the flow through kind 0, the result here goes to kind 4, which stores it
                // as the new timestamp without asking.
                DialogLambda dialogLambda = new DialogLambda(ledgerActivity, 4);
                amountInputFragment.showWithParams(ledgerActivity, false, false, false, ledgerActivity.getViewModel().getTimestamp(), dialogLambda);
                return unitValue;
            case 2:
                ActionButton actionButton = (ActionButton) value;
                int defaultTab2 = LedgerActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(actionButton, "$this$setThrottleClickListener");
                ledgerActivity.getClass();
                MaterialAlertDialogBuilder alertBuilderCreateHelper2 = ViewUtils.createHelper(ledgerActivity);
                alertBuilderCreateHelper2.setTitle(2131886267);
                // The three items become indexes 0, 1 and 2 in DialogClickListener kind 0, and the
                // third item carries a colour span.
                alertBuilderCreateHelper2.setItems(new CharSequence[]{ledgerActivity.getString(2131886269), ledgerActivity.getString(2131886270), ViewUtils.applyColorResSpan(2131099689, ledgerActivity.getString(2131886268))}, new DialogClickListener(ledgerActivity, 0));
                alertBuilderCreateHelper2.show();
                return unitValue;
            case 3:
                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) value;
                int defaultTab3 = LedgerActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(shadowFrameLayout, "$this$setThrottleClickListener");
                ItemDetailFragment2 itemDetailFragment2 = new ItemDetailFragment2();
                Object companion = SelectorUiState.Companion;
                String string = ledgerActivity.getString(2131887054);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = ledgerActivity.getString(2131887060);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CurrencyViewModel viewModel2 = ledgerActivity.getViewModel();
                List list = ((ChartUiState) viewModel2.itemsState.getValue()).groups;
                // Only the groups chosen through selectedIndex are offered. Each becomes an edit
                // item with an empty string first and the group name second.
                ArrayList pickedGroups = ListUtils.pickItems(viewModel2.selectedIndex, list);
                int size = CollectionSizes.sizeOrDefault(pickedGroups, 10);
                // The result list is presized from the picked groups, with 10 passed to
                // sizeOrDefault as the default.
                ArrayList arrayList = new ArrayList(size);
                Iterator iterator = pickedGroups.iterator();
                while (iterator.hasNext()) {
                    String name = ((CategoryGroup) iterator.next()).name;
                    arrayList.add(new BaseCategoryEditItemUiState("", name));
                }
                MainLayoutBinding mainLayoutBinding = ledgerActivity.binding;
                // Reading binding before the activity has assigned it throws
                // UninitializedPropertyAccessException instead of returning null.
                if (mainLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int selectedTabPosition = ((TabLayout) mainLayoutBinding.tabs).getSelectedTabPosition();
                String string3 = ledgerActivity.getString(2131886161);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The selector opens on the tab position currently selected in the activity's
                // TabLayout.
                SelectorUiState selectorUiState = new SelectorUiState(true, string, "freeicon1", null, string2, arrayList, true, selectedTabPosition, string3, 8);
                DialogLambda dialogLambda2 = new DialogLambda(ledgerActivity, 5);
                // The state and the selection callback are plain fields, so both must be set
                // before showDialogFragment.
                itemDetailFragment2.item = selectorUiState;
                itemDetailFragment2.onItemTagSelected = dialogLambda2;
                ViewUtils.showDialogFragment(itemDetailFragment2, ledgerActivity, false);
                return unitValue;
            case 4:
                long timestamp2 = ((Long) value).longValue();
                int defaultTab4 = LedgerActivity.DEFAULT_TAB;
                // The picked value becomes the view model's timestamp directly, with no
                // confirmation, in contrast to kind 0.
                ledgerActivity.getViewModel().setTimestamp(timestamp2);
                return unitValue;
            default:
                LoadRequest loadRequest = (LoadRequest) value;
                int defaultTab5 = LedgerActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(loadRequest, "it");
                CurrencyViewModel viewModel3 = ledgerActivity.getViewModel();
                // Each LoadRequest from the selector starts its own ListLoadJob in the view
                // model's scope, together with a BindDispatcher of kind 13.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListLoadJob(viewModel3, loadRequest, new BindDispatcher(13), null));
                return unitValue;
        }
    }
}
