/*
 * Small static helpers for bill screens: they show or hide an optional indicator child of a view
 * and open the content and save-money-plan fragments.
 */
package app.bill.ui2;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.ViewUtils;


public final class BillViewUtils {
    public static void showIndicator(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // findViewById returns null when the view has no such child, and then nothing changes.
        View indicator = view.findViewById(2131297624);
        if (indicator != null) {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    public static void hideIndicator(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        View indicator = view.findViewById(2131297624);
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
    }

    public static void openContent(Context context) {
        ViewUtils.showFragment(new ContentFragment(), context, 2131296676, true, false, true, null);
    }

    public static void openSaveMoneyPlan(Context context, Function1 actionCallback) {
        // Unlike openContent, this uses a different container id and a true second flag, and it is
        // the only opener here that passes an action callback.
        ViewUtils.showFragment(new SaveMoneyPlanFragment(), context, 2131296672, true, true, true, actionCallback);
    }
}
