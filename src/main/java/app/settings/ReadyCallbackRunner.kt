/*
 * Saves the owner's installment on the IO dispatcher, then runs its confirm callback and dismisses
 * it.
 */
package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecordSaver(
    private val owner: InstallmentDetailFragment,
) {
    suspend operator fun invoke() {
        // With no installment, nothing is saved and nothing is dismissed.
        val installment = owner.installment ?: return
        withContext(Dispatchers.IO) {
            RecordRepository.instance.saveInstallment2(installment)
        }
        owner.onConfirm?.invoke()
        owner.dismissSafely()
    }
}
