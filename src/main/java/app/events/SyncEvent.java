package app.events;

/**
 * The app-wide event (keyed by this class's name) that the WebDAV settings page observes:
 * shouldNavigate asks it to show its next page, shouldReload to fill the form again from the
 * stored settings.
 */
public final class SyncEvent {
    public final boolean shouldNavigate;
    public final boolean shouldReload;

    public SyncEvent(boolean shouldNavigate, boolean shouldReload) {
        this.shouldNavigate = shouldNavigate;
        this.shouldReload = shouldReload;
    }
}
