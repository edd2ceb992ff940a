package app.event;

/**
 * The app-wide event (keyed by this class's name) that a finished backup emits: [path] is the file
 * it wrote; [failed] and [message] tell of a failure.
 */
public final class BackupResultEvent {
    public final boolean failed;
    public final String message;
    public final String path;

    public BackupResultEvent(boolean failed, String message, String path) {
        this.failed = failed;
        this.message = message;
        this.path = path;
    }

    /** With defaults: bit 1 set leaves failed false, bit 2 set leaves message null. */
    public BackupResultEvent(boolean failed, String message, String path, int defaults) {
        this((defaults & 1) == 0 && failed, (defaults & 2) == 0 ? message : null, path);
    }
}
