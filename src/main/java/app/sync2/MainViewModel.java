/*
 * View model holding two lazily created repositories, built from SessionRequest with 3 and with 1,
 * and a group list state that is wrapped for outside reads. startSync launches SyncLedgerJob in
 * the view-model scope for a given account and debt and returns its Job, so the caller can wait
 * for it or cancel it. getDataRepository resolves the data repository on first use.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.Account2;
import app.account2.DataRepository;
import app.account2.SessionRequest;
import app.bill2.Debt;
import app.bill2.GroupList;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StorageWrapper;
import app.util2.LedgerUtils;
import kotlin.Lazy;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;

public final class MainViewModel extends ViewModel {
    public final Lazy dataRepository = LedgerUtils.newLazyValue(new SessionRequest(3));
    public final Lazy repository = LedgerUtils.newLazyValue(new SessionRequest(1));
    public final MutableStateFlow groupState = FlowUtils.stateOf(new GroupList(3, null));

    /**
     * groups wraps groupState, so groupState must be declared first, because field initialisers
     * run from top to bottom.
     */
    public final StorageWrapper groups = new StorageWrapper(this.groupState);

    public static final DataRepository getDataRepository(MainViewModel viewModel) {
        return (DataRepository) viewModel.dataRepository.getValue();
    }

    public final Job startSync(Account2 account, Debt debt) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncLedgerJob(this, account, debt, null));
    }
}
