/*
 * One-argument callback that acts on its mode. For modes 0 to 4 it reads a Long id, launches a
 * coroutine object built from flag and that id (a different class per configuration screen), then
 * finishes the configuration activity held in target. For mode 5 it fills a Bundle with the bill
 * ids from the ArrayList in target and a return-all flag derived from flag. The constructor used
 * sets the mode: the activity constructor takes the mode from its caller, and the list constructor
 * always sets 5. Every branch returns Unit.INSTANCE.
 */
package app.draremex;

import android.os.Bundle;

import app.bind.ListUtils;
import app.ui2.BaseActivity;
import app.widget.WidgetHelper;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import widget.AccountConfigActivity;
import widget.DrareMex;
import widget.BalanceConfigActivity;
import widget.BalanceWidget;
import widget.ChartConfigActivity;
import widget.ChartWidget;
import widget.RecentConfigActivity;
import widget.RecentWidget;
import widget.SummaryConfigActivity;
import widget.SummaryWidget;

import java.util.ArrayList;

public final class BillActionHandler implements Function1 {
    /**
     * Holds the configuration activity in modes 0 to 4, or the ArrayList of bill ids in mode 5.
     */
    public final Object target;
    /**
     * In modes 0 to 4 it is passed into the launched coroutine; in mode 5 it decides
     * key_return_all.
     */
    public final int flag;
    public final int mode;

    /** @noinspection unchecked*/
    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        int flag = this.flag;
        final Object target = this.target;
        final long longValue;
        // Mode sets both the cast applied to target and the coroutine launched. Target must be the
        // matching type, for example a ChartConfigActivity for mode 2, or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                // obj must be a boxed Long here; unboxing null throws NullPointerException.
                longValue = ((Long) obj).longValue();
                int i = SummaryConfigActivity.DEFAULT_ID;
                int widgetConfig = SummaryWidget.DEFAULT_CONFIG;
                // The flag and the chosen id go to the save, and the screen is finished only after
                // the launch call returns.
                CoroutineHelper.launch(new DayExpIncLedgerLoadAt(flag, longValue, null));
                ((SummaryConfigActivity) target).finish();
                return unitResult;
            case 1:
                longValue = ((Long) obj).longValue();
                int i2 = BalanceConfigActivity.DEFAULT_ID;
                widgetConfig = BalanceWidget.DEFAULT_CONFIG;
                CoroutineHelper.launch(new MonthExpIncLedgerLoadAt(flag, longValue, null));
                ((BalanceConfigActivity) target).finish();
                return unitResult;
            case 2:
                longValue = ((Long) obj).longValue();
                int i3 = ChartConfigActivity.DEFAULT_ID;
                widgetConfig = ChartWidget.DEFAULT_CONFIG;
                CoroutineHelper.launch(new BudgetLedgerLoadAt(flag, longValue, null));
                ((ChartConfigActivity) target).finish();
                return unitResult;
            case 3:
                longValue = ((Long) obj).longValue();
                int i4 = RecentConfigActivity.DEFAULT_ID;
                WidgetHelper widgetHelper = RecentWidget.DEFAULT_CONFIG;
                CoroutineHelper.launch(new CalendarLedgerLoadAt(flag, longValue, null));
                ((RecentConfigActivity) target).finish();
                return unitResult;
            case 4:
                longValue = ((Long) obj).longValue();
                int i5 = AccountConfigActivity.DEFAULT_ID;
                widgetConfig = DrareMex.DEFAULT_CONFIG;
                CoroutineHelper.launch(new AccountLedgerLoadAt(flag, longValue, null));
                ((AccountConfigActivity) target).finish();
                return unitResult;
            default:
                // Default covers mode 5 and any other value: obj is the Bundle to fill and target
                // must be the ArrayList of ids.
                Bundle bundle = (Bundle) obj;
                // Throws at once if no bundle was passed, before any key is written.
                Intrinsics.checkNotNullParameter(bundle, "it");
                bundle.putBoolean("key_refund_or_claim", false);
                // The list is converted to a long[] and stored under key_bill_ids.
                bundle.putLongArray("key_bill_ids", ListUtils.toLongArray((ArrayList) target));
                // Only flag 0 means return all: flag 0 stores true, and flag 1 stores false.
                bundle.putBoolean("key_return_all", flag == 0);
                return unitResult;
        }
    }

    /**
     * Both ints share a type, so order matters: the first int becomes flag and the trailing int
     * becomes mode.
     */
    public BillActionHandler(int i, BaseActivity baseActivity, int i2) {
        this.mode = i2;
        this.flag = i;
        this.target = baseActivity;
    }

    /**
     * Mode is fixed at 5, so only the Bundle branch can run for handlers built here.
     */
    public BillActionHandler(ArrayList arrayList, int i) {
        this.mode = 5;
        this.target = arrayList;
        this.flag = i;
    }
}
