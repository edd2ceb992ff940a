/*
 * Routes two-argument callbacks to the object held in owner, whose type depends on kind. Click
 * branches read the clicked row's model and launch a coroutine on the owner's ViewModel scope.
 * Setup branches register model types, item hooks and click handlers on a BindingAdapter.
 * Boolean-pair branches show, hide or refresh views on the owner and return Boolean.TRUE, and the
 * default branch runs a LambdaRunnable when a network scope finishes. Nothing is stored between
 * calls, so each invoke depends only on kind, owner and its two arguments.
 */
package app.ui2;

import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Account2;
import app.account.Budget;
import app.background.AppUtils;
import app.binding.LambdaRunnable;
import app.bill.db.ActionHandler;
import common.BillViewUtils;
import app.bill.ui2.AccountFragment;
import app.bill.ui2.BillEditFragment;
import app.bill.ui2.BillItemClickHandler;
import app.bill.ui2.BillLayoutLambdas;
import app.bill.ui2.CalendarFragment2;
import app.bill.ui2.ClickActions;
import app.bill.ui2.DashboardFragment;
import app.bill.ui2.InstallmentEndedFragment;
import app.bill.ui2.LendBorrowEditFragment;
import app.bill.ui2.RebateFragment;
import app.bill.ui2.RecurringBillFragment;
import app.bill.ui2.ViewActionHandler2;
import app.bill.ui2.ViewActions;
import app.bill2.BillItemWithDetail;
import app.bill2.BillRecord;
import app.bill2.BillRecord3;
import app.bill2.CategoryModel;
import app.billing.settings.ColorPickerFragment;
import app.calendar.util.ViewUtils;

import app.common.ItemLayoutLambdas;
import app.screens.HomeSelectActivity;
import app.screens.HomeSelectCardActivity;
import app.screens.LendBorrowDetailActivity;
import app.screens.RebateSelectActivity;
import app.settings.BillFormFragment;
import app.settings.CurrencyModeSaver;
import app.settings.DateRangeDialogFragment;
import app.settings.InputFragment;
import app.settings.ListFragment;
import app.settings.OptionPickerDialog;
import app.settings.SelectionFragment;
import app.settings.SettingsLayoutLambdas;
import app.settings.ThumbnailBinder;
import app.settings.WeekdayPickerFragment;
import app.sync2.BalanceUpdateCoroutine;
import app.sync2.BillListViewModel2;
import app.sync2.RebateSelectViewModel;
import app.sync2.CategoryItem;
import app.sync2.CategoryViewModel;
import app.sync2.ConfigViewModel;
import app.sync2.LaunchTaskRunner;
import app.sync2.LinkedBillCreator;
import app.sync2.LoadItemDetailsCoroutine;
import app.sync2.MonthlyViewModel;
import app.sync2.PaymentSync;
import app.sync2.PendingRecordSaver;
import app.sync2.ProcessLedgerItem;
import app.sync2.RecordSaver;
import app.sync2.SummaryViewModel2;
import app.sync2.SyncViewModel;
import app.sync2.TransactionsViewModel;
import app.ui.binding.ActionCallback;
import app.ui.binding.SwipeItemBinding3;
import app.ui3.BillItemCard;
import app.ui3.StatsSummaryView;
import app.ui3.YesNoCard;

import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument callbacks for list setup, clicks and switches; {@code kind} selects the callback.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Picks one of the 24 numbered branches, 0 to 23; any other value runs the default finally
     * branch. Each branch fixes the owner type it expects.
     */
    public final int kind;
    /**
     * Cast anew in every branch, so an owner of the wrong type for its kind fails with
     * ClassCastException when invoked, not when constructed.
     */
    public final Object owner;

    public LambdaDispatcher(int i8, Object obj) {
        this.kind = i8;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by the setup, click and coroutine branches; the boolean-pair branches return
        // Boolean.TRUE instead.
        Unit unitResult = Unit.INSTANCE;
        Object obj3 = this.owner;
        switch (this.kind) {
            case 0:
                com.drake.brv.BindingAdapter.BindingViewHolder copy3 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int i8 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                Intrinsics.checkNotNullParameter(copy3, "$this$onClick");
                // The row's model must be a BillRecord; any other model type throws
                // ClassCastException here.
                BillRecord record = (BillRecord) copy3.getModel();
                BillListViewModel2 value = (BillListViewModel2) ((LendBorrowDetailActivity) obj3).viewModel.getValue();
                // The ledger item is processed in the ViewModel's scope, so the work outlives this
                // click and is cancelled when the ViewModel is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessLedgerItem(value, record, null));
                return unitResult;
            case 1:
                com.drake.brv.BindingAdapter.BindingViewHolder copy4 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int i9 = RebateSelectActivity.DEFAULT_REBATE_CODE;
                Intrinsics.checkNotNullParameter(copy4, "$this$onClick");
                BillRecord record2 = (BillRecord) copy4.getModel();
                RebateSelectViewModel rebateViewModel = ((RebateSelectActivity) obj3).getRebateViewModel();
                // Same pattern as kind 0, but the record goes to PaymentSync on the rebate
                // ViewModel.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rebateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentSync(rebateViewModel, record2, null));
                return unitResult;
            case 2:
                com.drake.brv.BindingAdapter.BindingViewHolder copy5 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int i10 = HomeSelectActivity.NONE;
                Intrinsics.checkNotNullParameter(copy5, "$this$onClick");
                BillRecord record3 = (BillRecord) copy5.getModel();
                SyncViewModel value2 = (SyncViewModel) ((HomeSelectActivity) obj3).viewModel.getValue();
                // Same pattern again, with RecordSaver on the SyncViewModel of HomeSelectActivity.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordSaver(value2, record3, null));
                return unitResult;
            case 3:
                com.drake.brv.BindingAdapter setup = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                int i11 = HomeSelectCardActivity.NONE;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // BillRecord and CategoryModel each get a layout lambda in the pool that matches
                // their kind of type.
                boolean isInterface = Modifier.isInterface(BillRecord.class.getModifiers());
                if (isInterface) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new SelectLayoutLambdas(2, 2));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new SelectLayoutLambdas(2, 3));
                }
                boolean isInterface2 = Modifier.isInterface(CategoryModel.class.getModifiers());
                if (isInterface2) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new SelectLayoutLambdas(2, 4));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new SelectLayoutLambdas(2, 5));
                }
                ViewUtils.registerObjectAdapter(setup);
                setup.onCreate(new SwipeActionHandler(18));
                // The owner is passed to the bind handler, so every bound row can reach the
                // CategoryItem.
                setup.onBind(new ViewBindingHandler((CategoryItem) obj3, 1));
                BillViewUtils.resetPending(setup);
                // One click id is wired here, and its handler takes no owner.
                setup.onClick(new int[]{2131297015}, new SwipeActionHandler(16));
                return unitResult;
            case 4:
                boolean expanded = ((Boolean) obj).booleanValue();
                boolean isIncome = ((Boolean) obj2).booleanValue();
                // Both flags are handed on unchanged, and the callback answers TRUE whatever the
                // update does.
                StatsSummaryView.updateExpOrInc((StatsSummaryView) obj3, expanded, isIncome);
                return Boolean.TRUE;
            case 5:
                com.drake.brv.BindingAdapter setup2 = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it2 = (RecyclerView) obj2;
                int i12 = BillItemCard.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(setup2, "$this$setup");
                Intrinsics.checkNotNullParameter(it2, "it");
                // String is a final class and never an interface, so the type-pool branch is
                // always taken.
                boolean isInterface3 = Modifier.isInterface(String.class.getModifiers());
                if (isInterface3) {
                    setup2.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ItemLayoutLambdas(2, 0));
                } else {
                    setup2.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ItemLayoutLambdas(2, 1));
                }
                setup2.onBind(new ActionDispatcher(24));
                // The click handler gets both the adapter and the ActionCallback owner, so it can
                // read adapter data and report back.
                setup2.onClick(new int[]{2131296869}, new ClickActionLambda(setup2, (ActionCallback) obj3, 9));
                return unitResult;
            case 6:
                BillRecord3 result = (BillRecord3) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(result, "result");
                BillEditFragment billEditFragment = (BillEditFragment) obj3;
                MonthlyViewModel viewModel = billEditFragment.getViewModel();
                // The flag and the fragment go into BillResultCallback with mode 2;
                // LinkedBillCreator then gets the result, the ViewModel and this callback.
                BillResultCallback sendQrBill = new BillResultCallback(booleanValue, billEditFragment, 2);
                // Launched on the ViewModel scope, so the fragment can go away while the bill is
                // being created.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkedBillCreator(result, viewModel, sendQrBill, null));
                return unitResult;
            case 7:
                com.drake.brv.BindingAdapter setup3 = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it3 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup3, "$this$setup");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Calendar list: BillRecord uses an ItemLayoutLambdas variant, while CategoryModel
                // uses BillLayoutLambdas.
                boolean isInterface4 = Modifier.isInterface(BillRecord.class.getModifiers());
                if (isInterface4) {
                    setup3.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ItemLayoutLambdas(2, 28));
                } else {
                    setup3.getTypePool().put(Reflection.getOrCreateKotlinClass(BillRecord.class), new ItemLayoutLambdas(2, 29));
                }
                boolean isInterface5 = Modifier.isInterface(CategoryModel.class.getModifiers());
                if (isInterface5) {
                    setup3.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new BillLayoutLambdas(2, 0));
                } else {
                    setup3.getTypePool().put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new BillLayoutLambdas(2, 1));
                }
                ViewUtils.registerObjectAdapter(setup3);
                setup3.onCreate(new ClickDispatcher(15));
                setup3.onBind(new ActionHandler(23));
                BillViewUtils.resetPending(setup3);
                setup3.onClick(new int[]{2131296510}, new ClickDispatcher(16));
                // Of the three click ids, only this one receives the CalendarFragment2 owner
                // together with the adapter.
                setup3.onClick(new int[]{2131296511}, new ClickActionLambda(setup3, (CalendarFragment2) obj3, 12));
                setup3.onClick(new int[]{2131297015}, new ClickDispatcher(17));
                return unitResult;
            case 8:
                com.drake.brv.BindingAdapter setup4 = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it4 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup4, "$this$setup");
                Intrinsics.checkNotNullParameter(it4, "it");
                boolean isInterface6 = Modifier.isInterface(String.class.getModifiers());
                if (isInterface6) {
                    setup4.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new BillLayoutLambdas(2, 2));
                } else {
                    setup4.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new BillLayoutLambdas(2, 3));
                }
                setup4.onBind(new ActionHandler(24));
                // The click handler receives the adapter and the SwipeItemBinding3 owner.
                setup4.onClick(new int[]{2131296869}, new ClickActionLambda(setup4, (SwipeItemBinding3) obj3, 13));
                return unitResult;
            case 9:
                com.drake.brv.BindingAdapter.BindingViewHolder copy6 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(copy6, "$this$onClick");
                BillRecord record4 = (BillRecord) copy6.getModel();
                // The ViewModel sits behind a lazy delegate, and getValue creates it on first use.
                CategoryViewModel categoryViewModel = (CategoryViewModel) ((InstallmentEndedFragment) obj3).getCategoryViewModel$delegate.getValue();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(categoryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemDetailsCoroutine(categoryViewModel, record4, null));
                return unitResult;
            case 10:
                BillRecord3 editResult = (BillRecord3) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(editResult, "result");
                LendBorrowEditFragment lendBorrowEditFragment = (LendBorrowEditFragment) obj3;
                TransactionsViewModel viewModel2 = lendBorrowEditFragment.getViewModel();
                // The callback for this fragment uses mode 4, where kind 6 uses mode 2.
                BillResultCallback continuation = new BillResultCallback(booleanValue2, lendBorrowEditFragment, 4);
                // The argument order differs from kind 6: LaunchTaskRunner takes the ViewModel,
                // the callback, then the result.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTaskRunner(viewModel2, continuation, editResult, null));
                return unitResult;
            case 11:
                com.drake.brv.BindingAdapter.BindingViewHolder copy7 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(copy7, "$this$onClick");
                BillRecord record5 = (BillRecord) copy7.getModel();
                SummaryViewModel2 viewModel3 = ((DashboardFragment) obj3).getViewModel();
                // Same click-to-coroutine pattern, with PendingRecordSaver on the dashboard's
                // SummaryViewModel2.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingRecordSaver(viewModel3, record5, null));
                return unitResult;
            case 12:
                com.drake.brv.BindingAdapter setup5 = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it5 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup5, "$this$setup");
                Intrinsics.checkNotNullParameter(it5, "it");
                // The rebate list registers Budget rows only.
                boolean isInterface7 = Modifier.isInterface(Budget.class.getModifiers());
                if (isInterface7) {
                    setup5.getInterfacePool().put(Reflection.getOrCreateKotlinClass(Budget.class), new BillLayoutLambdas(2, 16));
                } else {
                    setup5.getTypePool().put(Reflection.getOrCreateKotlinClass(Budget.class), new BillLayoutLambdas(2, 17));
                }
                ViewUtils.registerObjectAdapter(setup5);
                RebateFragment rebateFragment = (RebateFragment) obj3;
                // Drag handling gets both the adapter and the RebateFragment through
                // NavigationHelper with mode 2.
                setup5.setItemTouchHelper(new F0.y_2(new NavigationHelper(setup5, rebateFragment, 2)));
                setup5.onBind(new ViewActionHandler2(8));
                // This click handler also receives the adapter and the fragment.
                setup5.onClick(new int[]{2131296890}, new ClickActionLambda(setup5, rebateFragment, 15));
                setup5.onClick(new int[]{2131297015}, new ClickDispatcher(24));
                return unitResult;
            case 13:
                com.drake.brv.BindingAdapter setup6 = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it6 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup6, "$this$setup");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Recurring list: CategoryModel and BillItemWithDetail rows, each with its own
                // BillLayoutLambdas variant.
                boolean isInterface8 = Modifier.isInterface(CategoryModel.class.getModifiers());
                if (isInterface8) {
                    setup6.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new BillLayoutLambdas(2, 18));
                } else {
                    setup6.getTypePool().put(Reflection.getOrCreateKotlinClass(CategoryModel.class), new BillLayoutLambdas(2, 19));
                }
                boolean isInterface9 = Modifier.isInterface(BillItemWithDetail.class.getModifiers());
                if (isInterface9) {
                    setup6.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillItemWithDetail.class), new BillLayoutLambdas(2, 20));
                } else {
                    setup6.getTypePool().put(Reflection.getOrCreateKotlinClass(BillItemWithDetail.class), new BillLayoutLambdas(2, 21));
                }
                ViewUtils.registerObjectAdapter(setup6);
                // The bind handler is given the RecurringBillFragment, so bound rows can reach it.
                setup6.onBind(new ViewActions((RecurringBillFragment) obj3, 4));
                BillViewUtils.resetPending(setup6);
                setup6.onClick(new int[]{2131297015}, new ClickDispatcher(25));
                return unitResult;
            case 14:
                BillRecord3 editResult2 = (BillRecord3) obj;
                ((Boolean) obj2).getClass();
                // The flag is only touched through getClass, which throws on null; its value is
                // ignored in this branch.
                Intrinsics.checkNotNullParameter(editResult2, "editResult");
                AccountFragment accountFragment = (AccountFragment) obj3;
                ConfigViewModel viewModel4 = accountFragment.getViewModel();
                // LambdaRunnable with mode 26 wraps the fragment and is passed to
                // BalanceUpdateCoroutine along with the edit result and the ViewModel.
                LambdaRunnable continuation2 = new LambdaRunnable(26, accountFragment);
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceUpdateCoroutine(editResult2, viewModel4, continuation2, null));
                return unitResult;
            case 15:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                // The permission call is made only when both flags are true and the device runs
                // API 33 or newer, the first level with the POST_NOTIFICATIONS runtime permission.
                // Otherwise nothing happens, and TRUE is still returned.
                if (booleanValue3 && booleanValue4 && Build.VERSION.SDK_INT >= 33) {
                    androidx.fragment.app.FragmentActivity activityHost = (androidx.fragment.app.FragmentActivity) obj3;
                    // A null owner skips the permission call.
                    if (activityHost != null) {
                        androidx.appcompat.widget.k1_2.h("android.permission.POST_NOTIFICATIONS").q();
                    }
                }
                return Boolean.TRUE;
            case 16:
                // The first flag becomes 0 or 1 (true gives 1) and reaches showMode only when the
                // second flag is true.
                int booleanValue5 = ((Boolean) obj).booleanValue() ? 1 : 0;
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                if (booleanValue6) {
                    kotlin.Lazy lazy = AppUtils.logEntries;
                    ((InputFragment) obj3).showMode(booleanValue5);
                }
                return Boolean.TRUE;
            case 17:
                // The first flag decides visibility; the second is unboxed only to check its type.
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                ((Boolean) obj2).booleanValue();
                BillFormFragment billFormFragment = (BillFormFragment) obj3;
                androidx.appcompat.widget.k1_2 formBinding = billFormFragment.binding;
                // A binding not yet set throws UninitializedPropertyAccessException rather than a
                // NullPointerException.
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvCreditFirstShowRepay = (TextView) formBinding.c;
                Intrinsics.checkNotNullExpressionValue(tvCreditFirstShowRepay, "tvCreditFirstShowRepay");
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the label from layout
                // rather than only hiding it.
                tvCreditFirstShowRepay.setVisibility(booleanValue7 ? 0 : 8);
                androidx.appcompat.widget.k1_2 formBinding2 = billFormFragment.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                YesNoCard btnCreditFirstShowRepay = (YesNoCard) formBinding2.d_4;
                Intrinsics.checkNotNullExpressionValue(btnCreditFirstShowRepay, "btnCreditFirstShowRepay");
                // The card follows the same flag, so the label and the card always appear or
                // vanish together.
                btnCreditFirstShowRepay.setVisibility(booleanValue7 ? 0 : 8);
                return Boolean.TRUE;
            case 18:
                com.drake.brv.BindingAdapter setup7 = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it7 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup7, "$this$setup");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Account list with drag support through ListCallbacks and two click ids.
                boolean isInterface10 = Modifier.isInterface(Account2.class.getModifiers());
                if (isInterface10) {
                    setup7.getInterfacePool().put(Reflection.getOrCreateKotlinClass(Account2.class), new SettingsLayoutLambdas(2, 10));
                } else {
                    setup7.getTypePool().put(Reflection.getOrCreateKotlinClass(Account2.class), new SettingsLayoutLambdas(2, 11));
                }
                setup7.setItemTouchHelper(new F0.y_2(new ListCallbacks(2, setup7)));
                // The bind handler gets the SelectionFragment owner.
                setup7.onBind(new app.settings.ActionHandler((SelectionFragment) obj3, 2));
                setup7.onClick(new int[]{2131296633}, new ClickActions(14));
                // This click handler gets the adapter instead of the fragment.
                setup7.onClick(new int[]{2131296461}, new BillItemClickHandler(setup7, 1));
                return unitResult;
            case 19:
                com.drake.brv.BindingAdapter.BindingViewHolder copy8 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                ListFragment listFragment = (ListFragment) obj3;
                // Saving runs on the fragment's lifecycle scope with the clicked holder, and the
                // dialog is dismissed right after the launch without waiting for the save.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(listFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyModeSaver(copy8, null));
                listFragment.dismissSafely();
                return unitResult;
            case 20:
                com.drake.brv.BindingAdapter setup8 = (com.drake.brv.BindingAdapter) obj;
                RecyclerView it8 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup8, "$this$setup");
                Intrinsics.checkNotNullParameter(it8, "it");
                boolean isInterface11 = Modifier.isInterface(String.class.getModifiers());
                if (isInterface11) {
                    setup8.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new SettingsLayoutLambdas(2, 22));
                } else {
                    setup8.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new SettingsLayoutLambdas(2, 23));
                }
                OptionPickerDialog optionPickerDialog = (OptionPickerDialog) obj3;
                setup8.onBind(new ThumbnailBinder(optionPickerDialog, 1));
                // The click handler gets mode 18, the dialog and the adapter.
                setup8.onClick(new int[]{2131296844}, new ClickActionLambda(18, optionPickerDialog, setup8));
                return unitResult;
            case 21:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                ((Boolean) obj2).booleanValue();
                DateRangeDialogFragment dateRangeDialogFragment = (DateRangeDialogFragment) obj3;
                // The binding is checked once; without it, the branch throws
                // UninitializedPropertyAccessException.
                Z1.c_2 choiceViewHolder = dateRangeDialogFragment.binding;
                if (choiceViewHolder != null) {
                    LinearLayout lytSelectTime = (LinearLayout) choiceViewHolder.f;
                    Intrinsics.checkNotNullExpressionValue(lytSelectTime, "lytSelectTime");
                    // True shows the time selector; false removes it from layout.
                    lytSelectTime.setVisibility(booleanValue8 ? 0 : 8);
                    return Boolean.TRUE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                com.drake.brv.BindingAdapter.BindingViewHolder copy = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(copy, "$this$onClick");
                // The row's model is a Number: for a model of 3, the fragment's weekday becomes 3
                // before the fragment closes.
                int intValue2 = ((Number) copy.getModel()).intValue();
                WeekdayPickerFragment weekdayPickerFragment = (WeekdayPickerFragment) obj3;
                weekdayPickerFragment.weekday = intValue2;
                weekdayPickerFragment.dismissSafely();
                return unitResult;
            case 23:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                // Only a second flag of true changes anything.
                if (((Boolean) obj2).booleanValue()) {
                    ColorPickerFragment colorPickerFragment = (ColorPickerFragment) obj3;
                    // The palette choice is the inverse of the first flag, so true clears
                    // useFirstPalette. The preview is then refreshed and swatch 0 is selected.
                    colorPickerFragment.useFirstPalette = !booleanValue9;
                    colorPickerFragment.refreshPreview(true);
                    colorPickerFragment.selectSwatch(0, false);
                } else {
                    List list = ColorPickerFragment.presetPalette;
                }
                return Boolean.TRUE;
            default:
                // Default branch, run as the finally block of a network scope: the receiver is
                // null-checked, then the LambdaRunnable owner is run.
                Intrinsics.checkNotNullParameter((com.drake.net.scope.AndroidScope) obj, "$this$finally");
                ((LambdaRunnable) obj3).invoke();
                return unitResult;
        }
    }
}
