package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.Bill;
import app.account.Transaction;
import app.account2.SessionRequest;
import app.bill2.SyncState;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StorageWrapper;
import app.privacy.ValueProvider;
import app.util2.LedgerUtils;
import kotlin.Lazy;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

public final class CacheViewModel extends ViewModel {
   /**
    * Each lazy value is built on its first getValue, not when the view model is created.
    */
   public final Lazy stateHolder$delegate = LedgerUtils.newLazyValue(new SessionRequest(1));
   public final Lazy pageSizeFlow$delegate = LedgerUtils.newLazyValue(new SessionRequest(3));
   public final Lazy requestLimitFlow$delegate = LedgerUtils.newLazyValue(new ValueProvider(2));
   public final MutableStateFlow stateHolder = FlowUtils.createStateFlow(new SyncState(null, 1023));
   public final StorageWrapper readonlyState;
   public Bill pageRepository;
   public Transaction homeRepository;

   public CacheViewModel() {
      // stateHolder is set by its field initialiser before this body runs, so the wrapper never
      // receives null.
      this.readonlyState = new StorageWrapper(this.stateHolder);
   }

   public final Job startTimedLoad(long delay, Function0 action) {
      // Runs in viewModelScope, so the load is cancelled when the view model is cleared. The
      // returned Job lets callers cancel it sooner.
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInvoke(this, delay, action, null));
   }
}
