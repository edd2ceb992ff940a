/*
 * Routes a click on a TextInputSheet to one of two actions chosen by the type code fixed at
 * construction: type 0 starts a SaveNameJob for the sheet, and any other type calls the sheet's
 * X().
 */
package app.ui5;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final TextInputSheet owner;

    public ClickHandler(TextInputSheet owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                TextInputSheet owner = this.owner;
                H6.D_2.t(androidx.lifecycle.d0_2.e(owner), null, 0, new SaveNameJob(owner, null), 3);
                return;
            }
            // Every type other than 0, including negative or unknown codes, lands here.
            default: {
                this.owner.X();
                return;
            }
        }
    }
}
