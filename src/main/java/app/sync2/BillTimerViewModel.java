/*
 * View model that keeps an elapsed-time value and a bill category state in StateFlows and starts a
 * BillTimerObserve coroutine in its viewModelScope as soon as it is constructed. setElapsed
 * replaces the elapsed value with a compare-and-set loop, and getElapsed reads it back. The three
 * Lazy fields defer their lookups until first access.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.SessionRequest;
import app.bill2.LedgerCategories;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BillTimerViewModel extends ViewModel {
   public int tickCount;
   public long lastTickMillis;
   public int pauseCount;
   public final Lazy billsLazy = LazyKt.lazy(SessionRequest::new);
   public final Lazy currencyLazy;
   public final Lazy ratesLazy;
   public final MutableStateFlow elapsedFlow;
   public final MutableStateFlow billFlow;
   public final StateFlow billFlowReadOnly;
   /** The bill type whose categories billFlow holds (0 expense, 1 income, 2 transfer). */
   public final MutableStateFlow typeFlow = StateFlowKt.MutableStateFlow(0);
   public String title = "";
   public String subtitle = "";

   public BillTimerViewModel() {
      this.currencyLazy = LazyKt.lazy(() -> app.account2.CurrencyRepository.standardCurrency);
      this.ratesLazy = LazyKt.lazy(app.account2.CurrencyRepository.INSTANCE::exchangeRatesFlow);
      // Long.MIN_VALUE is the starting value until setElapsed stores a real one.
      this.elapsedFlow = StateFlowKt.MutableStateFlow(Long.MIN_VALUE);
      this.billFlow = StateFlowKt.MutableStateFlow(new LedgerCategories("", kotlin.collections.CollectionsKt.emptyList()));
      this.billFlowReadOnly = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.billFlow);
      // Launched after every flow and lazy above is assigned, so BillTimerObserve can use them; it
      // receives this view model and no completion.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillTimerObserve(this, null));
   }

   public static void setElapsed(BillTimerViewModel viewModel, long elapsed) {
      MutableStateFlow flow = viewModel.elapsedFlow;

      while(true) {
         Object current = flow.getValue();
         ((Number)current).longValue();
         // Retries until no other writer changed the value between the read and the swap; the read
         // value is only unboxed before the swap.
         if (flow.compareAndSet(current, elapsed)) {
            break;
         }
      }

   }

   public final long getElapsed() {
      return ((Number)this.elapsedFlow.getValue()).longValue();
   }
}
