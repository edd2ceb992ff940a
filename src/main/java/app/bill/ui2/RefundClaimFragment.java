/*
 * Screen where a refund or claim amount is typed into a CalculatorView, for one bill or for a list
 * of bills. onCreateView inflates the layout and builds the binding. It reads the refund-or-claim
 * flag, the bill id and an optional id array from the arguments, and reduces the calculator to a
 * keypad with a visible cancel button. On confirm, the Bill goes to ConfirmReturnHandler kind 0,
 * which picks a single or batch save by whether billIds is empty. onViewCreated only launches
 * RefundClaimLoad in the fragment's lifecycle scope.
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
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import app.budget.ui.ActionLabelSupplier;
import app.calendar.util.ViewUtils;

import app.sync2.RefundClaimViewModel;
import app.ui.binding.ScreenBinding;
import app.ui3.CalculatorView;
import coroutines.CoroutineHelper;
import kotlin.jvm.internal.Intrinsics;
import sheet.RefundClaimBinding;
import androidx.lifecycle.ViewModelLazy;

import java.util.List;

public final class RefundClaimFragment extends InsetsFragment {

    /**
     * Set in onCreateView once the calculator child is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    public RefundClaimBinding binding;
    /**
     * Read from key_refund_or_claim, and false when the key is absent. It sets the calculator's
     * isCredit and label supplier and is passed to the save jobs.
     */
    public boolean isRefundOrClaim;
    public long billId;
    public final ViewModelLazy viewModel;
    /**
     * Empty unless key_bill_ids holds an array. An empty array also gives an empty list, which the
     * confirm handler treats as the single-bill case.
     */
    public List billIds;

    public RefundClaimFragment() {
        LambdaOwnerFactory trackingPropertyDelegate = new LambdaOwnerFactory(17, this);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        final kotlin.Lazy lazy = kotlin.LazyKt.lazy(mode, new LambdaOwnerFactory(18, trackingPropertyDelegate));
        final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RefundClaimViewModel.class);
        final ViewModelSupplier2 storeProducer = new ViewModelSupplier2(lazy, 6);
        final ViewModelSupplier2 extrasProducer = new ViewModelSupplier2(lazy, 7);
        final ViewModelFactory factoryProducer = new ViewModelFactory(lazy, 14, this);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.billIds = java.util.Collections.emptyList();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The load is bound to the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefundClaimLoad(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(2131493024, viewGroup, false);
        // The calculator is the only required child. If it is missing, the exception names its
        // resource.
        final CalculatorView cView = (CalculatorView) ViewBindings.findChildViewById(rootView, 2131296356);
        if (cView == null) {
            final String resourceName = rootView.getResources().getResourceName(2131296356);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            this.binding = new RefundClaimBinding(15, (FrameLayout) rootView, cView, false);
            this.isRefundOrClaim = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_refund_or_claim");
            this.billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
            // Bundle.getLongArray gives null when the key is absent, and then billIds stays the
            // empty list.
            final long[] longArray = ViewUtils.getArgumentsOrEmpty(this).getLongArray("key_bill_ids");
            List list = java.util.Collections.emptyList();
            if (longArray != null) {
                list = kotlin.collections.ArraysKt.toList(longArray);
            }
            this.billIds = list;
            final RefundClaimBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                // A click anywhere on the root goes to RefundClaimClose.
                binding.root.setOnClickListener(new RefundClaimClose(this));
                final RefundClaimBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    final ConfirmReturnHandler mConfirmListener = new ConfirmReturnHandler(this, 0);
                    final CalculatorView value = (CalculatorView) binding2.calculator;
                    value.setOnReturnConfirmListener(mConfirmListener);
                    // isCredit and the ActionLabelSupplier both follow isRefundOrClaim. They are
                    // set, with isReady cleared, before setupViews(true) runs.
                    value.isCredit = this.isRefundOrClaim;
                    value.isReady = false;
                    value.pendingAction = new ActionLabelSupplier(1, this.isRefundOrClaim);
                    value.setupViews(true);
                    final ScreenBinding binding3 = value.binding;
                    // Everything but the keypad area is removed from layout.
                    binding3.actionRow.setVisibility(View.GONE);
                    binding3.header.setVisibility(View.GONE);
                    binding3.banner.setVisibility(View.GONE);
                    binding3.summaryText.setVisibility(View.GONE);
                    binding3.tabs.setVisibility(View.GONE);
                    binding3.mainCard.setVisibility(View.GONE);
                    final View cancelButton = binding3.cancelButton;
                    // The cancel button appears only on this screen's
                    // calculator.
                    cancelButton.setVisibility(View.VISIBLE);
                    // Cancel clicks go to the calculator's own CalculatorClicks with kind 2.
                    ViewUtils.setThrottledClickListener(cancelButton, new app.ui3.CalculatorClicks(value, 2));
                    final RefundClaimBinding binding4 = this.binding;
                    if (binding4 != null) {
                        final FrameLayout root = (FrameLayout) binding4.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            }
            // The uninitialized-property call always throws, so this line is never reached after
            // it.
            throw null;
        }
    }
}
