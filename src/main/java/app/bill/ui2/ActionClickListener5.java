/*
 * Handles a click in one of two ways chosen by kind: kind 0 finishes the Activity that owner.i()
 * returns and does nothing when that is null, and every other kind re-sends the click to the
 * LinearLayout held in the owner's binding.switchView through performClick.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ItemSwipeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener5 implements View.OnClickListener {
    public final int kind;
    public final SettingsItem owner;

    public ActionClickListener5(SettingsItem settingsItem, int i) {
        this.kind = i;
        this.owner = settingsItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity activity = this.owner.i();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                // If binding is read before it is set, this throws
                // UninitializedPropertyAccessException instead of passing a null on.
                ItemSwipeBinding binding = this.owner.binding;
                if (binding != null) {
                    ((LinearLayout) binding.switchView).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
