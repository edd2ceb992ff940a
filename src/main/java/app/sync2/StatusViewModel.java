/*
 * View model for a ClaimRefundList filtered by a status code. statusCode starts at -1, and
 * itemsState starts as an empty list that is exposed read-only as items. Construction launches
 * ClaimRefundLoad in viewModelScope. The status code picks the string getStatusMessage returns,
 * and it changes only through setStatusCode, which filterByType calls. getCheckedIds reads the
 * current list to collect the ids of selected bill records, and the BillDao is only created on the
 * first getService call.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.SessionRequest;
import app.bill.db.BillDao;
import app.bill2.BillRecord;
import app.bill2.ClaimRefundList;
import app.calendar.util.ViewUtils;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusViewModel extends ViewModel {
    public final kotlin.Lazy service = kotlin.LazyKt.lazy(() -> app.bill.db.BillHolder.getBillDao());

    public final kotlinx.coroutines.flow.MutableStateFlow statusCode = StateFlowKt.MutableStateFlow(-1);

    public final kotlinx.coroutines.flow.MutableStateFlow itemsState;

    public final kotlinx.coroutines.flow.StateFlow items;

    public Object lastState;

    public StatusViewModel() {
        java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
        itemsState = StateFlowKt.MutableStateFlow(new ClaimRefundList(empty));
        items = FlowKt.asStateFlow(itemsState);
        lastState = empty;
        // Both flows and lastState are assigned before this launch, so the loader finds them set
        // when it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.bill.ui2.ClaimRefundLoad(this, null));
    }

    /**
     * Static so code outside the class can reach the DAO given the view model. The first call
     * builds it, and later calls return the same instance.
     */
    public static final BillDao getService(StatusViewModel viewModel) {
        return (BillDao) viewModel.service.getValue();
    }

    // Maps the status code to a string resource; unknown codes use resource id 0.
    public final String getStatusMessage() {
        int i;
        // Codes 3 and -1 return inside the switch. Code 4 breaks out of the switch and reaches the
        // shared return at the end with its own resource id.
        switch (((Number) this.statusCode.getValue()).intValue()) {
            default:
                i = 0;
                return ViewUtils.getStringSafe(i, "", new Object[0]);
            case 3:
                i = 2131886263;
                return ViewUtils.getStringSafe(i, "", new Object[0]);
            case -1:
                i = 2131886186;
                return ViewUtils.getStringSafe(i, "", new Object[0]);
            case 4:
                break;
        }
        i = 2131886184;
        return ViewUtils.getStringSafe(i, "", new Object[0]);
    }

    /**
     * Works in three passes: it keeps BillRecord entries, keeps those with isSelected set, then
     * turns each into its billId boxed as a Long. Entries of other types are skipped, and an empty
     * list or no selection gives an empty result. Example: a selected record with id 5, a
     * non-record entry and an unselected record with id 9 give [5].
     */
    public final ArrayList getCheckedIds() {
        Iterable claimRefunds = ((ClaimRefundList) this.itemsState.getValue()).claimRefunds;
        ArrayList records = new ArrayList<>();
        for (Object element : claimRefunds) {
            if (element instanceof BillRecord) {
                records.add(element);
            }
        }
        ArrayList checkedRecords = new ArrayList<>();
        for (Object element : records) {
            if (((BillRecord) element).isSelected) {
                checkedRecords.add(element);
            }
        }
        // Sized to the checked records, so this list never has to grow.
        ArrayList ids = new ArrayList<>(checkedRecords.size());
        for (BillRecord record : (ArrayList<BillRecord>) checkedRecords) {
            ids.add(Long.valueOf(record.billId));
        }
        return ids;
    }

    /** Shows the bills of one type (4 claims, 3 refunds, -1 all), as the list's tabs choose. */
    public final void filterByType(int type) {
        setStatusCode(type);
    }

    /**
     * True only while statusCode holds -1, the value it starts with.
     */
    public final boolean isIdle() {
        return (((Number)this.statusCode.getValue()).intValue() == -1);
    }

    // Retries until the compare-and-set succeeds.
    public final void setStatusCode(int value) {
        // The new value does not depend on the old one, so the loop ends at the first set that
        // lands. Setting the value it already holds also succeeds.
        Object v;
        do {
            v = this.statusCode.getValue();
        } while (!this.statusCode.compareAndSet(v, Integer.valueOf(value)));
    }
}
