/*
 * Zero-argument callback that shows a dialog message from a ShowMessageBlock carrying the primary
 * and secondary strings and the RecordListFragment, provided the fragment has a host activity.
 */
package app.ui4;

import androidx.fragment.app.FragmentActivity;

import app.calendar.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMessageAction implements Function0 {

    public final String primary;
    public final String secondary;
    public final int mode;
    public final RecordListFragment controller;

    /**
     * The parameters map in order: s becomes primary and s2 becomes secondary.
     */
    public ShowMessageAction(int mode, String s, String s2, RecordListFragment controller) {
        this.mode = mode;
        this.controller = controller;
        primary = s;
        secondary = s2;
    }

    @Override
    public final Object invoke() {
        // Mode 0 builds ShowMessageBlock code 1, and any other mode builds code 0; with no
        // activity nothing is shown and Unit is still returned.
        switch (mode) {
            case 0:
                RecordListFragment controller = this.controller;
                FragmentActivity host = controller.getActivity();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new ShowMessageBlock(1, primary, secondary, null, controller));
                }
                return Unit.INSTANCE;
            default:
                controller = this.controller;
                host = controller.getActivity();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new ShowMessageBlock(0, primary, secondary, null, controller));
                }
                return Unit.INSTANCE;
        }
    }
}
