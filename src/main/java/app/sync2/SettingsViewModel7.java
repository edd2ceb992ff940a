package app.sync2;

import androidx.lifecycle.ViewModel;
import app.account2.SessionRequest;
import app.bill2.LendBorrowOverview;
import app.bind.EmptyList;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StorageWrapper;
import app.util2.LedgerUtils;
import kotlin.Lazy;

/**
 * Holds the selection and the lend/borrow overview.
 */
public final class SettingsViewModel7 extends ViewModel {
    public final Lazy repository = LedgerUtils.newLazyValue(new SessionRequest(1));
    /**
     * The selection starts at 5.
     */
    public final MutableStateFlow selection = FlowUtils.stateOf(5);
    public final MutableStateFlow overviewState;

    public final StorageWrapper overview;

    public SettingsViewModel7() {
        MutableStateFlow overviewFlow = FlowUtils.stateOf(new LendBorrowOverview("", "", EmptyList.INSTANCE));
        this.overviewState = overviewFlow;
        // overview wraps the same flow that overviewState updates, which starts with empty texts
        // and an empty list.
        this.overview = new StorageWrapper(overviewFlow);
    }
}
