/*
 * Long-click listener for an AccessibilitySettingsActivity: kind 0 calls openAccessibilityDetails,
 * and any other kind calls ViewUtils.requestOverlayPermission with the activity.
 */
package app.ui2;

import android.view.View;
import app.calendar.util.ViewUtils;


import app.screens.AccessibilitySettingsActivity;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    public final AccessibilitySettingsActivity activity;

    public LongClickDispatcher(AccessibilitySettingsActivity accessibilitySettingsActivity, int i) {
        this.kind = i;
        this.activity = accessibilitySettingsActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                int i = AccessibilitySettingsActivity.DEFAULT_NODE_DEPTH;
                this.activity.openAccessibilityDetails();
                // Returning true marks the long press as consumed, so the view does not also
                // deliver a regular click for it.
                return true;
            default:
                int i2 = AccessibilitySettingsActivity.DEFAULT_NODE_DEPTH;
                ViewUtils.requestOverlayPermission(this.activity);
                return true;
        }
    }
}
