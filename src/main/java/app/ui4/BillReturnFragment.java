/*
 * Shows a calculator sheet for recording a return against one bill or a batch of bills.
 * onCreateView binds the calculator and reads from the arguments the return mode, a single bill ID
 * and an optional array of bill IDs. It shows the return time and return account keys, hides the
 * other extra keys, and routes the confirmed Bill to ReturnCallback code 0. onViewCreated then
 * launches a LoadBillJob coroutine. Whether billIds is empty decides which save path
 * ReturnCallback takes.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import app.bill.view.CalculatorView;
import app.binding.CalculatorBinding;
import app.ui.binding.FrameBinding;
import app.calendar.util.ViewUtils;
import app.collections.ArrayUtils;
import app.collections.EmptyList;
import app.core.Lazy;
import app.core.LazyMode;
import app.coroutines.CoroutineLauncher;
import app.factory.StoreFactory;
import app.fragment.BaseSheetFragment;
import app.input.CalculatorAction;
import app.input.KeyRule;
import app.jvm.KClass;
import app.jvm.Reflection;
import app.lazy.LazyFactory;
import app.listeners.ClickActions;
import app.sync2.ItemsViewModel;
import app.tasks.ViewModelLazy;
import app.ui.AppConfig;
import app.dashboard.TransactionLabel;

public final class BillReturnFragment extends BaseSheetFragment {
    public FrameBinding binding;
    public long billId;
    /**
     * Never null: it starts as the shared empty list and is replaced only in onCreateView.
     */
    public List billIds = EmptyList.INSTANCE;
    public boolean lendOrBorrowReturn;
    public final ViewModelLazy viewModel;

    public BillReturnFragment() {
        FieldSupplier ownerSupplier = new FieldSupplier(2, this);
        Lazy lazy = LazyFactory.lazy(LazyMode.NONE, new FieldSupplier(3, ownerSupplier));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ItemsViewModel.class);
        StoreOwnerSupplier storeOwnerSupplier = new StoreOwnerSupplier(lazy, 26);
        StoreOwnerSupplier storeOwnerSupplier2 = new StoreOwnerSupplier(lazy, 27);
        StoreFactory storeFactory = new StoreFactory(15, this, lazy);
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, storeOwnerSupplier, storeFactory, storeOwnerSupplier2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131493016, viewGroup, false);
        CalculatorView calculatorView = (CalculatorView) com.bumptech.glide.c_2.e(view, 2131296356);
        // Only the calculator is required. A null lookup throws with the missing view's resource
        // name.
        if (calculatorView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131296356));
            throw new NullPointerException(message);
        }
        FrameLayout layout = (FrameLayout) view;
        this.binding = new FrameBinding(layout, calculatorView);
        // Bundle getters return false and 0 for missing keys, so an absent bill ID reads as 0.
        this.lendOrBorrowReturn = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_lend_or_borrow_return");
        this.billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
        long[] ids = ViewUtils.getArgumentsOrEmpty(this).getLongArray("key_bill_ids");
        // Without a key_bill_ids array, the list stays empty and the single-bill path is used.
        this.billIds = ids != null ? ArrayUtils.toList(ids) : EmptyList.INSTANCE;
        ClickActions rootClick = new ClickActions(21, this);
        this.binding.root.setOnClickListener(rootClick);
        ReturnCallback onConfirm = new ReturnCallback(this, 0);
        CalculatorView calculator = this.binding.calculator;
        calculator.setOnReturnConfirmListener(onConfirm);
        boolean returnMode = this.lendOrBorrowReturn;
        // The same returnMode value feeds both the calculator flag and its KeyRule, so the two
        // agree.
        calculator.returnMode = returnMode;
        calculator.editable = false;
        calculator.keyRule = new KeyRule(0, returnMode);
        calculator.setEditMode(true);
        CalculatorBinding keys = calculator.keys;
        keys.noteView.setVisibility(8);
        keys.tagView.setVisibility(8);
        keys.imageView.setVisibility(8);
        View returnTimeView = keys.returnTimeView;
        returnTimeView.setVisibility(0);
        // CalculatorAction code 15 is bound to the return time key, and code 16 to the return
        // account key below.
        ViewUtils.setThrottledClickListener(returnTimeView, new CalculatorAction(calculator, 15));
        // The label comes from the fourth configured entry, so fewer than four entries would
        // throw.
        String label = (String) AppConfig.getLabels().get(3);
        calculator.setLabel(new TransactionLabel(label, null, 2));
        keys.templateView.setVisibility(8);
        keys.timeView.setVisibility(8);
        View returnAccountView = keys.returnAccountView;
        returnAccountView.setVisibility(0);
        ViewUtils.setThrottledClickListener(returnAccountView, new CalculatorAction(calculator, 16));
        FrameLayout frameLayoutRoot = this.binding.root;
        return frameLayoutRoot;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The bill load runs as a coroutine started from this fragment once its view exists.
        CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(this), null, 0, new LoadBillJob(this, null), 3);
    }
}
