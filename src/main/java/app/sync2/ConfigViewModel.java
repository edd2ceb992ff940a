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

    public final kotlin.Lazy primaryService = kotlin.LazyKt.lazy(new SessionRequest(1));

    public final kotlin.Lazy secondaryService = kotlin.LazyKt.lazy(new SessionRequest(29));

    public final kotlin.Lazy tertiaryService = kotlin.LazyKt.lazy(new ServiceProvider(1));
}
