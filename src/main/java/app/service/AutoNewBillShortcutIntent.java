/*
 * Builds the launch intent from the accessibility flag: when the flag is on, it targets the
 * activity named by NodeSearchCoroutine.AUTO_NEW_BILL_ACTIVITY and sets key_auto_new_bill_type to
 * -1.
 */
package app.service;

import app.work.IntentTileService;

import android.content.Intent;

import app.launch.IntentRouterActivity;
import app.anb.matcher.NodeSearchCoroutine;


import app.settings.FeatureFlags;

/**
 * 自动记一笔快捷方式意图
 */
public final class AutoNewBillShortcutIntent extends IntentTileService {

    @Override
    public Intent createIntent() {
        Intent intent;

        final boolean autoNewBillEnabled = FeatureFlags.isAccessibilityEnabled();
        if (autoNewBillEnabled) {
            intent = new Intent().setClassName(getApplicationContext(), NodeSearchCoroutine.AUTO_NEW_BILL_ACTIVITY);
            intent.putExtra("key_auto_new_bill_type", -1);
        } else {
            intent = new Intent(getApplicationContext(), IntentRouterActivity.class);
            intent.setAction("daak.intent.action.NEW_BILL");
        }

        return intent;
    }
}
