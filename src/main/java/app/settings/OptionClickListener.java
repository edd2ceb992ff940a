/*
 * Forwards a click to SummaryFragment2.updateTabColors. Index 0 and 1 pass their own value, and
 * any other index passes 2.
 */
package app.settings;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Negative values and any value above 1 all select tab 2.
     */
    public final int index;
    public final SummaryFragment2 fragment;

    public OptionClickListener(SummaryFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.updateTabColors(0);
                return;
            case 1:
                fragment.updateTabColors(1);
                return;
            default:
                fragment.updateTabColors(2);
                return;
        }
    }
}
