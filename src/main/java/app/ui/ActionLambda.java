/*
 * Bundles many two-argument callbacks into one Function2: caseIndex, fixed at construction, picks
 * the branch, and owner holds the object that branch casts and acts on. List-setup branches take a
 * BindingAdapter and its RecyclerView and register row types plus bind, click and drag handlers.
 * Row-click branches take a BindingViewHolder and a position, read the row's BillRecord and launch
 * a save or delete coroutine in the owner's view-model scope. Result branches take a BillInfo and
 * a flag and launch an update coroutine. Toggle branches take two booleans and change views or
 * state. The default branch runs a TaskDispatcher from a finally block.
 */
package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Account;
import app.account.Budget;
import app.action.ActionHandler;
import app.binding.TaskDispatcher;
import app.bill.ViewBinders;
import app.bill.view.BillItemCardView;
import app.bill.view.CounterView;
import app.bill.view.StatsPanel;
import app.calendar.util.ViewUtils;

import app.click.ClickLambda;
import coroutines.CoroutineHelper;
import app.coroutines.FinallyScope;
import app.footer.FooterListDialog;
import app.footer.FooterListSheet;
import kotlin.jvm.functions.Function2;
import app.host.FragmentHost;
import app.background.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.Reflection;
import app.ledger.state.BillInfo;
import app.bill2.BillRecord;
import app.ledger.state.CardHeader;
import app.ledger.state.CardItem;
import app.result.SessionHolder;
import kotlin.Unit;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.setup.SetupUtils;
import app.sync2.BalanceCalculator;
import app.sync2.BillDeleter;
import app.sync2.BillsViewModel;
import app.sync2.DataSource;
import app.sync2.EntrySaver;
import app.sync2.ItemOptions;
import app.sync2.ParallelTaskRunner;
import app.sync2.PendingDataViewModel;
import app.sync2.RecordSaveCoroutine;
import app.sync2.RecordSource;
import app.sync2.ReminderHolder;
import app.sync2.RepoHolder;
import app.sync2.SaveEntryTask;
import app.sync2.SaveItemJob;
import app.sync2.UpdateBalanceCoroutine;
import app.sync2.WalletItemRemover;
import app.sync2.WalletStore;
import app.ui.layout.DateRangeBinding;
import helpers.EnumUtils;
import app.ui2.HomeSelectActivity;
import app.ui2.LendBorrowDetailActivity;
import app.ui2.SelectDetailActivity;
import app.ui2.SelectFilterActivity;
import app.ui4.ActionDispatcher;
import app.ui4.AccountBalanceFragment;
import app.ui4.BillEditFragment2;
import app.ui4.BillRecordsFragment;
import app.ui4.CalendarFragment;
import app.ui4.CategoryClickHandler;
import app.ui4.HomeFragment;
import app.ui4.ItemActions;
import app.ui4.LendBorrowFragment;
import app.ui4.RebateListFragment;
import app.ui4.RecurringFragment;
import app.ui4.ResIdFunction;
import app.ui4.ResourceLambda;
import app.ui4.RowBinder;
import app.ui5.BaseFragment;
import app.ui5.BindingActions;
import app.ui5.BillFormFragment;
import app.ui5.ConverterFragment;
import app.ui5.DateRangeDialog;
import app.ui5.DurationPickerDialog;
import app.ui5.ListPickerDialog;
import app.ui5.RecordListFragment;
import app.ui5.ReloadRecordsCoroutine;
import app.ui5.ResourceSwitchLambda;
import app.ui5.StateHandler;
import app.ui5.StateOwner;
import app.settings2.ColorPickerFragment;

import java.lang.reflect.Modifier;
import java.util.List;

/**
 * The owner passed in must be the type the chosen branch casts to; a mismatched pair only fails
 * inside invoke, with a ClassCastException.
 */
public final class ActionLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; indexes 0 to 23 have their own case and every other
     * value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Typed as Object so that one class can serve activities, fragments, dialogs, views and a
     * TaskDispatcher.
     */
    public final Object owner;

    public ActionLambda(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * first and second are cast to whatever the chosen branch's caller passes. Setup, click and
     * finally branches return Unit.INSTANCE. The two-boolean toggle branches always return
     * Boolean.TRUE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        // Each branch casts first and second to the pair its registration passes, for example
        // (BindingAdapter, RecyclerView) for list setup or (BindingViewHolder, Integer) for row
        // clicks.
        switch (caseIndex) {
            case 0: {
                BindingViewHolder setup = (BindingViewHolder) first;
                int flag = ((Integer) second).intValue();
                int flag2 = LendBorrowDetailActivity.DEFAULT_FLAG;
                // Rejects a null holder with an exception before its model is read.
                Intrinsics.checkNotNullParameter(setup, "$this$onClick");
                // Class.cast throws ClassCastException when the row model is not a BillRecord; a
                // null model passes through as null.
                BillRecord item = BillRecord.class.cast(setup.getModel());
                DataSource viewModel = (DataSource) ((LendBorrowDetailActivity) owner).viewModelLazy.getValue();
                // The job runs in the view model's scope, so it is cancelled when that view model
                // is cleared, not when the row or screen is recycled; the trailing null is the
                // coroutine's completion continuation.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EntrySaver(viewModel, item, null));
                return unit;
            }
            // Same flow as case 0, using SelectDetailActivity's view model and a SaveItemJob.
            case 1: {
                BindingViewHolder setup = (BindingViewHolder) first;
                int flag = ((Integer) second).intValue();
                int flag2 = SelectDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(setup, "$this$onClick");
                BillRecord item = BillRecord.class.cast(setup.getModel());
                RepoHolder viewModel = ((SelectDetailActivity) owner).getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveItemJob(viewModel, item, null));
                return unit;
            }
            // Same flow as case 0, using the lazily created view model of SelectFilterActivity and
            // a SaveEntryTask.
            case 2: {
                BindingViewHolder setup = (BindingViewHolder) first;
                int flag = ((Integer) second).intValue();
                int flag2 = SelectFilterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(setup, "$this$onClick");
                BillRecord item = BillRecord.class.cast(setup.getModel());
                PendingDataViewModel viewModel = (PendingDataViewModel) ((SelectFilterActivity) owner).viewModelLazy.getValue();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEntryTask(viewModel, item, null));
                return unit;
            }
            case 3: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView recyclerView = (RecyclerView) second;
                int flag = HomeSelectActivity.FLAG_NONE;
                // The boolean from checkSetupType decides where the BillRecord layout resolver
                // goes: the interface pool when true, otherwise the type pool.
                if (EnumUtils.checkSetupType(setup, "$this$setup", recyclerView, "it", BillRecord.class)) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new Binding(2, 0));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new Binding(2, 1));
                }
                // For CardItem the same choice is made inline from the class modifiers: an
                // interface type goes to the interface pool and a concrete class goes to the type
                // pool.
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new Binding(2, 2));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new Binding(2, 3));
                }
                ViewUtils.registerObjectAdapter(setup);
                // The create handler, the bind handler built from the owner, state setup and the
                // click handler are registered in this order on the same adapter.
                setup.onCreate(new SwipeActionHandler(18));
                setup.onBind(new HideSettingsHolder((ItemOptions) owner, 1));
                SetupUtils.initializeState(setup);
                // The click handler is attached only to the child view with this id inside each
                // row, not to the whole row.
                setup.onClick(new int[]{2131297023}, new SwipeActionHandler(16));
                return unit;
            }
            case 4: {
                boolean mode = ((Boolean) first).booleanValue();
                boolean z = ((Boolean) second).booleanValue();
                // The panel decides what the two flags mean; this branch returns TRUE whatever the
                // panel does.
                StatsPanel.onModeChanged((StatsPanel) owner, mode, z);
                return Boolean.TRUE;
            }
            case 5: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView recyclerView = (RecyclerView) second;
                int flag = BillItemCardView.ZERO;
                if (EnumUtils.checkSetupType(setup, "$this$setup", recyclerView, "it", String.class)) {
                    // String rows get their layout resolver from variant 18 or 19, depending on
                    // the same pool choice as above.
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdResolver(2, 18));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdResolver(2, 19));
                }
                setup.onBind(new AccountAction(26));
                // The click handler captures both the adapter and the FooterListDialog, so it can
                // reach the list and the dialog when a row view is tapped.
                setup.onClick(new int[]{2131296875}, new ClickHandler(setup, (FooterListDialog) owner, 9));
                return unit;
            }
            case 6: {
                BillInfo result = (BillInfo) first;
                boolean flag = ((Boolean) second).booleanValue();
                // Rejects a null result before any coroutine starts.
                Intrinsics.checkNotNullParameter(result, "result");
                BillEditFragment2 billEditFragment2 = (BillEditFragment2) owner;
                RecordSource notifyDeleteWidget = billEditFragment2.getViewModel();
                // ResultHandler captures the flag and the fragment; the coroutine receives it as
                // its callback together with the result and the view model.
                ResultHandler handler = new ResultHandler(flag, billEditFragment2, 1);
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notifyDeleteWidget), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordSaveCoroutine(result, notifyDeleteWidget, handler, null));
                return unit;
            }
            case 7: {
                BindingAdapter scope = (BindingAdapter) first;
                RecyclerView listView = (RecyclerView) second;
                // Registers BillRecord and CardItem rows, so this calendar list mixes two row
                // types, each with its own layout resolver variant.
                if (EnumUtils.checkSetupType(scope, "$this$setup", listView, "it", BillRecord.class)) {
                    scope.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResIdFunction(2, 26));
                } else {
                    scope.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ResIdFunction(2, 27));
                }
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    scope.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResIdFunction(2, 28));
                } else {
                    scope.getTypePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResIdFunction(2, 29));
                }
                ViewUtils.registerObjectAdapter(scope);
                // Two bind handlers are added, and both run for each bound row.
                scope.onBind(new ClickLambda(15));
                scope.onBind(new ViewBinders(26));
                SetupUtils.initializeState(scope);
                scope.onClick(new int[]{2131296512}, new ClickLambda(16));
                // Of the three clickable view ids, only this one gets a handler that captures the
                // adapter and the CalendarFragment; the other two use stand-alone ClickLambda
                // variants.
                scope.onClick(new int[]{2131296513}, new ClickHandler(scope, (CalendarFragment) owner, 12));
                scope.onClick(new int[]{2131297023}, new ClickLambda(17));
                return unit;
            }
            case 8: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView recyclerView2 = (RecyclerView) second;
                // Same layout as case 5 for a FooterListSheet, with ResourceLambda resolvers and a
                // ViewBinders bind handler.
                if (EnumUtils.checkSetupType(setup, "$this$setup", recyclerView2, "it", String.class)) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceLambda(2, 0));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceLambda(2, 1));
                }
                setup.onBind(new ViewBinders(27));
                setup.onClick(new int[]{2131296875}, new ClickHandler(setup, (FooterListSheet) owner, 13));
                return unit;
            }
            case 9: {
                BindingViewHolder scope = (BindingViewHolder) first;
                // getClickedItem takes the boxed position, the holder and the receiver name, and
                // its result is cast straight to BillRecord.
                BillRecord billItem = (BillRecord) EnumUtils.getClickedItem((Integer) second, scope, "$this$onClick");
                WalletStore walletViewModel = (WalletStore) ((BillRecordsFragment) owner).viewModelLazy.getValue();
                // Removal runs in the WalletStore scope, so it survives the row being recycled
                // while the view model lives.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(walletViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalletItemRemover(walletViewModel, billItem, null));
                return unit;
            }
            case 10: {
                BillInfo result = (BillInfo) first;
                boolean flag = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(result, "result");

                LendBorrowFragment lendBorrowFragment = (LendBorrowFragment) owner;
                ReminderHolder reminderHub = lendBorrowFragment.getViewModel();
                // Same flow as case 6, but ParallelTaskRunner takes the view model first, then the
                // handler, then the result.
                ResultHandler handler = new ResultHandler(flag, lendBorrowFragment, 3);
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(reminderHub), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelTaskRunner(reminderHub, handler, result, null));
                return unit;
            }
            case 11: {
                BindingViewHolder scope = (BindingViewHolder) first;
                BillRecord billItem = (BillRecord) EnumUtils.getClickedItem((Integer) second, scope, "$this$onClick");
                BillsViewModel listModel = ((HomeFragment) owner).getViewModel();
                // The delete is launched in HomeFragment's BillsViewModel scope with the clicked
                // BillRecord.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(listModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillDeleter(listModel, billItem, null));
                return unit;
            }
            // Budget rows with drag support. The touch callback is wrapped in
            // ActionHandler before it is installed as the drag callback.
            case 12: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView recyclerView3 = (RecyclerView) second;
                if (EnumUtils.checkSetupType(setup, "$this$setup", recyclerView3, "it", Budget.class)) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(Budget.class), new ResourceLambda(2, 14));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(Budget.class), new ResourceLambda(2, 15));
                }
                ViewUtils.registerObjectAdapter(setup);
                RebateListFragment fragment = (RebateListFragment) owner;
                // The callback captures the adapter and the RebateListFragment, so a drag can
                // reach both the list data and the screen.
                SelectionTouchCallback callback = new SelectionTouchCallback(setup, fragment, 2);
                setup.setItemTouchHelper(new ActionHandler(callback));
                setup.onBind(new ActionDispatcher(11));
                // This click handler also captures the adapter and fragment; the second click id
                // uses a stand-alone handler.
                setup.onClick(new int[]{2131296897}, new ClickHandler(setup, fragment, 15));
                setup.onClick(new int[]{2131297023}, new ClickLambda(24));
                return unit;
            }
            case 13: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView recyclerView3 = (RecyclerView) second;
                // Registers CardItem and CardHeader rows for the recurring list, each with its own
                // resolver variant.
                if (EnumUtils.checkSetupType(setup, "$this$setup", recyclerView3, "it", CardItem.class)) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 16));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(CardItem.class), new ResourceLambda(2, 17));
                }
                if (Modifier.isInterface(CardHeader.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CardHeader.class), new ResourceLambda(2, 18));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(CardHeader.class), new ResourceLambda(2, 19));
                }
                ViewUtils.registerObjectAdapter(setup);
                // The bind handler captures the RecurringFragment, so row binding can read the
                // fragment's state.
                setup.onBind(new RowBinder((RecurringFragment) owner, 4));
                SetupUtils.initializeState(setup);
                setup.onClick(new int[]{2131297023}, new ClickLambda(25));
                return unit;
            }
            case 14: {
                BillInfo result = (BillInfo) first;
                boolean z2 = ((Boolean) second).booleanValue();
                // The parameter name given for the null check is editResult, which appears in the
                // exception message if result is null.
                Intrinsics.checkNotNullParameter(result, "editResult");
                AccountBalanceFragment accountBalanceFragment = (AccountBalanceFragment) owner;
                BalanceCalculator balanceCalculator = accountBalanceFragment.getViewModel();
                // TaskDispatcher variant 28 wraps the fragment and is handed to the coroutine,
                // which can call it when the balance update ends.
                TaskDispatcher taskDispatcher = new TaskDispatcher(28, accountBalanceFragment);
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(balanceCalculator), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBalanceCoroutine(result, balanceCalculator, taskDispatcher, null));
                return unit;
            }
            case 15: {
                boolean a = ((Boolean) first).booleanValue();
                boolean z2 = ((Boolean) second).booleanValue();
                // Acts only when both flags are true, the device runs API level 33 or later, where
                // POST_NOTIFICATIONS is a runtime permission, and owner is non-null; in every
                // other case nothing happens and TRUE is still returned.
                if (a && z2 && Build.VERSION.SDK_INT >= 33 && (FragmentHost) owner != null) {
                    androidx.appcompat.widget.k1_2.h("android.permission.POST_NOTIFICATIONS").q();
                }
                return Boolean.TRUE;
            }
            case 16: {
                boolean z = ((Boolean) first).booleanValue();
                boolean z2 = ((Boolean) second).booleanValue();
                // first maps to input mode 1 when true and 0 when false; the mode is applied only
                // when second is true, so (true, true) sets mode 1 and (true, false) changes
                // nothing.
                int mode = z ? 1 : 0;
                if (z2) {
                    SessionHolder result = AppUtils.INSTANCE;
                    ((ConverterFragment) owner).setInputMode(mode);
                }
                return Boolean.TRUE;
            }
            case 17: {
                boolean show = ((Boolean) first).booleanValue();
                boolean z2 = ((Boolean) second).booleanValue();
                BillFormFragment billFormFragment = (BillFormFragment) owner;
                androidx.appcompat.widget.k1_2 binding = billFormFragment.binding;
                // binding is read twice, and a null at either read throws the
                // uninitialized-property exception, so this must run only after the fragment's
                // binding is set.
                if (binding != null) {
                    TextView textView = (TextView) binding.c;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvCreditFirstShowRepay");
                    // GONE rather than INVISIBLE, so the hidden label takes no layout space.
                    textView.setVisibility(show ? View.VISIBLE : View.GONE);
                    androidx.appcompat.widget.k1_2 binding2 = billFormFragment.binding;
                    if (binding2 != null) {
                        CounterView counterView = (CounterView) binding2.d_4;
                        Intrinsics.checkNotNullExpressionValue(counterView, "btnCreditFirstShowRepay");
                        // The counter follows the same flag as the label, so the two are always
                        // shown or hidden together.
                        if (show) {
                            counterView.setVisibility(View.VISIBLE);
                        } else {
                            counterView.setVisibility(View.GONE);
                        }
                        return Boolean.TRUE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 18: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView listView3 = (RecyclerView) second;
                // Account rows get a resolver from variant 8 or 9, then a drag helper whose
                // callback captures the adapter.
                if (EnumUtils.checkSetupType(setup, "$this$setup", listView3, "it", Account.class)) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(Account.class), new ResourceSwitchLambda(2, 8));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(Account.class), new ResourceSwitchLambda(2, 9));
                }
                setup.setItemTouchHelper(new ActionHandler(new ItemMoveCallback(2, setup)));
                // The bind handler receives the owner as a StateOwner, so the owner must implement
                // that type.
                setup.onBind(new StateHandler((StateOwner) owner, 2));
                setup.onClick(new int[]{2131296637}, new ItemActions(13));
                // The handler captures the adapter, so the click can act on the list, for example
                // on the tapped row.
                setup.onClick(new int[]{2131296462}, new CategoryClickHandler(setup, 1));
                return unit;
            }
            case 19: {
                BindingViewHolder i = (BindingViewHolder) first;
                int j = ((Integer) second).intValue();
                BaseFragment fragment = (RecordListFragment) owner;
                // The reload coroutine is started on the fragment's lifecycle scope, so it is
                // cancelled when the fragment is destroyed; reloadData then runs at once without
                // waiting for that coroutine to finish.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadRecordsCoroutine(i, null));
                fragment.reloadData();
                return unit;
            }
            case 20: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView recyclerView4 = (RecyclerView) second;
                if (EnumUtils.checkSetupType(setup, "$this$setup", recyclerView4, "it", String.class)) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceSwitchLambda(2, 20));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceSwitchLambda(2, 21));
                }
                // The same dialog is captured by both the bind handler and the click handler,
                // which gets its arguments in the order variant, dialog, adapter.
                DurationPickerDialog durationPickerDialog = (DurationPickerDialog) owner;
                setup.onBind(new BindingActions(durationPickerDialog, 1));
                setup.onClick(new int[]{2131296850}, new ClickHandler(18, durationPickerDialog, setup));
                return unit;
            }
            case 21: {
                boolean show = ((Boolean) first).booleanValue();
                boolean z = ((Boolean) second).booleanValue();
                DateRangeDialog dateRangeDialog = (DateRangeDialog) owner;
                DateRangeBinding dateRangeBinding = dateRangeDialog.binding;
                // The time-selection row is VISIBLE when show is true and GONE otherwise; a null
                // binding throws the uninitialized-property exception instead.
                if (dateRangeBinding != null) {
                    LinearLayout dateTime = (LinearLayout) dateRangeBinding.lytSelectTime;
                    Intrinsics.checkNotNullExpressionValue(dateTime, "lytSelectTime");
                    dateTime.setVisibility(show ? View.VISIBLE : View.GONE);
                    return Boolean.TRUE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 22: {
                BindingViewHolder scope = (BindingViewHolder) first;
                int index = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$onClick");
                // The row model must be a Number, and its int value becomes the selection; a row
                // whose model is 3 sets selectedIndex to 3.
                int selectedIndex = ((Number) scope.getModel()).intValue();
                ListPickerDialog listPickerDialog = (ListPickerDialog) owner;
                listPickerDialog.selectedIndex = selectedIndex;
                // refresh runs after the field is written, so the redraw sees the new selection.
                listPickerDialog.refresh();
                return unit;
            }
            case 23: {
                boolean z = ((Boolean) first).booleanValue();
                boolean z2 = ((Boolean) second).booleanValue();
                // Acts only when second is true: usePrimaryList becomes the negation of first, so
                // (true, true) sets it to false. Pie entries are then rebuilt and the color at
                // index 0 is selected, in that order, so the selection applies to the new list.
                if (z2) {
                    ColorPickerFragment colorPickerFragment = (ColorPickerFragment) owner;
                    colorPickerFragment.usePrimaryList = !z;
                    colorPickerFragment.updatePieEntries(true);
                    colorPickerFragment.selectColor(0, false);
                } else {
                    List throttle = ColorPickerFragment.warmPalette;
                }
                return Boolean.TRUE;
            }
            default: {
                // Reached for caseIndex 24 and any other value not matched above; here owner must
                // be a TaskDispatcher.
                FinallyScope $this$finally = (FinallyScope) first;
                Throwable exception = (Throwable) second;
                Intrinsics.checkNotNullParameter($this$finally, "$this$finally");
                ((TaskDispatcher) owner).invoke();
                return unit;
            }
        }
    }
}
