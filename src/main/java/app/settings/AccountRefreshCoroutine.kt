/*
 * Runs GoalUpdateTask for the installment on the IO dispatcher, then onConfirm and X; does nothing
 * without an installment.
 */
package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountRefreshCoroutine(viewModel: InstallmentDetailFragment) {
    viewModel.run {
        val item = installment ?: return@run

        withContext(Dispatchers.IO, GoalUpdateTask(item, null))

        onConfirm?.invoke()
        X()
    }
}
