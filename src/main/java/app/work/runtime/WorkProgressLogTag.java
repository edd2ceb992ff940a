package app.work.runtime;

import common.Logger;

// Registers the tag used by the work progress updater.
public final class WorkProgressLogTag {

    static {
        // Runs once when the class loads; the returned tag is not stored.
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
