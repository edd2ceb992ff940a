package app.event;

/**
 * The event that screens post on the app's event bus (app.coroutines.EventViewModel, keyed by this
 * class's name) when the data a list shows has changed; the lists observing it refresh.
 */
public final class ViewEvent {
}
