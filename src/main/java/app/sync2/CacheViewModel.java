/*
 * Holds sync screen state in a view model: a state flow seeded with a SyncState, published
 * read-only, a lazily resolved account repository, and a launcher for delayed actions.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.Bill;
import app.account.Transaction;
import app.bill2.SyncState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Lazy;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

public final class CacheViewModel extends ViewModel {
   public final Lazy accountRepository = kotlin.LazyKt.lazy(() -> app.account2.AccountRepository.INSTANCE);
   /**
    * Writes go through this flow; observers should use readonlyState, which sees the same values
    * but cannot set them.
    */
   public final MutableStateFlow stateHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SyncState(null, 1023));
   public final kotlinx.coroutines.flow.StateFlow readonlyState;
   public Bill pageRepository;
   public Transaction homeRepository;

   public CacheViewModel() {
      this.readonlyState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateHolder);
   }

   /**
    * Hands delay and action to DelayedInvoke in viewModelScope, so clearing the view model cancels
    * it; the returned Job lets callers cancel it sooner.
    */
   public final Job startTimedLoad(long delay, Function0 action) {
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInvoke(this, delay, action, null));
   }
}
