/*
 * Fragment for entering a refund or a claim against one bill or a list of bills through a
 * CalculatorView in simple mode, backed by a lazily created DataViewModel. onCreateView reads
 * key_refund_or_claim, key_bill_id and key_bill_ids, and builds FrameBinding. It also hides the
 * unused calculator rows, shows the order summary and sets the return-confirm listener to a
 * ConfirmInvoker of kind 0. When the user confirms, that invoker reads billIds and refundOrClaim,
 * so both must be set before confirmation. onViewCreated launches an ActionCallback bound to this
 * fragment.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.d0_2;

import java.util.List;

import app.bill.view.CalculatorView;
import app.calc.CalculatorAction;
import app.calc.LabelProvider;
import app.calendar.util.ViewUtils;
import app.click.ClickAction;
import app.factory.StoreFactory;
import app.lazy.LazyInitializer;
import app.sync2.DataViewModel;
import app.ui.binding.CalculatorBinding;
import app.ui.binding.FrameBinding;
import B.ViewModelLazy;
import com.bumptech.glide.c_2;
import H6.BuildersKt;
import j6.Lazy;
import j6.LazyThreadSafetyMode;
import k6.ArraysKt;
import k6.EmptyList;
import O1.LazyKt;
import x0.Fragment;
import y6.ClassReference;
import y6.Intrinsics;
import y6.Reflection;

public final class RefundClaimFragment extends Fragment {
    public FrameBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Read from key_bill_id; Bundle.getLong returns 0 when the key is absent.
     */
    public long billId;
    public boolean refundOrClaim;
    /**
     * ConfirmInvoker uses whether this list is empty to choose between the single-bill job and the
     * multi-bill coroutine.
     */
    public List billIds;

    public RefundClaimFragment() {
        int i = 16;
        LazyInitializer ownerProducer = new LazyInitializer(i, this);
        // Lazy owner chain with no locking, so the first read must come from a single thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(17, ownerProducer));
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(DataViewModel.class);
        StoreOwnerSupplier storeProducer = new StoreOwnerSupplier(lazyOwner, 8);
        StoreOwnerSupplier extrasProducer = new StoreOwnerSupplier(lazyOwner, 9);
        StoreFactory factoryProducer = new StoreFactory(8, this, lazyOwner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Starting with the empty list keeps billIds non-null before onCreateView assigns it.
        this.billIds = EmptyList.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This is the only work done here: an ActionCallback coroutine bound to this fragment is
        // launched.
        BuildersKt.launch$default(d0_2.e(this), null, 0, new ActionCallback(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131493044, container, false);
        int id = 2131296356;
        CalculatorView calculatorContainer = (CalculatorView) c_2.e(root, id);
        if (calculatorContainer != null) {
            binding = new FrameBinding((FrameLayout) root, calculatorContainer);

            // 退返? 还债?
            this.refundOrClaim = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_refund_or_claim");
            // 修改 编辑 ?以及账目ID
            this.billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
            // 多个账目
            long[] ids = ViewUtils.getArgumentsOrEmpty(this).getLongArray("key_bill_ids");
            // getLongArray returns null for a missing key, which maps to the empty list; for
            // example, {4, 9} becomes [4, 9].
            List idList = ids != null ? ArraysKt.toList(ids) : EmptyList.INSTANCE;
            this.billIds = idList;

            FrameBinding current = this.binding;
            FrameBinding checked;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checked = null;
            } else {
                checked = current;
            }

            FrameLayout rootFrame = checked.rootFrame;
            ClickAction clickAction = new ClickAction(19, this);
            // A tap on the root frame runs a ClickAction of kind 19 bound to this fragment.
            rootFrame.setOnClickListener(clickAction);
            FrameBinding contentBinding = this.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checked = null;
            } else {
                checked = contentBinding;
            }

            ConfirmInvoker confirmInvoker = new ConfirmInvoker(this, 0);
            CalculatorView calculator = checked.contentView;
            // Confirmation goes through ConfirmInvoker kind 0, which picks ItemLoadJob or
            // RefreshAndNotifyCoroutine depending on billIds.
            calculator.setOnReturnConfirmListener(confirmInvoker);
            boolean refund = this.refundOrClaim;
            // refundMode and the LabelProvider of kind 2 both follow refundOrClaim, so the flag
            // has to be read from the arguments before this point, as it is above.
            calculator.refundMode = refund;
            calculator.editable = false;
            calculator.labelProvider = new LabelProvider(2, refund);
            calculator.setSimpleMode(true);
            CalculatorBinding views = calculator.binding;
            // Six rows are set to GONE (8); unlike LendBorrowFragment, extraButton is hidden as
            // well.
            views.ledgerRow.setVisibility(8);
            views.noteCombobox.setVisibility(8);
            views.dateText.setVisibility(8);
            views.edtTyped.setVisibility(8);
            views.merchandiseInput.setVisibility(8);
            views.extraButton.setVisibility(8);
            View orderSummary = views.orderSummary;
            // The order summary is made VISIBLE (0), and its throttled taps go to a
            // CalculatorAction of kind 20 on the calculator.
            orderSummary.setVisibility(0);
            ViewUtils.setThrottledClickListener(orderSummary, new CalculatorAction(calculator, 20));
            FrameBinding rootBinding = this.binding;

            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checked = null;
            } else {
                checked = rootBinding;
            }

            // The returned root is the binding's rootFrame, the same frame that carries the click
            // listener set above.
            rootFrame = checked.rootFrame;
            Intrinsics.checkNotNullExpressionValue(rootFrame, "getRoot(...)");
            return rootFrame;
        }

        // There is only one lookup, so reaching this line means the calculator view is missing and
        // id is its ID.
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
