/*
 * Groups several single-argument callbacks for the bill edit fragment, chosen by mode. The modes
 * react to a bill-type change, fill a category group row, store a picked time, open the amount
 * input dialog, start a calculator task, or open the account picker. Modes 3 and 2 work as a pair:
 * mode 3 opens the amount input with a fresh mode 2 binder, and mode 2 writes the returned time
 * into the view model. The branches that read the fragment's binding throw when it is null.
 * Checked exceptions from the reflective binding lookup are rethrown with their own type.
 */
package app.ui4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.CalculatorView;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.dashboard.CalculatorTask;
import bindings.BillTypeBinding;
import app.ledger.state.CategoryGroup;
import app.sync2.CategoryUpdateJob;
import app.sync2.HomeViewModel3;
import app.tasks.TaskRunnable;
import app.ui.binding.CategoryItemBinding;
import app.ui5.AccountFragment;
import app.ui5.AmountInputFragment;

import java.lang.reflect.InvocationTargetException;

public final class BillListBinder implements x6.l_2 {
    /**
     * Picks the branch in invoke: 0 to 4 as listed in the switch, and any other value opens the
     * account picker.
     */
    public final int mode;
    public final BillEditFragment fragment;

    public BillListBinder(BillEditFragment billEditFragment, int i) {
        this.mode = i;
        this.fragment = billEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            j6.q_2 unitValue = j6.q_2.a;
            BillEditFragment billEditFragment = this.fragment;
            switch (this.mode) {
                case 0:
                    // The argument is the new bill type. It is handed to a CategoryUpdateJob along
                    // with the view model, and the image view is then hidden (View.GONE) for type
                    // 2 and shown (View.VISIBLE) for every other type.
                    int intValue = ((Number) obj).intValue();
                    HomeViewModel3 viewModel = billEditFragment.getViewModel();
                    H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new CategoryUpdateJob(intValue, null, viewModel), 3);
                    BillTypeBinding billTypeBinding = billEditFragment.binding;
                    if (billTypeBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    ((AppCompatImageView) billTypeBinding.imageView).setVisibility(intValue == 2 ? 8 : 0);
                    return unitValue;
                case 1:
                    y3.b_2 clickScope = (y3.b_2) obj;
                    y6.i_2.f(clickScope, "$this$onBind");
                    // A CategoryItemBinding cached in clickScope.w is reused on later binds. A
                    // null w triggers the reflective lookup below. If that lookup returns some
                    // other type, w is stored as null, so the lookup runs again on the next bind.
                    Y0.a_2 viewBinding = clickScope.w;
                    CategoryItemBinding binding = null;
                    if (viewBinding == null) {
                        // No cached binding yet: bind the item view through the generated static "a" method.
                        try {
                            // Calls the static "a" method with the item's root view; the null
                            // receiver works because the method is static.
                            Object invoke = CategoryItemBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, clickScope.a);
                            binding = (CategoryItemBinding) (!(invoke instanceof CategoryItemBinding) ? null : invoke);
                            clickScope.w = binding;
                        } catch (InvocationTargetException unused) {
                        }
                    } else if (viewBinding instanceof CategoryItemBinding) {
                        binding = (CategoryItemBinding) viewBinding;
                    }
                    if (binding != null) {
                        CategoryGroup categoryGroup = (CategoryGroup) clickScope.v();
                        RecyclerView recyclerView = binding.recyclerView;
                        y6.i_2.c(recyclerView);
                        // The nested recycler view shows the items of this group.
                        CalendarUtils.setModels(recyclerView, categoryGroup.items);
                        // Only the group whose name equals the view model's filterLabel posts a
                        // task. The task goes onto the recycler view's queue, so it runs after
                        // this bind returns rather than during it.
                        if (y6.i_2.a(billEditFragment.getViewModel().filterLabel, categoryGroup.name)) {
                            recyclerView.post(new TaskRunnable(14, recyclerView, billEditFragment));
                        }
                    }
                    return unitValue;
                case 2:
                    HomeViewModel3.updateTime(billEditFragment.getViewModel(), ((Number) obj).longValue());
                    return unitValue;
                case 3:
                    y6.i_2.f((LinearLayout) obj, "$this$setThrottleClickListener");
                    // The first flag is true unless a "key_edit_or_copy" argument is present. The
                    // dialog starts from the view model's current time and reports the chosen
                    // value to a new mode 2 binder.
                    new AmountInputFragment().showWithParams(billEditFragment.i(), !ViewUtils.getArgumentsOrEmpty(billEditFragment).containsKey("key_edit_or_copy"), false, false, billEditFragment.getViewModel().getTime(), new BillListBinder(billEditFragment, 2));
                    return unitValue;
                case 4:
                    y6.i_2.f((TextView) obj, "$this$setThrottleClickListener");
                    // Copies the fragment's billId into the view model's elapsed field before the
                    // calculator task can be started.
                    billEditFragment.getViewModel().elapsed = billEditFragment.billId;
                    BillTypeBinding billTypeBinding2 = billEditFragment.binding;
                    if (billTypeBinding2 == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    CalculatorView calculatorView = (CalculatorView) billTypeBinding2.calculatorView;
                    H6.o0_2 pendingAction = calculatorView.pendingAction;
                    // A new CalculatorTask is launched only when no task is stored or when the
                    // stored one returns true from M(). Otherwise the stored task is kept, and
                    // this click starts nothing.
                    if (pendingAction == null || pendingAction.M()) {
                        calculatorView.pendingAction = ViewUtils.launchInLifecycle(calculatorView.getContext(), new CalculatorTask(calculatorView, true, false, null));
                    }
                    return unitValue;
                default:
                    y6.i_2.f((TextView) obj, "$this$setThrottleClickListener");
                    // Passes the "key_is_preorder" argument and a mode 2 BillLambdaSupplier for
                    // this fragment to the account picker.
                    AccountFragment.open$default(new AccountFragment(), billEditFragment.i(), ViewUtils.getArgumentsOrEmpty(billEditFragment).getBoolean("key_is_preorder"), new BillLambdaSupplier(billEditFragment, 2), 2);
                    return unitValue;
            }
        } catch (Throwable throwable) {
            // Every throwable, including checked ones from getMethod or invoke, leaves invoke
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
