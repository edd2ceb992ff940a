/*
 * createIntent returns an explicit intent to IntentRouterActivity carrying the NEW_BILL_TRANS
 * action, and that activity handles the action string.
 */
package app.service;

import app.work.IntentTileService;

import android.content.Intent;

import app.launch.IntentRouterActivity;

/**
 * 转账快捷方式意图
 */
public final class TransferShortcutIntent extends IntentTileService {

    @Override
    public Intent createIntent() {
        final Intent intent = new Intent(getApplicationContext(), IntentRouterActivity.class);
        intent.setAction("daak.intent.action.NEW_BILL_TRANS");
        return intent;
    }
}
