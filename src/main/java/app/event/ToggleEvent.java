package app.event;

/**
 * Posted on the app's event bus to the assets tab: clicked asks it to click its settings entry;
 * visible, when not null, hides (true) or shows (false) its rebate button.
 */
public final class ToggleEvent {
    public final boolean clicked;
    public final Boolean visible;

    public ToggleEvent(boolean clicked, Boolean visible) {
        this.clicked = clicked;
        this.visible = visible;
    }
}
