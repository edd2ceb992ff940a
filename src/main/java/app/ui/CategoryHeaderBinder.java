/*
 * Applies each SelectDetailUiState to the SelectDetailActivity's HomeFragmentBinding. It counts
 * the BillItem entries for the count text, sets the title and submits the full item list to the
 * recycler view. When showAccountName is set, it also shows the account name for the activity's
 * current selection. The binding is re-read and checked before each use, and a null binding fails
 * with an uninitialized-binding error.
 */
package app.ui;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.ui2.SelectDetailActivity;
import app.ui.binding.HomeFragmentBinding;
import app.ledger.state.BillItem;
import app.ledger.state.SelectDetailUiState;
import app.coroutine.SuspendAction;
import app.coroutine.core.Continuation;
import app.sync.AccountRepository;
import app.sync2.RebateSelectArgs;
import app.sync2.RepoHolder;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.base.UnitValue;
import app.jvm.Intrinsics;

import java.util.ArrayList;

public final class CategoryHeaderBinder implements SuspendAction {
    public final SelectDetailActivity activity;
    public final boolean showAccountName;

    public CategoryHeaderBinder(SelectDetailActivity activity, boolean showAccountName) {
        this.activity = activity;
        this.showAccountName = showAccountName;
    }

    @Override
    public final Object bind(Object obj, Continuation continuation) {
        SelectDetailUiState state = (SelectDetailUiState) obj;
        SelectDetailActivity selectDetailActivity = this.activity;
        HomeFragmentBinding homeFragmentBinding = selectDetailActivity.binding;
        if (homeFragmentBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        state.getClass();
        ArrayList arrayList = new ArrayList();
        // Only BillItem entries are counted. For items [bill, card, bill] the count shown is 2.
        for (Object item : state.items) {
            if (item instanceof BillItem) {
                arrayList.add(item);
            }
        }
        ((TextView) homeFragmentBinding.billCountText).setText(ViewUtils.getStringSafe(R.string.text_bill_history, "", new Object[]{Integer.valueOf(arrayList.size())}));
        HomeFragmentBinding homeFragmentBinding2 = selectDetailActivity.binding;
        if (homeFragmentBinding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((TextView) homeFragmentBinding2.titleText).setText(state.title);
        HomeFragmentBinding homeFragmentBinding3 = selectDetailActivity.binding;
        if (homeFragmentBinding3 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // The unfiltered list is submitted, so the list can hold more rows than the count says.
        CalendarUtils.submitList((SwipeMenuRecyclerView) homeFragmentBinding3.recyclerView, state.items);
        if (this.showAccountName) {
            HomeFragmentBinding homeFragmentBinding4 = selectDetailActivity.binding;
            if (homeFragmentBinding4 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            RepoHolder repoHolder = selectDetailActivity.getRepoHolder();
            AccountRepository accountRepository = AccountRepository.INSTANCE;
            RebateSelectArgs rebateSelectArgs = repoHolder.selectArgs;
            // The account id comes from selectArgs when it is set, otherwise from defaultArgs.
            String accountName = AccountRepository.getAccountName(rebateSelectArgs != null ? rebateSelectArgs.accountId : repoHolder.defaultArgs.accountId);
            ((TextView) homeFragmentBinding4.accountText).setText(accountName);
        }
        // Returns the unit value directly, so the call never suspends and the continuation is
        // unused.
        return UnitValue.INSTANCE;
    }
}
