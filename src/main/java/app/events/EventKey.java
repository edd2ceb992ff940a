package app.events;

/**
 * The app-wide event that carries a new theme mode (the key under which BaseActivity and the
 * settings fragments observe it is this class's name). A null value changes nothing.
 */
public final class EventKey {
    public final Integer value;

    public EventKey(Integer value) {
        this.value = value;
    }
}
