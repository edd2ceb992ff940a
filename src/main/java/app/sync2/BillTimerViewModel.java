package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.SessionRequest;
import app.bill2.LedgerCategories;
import app.bind.EmptyLists;
import coroutines.CoroutineHelper;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StorageWrapper;
import app.privacy.PrivacyDefaults;
import kotlin.Lazy;
import app.util2.LedgerUtils;

/**
 * Holds tick counters, lazily built values, an elapsed-time flow and a read-only view of billFlow.
 */
public final class BillTimerViewModel extends ViewModel {
   public int tickCount;
   public long lastTickMillis;
   public int pauseCount;
   public final Lazy billsLazy = LedgerUtils.newLazyValue(new SessionRequest(1));
   public final Lazy currencyLazy;
   public final Lazy ratesLazy;
   public final MutableStateFlow elapsedFlow;
   public final MutableStateFlow billFlow;
   public final StorageWrapper billFlowReadOnly;
   public String title = "";
   public String subtitle = "";

   public BillTimerViewModel() {
      this.currencyLazy = LedgerUtils.newLazyValue(new PrivacyDefaults(1));
      this.ratesLazy = LedgerUtils.newLazyValue(new PrivacyDefaults(3));
      // getElapsed returns Long.MIN_VALUE until setElapsed has run once.
      this.elapsedFlow = FlowUtils.createStateFlow(Long.MIN_VALUE);
      this.billFlow = FlowUtils.createStateFlow(new LedgerCategories("", EmptyLists.EMPTY));
      this.billFlowReadOnly = new StorageWrapper(this.billFlow);
      // The observer runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveAllTask(this, null));
   }

   public static void setElapsed(BillTimerViewModel viewModel, long elapsed) {
      MutableStateFlow flow = viewModel.elapsedFlow;

      // The new value does not depend on the old one, so this loop ends after the first write that
      // no other writer beats.
      while(true) {
         Object current = flow.getValue();
         ((Number)current).longValue();
         if (flow.compareAndSet(current, elapsed)) {
            break;
         }
      }

   }

   public final long getElapsed() {
      return ((Number)this.elapsedFlow.getValue()).longValue();
   }
}
