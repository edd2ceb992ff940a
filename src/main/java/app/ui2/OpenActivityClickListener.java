/*
 * Handles two SettingsActivity clicks by action code: 0 finishes the activity, and any other code
 * opens SwipeListActivity with an explicit intent.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.screens.SettingsActivity;
import app.screens.SwipeListActivity;

public final class OpenActivityClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public OpenActivityClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.action) {
            case 0: {
                int i = SettingsActivity.DEFAULT_MODE;
                settingsActivity.finish();
                return;
            }
            default: {
                int i = SettingsActivity.DEFAULT_MODE;
                if (settingsActivity != null) {
                    // The intent uses the activity itself as its context, so SwipeListActivity
                    // starts in the settings screen's task.
                    settingsActivity.startActivity(new Intent(settingsActivity, SwipeListActivity.class));
                }
                return;
            }
        }
    }
}
