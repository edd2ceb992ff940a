/*
 * Zero-argument function that returns one SettingsActivity2 result chosen by mode: 0 calls
 * buildState, 1 calls exportIcons, and any other value calls exportLogs. The activity is called
 * only when invoke runs.
 */
package app.ui2;

import app.screens.SettingsActivity2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StateGetterLambda extends Lambda implements Function0 {
    public final int mode;
    public final SettingsActivity2 activity;

    public StateGetterLambda(SettingsActivity2 settingsActivity2, int i) {
        super(0);
        this.mode = i;
        this.activity = settingsActivity2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.buildState();
            case 1:
                return this.activity.exportIcons();
            default:
                return this.activity.exportLogs();
        }
    }
}
