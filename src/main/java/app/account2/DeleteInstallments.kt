/*
 * Forwards the given id to InstallmentSync.deleteByIds as a suspending call.
 */
package app.account2

suspend fun deleteInstallments(id: Long) {
  InstallmentSync.deleteByIds(id)
}
