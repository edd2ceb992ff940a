/*
 * View model holding the selected month as a "yyyy-MM" string, starting at the current month, and
 * a data flow seeded with a default BudgetRecord and exposed through dataHolder; settings are
 * created lazily.
 */
package app.sync2;

public final class MonthViewModel extends androidx.lifecycle.ViewModel {
    public final kotlin.Lazy settingsLazy;
    public final kotlinx.coroutines.flow.MutableStateFlow monthFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow dataFlow;
    public final F6.StorageWrapper dataHolder;
    public MonthViewModel() {

        settingsLazy = app.util2.LedgerUtils.lazyOf(new app.privacy.LazyInitializer(7));
        monthFlow = F6.FlowUtils.mutableStateFlow(app.calendar.util.CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyy-MM"));
        dataFlow = F6.FlowUtils.mutableStateFlow(new app.bill2.BudgetRecord(null, 0L, null, 15));
        dataHolder = new F6.StorageWrapper(dataFlow);
    }
    public final void setMonth(String dateTime) {

    kotlinx.coroutines.flow.MutableStateFlow flow;
         while (true) {
        flow = monthFlow;
        // The compare-and-set loop retries until it succeeds, so setMonth always ends with
        // dateTime as the value whatever other writers did.
        if (flow.compareAndSet(flow.getValue(), dateTime)) {
            break;
        }
    }
    return;
    }
}
