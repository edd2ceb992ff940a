/*
 * Keeps the selection and page data of a ledger screen. The selection lives in a lazily created
 * MutableStateFlow of CategoryItem that several getters all reach; page data sits in a separate
 * flow seeded with a BillPage and exposed read-only. Construction starts LoadPageJob, and
 * resolveTimestamp checks the selected remoteId, launching ResetTimestampJob when the id fails the
 * ledger check.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.LedgerTitles;
import app.account2.SessionRequest;
import app.bill2.BillPage;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.util2.LedgerUtils;
import kotlin.Lazy;
import coroutines.CoroutineHelper;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlinx.coroutines.Dispatchers;

public final class PageStateViewModel extends ViewModel {
   public final Lazy cacheStore$delegate = kotlin.LazyKt.lazy(SessionRequest::new);
   public final Lazy timeValidator$delegate = kotlin.LazyKt.lazy(() -> LedgerTitles.INSTANCE);
   /**
    * Created on first use by any getter; ResetTimestampJob and SetPageSizeJob also write it, so
    * two reads can differ.
    */
   public final Lazy stateHolder$delegate = kotlin.LazyKt.lazy(HomeSelection::newHolder);
   public final MutableStateFlow state;
   public final StateFlow readonlyState;
   public final ConcurrentLinkedQueue pendingQueue;
   public long timestamp;

   public PageStateViewModel() {
      super();
      this.state = StateFlowKt.MutableStateFlow(new BillPage(0L, 0L, 0, null, 0, null, 511));
      this.readonlyState = FlowKt.asStateFlow(this.state);
      this.pendingQueue = new ConcurrentLinkedQueue();
      // Launched after state and readonlyState are assigned, so the job can read them as soon as
      // it runs; clearing the view model cancels it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPageJob(this, null));
   }

   public final CategoryItem getCurrentState() {
      return (CategoryItem) this.getStateHolder().getValue();
   }

   public final MutableStateFlow getStateHolder() {
      return (MutableStateFlow) this.stateHolder$delegate.getValue();
   }

   /** The selection holder under the name the range-change handler uses. */
   public final MutableStateFlow getState() {
      return getStateHolder();
   }

   /** The selection now (the name the page collector uses). */
   public final CategoryItem getSelectArgs() {
      return getCurrentState();
   }

   /**
    * Returns the selected remoteId when it is 0 or passes HomeSelection.isLedger, else 0. Example:
    * remoteId 0 gives 0 with no reset; 42 passing the check gives 42; 42 failing it gives 0 now
    * and launches a reset with 0 on the IO dispatcher.
    */
   public final long resolveTimestamp() {
      long remoteId = this.getCurrentState().remoteId;
      Long initialTimestamp = remoteId;
      long resolved = 0L;
      if (remoteId != 0L) {
         // the validator is created lazily before its check runs
         this.timeValidator$delegate.getValue();
         if (!HomeSelection.isLedger(remoteId)) {
            initialTimestamp = null;
         }
      }

      if (initialTimestamp != null) {
         resolved = initialTimestamp;
      } else {
         // invalid id: reset it in the background and fall back to 0
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetTimestampJob(0L, this, null));
      }

      return resolved;
   }
}
