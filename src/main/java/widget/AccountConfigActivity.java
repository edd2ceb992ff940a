/*
 * Configures one app widget: onCreate reads the widget id from the launching intent, loads that
 * widget's stored account id on the IO dispatcher, and opens an ItemListFragment with it
 * preselected. The pick goes to an AccountWidgetChoice bound to the widget id, and closing the
 * list runs a ConfigSheetClose bound to this activity.
 */
package widget;


import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;

import app.ui2.BaseActivity;

import app.draremex.ReadWidgetAccountId;
import app.draremex.AccountWidgetChoice;

import android.os.Bundle;


import app.settings.ItemListFragment;

import app.draremex.ConfigSheetClose;
import kotlinx.coroutines.Dispatchers;

public final class AccountConfigActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;

    @Override // app.ui2.BaseActivity
    public final boolean shouldInitTelemetry() {
        return false;
    }

    @Override // app.ui2.BaseActivity
    public final boolean usesAltTheme() {
        return true;
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra returns the default -1, and the activity finishes before any lookup or
        // UI.
        int intExtra = getIntent().getIntExtra("key_app_widget_id", -1);
        if (intExtra == -1) {
            finish();
            return;
        }
        ItemListFragment itemListFragment = new ItemListFragment();
        long accountId = CoroutineHelper.runBlocking(Dispatchers.getIO(), new ReadWidgetAccountId(intExtra, null)).longValue();
        AccountWidgetChoice handler = new AccountWidgetChoice(intExtra, this);
        itemListFragment.configure(this, false, false, accountId, handler);
        itemListFragment.dismissCallback = new ConfigSheetClose(this);
    }
}
