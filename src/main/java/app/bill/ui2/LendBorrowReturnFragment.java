/*
 * Shows a calculator sheet for recording the return of a lend or a borrow. onCreateView inflates
 * the layout and reads the lend-or-borrow flag, bill id and bill ids from the arguments. It then
 * cuts the calculator down to its summary text and cancel button, and installs a confirm listener
 * and a click listener on the root. onViewCreated then starts a load coroutine in the fragment's
 * lifecycle scope. The view model is created lazily on the first getViewModel call.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.account.OtherMoney;
import app.budget.ui.ActionLabelSupplier;

import app.calendar.util.ViewUtils;




import app.sync2.LendBorrowReturnViewModel;

import common.LendBorrowReturnBinding;


public final class LendBorrowReturnFragment extends InsetsFragment {
    /**
     * Set in onCreateView. Every later read checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public common.LendBorrowReturnBinding binding;

    public final androidx.lifecycle.ViewModelLazy viewModelLazy;

    /**
     * Read from the arguments. It also becomes the calculator's isCash flag and the input to its
     * pending action label.
     */
    public boolean lendOrBorrow;

    public long billId;

    /**
     * Starts as an empty list, so it is never null before onCreateView replaces it with the
     * argument value.
     */
    public java.util.List billIds;

    public LendBorrowReturnFragment() {
        ViewModelSupplier2 viewModelSupplier1;
        ViewModelSupplier2 viewModelSupplier2;
        LambdaOwnerFactory trackingLambda = new LambdaOwnerFactory(17, this);
        // LazyThreadSafetyMode.NONE adds no locking: the owner is resolved once, on first access,
        // with no guard against calls from several threads.
        kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, trackingLambda));
        kotlin.reflect.KClass orCreateKotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LendBorrowReturnViewModel.class);
        viewModelSupplier1 = new ViewModelSupplier2(lazyValue, 20);
        viewModelSupplier2 = new ViewModelSupplier2(lazyValue, 21);

        final ViewModelFactory encryptedFileFactory = new ViewModelFactory(lazyValue, 14, this);
        // ViewModelLazy takes the view model class, the store supplier, the factory supplier and
        // the extras supplier in that order. The view model is built on the first getValue call
        // and reused after that.
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(orCreateKotlinClass, viewModelSupplier1, encryptedFileFactory, viewModelSupplier2);
        this.billIds = java.util.Collections.emptyList();
    }

    /** The sheet's view model: the first call creates it, later calls return the same one. */
    public final LendBorrowReturnViewModel getViewModel() {
        return (LendBorrowReturnViewModel) this.viewModelLazy.getValue();
    }


    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

        // Started after the view exists, so the load coroutine can rely on the binding set in
        // onCreateView. It is cancelled when the fragment's lifecycle ends.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LendBorrowReturnLoad(this));
    }


    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        android.view.View view = inflater.inflate(2131493031, container, false);
        final app.ui3.CalculatorView view2 = (app.ui3.CalculatorView) ViewBindings.findChildViewById(view, 2131296356);

        // A missing calculator view fails at once, and the message includes the resource name of
        // the id that was not found.
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296356)));
        }
        final android.widget.FrameLayout root = (android.widget.FrameLayout) view;
        this.binding = new LendBorrowReturnBinding(12, root, view2);
        // Missing argument keys give the Bundle defaults: false here, 0 for the bill id, and null
        // for the id array.
        this.lendOrBorrow = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_lend_or_borrow_return");
        this.billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
        long[] primitiveLongArray = ViewUtils.getArgumentsOrEmpty(this).getLongArray("key_bill_ids");
        // A null array becomes an empty list, so billIds stays non-null whatever the arguments
        // hold.
        java.util.List list = primitiveLongArray != null ? kotlin.collections.ArraysKt.toList(primitiveLongArray) : java.util.Collections.emptyList();

        this.billIds = list;
        final common.LendBorrowReturnBinding binding1 = this.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            LendBorrowReturnClose onClickListener21 = new LendBorrowReturnClose(this);

            binding1.root.setOnClickListener(onClickListener21);
            final common.LendBorrowReturnBinding binding2 = this.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                LendBorrowReturnSave loadHandler = new LendBorrowReturnSave(this);
                app.ui3.CalculatorView calc = (app.ui3.CalculatorView) binding2.calculator;
                calc.setOnReturnConfirmListener(loadHandler);

                final boolean lendOrBorrow2 = this.lendOrBorrow;


                calc.isCash = lendOrBorrow2;
                calc.isReady = false;
                calc.pendingAction = new ActionLabelSupplier(2, lendOrBorrow2);
                calc.setupViews(true);
                app.ui.binding.ScreenBinding e = calc.binding;
                // The standard entry rows are hidden, and
                // only the summary text and cancel button are shown.
                e.actionRow.setVisibility(android.view.View.GONE);
                e.header.setVisibility(android.view.View.GONE);
                e.banner.setVisibility(android.view.View.GONE);
                android.view.View summaryText = e.summaryText;

                summaryText.setVisibility(android.view.View.VISIBLE);

                ViewUtils.setThrottledClickListener(summaryText, new app.ui3.CalculatorClicks(calc, 7));


                final java.util.List characters = app.money.OtherMoneyKeys.getKeys();

                // The label comes from the fourth key, so the key list must hold at least four
                // entries or get(3) throws.
                String label = (String) characters.get(3);


                OtherMoney otherMoney = new OtherMoney(label, null, 2);
                calc.setAccount(otherMoney);
                e.tabs.setVisibility(android.view.View.GONE);
                e.mainCard.setVisibility(android.view.View.GONE);

                android.view.View cancelButton = e.cancelButton;

                cancelButton.setVisibility(android.view.View.VISIBLE);

                // The cancel button is made visible and handled by CalculatorClicks action 2; the
                // summary text above uses action 7.
                ViewUtils.setThrottledClickListener(cancelButton, new app.ui3.CalculatorClicks(calc, 2));
                final common.LendBorrowReturnBinding binding3 = this.binding;
                if (binding3 != null) {
                    android.widget.FrameLayout root2 = (android.widget.FrameLayout) binding3.root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    return root2;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
