/*
 * createIntent returns an explicit intent to IntentRouterActivity carrying the
 * NEW_BILL_INSTALLMENT action, and that activity handles the action string.
 */
package app.service;

import app.work.IntentTileService;

import android.content.Intent;

import app.launch.IntentRouterActivity;

/**
 * 分期还款快捷方式意图
 */
public final class InstallmentShortcutIntent extends IntentTileService {

    @Override
    public Intent createIntent() {
        final Intent intent = new Intent(getApplicationContext(), IntentRouterActivity.class);
        intent.setAction("daak.intent.action.NEW_BILL_INSTALLMENT");
        return intent;
    }
}
