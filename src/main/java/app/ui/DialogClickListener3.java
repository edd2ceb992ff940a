/*
 * Handles a dialog button or list click in one of two ways, chosen by the `caseIndex` fixed at
 * construction. Case 0 opens a `BillReturnFragment` on the host, which must be a
 * `LendBorrowDetailActivity`; it passes the stored flag, a `long[]` payload and the clicked index.
 * Every other case first passes a gate: health checks, then a blocking settings fetch whose result
 * must be positive. It then calls the payload `ActionBlock` with 0, or with a sort value mapped
 * from the clicked index.
 */
package app.ui;

import android.content.DialogInterface;

import app.calendar.util.ViewUtils;
import app.context.CoroutineDispatchers;
import coroutines.CoroutineHelper;
import app.fragment.FragmentHost;
import app.function.ActionBlock;
import app.sync2.ActivityInitJob;
import app.sync2.SettingsFetcher;
import app.ui2.LendBorrowDetailActivity;
import app.ui4.BillReturnFragment;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in `onClick`; 0 opens the return fragment and any other value runs the
     * gated action.
     */
    public final int caseIndex;
    public final FragmentHost host;
    public final boolean flag;
    /**
     * Holds a `long[]` in case 0 and an `ActionBlock` in every other case; the cast fails if the
     * caller mixes them up.
     */
    public final Object payload;

    public DialogClickListener3(FragmentHost fragmentHost, boolean z, Object obj, int i) {
        this.caseIndex = i;
        this.host = fragmentHost;
        this.flag = z;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean z = this.flag;
        Object obj = this.payload;
        FragmentHost fragmentHost = this.host;
        switch (caseIndex) {
            case 0: {
                int i = LendBorrowDetailActivity.DEFAULT_FLAG;
                // `which` is passed on unchanged, so the fragment receives the position the user
                // picked in the dialog.
                ReturnArgsWriter writer = new ReturnArgsWriter(z, (long[]) obj, which);
                ViewUtils.showFragment(new BillReturnFragment(), (LendBorrowDetailActivity) fragmentHost, 0, false, writer, 62);
                return;
            }
            default: {
                // `allowed` ends as 1 only when the health checks pass and the fetched value is
                // above zero. If the checks fail, nothing else runs and the action is skipped.
                boolean checked = ViewUtils.runHealthchecks(fragmentHost);
                Number number = null;
                int allowed;
                if (!checked) {
                    allowed = 0;
                } else {
                    SettingsFetcher settingsFetcher = new SettingsFetcher(2, null);
                    // `runBlocking` holds the clicking thread until the fetch returns a `Number`;
                    // only its int value is compared with zero.
                    if (((Number) CoroutineHelper.runBlocking(CoroutineDispatchers.INSTANCE, settingsFetcher)).intValue() > 0) {
                        allowed = 1;
                    } else {
                        allowed = 0;
                    }
                    if (allowed == 0) {
                        // The init job is launched only when the checks passed but the fetched
                        // value was zero or less; the action is still skipped.
                        ViewUtils.launchOnMain(new ActivityInitJob(fragmentHost, null));
                    }
                }
                if (allowed != 0) {
                    ActionBlock action = (ActionBlock) obj;
                    if (z) {
                        // With the flag set, the clicked index is ignored and the action always
                        // receives 0.
                        action.invoke(0);
                    } else {
                        // Map the chosen option to its sort value
                        if (which != 0) {
                            // Traced mapping: which 0 gives 1, 1 gives 0, 2 gives
                            // `Integer.MAX_VALUE` and 3 gives `Integer.MIN_VALUE`. Any other index
                            // leaves `number` null, so the action is not called.
                            if (which != 1) {
                                if (which != 2) {
                                    if (which == 3) {
                                        number = Integer.MIN_VALUE;
                                    }
                                } else {
                                    number = Integer.MAX_VALUE;
                                }
                            } else {
                                number = 0;
                            }
                        } else {
                            number = 1;
                        }
                        if (number != null) {
                            action.invoke(number.intValue());
                        }
                    }
                }
                return;
            }
        }
    }
}
