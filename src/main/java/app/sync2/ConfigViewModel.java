package app.sync2;

import androidx.lifecycle.ViewModel;
import app.account2.SessionRequest;
import app.privacy.ServiceProvider;

/**
 * sequence starts at 1. The other plain fields start at their Java defaults of zero or false.
 */
public final class ConfigViewModel extends ViewModel {
    public double scale;

    public boolean enabled;

    public int retryCount;

    public long startTime;

    public long lastUpdate;

    public long sequence = 1L;

    /** The account's balance when the sheet opened (key_account_balance): the new balance is booked against it. */
    public double accountBalance;

    /** The account is a finance account (key_is_finance_type): its adjustments are booked as types 14 and 15. */
    public boolean isFinanceType;

    public final kotlin.Lazy primaryService = kotlin.LazyKt.lazy(() -> app.binding.AppDatabase.getInstance().billDao());

    public final kotlin.Lazy secondaryService = kotlin.LazyKt.lazy(() -> app.dialog.NoteHistories.INSTANCE);

    public final kotlin.Lazy tertiaryService = kotlin.LazyKt.lazy(new ServiceProvider(1));
}
