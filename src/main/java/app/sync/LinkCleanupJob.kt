/*
 * Deletes the installments for the single id given at construction.
 */
package app.sync

class LinkCleanupJob(private val id: Long) {
    suspend fun invokeSuspend() {
        InstallmentRepository.deleteInstallments(id)
    }
}
