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

    public final e6.j_2 primaryService = k7.e_2.o(new SessionRequest(1));

    public final e6.j_2 secondaryService = k7.e_2.o(new SessionRequest(29));

    public final e6.j_2 tertiaryService = k7.e_2.o(new ServiceProvider(1));
}
