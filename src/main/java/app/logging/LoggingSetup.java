/*
 * Static holder of a process-wide AtomicBoolean flag that is false at class load; class
 * initialisation also requests the Logger named after this class.
 */
package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggingSetup {
    // Thread-safe boolean
    public static final AtomicBoolean initialized;

    static {
        Logger.getLogger(LoggingSetup.class.getName());
        initialized = new AtomicBoolean(false);
    }
}
