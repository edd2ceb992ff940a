/*
 * Zero-argument callback that shows a dialog message from a ScheduledBlock carrying the stored
 * ledger id and the RecordListFragment. If the fragment has no host activity, it returns Unit
 * without doing anything.
 */
package app.ui4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.calendar.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledAction implements Function0 {

    /**
     * Passed unchanged to whichever ScheduledBlock is built.
     */
    public final long ledgerId;
    /**
     * Selects the ScheduledBlock code: 0 maps to 1, 1 maps to 0, and every other value maps to 2.
     */
    public final int variant;
    public final RecordListFragment controller;

    public ScheduledAction(RecordListFragment controller, long ledgerId, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.ledgerId = ledgerId;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                Fragment sheet = controller;
                FragmentActivity host = sheet.getActivity();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new ScheduledBlock(1, ledgerId, sheet, null));
                }
                return Unit.INSTANCE;
            case 1:
                sheet = controller;
                host = sheet.getActivity();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new ScheduledBlock(0, ledgerId, sheet, null));
                }
                return Unit.INSTANCE;
            default:
                sheet = controller;
                host = sheet.getActivity();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new ScheduledBlock(2, ledgerId, sheet, null));
                }
                return Unit.INSTANCE;
        }
    }
}
