package events;

/**
 * Asks the settings page to refresh, posted on the app's event bus (app.di.Dependencies) under this
 * class's name: triggerClick makes the page click its title again, refresh asks the receiver to
 * reload, and a currencyId makes the page say that this currency was added.
 */
public final class RefreshEvent {
    public final boolean triggerClick;
    public final boolean refresh;
    public final String currencyId;

    public RefreshEvent(boolean triggerClick, boolean refresh, String currencyId) {
        this.triggerClick = triggerClick;
        this.refresh = refresh;
        this.currencyId = currencyId;
    }

    /** A set bit in mask takes the default for that argument: 1 triggerClick, 2 refresh, 4 currencyId. */
    public RefreshEvent(boolean triggerClick, boolean refresh, String currencyId, int mask) {
        this((mask & 1) != 0 ? false : triggerClick, (mask & 2) != 0 ? false : refresh, (mask & 4) != 0 ? null : currencyId);
    }
}
