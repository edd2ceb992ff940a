package node;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * One node of the searched window as the conditions of an app.filter.ConditionGroup see it: the
 * node itself and its text.
 */
public final class ConditionInput {
    public final AccessibilityNodeInfo info;

    public ConditionInput(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** The node's text, or null when it shows none. */
    public CharSequence getText() {
        return info.getText();
    }

    /** The node's text, "" when it shows none. */
    public CharSequence text() {
        CharSequence text = info.getText();
        return text == null ? "" : text;
    }
}
