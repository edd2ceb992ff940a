/*
 * Flow collector that renders each emitted BillGroup on RebateSelectActivity. The footer shows how
 * many BillRecord entries the group holds, the switch view shows the group's numSums text, and the
 * list receives every item of the group. When withStatus is set, the content view also shows the
 * name of the account the view model currently points at. The activity's binding must be set
 * before any emission, or an uninitialized-property exception is thrown.
 */
package app.ui2;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.R;
import app.account2.AccountRepository;
import app.bill.ui.ListModelBinder;
import app.bill2.BillGroup;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;

import app.screens.RebateSelectActivity;
import app.sync2.BillFilter;
import app.sync2.RebateSelectViewModel;

import kotlin.Unit;

import app.ui.binding.ItemSwipeBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StateCollector implements FlowCollector {
    public final RebateSelectActivity binding;
    public final boolean withStatus;

    public StateCollector(RebateSelectActivity binding, boolean withStatus) {
        this.binding = binding;
        this.withStatus = withStatus;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BillGroup group = (BillGroup) value;
        RebateSelectActivity activity = this.binding;
        ItemSwipeBinding viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        group.getClass();
        ArrayList list = new ArrayList<>();
        List items = group.billItems;
        // Only BillRecord items are counted, while the list below gets all items; for a group of
        // one header and two records, the footer count is 2 but the list shows three rows.
        for (Object item : items) {
            if (item instanceof BillRecord) {
                list.add(item);
            }
        }
        Object[] args = new Object[1];
        int size = list.size();
        args[0] = new Integer(size);
        // The count is formatted into the order_count string as its only argument.
        String s = ViewUtils.getStringSafe(R.string.order_count, "", args);
        ((TextView) viewBinding.footerView).setText(s);
        ItemSwipeBinding viewBinding2 = activity.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding2.switchView).setText(group.numSums);
        ItemSwipeBinding viewBinding3 = activity.binding;
        if (viewBinding3 != null) {
            // The whole item list is handed over, non-record entries included, so headers keep
            // their place among the records.
            ListModelBinder.setModels((SwipeMenuRecyclerView) viewBinding3.listView, items);
            if (this.withStatus) {
                ItemSwipeBinding viewBinding4 = activity.binding;
                if (viewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RebateSelectViewModel viewModel = activity.getRebateViewModel();
                AccountRepository accountRepo = AccountRepository.instance;
                BillFilter f = viewModel.billFilter;
                // The account id comes from the bill filter's selectedId when a filter exists, and
                // from the settings' default account otherwise.
                String accountName = AccountRepository.getAccountName(f != null ? f.selectedId : viewModel.settings.defaultAccountId);
                ((TextView) viewBinding4.contentView).setText(accountName);
                return Unit.INSTANCE;
            }
            // emit finishes at once with Unit and never suspends, so the flow can deliver the next
            // group right away.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
