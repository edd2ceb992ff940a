package app.ui2

import android.view.View
import app.screens.LedgerDetailActivity

/**
 * The ledger detail screen's close icon (NavigationClickListener's kind 0, written on its own so
 * the screen builds without that class's other kind, which opens the not yet built
 * LedgerBillListActivity): it closes the screen.
 */
class LedgerDetailClicks(val activity: LedgerDetailActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) activity.finish()
    }
}
