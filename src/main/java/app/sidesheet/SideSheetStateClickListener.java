package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewClickInterceptor;

/**
 * On every click, asks the side sheet behavior to move to the state fixed at construction by
 * calling e with it. It then returns true to report the click as handled.
 */
public final class SideSheetStateClickListener implements ViewClickInterceptor {
    public final SideSheetBehavior behavior;
    public final int state;
    public SideSheetStateClickListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }
    @Override
    public final boolean onClick(View view) {
        this.behavior.e(this.state);
        return true;
    }
}
