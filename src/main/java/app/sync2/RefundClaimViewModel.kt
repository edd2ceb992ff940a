package app.sync2

import androidx.lifecycle.ViewModel
import app.account.Bill

/**
 * The refund / claim sheet's state (app.bill.ui2.RefundClaimFragment, in BillListViewModel's
 * place): the bills that the entered refund or claim is for, in the order they take it.
 */
class RefundClaimViewModel : ViewModel() {
    @JvmField
    var items: List<Bill> = emptyList()

    /** The stored refund or claim record the sheet edits (RefundClaimEdit), or null for a new one. */
    @JvmField
    var editing: Bill? = null
}
