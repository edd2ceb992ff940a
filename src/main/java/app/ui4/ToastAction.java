/*
 * A singleton Function0 that, when invoked, shows a toast from a string resource and returns the
 * unit value.
 */
package app.ui4;

import app.calendar.util.ViewUtils;

import app.lang.UnitValue;

import app.functions.Function0;

public final class ToastAction implements Function0 {
    public static final ToastAction INSTANCE = new ToastAction();

    @Override
    public final Object invoke() {
        ViewUtils.showToastRes(2131887117, 0);
        return UnitValue.INSTANCE;
    }
}
