/*
 * Callback that applies a BillRecord3 result to the fragment's calculator view and then runs
 * onDone. Kind 0 applies the record with all three boolean options off and hides four screen
 * parts. Any other kind replaces a null record with a fresh default one unless the fragment is a
 * new transfer, then applies it with the new-transfer flag and whether the arguments carry a
 * template key.
 */
package app.bill.ui2;

import android.view.View;

import app.bill2.BillRecord3;
import app.calendar.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ScreenBinding;
import app.ui3.CalculatorView;
import app.widget.FragmentBillBinding;

public final class ResultObserver implements Function1 {
    public final int kind;
    public final BillEditFragment2 fragment;
    public final BillScreenActionLambda onDone;

    public ResultObserver(BillEditFragment2 billEditFragment2, BillScreenActionLambda billScreenActionLambda, int kind) {
        this.kind = kind;
        this.fragment = billEditFragment2;
        this.onDone = billScreenActionLambda;
    }

    @Override
    public final Object invoke(final Object rawRecord) {
        switch (kind) {
            case 0: {
                BillRecord3 result = (BillRecord3) rawRecord;
                FragmentBillBinding billBinding = fragment.binding;
                // Binding must exist, which means the view has been created, or this throws
                // UninitializedPropertyAccessException.
                if (billBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CalculatorView view = (CalculatorView) billBinding.calculatorView;
                CalculatorView.applyResult(view, result, false, false, false, 12);
                ScreenBinding binding = view.binding;
                // These four parts take no space after the result is applied.
                binding.toolbar.setVisibility(View.GONE);
                binding.primaryAction.setVisibility(View.GONE);
                binding.footerPanel.setVisibility(View.GONE);
                binding.mainCard.setVisibility(View.GONE);
                // Called only after the record is shown and the parts are hidden.
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                BillRecord3 record = (BillRecord3) rawRecord;
                BillEditFragment2 fragment = this.fragment;
                if (record == null) {
                    // For a null record outside a new transfer, the bill type comes from
                    // key_bill_type, or 2 when absent. The save-money id comes from
                    // key_save_money_id, and Bundle.getLong gives 0 when that key is missing.
                    if (!fragment.newTransfer) {
                        record = new BillRecord3(false, false, ViewUtils.getArgumentsOrEmpty(fragment).getInt("key_bill_type", 2), 0L, null, null, null,
                                null, null, null, 0L, 0L, 0L, null, null, false, false, false, 0,
                                ViewUtils.getArgumentsOrEmpty(fragment).getLong("key_save_money_id"), 1572859);
                    } else {
                        // For a new transfer with no record, nothing is applied, but onDone still
                        // runs below.
                        record = null;
                    }
                }

                // 如果有记录，根据条件设置到 CalculatorView
                if (record != null) {
                    FragmentBillBinding billBinding = fragment.binding;
                    if (billBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    boolean flag1 = fragment.newTransfer;
                    // Only the key's presence matters; its stored value is never read.
                    boolean hasTemplate = ViewUtils.getArgumentsOrEmpty(fragment).containsKey("key_is_template");

                    CalculatorView.applyResult((CalculatorView) billBinding.calculatorView, record, flag1, false, hasTemplate, 4);
                }

                // 调用回调
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
