/*
 * Shows a bottom sheet that wires a CalculatorView and two buttons to a CreditBillViewModel and
 * starts the view model's sync job from the fragment arguments. onCreateView builds the binding
 * and reads key_account_id, key_edit_or_copy, key_bill_id and key_credit_debt_num. onViewCreated,
 * which Android calls after it, starts collecting resultFlow and launches DelayedSyncJob. Both
 * steps reach the view model through getViewModel, which resolves it through viewModelDelegate.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;

import app.bill.view.ActionButton;
import app.bill.view.CalculatorView;
import app.binding.TaskDispatcher;
import app.calendar.util.ViewUtils;
import app.coroutine.UiUpdateTask;
import app.coroutines.CoroutineLauncher;
import app.databinding.ThreeViewBinding;
import app.db.support.ValueProvider;
import app.fragment.BaseSheetFragment;
import app.json.JsonProvider;
import app.ledger.state.BillInfo;
import app.providers.LazyInitializer;
import app.sync2.CreditBillViewModel;
import app.sync2.DelayedSyncJob;
import app.tasks.LazyViewModel;
import app.tasks.TaskRunnable;
import app.ui.ActionLambda;
import app.util.ViewFinder;
import app.viewmodel.FactoryProducer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BillEditFragment2 extends BaseSheetFragment {

    /**
     * Set in onCreateView; until then every access path below throws an uninitialized-property
     * error.
     */
    public ThreeViewBinding binding;
    public final LazyViewModel viewModelDelegate;

    /**
     * The two LazyInitializer steps produce the value the view model providers share.
     * LazyThreadSafetyMode.NONE skips locking, so this lazy must be read from one thread only. The
     * same lazy feeds all three providers, so they work from one resolved value.
     */
    public BillEditFragment2() {
        LazyInitializer holder = new LazyInitializer(8, this);
        LazyInitializer progress = new LazyInitializer(9, holder);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, progress);
        KClass kClass = Reflection.getOrCreateKotlinClass(CreditBillViewModel.class);
        this.viewModelDelegate = new LazyViewModel(kClass, new StoreOwnerSupplier(lazy, 0), new FactoryProducer(4, this, lazy), new StoreOwnerSupplier(lazy, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        CreditBillViewModel vm = getViewModel();
        UiUpdateTask task = new UiUpdateTask(19, this);
        // Result updates are collected within this fragment's lifecycle and handled by
        // UiUpdateTask kind 19.
        ViewUtils.collectInLifecycle(vm.resultFlow, this, task);
        // Missing numeric arguments read as 0 because Bundle.getLong defaults to 0; a missing
        // key_credit_duration becomes an empty string.
        long billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
        StateUpdater callback = new StateUpdater(this, 1);
        CreditBillViewModel v = getViewModel();
        long accountId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_account_id");
        String str = ViewUtils.getArgumentsOrEmpty(this).getString("key_credit_duration");
        if (str == null) {
            str = "";
        }
        Long ledgerId = JsonProvider.getOptionalId(ViewUtils.getArgumentsOrEmpty(this));
        // The job runs in viewModelScope, so it is cancelled with the view model, not with the
        // view; StateUpdater kind 1 is passed to it as its callback.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(v), null, 0, new DelayedSyncJob(billId, v, callback, ledgerId, str, accountId, null), 3);
    }

    public final CreditBillViewModel getViewModel() {
        return (CreditBillViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        root = inflater.inflate(2131493046, container, false);
        // id always holds the id being looked up, so a failed lookup names the first missing
        // child. For example, if the calculator is found but the second lookup returns null, the
        // error carries the second id.
        int id = 2131296356;
        CalculatorView editor = (CalculatorView) ViewFinder.findChildViewById(root, 2131296356);
        if (editor != null) {
            id = 2131296452;
            ActionButton cancel = (ActionButton) ViewFinder.findChildViewById(root, 2131296452);
            if (cancel != null) {
                id = 2131296491;
                ActionButton confirm = (ActionButton) ViewFinder.findChildViewById(root, 2131296491);
                if (confirm != null) {
                    // Children are stored in lookup order: firstView is the calculator, secondView
                    // the view found second and thirdView the view found third.
                    this.binding = new ThreeViewBinding((RelativeLayout) root, editor, cancel, confirm);
                    // In edit or copy mode, the bill id is recorded on the view model before any
                    // listener is attached.
                    if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_edit_or_copy")) {
                        getViewModel().editingBillId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
                    }
                    // binding was assigned just above, so this null check and the ones nested
                    // below pass, and their throw paths are not taken.
                    ThreeViewBinding binding = this.binding;
                    if (binding != null) {
                        RelativeLayout loading = (RelativeLayout) binding.root;
                        ClickDispatcher2 callback = new ClickDispatcher2(this, 0);
                        loading.setOnClickListener(callback);
                        ThreeViewBinding binding2 = this.binding;
                        if (binding2 != null) {
                            ActionButton loadingCancel = (ActionButton) binding2.thirdView;
                            // The third view is VISIBLE only when the arguments carry no
                            // key_bill_id, and it gets its click listener only in that case.
                            loadingCancel.setVisibility(!ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id") ? 0 : 8);
                            if (loadingCancel.getVisibility() == 0) {
                                ClickDispatcher2 callback2 = new ClickDispatcher2(this, 1);
                                loadingCancel.setOnClickListener(callback2);
                            }
                            ThreeViewBinding binding3 = this.binding;
                            if (binding3 != null) {
                                ActionButton loadingSave = (ActionButton) binding3.secondView;
                                TaskRunnable runnable = new TaskRunnable(13, loadingSave, this);
                                // Posting defers TaskRunnable kind 13 to the UI message queue
                                // instead of running it during view creation.
                                loadingSave.post(runnable);
                                StateUpdater callback3 = new StateUpdater(this, 0);
                                ViewUtils.setThrottledClickListener(loadingSave, callback3);
                                ThreeViewBinding binding4 = this.binding;
                                if (binding4 != null) {
                                    TaskDispatcher task = new TaskDispatcher(17, this);
                                    CalculatorView calc = (CalculatorView) binding4.firstView;
                                    calc.setOnSelectLedgerListener(task);
                                    ActionLambda listener = new ActionLambda(6, this);
                                    calc.setOnConfirmListener(listener);
                                    Bundle args = ViewUtils.getArgumentsOrEmpty(this);
                                    long accountId = args.getLong("key_account_id");
                                    calc.lockAccount = Boolean.TRUE;
                                    ValueProvider title = new ValueProvider(21);
                                    calc.initialize(accountId, title);
                                    // A BillInfo carrying only the account id and defaults is
                                    // bound as the initial result. The ledger button is then
                                    // disabled, so the ledger cannot be changed from this sheet.
                                    BillInfo info = new BillInfo(false, false, 2, 0L, null, null, null, null, null, null, accountId, 0L, 0L, null, null, false, false, false, 0, 0L, 2096123);
                                    CalculatorView.bindResult(calc, info, false, true, false, 8);
                                    calc.binding.ledgerButton.setEnabled(false);
                                    // An absent key_account_id reads as 0, so no amount text is
                                    // set in that case.
                                    if (accountId > 0) {
                                        calc.setAmountText(accountId, false);
                                    }
                                    // A missing key_credit_debt_num sets an empty subtotal.
                                    String amount = args.getString("key_credit_debt_num");
                                    ((CalculatorView) binding4.firstView).setSubtotal(amount == null ? "" : amount);
                                    ThreeViewBinding binding5 = this.binding;
                                    if (binding5 != null) {
                                        RelativeLayout root2 = (RelativeLayout) binding5.root;
                                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                        return root2;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when a required child is missing; the resource name of the id last looked
        // up goes into the NullPointerException message.
        String resName = root.getResources().getResourceName(id);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resName);
        throw new NullPointerException(sb.toString());
    }
}
