/*
 * Zero-argument callback that shows a dialog message built from a NavigateBlock for the
 * RecordListFragment. Nothing happens while the fragment has no activity.
 */
package app.ui4;

import androidx.fragment.app.FragmentActivity;

import app.calendar.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {

    public final int mode;
    public final RecordListFragment controller;

    public NavigateAction(RecordListFragment controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // The mapping is inverted: mode 0 builds NavigateBlock code 1, and any other mode builds
        // code 0.
        switch (mode) {
            case 0:
                RecordListFragment controller = this.controller;
                FragmentActivity host = controller.getActivity();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new NavigateBlock(controller, null, 1));
                }
                return Unit.INSTANCE;
            default:
                controller = this.controller;
                host = controller.getActivity();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new NavigateBlock(controller, null, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
