/*
 * Interface constant that gives implementers the single shared UsageTracker instance.
 */
package app.sync;

public interface UsageTrackerHolder {
    UsageTracker tracker = UsageTracker.instance;
}
