package app.screens;

/**
 * The auto-record settings screen's view binding (AccessibilitySettingsActivity); switchRow holds
 * the auto-record switch row's SwitchItemBinding.
 */
public final class ActivityAccessibilitySettingsBinding {
    public Object backButton;
    public Object serviceCard;
    public Object helpLink;
    public Object recogTypeCard;
    public Object keepAliveCard;
    public Object floatingWindowCard;
    public Object switchRow;
}
