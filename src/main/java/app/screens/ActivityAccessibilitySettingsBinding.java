package app.screens;

/**
 * The auto-record settings screen's view binding (AccessibilitySettingsActivity): a the back
 * button, b the service card, c the help link, d_4 the recognition-type card, e the keep-alive
 * card, f the floating-window card, g the auto-record switch row (SwitchItemBinding).
 */
public final class ActivityAccessibilitySettingsBinding {
    public Object a;
    public Object b;
    public Object c;
    public Object d_4;
    public Object e;
    public Object f;
    public Object g;
}
