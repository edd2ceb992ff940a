package app.service;

import app.work.IntentTileService;

import android.content.Intent;

import app.launch.IntentRouterActivity;

import app.screens.AutoNewBillActivity;
import app.screens.ConfigSwitchActivity;

import app.results.CoroutineResults;

/**
 * 自动记一笔快捷方式意图
 */
public final class AutoNewBillShortcutIntent extends IntentTileService {

    /**
     * With auto new bill enabled, the tile opens AutoNewBillActivity directly and passes -1 as
     * key_auto_new_bill_type.
     */
    @Override
    public Intent createIntent() {
        Intent intent;

        final Boolean enabled = ConfigSwitchActivity.lastEnabled;
        final boolean autoNewBillEnabled = CoroutineResults.isAutoNewBillEnabled();
        if (autoNewBillEnabled) {
            intent = new Intent(getApplicationContext(), AutoNewBillActivity.class);
            intent.putExtra("key_auto_new_bill_type", -1);
        } else {
            // Otherwise it falls back to the same action as NewBillShortcutIntent.
            intent = new Intent(getApplicationContext(), IntentRouterActivity.class);
            intent.setAction("daak.intent.action.NEW_BILL");
        }

        return intent;
    }
}
