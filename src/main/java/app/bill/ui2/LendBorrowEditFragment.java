/*
 * Screen for entering or editing one lend or borrow bill, built around a CalculatorView.
 * onCreateView inflates the layout and checks each required child view. It then reads the lend
 * flag, bill id and edit flag from the arguments, wires the click targets and the confirm
 * listener, and trims the calculator to this screen's needs. onViewCreated then collects the view
 * model's state flow, launches a load that fills the form through LendBorrowEditFill, and
 * pre-fills the person field if the arguments name one. onViewCreated uses billId and binding set
 * in onCreateView, so it depends on running second.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import app.account.OtherMoney;
import app.background.AppUtils;



import app.calendar.util.ViewUtils;




import app.launch.MainActivity;


import app.sync2.LendBorrowEditViewModel;

import app.ui.binding.PanelBinding;
import app.ui.binding.ScreenBinding;


import app.ui3.CalculatorView;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;

import kotlin.Lazy;


import coroutines.CoroutineHelper;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;

public final class LendBorrowEditFragment extends InsetsFragment {

    /**
     * Set in onCreateView only after every required child is found. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    public PanelBinding binding;

    /**
     * Read from key_bill_id; Bundle.getLong gives 0 when the key is absent. The load job receives
     * it, and so does the view model when in edit mode.
     */
    public long billId;

    public final ViewModelLazy viewModel;

    /**
     * Starts as true, but onCreateView overwrites it from key_lend_or_borrow, and a missing key
     * gives false there.
     */
    public boolean isLending;

    public LendBorrowEditFragment() {
        // The view model owner is found through two LambdaOwnerFactory kinds wrapped in a lazy, so
        // the lookup runs on first use and not in the constructor.
        LambdaOwnerFactory trackingPropertyDelegate = new LambdaOwnerFactory(17, this);
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        // LazyThreadSafetyMode.NONE adds no locking, so the lazy's first read must come from a
        // single thread.
        final Lazy lazy = kotlin.LazyKt.lazy(lazyMode, new LambdaOwnerFactory(18, trackingPropertyDelegate));
        final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LendBorrowEditViewModel.class);
        final ViewModelSupplier2 storeProducer = new ViewModelSupplier2(lazy, 20);
        final ViewModelSupplier2 extrasProducer = new ViewModelSupplier2(lazy, 21);
        final ViewModelFactory factoryProducer = new ViewModelFactory(lazy, 14, this);
        // ViewModelLazy creates or fetches the view model on its first getValue call. The store,
        // factory and extras come from the three producers, which share the owner lazy.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.isLending = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final LendBorrowEditViewModel transactionViewModel = this.getViewModel();
        final LendBorrowEditState screenUpdateLambda = new LendBorrowEditState(this);
        // State is collected only while this fragment's lifecycle allows it, and each emission is
        // applied by LendBorrowEditState.
        ViewUtils.collectInLifecycle(transactionViewModel.searchStateFlow, this, screenUpdateLambda);
        final LendBorrowEditViewModel transactionViewModel2 = this.getViewModel();
        // billId holds the value read in onCreateView, which runs before this method.
        final long billId = this.billId;
        // The selected time is read from the arguments through AppUtils and passed to the load
        // together with the bill id.
        Long selectedTime = AppUtils.getSelectedTime(ViewUtils.getArgumentsOrEmpty(this));
        final LendBorrowEditFill updateFunc = new LendBorrowEditFill(this);
        final LendBorrowEditLoad updateCounterCoroutine = new LendBorrowEditLoad(billId, selectedTime, updateFunc, transactionViewModel2);
        // The load runs in the view model's scope and hands its result to LendBorrowEditFill,
        // which updates this fragment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(transactionViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updateCounterCoroutine);
        // The person field is set only when the arguments contain key_lend_borrow_people;
        // otherwise the field keeps whatever the load or layout gave it.
        if (ViewUtils.getArgumentsOrEmpty(this).containsKey("key_lend_borrow_people")) {
            final PanelBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String people = ViewUtils.getArgumentsOrEmpty(this).getString("key_lend_borrow_people");
            ((ImeEditText) binding.panel).setText(people);
        }
    }

    @Override
    public final boolean shouldApplyTopInset() {
        // Only MainActivity gets the top inset. Any other host, or no activity at all, makes the
        // instanceof check false.
        return this.getActivity() instanceof MainActivity;
    }

    /**
     * Every call goes through the lazy. The first call creates the view model, and later calls
     * return that same instance.
     */
    public final LendBorrowEditViewModel getViewModel() {
        return (LendBorrowEditViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View rootView = inflater.inflate(2131493026, container, false);
        // resId always holds the id being checked, so the exception at the end names the first
        // child that is missing.
        int resId = 2131296356;
        final CalculatorView cView = (CalculatorView) ViewBindings.findChildViewById(rootView, 2131296356);
        if (cView != null) {
            resId = 2131296434;
            final TextView tvOtherMember = (TextView) ViewBindings.findChildViewById(rootView, 2131296434);
            if (tvOtherMember != null) {
                resId = 2131296582;
                final CardTextView tvCurr = (CardTextView) ViewBindings.findChildViewById(rootView, 2131296582);
                if (tvCurr != null) {
                    resId = 2131296740;
                    final ImeEditText etPanel = (ImeEditText) ViewBindings.findChildViewById(rootView, 2131296740);
                    if (etPanel != null) {
                        resId = 2131296908;
                        // This image and the relative layout below it must exist, but they are not
                        // kept in the binding.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296908) != null) {
                            resId = 2131296957;
                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296957) != null) {
                                resId = 2131297058;
                                final LinearLayout list = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297058);
                                if (list != null) {
                                    resId = 2131297656;
                                    final TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297656);
                                    if (tvLabel != null) {
                                        resId = 2131297765;
                                        final TextView tvOnOff = (TextView) ViewBindings.findChildViewById(rootView, 2131297765);
                                        if (tvOnOff != null) {
                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                            this.binding = new PanelBinding(rootLayout, cView, tvOtherMember, tvCurr, etPanel, list, tvLabel, tvOnOff);
                                            this.isLending = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_lend_or_borrow");
                                            this.billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
                                            // editBillId is set only when key_edit_or_copy is
                                            // true. Otherwise the id reaches the load job only
                                            // through billId.
                                            if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_edit_or_copy")) {
                                                this.getViewModel().editBillId = this.billId;
                                            }
                                            PanelBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            final LendBorrowEditClose finishListener = new LendBorrowEditClose(this);
                                            binding.caption.setOnClickListener(finishListener);
                                            final PanelBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            final LendBorrowEditClicks mClick = new LendBorrowEditClicks(this, 1);
                                            // The container and divider both use
                                            // LendBorrowEditClicks, told apart by kinds 1 and 2,
                                            // and both go through setThrottledClickListener.
                                            ViewUtils.setThrottledClickListener(binding2.container, mClick);
                                            final PanelBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The label text follows the direction, with one
                                            // string for lending and another for borrowing.
                                            int resid = this.isLending ? 2131886906 : 2131886780;
                                            ((TextView) binding3.list).setText(resid);
                                            final PanelBinding binding4 = this.binding;
                                            if (binding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ViewUtils.setThrottledClickListener(binding4.divider, new LendBorrowEditClicks(this, 2));
                                            final PanelBinding binding5 = this.binding;
                                            if (binding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            final LendBorrowEditSave mOnConfirmListener = new LendBorrowEditSave(this);
                                            final CalculatorView contentView = (CalculatorView) binding5.contentView;
                                            // Confirming on the calculator calls
                                            // LendBorrowEditSave, which holds this fragment.
                                            contentView.setOnConfirmListener(mOnConfirmListener);
                                            boolean isLending = this.isLending;
                                            final kotlin.jvm.functions.Function0 valueCallback = null;
                                            // isReady is cleared, and the pending action, index
                                            // and callback are assigned, before setupViews(true)
                                            // runs. pendingIndex is 5 when lending and 7 when
                                            // borrowing, and the callback is null.
                                            contentView.isReady = false;
                                            contentView.pendingAction = new LendBorrowNoteKey(isLending);
                                            contentView.pendingIndex = isLending ? 5 : 7;
                                            contentView.valueCallback = valueCallback;
                                            contentView.setupViews(true);

                                            // The account is the entry at index 3 of
                                            // OtherMoneyKeys, so get(3) needs at least four keys.
                                            String accountName = app.money.OtherMoneyKeys.getKeys().get(3);
                                            contentView.setAccount(new OtherMoney(accountName, null, 2));
                                            final ScreenBinding binding6 = contentView.binding;
                                            // These calculator parts are removed
                                            // from layout on this screen, not just hidden.
                                            binding6.actionRow.setVisibility(View.GONE);
                                            binding6.header.setVisibility(View.GONE);
                                            binding6.banner.setVisibility(View.GONE);
                                            binding6.summaryText.setVisibility(View.GONE);
                                            binding6.tabs.setVisibility(View.GONE);
                                            // The calculator starts with an empty selection.
                                            contentView.setSelectedItems(java.util.Collections.emptyList());
                                            final PanelBinding binding7 = this.binding;
                                            if (binding7 != null) {
                                                LinearLayout root = (LinearLayout) binding7.root;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing. If the lookup for etPanel fails, for
        // example, resId is 2131296740 and the message names that resource.
        String s = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId));
        throw new NullPointerException(s);
    }
}
