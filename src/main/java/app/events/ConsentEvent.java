package app.events;

/**
 * An event of the settings page, keyed by this class's name on an event view model: code is the
 * position of a tapped function row (ListSetup), first and second ask for the two security-sheet
 * flows (BillClickHandler), url carries a link to open (the record-info entry), and fromLongPress
 * marks the long press on the feedback entry (ClickActions).
 */
public final class ConsentEvent {
    public final Integer code;
    public final boolean first;
    public final boolean second;
    public final String url;
    public final boolean fromLongPress;

    public ConsentEvent(Integer code, boolean first, boolean second, String url, boolean fromLongPress) {
        this.code = code;
        this.first = first;
        this.second = second;
        this.url = url;
        this.fromLongPress = fromLongPress;
    }

    /**
     * The callers' form: a set bit in mask (bit 0 code ... bit 4 fromLongPress) takes the default
     * (null or false) instead of the given value.
     */
    public ConsentEvent(Integer code, boolean first, boolean second, String url, boolean fromLongPress, int mask) {
        this((mask & 1) != 0 ? null : code, (mask & 2) == 0 && first, (mask & 4) == 0 && second,
                (mask & 8) != 0 ? null : url, (mask & 16) == 0 && fromLongPress);
    }
}
