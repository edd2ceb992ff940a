/*
 * Three-argument callbacks that deliver a chosen date range. Mode 0 expects (type, start, end) and
 * starts a DateRangeJob on the record list fragment's Store. Other modes expect (start, end,
 * format index), store them on a DatePreviewFragment, and then call updateDisplay. The argument
 * order differs between the modes, and callback must be the matching fragment type or the cast
 * fails.
 */
package app.ui4;

import app.sync2.DateRangeJob;
import app.sync2.Store;
import app.ui5.DatePreviewFragment;

public final class DateRangeSelector implements x6.q_2 {
    public final int mode;
    /**
     * Cast to RecordListFragment in mode 0 and to DatePreviewFragment in every other mode.
     */
    public final x0.y_2 callback;

    public DateRangeSelector(int i, x0.y_2 fragment) {
        this.mode = i;
        this.callback = fragment;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                long longValue = ((Number) obj2).longValue();
                long longValue2 = ((Number) obj3).longValue();
                RecordListFragment recordListFragment = (RecordListFragment) this.callback;
                Store viewModel = recordListFragment.getViewModel();
                // The job receives start and end before the type, which is not the order they
                // arrived in.
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new DateRangeJob(viewModel, longValue, longValue2, intValue, null), 3);
                return j6.q_2.a;
            default:
                long longValue3 = ((Number) obj).longValue();
                long longValue4 = ((Number) obj2).longValue();
                int intValue2 = ((Number) obj3).intValue();
                DatePreviewFragment datePreviewFragment = (DatePreviewFragment) this.callback;
                datePreviewFragment.formatIndex = intValue2;
                datePreviewFragment.startTime = longValue3;
                datePreviewFragment.endTime = longValue4;
                // Called only after all three fields are set, so the display is refreshed from the
                // complete new range.
                datePreviewFragment.updateDisplay();
                return j6.q_2.a;
        }
    }
}
