/*
 * Holds a shared instance and reports whether a stored timestamp is more than seven days old.
 */
package app.sync;


import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;

import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Dispatchers;

public final class UsageTracker {
    public static CacheRefresher cacheRefresher;
    public static final UsageTracker instance = new UsageTracker();

    static {
        System.currentTimeMillis();
    }

    public static boolean isCacheExpired() {
        long l = System.currentTimeMillis();
        TaskTokenCoroutine task = new TaskTokenCoroutine(2, null);
        // runBlocking blocks the caller until TaskTokenCoroutine returns its long on the IO
        // dispatcher. Exactly seven days (604,800,000 ms) counts as not expired.
        return l - ((Number) BuildersKt.runBlocking(Dispatchers.getIO(), task)).longValue() > TimeUnit.DAYS.toMillis(7L);
    }
}
