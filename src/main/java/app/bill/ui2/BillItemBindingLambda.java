/*
 * Bundles six one-argument callbacks for the bill edit screen, chosen by variant, and each works
 * on the fragment's view model or view binding and returns Unit. They store a picked elapsed
 * value, bind a first-level category row and its nested second-level list, react to a bill-type
 * change, open the item picker, start the calculator load, or open the bills sheet. Variant 3
 * creates a variant 0 instance as the picker's result callback, so the picked value flows back
 * into the view model. Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.widget.FragmentBillBinding;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;
import app.ui.binding.RecyclerViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.CalculatorLoadJob;
import app.bill2.BillFstCategoryUiState;
import app.settings.ItemPickerSheet;
import app.dispatch.DispatchTask;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import androidx.viewbinding.ViewBinding;
import app.sync2.BillTimerViewModel;
import app.ui3.CalculatorView;

public final class BillItemBindingLambda implements Function1 {
    /**
     * 0 stores elapsed time, 1 binds a category row, 2 handles a bill-type change, 3 opens the
     * picker, 4 loads the calculator, and every other value opens the bills sheet.
     */
    public final int variant;
    public final BillEditFragment2 fragment;

    public BillItemBindingLambda(BillEditFragment2 billEditFragment2, int variant) {
        this.variant = variant;
        this.fragment = billEditFragment2;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            RecyclerViewBinding recyclerViewBinding = null;
            ViewBinding boundBinding = null;
            Unit unit = Unit.INSTANCE;
            BillEditFragment2 billEditFragment2 = this.fragment;
            switch (this.variant) {
                case 0: {
                    long elapsed = (Long) value;
                    // Receives the value the picker returns when it was opened by variant 3.
                    BillTimerViewModel.setElapsed(billEditFragment2.getViewModel(), elapsed);
                    return unit;
                }
                case 1: {
                    BindingViewHolder holder = (BindingViewHolder) value;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding viewBinding = holder.viewBinding;
                    // Each holder creates its binding once and caches it on the holder, so later
                    // binds reuse it.
                    if (viewBinding == null) {
                        // If the factory itself throws, the exception is caught here, and the row
                        // stays unbound instead of crashing the bind.
                        try {
                            // Binds the item view through the binding's static factory method.
                            Class[] parameterTypes = {View.class};
                            Object bound = RecyclerViewBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                            // A result of another type stores null on the holder and leaves
                            // boundBinding null, so the model is not applied.
                            RecyclerViewBinding created = (RecyclerViewBinding) (!(bound instanceof RecyclerViewBinding) ? null : bound);
                            holder.viewBinding = created;
                            recyclerViewBinding = created;
                            boundBinding = recyclerViewBinding;
                        } catch (InvocationTargetException e) {}
                    } else {
                        if (viewBinding instanceof RecyclerViewBinding) {
                            boundBinding = viewBinding;
                        }
                        // A cached binding of another type leaves boundBinding null, so this cast
                        // yields null and the block below is skipped.
                        recyclerViewBinding = (RecyclerViewBinding) boundBinding;
                        boundBinding = recyclerViewBinding;
                    }
                    if (boundBinding != null) {
                        BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) holder.getModel();
                        RecyclerView recyclerView = recyclerViewBinding.rvBillEditSecCategory;
                        Intrinsics.checkNotNull(recyclerView);
                        // The nested list receives the second-level categories of this first-level
                        // row.
                        AppUtils.setModels(recyclerView, billFstCategoryUiState.secCategories);
                        // Only the row whose name equals the view model's title schedules the
                        // task, and post defers it until after the list has taken the new models.
                        if (Intrinsics.areEqual(billEditFragment2.getViewModel().title, billFstCategoryUiState.name)) {
                            recyclerView.post(new DispatchTask(12, recyclerView, billEditFragment2));
                        }
                    }
                    return unit;
                }
                case 2: {
                    int billType = (Integer) value;
                    BillTimerViewModel viewModel = billEditFragment2.getViewModel();
                    // Categories are reloaded for the new type. The icon is set to GONE for
                    // type 2 and VISIBLE for every other type.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillEditCategories(billType, null, viewModel));
                    FragmentBillBinding fragmentBillBinding = billEditFragment2.binding;
                    if (fragmentBillBinding == null) {
                        // The binding is null before the view exists or after it is torn down; the
                        // helper throws, so the following throw is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) fragmentBillBinding.helpIcon).setVisibility(billType == 2 ? View.GONE : View.VISIBLE);
                    return unit;
                }
                case 3:
                    Intrinsics.checkNotNullParameter(value, "$this$setThrottleClickListener");
                    // The first flag is true only when the fragment's arguments lack
                    // key_edit_or_copy, and the current elapsed value is passed in as the picker's
                    // starting value.
                    new ItemPickerSheet()
                            .showSheet(billEditFragment2.requireActivity(), !ViewUtils.getArgumentsOrEmpty(billEditFragment2).containsKey("key_edit_or_copy"), false, false, billEditFragment2.getViewModel().getElapsed(),
                            new BillItemBindingLambda(billEditFragment2, 0));
                    return unit;
                case 4: {
                    Intrinsics.checkNotNullParameter(value, "$this$setThrottleClickListener");
                    billEditFragment2.getViewModel().lastTickMillis = billEditFragment2.billId;
                    FragmentBillBinding fragmentBillBinding = billEditFragment2.binding;
                    if (fragmentBillBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CalculatorView calculatorView = (CalculatorView) fragmentBillBinding.calculatorView;
                    Job loadJob = calculatorView.loadJob;
                    // A running load is not restarted: a new job starts only when none exists or
                    // the previous one has completed, so repeated clicks do not stack loads.
                    if (loadJob == null || loadJob.isCompleted()) {
                        calculatorView.loadJob = ViewUtils.launchInLifecycle(calculatorView.getContext(), new CalculatorLoadJob(calculatorView, true, false, null));
                    }
                    return unit;
                }
                default:
                    Intrinsics.checkNotNullParameter(value, "$this$setThrottleClickListener");
                    BillEditParts.billsSheet(billEditFragment2);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones declared by the reflective lookup, reaches the
            // caller unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective lookup without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
