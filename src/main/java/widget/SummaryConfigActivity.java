/*
 * Configures one app widget: onCreate reads the widget id from the launching intent, loads that
 * widget's ledger id with ReadDayExpIncLedgerId on the IO dispatcher, and shows an ItemPickerSheet
 * with it preselected. A ConfigSheetClose bound to this activity becomes the sheet's dismiss
 * callback.
 */
package widget;


import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;

import app.ui2.BaseActivity;

import app.draremex.DayWidgetChoice;
import app.draremex.ReadDayExpIncLedgerId;

import android.os.Bundle;


import app.settings.ItemPickerSheet;

import app.draremex.ConfigSheetClose;
import kotlinx.coroutines.Dispatchers;

public final class SummaryConfigActivity extends BaseActivity {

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
        int intExtra = getIntent().getIntExtra("key_app_widget_id", -1);
        // With no widget id in the intent the default -1 comes back, and the activity closes
        // without a lookup or a sheet.
        if (intExtra == -1) {
            finish();
            return;
        }
        ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
        long ledgerId = CoroutineHelper.runBlocking(Dispatchers.getIO(), new ReadDayExpIncLedgerId(intExtra, null)).longValue();
        // The pick stores this widget's ledger and redraws the widget.
        DayWidgetChoice handler = new DayWidgetChoice(intExtra, this);
        itemPickerSheet.showSheet(this, false, true, false, ledgerId, handler);
        itemPickerSheet.dismissCallback = new ConfigSheetClose(this);
    }
}
