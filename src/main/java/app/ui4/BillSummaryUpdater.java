/*
 * Coroutine body that refreshes a RecordListFragment's selection controls from its list adapter.
 * It reads the adapter's item count and its all-selected state, stores the combined result on the
 * select-all toggle as its tag and as its icon, and shows the action button only when the list has
 * items. The button's label is then filled with the selected count from the view model. invoke
 * creates a new updater and runs invokeSuspend straight away, and the body completes in one pass
 * without suspending.
 */
package app.ui4;

import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.ui.binding.RecordListBinding;
import j6.Unit;
import n6.Continuation;
import O1.ResultKt;
import o6.CoroutineSingletons;
import p6.SuspendLambda;
import x6.Function2;
import y6.Intrinsics;

public final class BillSummaryUpdater extends SuspendLambda implements Function2 {
    public final RecordListFragment owner;

    public BillSummaryUpdater(RecordListFragment owner, Continuation completion) {
        // Arity 2 matches invoke(scope, completion) from Function2.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each run gets a new updater bound to the same fragment.
        return new BillSummaryUpdater(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BillSummaryUpdater updater = (BillSummaryUpdater) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs on the caller's thread and returns Unit whatever the body does.
        updater.invokeSuspend(unit);
        return unit;
    }

    // 根据列表状态更新全选按钮和操作按钮
    @Override
    public final Object invokeSuspend(Object result) {
        boolean selectedValue = true;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(result);
        RecordListBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        boolean allSelected = false;
        boolean hasItems;
        // One or more adapter items gives true; zero items gives false.
        if (CalendarUtils.getBindingAdapter(binding.recycler).items.size() > 0) {
            hasItems = true;
        } else {
            hasItems = false;
        }

        // allSelected can be true only for a non-empty list, so an empty list never shows the
        // toggle as all selected, whatever isAllSelected would report.
        if (hasItems) {
            RecordListBinding listBinding = owner.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                listBinding = null;
            }

            if (CalendarUtils.getBindingAdapter(listBinding.recycler).isAllSelected()) {
                allSelected = selectedValue;
            }
        } else {
            allSelected = false;
        }

        RecordListBinding viewBinding = owner.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        Boolean tag = allSelected;
        // The tag stores the same Boolean that drives the icon, so both describe the same state.
        viewBinding.selectAllToggle.setTag(tag);
        ViewUtils.setToggleIconView(viewBinding.selectAllToggle, allSelected);
        viewBinding = owner.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        ActionButton actionButton = viewBinding.actionButton;
        int value;
        if (hasItems) {
            value = 0;
        } else {
            // 0 is VISIBLE and 8 is GONE, so the button takes no space when the list is empty.
            value = 8;
        }

        actionButton.setVisibility(value);
        // The label is built only when the button is visible, which avoids a count query for an
        // empty list.
        if (actionButton.getVisibility() == 0) {
            value = 2131886728;
            RecordListFragment fragment = owner;
            Object[] args = new Object[1];
            // The count is the single format argument, for example 3 selected rows pass 3 into the
            // string.
            args[0] = Integer.valueOf(fragment.getViewModel().countSelected(null));
            actionButton.setText(ViewUtils.getStringSafe(value, "", args));
        }

        return Unit.INSTANCE;
    }
}
