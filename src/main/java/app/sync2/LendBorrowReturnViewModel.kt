package app.sync2

import androidx.lifecycle.ViewModel
import app.account.Bill

/**
 * The return sheet's state (app.bill.ui2.LendBorrowReturnFragment, in SettingsViewModel6's place):
 * the lend or borrow bills that the entered return settles, in the order they are settled.
 */
class LendBorrowReturnViewModel : ViewModel() {
    @JvmField
    var items: List<Bill> = emptyList()
}
