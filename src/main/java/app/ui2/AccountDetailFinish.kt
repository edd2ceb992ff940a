package app.ui2

import android.app.Activity
import android.view.View

/** The account detail screen's back icon (FinishOnClickListener's kind 5): closes the screen. */
class AccountDetailFinish(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as Activity).finish()
    }
}
