/*
 * createIntent returns an explicit intent to IntentRouterActivity carrying the TEMPLATE action,
 * and that activity handles the action string.
 */
package app.service;

import app.work.IntentTileService;

import android.content.Intent;

import app.launch.IntentRouterActivity;

public final class TemplateShortcutIntent extends IntentTileService {

    @Override
    public Intent createIntent() {
        final Intent intent = new Intent(getApplicationContext(), IntentRouterActivity.class);
        intent.setAction("daak.intent.action.TEMPLATE");
        return intent;
    }
}
