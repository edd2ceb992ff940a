package app.bill.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.bill2.SavingsSummary
import app.calendar.util.ViewUtils

/**
 * The two cards of a saving plan's page (SaveMoneyPlanFragment): kind 0 puts money into the plan,
 * kind 1 takes money out. Each opens the bill editor over the page with the arguments that
 * BillActionHandler kinds 1 and 4 fill: a new bill (not an edit or copy, not a transfer) of type
 * 17 (in) or 16 (out) that names the plan. The editor (BillEditFragment2) is the bill editor's
 * own screen; it is made by its class name through the activity's FragmentFactory, so until the
 * editor is in the build a tap opens nothing.
 */
class AddBankCardDialog(private val fragment: SaveMoneyPlanFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val summary = fragment.getViewModel().planState.value ?: return
        val host = fragment.activity as? FragmentActivity ?: return
        val editor = runCatching {
            host.supportFragmentManager.fragmentFactory.instantiate(host.classLoader, "app.bill.ui2.BillEditFragment2")
        }.getOrNull() ?: return
        ViewUtils.showFragment(editor, host, R.id.splash, true, false, true) { bundle: Bundle ->
            bundle.putBoolean("key_edit_or_copy", false)
            bundle.putBoolean("key_new_transfer", false)
            bundle.putInt("key_bill_type", if (kind == 0) SavingPlanStore.SAVE_IN else SavingPlanStore.TAKE_OUT)
            bundle.putLong("key_save_money_id", summary.item.id)
        }
    }
}
