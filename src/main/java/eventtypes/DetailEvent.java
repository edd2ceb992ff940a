package eventtypes;

/**
 * The event the entry-edit sheet (app.settings.ItemDetailFragment) observes while it is open:
 * value is the key of the icon chosen for the entry.
 */
public final class DetailEvent {
    public final String value;

    public DetailEvent(String value) {
        this.value = value;
    }
}
