/*
 * Single shared no-argument callback that shows one fixed string resource as a toast through
 * ViewUtils and returns Unit.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;


import kotlin.jvm.functions.Function0;

public final class ShowToastAction implements Function0 {
    public static final ShowToastAction INSTANCE;

    static {
        INSTANCE = new ShowToastAction();
    }

    @Override
    public final Object invoke() {
        ViewUtils.showToastRes(2131887093, 0);
        return kotlin.Unit.INSTANCE;
    }
}
