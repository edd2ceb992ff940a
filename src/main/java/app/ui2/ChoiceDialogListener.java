/*
 * Routes a click in a choice dialog according to the action code fixed at construction. Action 0
 * shows a return fragment on the lend/borrow detail screen, with arguments built from the payload,
 * the zeroFirst flag and the clicked index. Any other action first needs a live host and a
 * positive result from a count query that blocks the caller; otherwise it launches a job on the
 * main thread. When both hold, it passes a value derived from the clicked index to the payload
 * callback.
 */
package app.ui2;

import android.content.DialogInterface;

import app.bill.ui2.LendBorrowReturnFragment;
import app.calendar.util.ViewUtils;

import app.host.ActivityHost;
import app.screens.LendBorrowDetailActivity;
import app.sync2.CountQueryJob;
import app.sync2.EmptyCountJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Action 0 expects a long[] payload, which is passed with zeroFirst and the chosen index to
 * ReturnArgsWriter. Every other action expects an kotlin.jvm.functions.Function1 callback as the payload.
 */
public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int action;
    public final ActivityHost host;
    /**
     * In the default branch, true makes the callback receive 0 whatever item was chosen.
     */
    public final boolean zeroFirst;
    public final Object payload;

    public ChoiceDialogListener(ActivityHost activityHost, boolean z6, Object obj, int i4) {
        this.action = i4;
        this.host = activityHost;
        this.zeroFirst = z6;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i4) {
        boolean z6 = this.zeroFirst;
        Object obj = this.payload;
        ActivityHost activityHost = this.host;
        switch (this.action) {
            case 0:
                int i5 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                ReturnArgsWriter returnArgsWriter = new ReturnArgsWriter(z6, (long[]) obj, i4);
                // The cast requires the host to be a LendBorrowDetailActivity whenever action is
                // 0; any other host throws ClassCastException here.
                ViewUtils.showFragment(new LendBorrowReturnFragment(), (LendBorrowDetailActivity) activityHost, 2131296676, true, false, true, returnArgsWriter);
                return;
            default:
                // A host that is not alive skips both the count query and the fallback job, so the
                // click does nothing.
                boolean alive = ViewUtils.isActivityAlive(activityHost);
                int allowed;
                if (!alive) {
                    allowed = 0;
                } else {
                    CountQueryJob countQueryJob = new CountQueryJob(2, null);
                    // runBlocking holds the clicking thread until the count query returns; only a
                    // count above zero lets the callback run.
                    if (((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, countQueryJob)).intValue() > 0) {
                        allowed = 1;
                    } else {
                        allowed = 0;
                    }
                    if (allowed == 0) {
                        // With a zero count the callback is not invoked and the job is launched
                        // instead.
                        ViewUtils.launchOnMain(new EmptyCountJob(activityHost, null));
                    }
                }
                if (allowed != 0) {
                    kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1) obj;
                    // The payload must be a Function1 here, or the cast above throws.
                    if (z6) {
                        actionCallback.invoke(0);
                    } else {
                        // Maps the chosen item index to the value handed to the callback
                        Integer num = null;
                        // Index 0 gives 1, index 1 gives 0, index 2 gives Integer.MAX_VALUE and
                        // index 3 gives Integer.MIN_VALUE; any other index leaves num null, and
                        // the callback is skipped.
                        if (i4 != 0) {
                            if (i4 != 1) {
                                if (i4 != 2) {
                                    if (i4 == 3) {
                                        num = Integer.MIN_VALUE;
                                    }
                                } else {
                                    num = Integer.MAX_VALUE;
                                }
                            } else {
                                num = 0;
                            }
                        } else {
                            num = 1;
                        }
                        if (num != null) {
                            actionCallback.invoke(Integer.valueOf(num.intValue()));
                        }
                    }
                }
                return;
        }
    }
}
