/*
 * Shows a toast and stops when the input text is empty. Otherwise it stores the state in the
 * rebate cache and calls onSuccess.
 */
package app.sync2

import app.account2.RebateCache
import app.calendar.util.ViewUtils


suspend fun submitNonEmptyInput(viewModel: RebateViewModel, onSuccess: () -> Unit) {
    if (viewModel.getState().text.length == 0) {
        ViewUtils.showToastRes(R.string.rebate_input_empty, 0)
        return
    }
    (viewModel.pageState.value as RebateCache).updateRecords(viewModel.getState())
    onSuccess()
}
