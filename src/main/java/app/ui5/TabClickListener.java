/*
 * Forwards a click to AccountFragment.selectTab. Type 0 selects tab 0, type 1 selects tab 1, and
 * any other type selects tab 2, including an out-of-range code such as 5.
 */
package app.ui5;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int type;
    public final AccountFragment owner;

    public TabClickListener(AccountFragment accountFragment, int i) {
        this.type = i;
        this.owner = accountFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.owner.selectTab(0);
                break;
            case 1:
                this.owner.selectTab(1);
                break;
            default:
                this.owner.selectTab(2);
                break;
        }
    }
}
