package app.sync2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the lend/borrow sheet shows of its choices: the ledger's and the account's names. */
data class LendBorrowEditUiState(val ledgerName: String, val accountName: String)

/**
 * The lend/borrow sheet's state (app.bill.ui2.LendBorrowEditFragment): the ledger and the account
 * the entry is booked in, the stored entry being edited (0 for a new one) and the names shown.
 */
class LendBorrowEditViewModel : ViewModel() {
    /** The stored entry an edit saves over (key_edit_or_copy); 0 saves a new entry. */
    @JvmField
    var editBillId = 0L

    @JvmField
    var ledgerId = 1L

    @JvmField
    var accountId = 0L

    private val state = MutableStateFlow(LendBorrowEditUiState("", ""))

    @JvmField
    val searchStateFlow: StateFlow<LendBorrowEditUiState> = state.asStateFlow()

    /** Shows the current ledger's and account's names. */
    fun publish(ledgerName: String, accountName: String) {
        state.value = LendBorrowEditUiState(ledgerName, accountName)
    }
}
