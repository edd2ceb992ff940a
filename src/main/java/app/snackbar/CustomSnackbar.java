/*
 * Snackbar that sets up its own action button and wraps the click so the snackbar closes after the
 * caller's listener runs. It also keeps the system accessibility manager, fetched once at
 * construction.
 */
package app.snackbar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseSnackbar {
    public static final int[] THEME_ATTRS = {2130969744, 2130969746};
    public final AccessibilityManager accessibilityManager;
    /**
     * True only while a visible action with a listener is set.
     */
    public boolean hasAction;

    public CustomSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    public final void setActionButton(CharSequence charSequence, View.OnClickListener onClickListener) {
        // Assumes the container's first child is a SnackbarContentLayout.
        Button actionView = ((SnackbarContentLayout) this.container.getChildAt(0)).getActionView();
        // Empty text or a missing listener hides the button (8 is GONE) and clears any earlier
        // listener, so no stale action remains.
        if (TextUtils.isEmpty(charSequence) || onClickListener == null) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            this.hasAction = false;
            return;
        }
        this.hasAction = true;
        actionView.setVisibility(0);
        actionView.setText(charSequence);
        // Kind 0 of ActionClickListener calls the listener and then dismisses this snackbar.
        actionView.setOnClickListener(new ActionClickListener(0, this, onClickListener));
    }
}
