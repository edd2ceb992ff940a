/*
 * Loads the budget list on the IO dispatcher and picks the budget whose name equals the dialog
 * item's secondCategory, or else the first budget, then selects it in the dialog. When the list is
 * empty it shows an alert whose accent-colored positive button runs RebateAddAction, and returns
 * without touching the views. After a selection it resets the views and launches two independent
 * label updaters in the dialog's lifecycle scope.
 */
package app.dialog

import androidx.lifecycle.lifecycleScope
import app.account.Budget
import app.R
import app.dialog.EditValueDialog as BillDialog
import app.calendar.util.ViewUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListRefreshJob(
    val owner: BillDialog,
) : suspend (CoroutineScope) -> Unit {
    /** As the dialog's show launches it (with no continuation). */
    constructor(owner: BillDialog, unused: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO, ListLoadJob())

        val iterator = list.iterator()
        var match: Budget? = null
        val itemName = owner.item

        while (iterator.hasNext()) {
            val candidate = iterator.next()
            // With a null item nothing matches, so the first budget wins: for list [A, B],
            // secondCategory "B" selects B, while "C" selects A.
            if (itemName != null && candidate.name == itemName.secondCategory) {
                match = candidate
                break
            }
        }

        var selected = match
        if (selected == null) {
            val first = list.firstOrNull()
            if (first != null) {
                selected = first
            } else {
                // Nothing to select: show a notice and stop.
                val alert = ViewUtils.createHelper(owner.context)
                alert.setTitle(2131887078)
                alert.setNegativeButton(2131886190, null)

                val message = ViewUtils.getStringSafe(2131886161, "")
                val length = message.length
                // Colors the whole message, from 0 up to its length, with the theme accent.
                val colored = ViewUtils.applyColorResSpan(R.color.theme_accent, 0, length, message)
                alert.setPositiveButton(colored, RebateAddAction(owner))

                alert.show()
                return
            }
        }

        owner.resetViews()
        owner.selectItem(selected)
        // owner.item is read again after resetViews and selectItem; billType 18 is passed to
        // updateViews as a flag.
        owner.item?.let { bill ->
            owner.updateViews(bill.billType == 18)

            val paidAmount = bill.paidAmount
            // Both updaters are launched, not awaited, so they run in no fixed order and end with
            // the dialog's lifecycle.
            owner.lifecycleScope.launch(
                block = CountTextUpdater(owner, paidAmount),
            )

            val expected = bill.createdAt
            owner.lifecycleScope.launch(
                block = AmountTextUpdater(owner, expected, null),
            )
        }
    }
}
