/*
 * Dialog click listener that moves the next check time to 30 days after trialStart.
 */
package app.sync;

import android.content.DialogInterface;

import java.util.concurrent.TimeUnit;

import coroutines.CoroutineHelper;

public final class TrialExtendListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int what) {
        // 30 days is 2,592,000,000 ms, added in long arithmetic. The same time is written to
        // lastShownTime and passed to UpdateCheckTimeSaver.
        long t = trialStart + TimeUnit.DAYS.toMillis(30L);
        PayManager.lastShownTime = t;
        CoroutineHelper.launch(new UpdateCheckTimeSaver(t, null));
    }

    public TrialExtendListener(long trialStart) {
        super();
        this.trialStart = trialStart;
    }

    public final long trialStart;

}
