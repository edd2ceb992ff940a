/*
 * On click, opens a new amount-input sheet from the record list fragment, seeded with the current
 * settings value, and routes its result through ThrottleClickAction mode 3 to the view model's
 * scheduleRefresh.
 */
package app.ui4;

import android.view.View;

import app.sync2.ItemOptions;
import app.ui5.AmountInputFragment;

public final class ShowSheetClickListener implements View.OnClickListener {
    public final RecordListFragment fragment;
    public final boolean enabled;

    public ShowSheetClickListener(RecordListFragment recordListFragment, boolean enabled) {
        this.fragment = recordListFragment;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        AmountInputFragment amountInputFragment = new AmountInputFragment();
        RecordListFragment recordListFragment = this.fragment;
        // The enabled flag is inverted before it is passed, so an enabled listener passes false
        // for that sheet argument.
        amountInputFragment.showSheet(recordListFragment.getHost(), false, !this.enabled, false, ((ItemOptions) recordListFragment.getViewModel().settingsState.getValue()).value, new ThrottleClickAction(recordListFragment, 3));
    }
}
