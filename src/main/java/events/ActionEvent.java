package events;

/**
 * An action posted on the app's event bus (app.di.Dependencies), keyed by this class's name. The
 * action string says what to do, e.g. the TRANSFER action asks the assets tab to start a
 * transfer.
 */
public final class ActionEvent {
    public final String action;

    /** The bill the action is about (a new bill from a template: the template's id), 0 for none. */
    public long id;

    /** The time the action asks to show (SELECT_TIME), 0 for none. */
    public long timestamp;

    public ActionEvent(String action) {
        this.action = action;
    }

    /** Mask bit 1 leaves the action empty. */
    public ActionEvent(int mask) {
        this("");
    }
}
