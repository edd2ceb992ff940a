/*
 * Copies the holder's bill with key as its remark, calls inheritFrom with the original, and saves
 * it. Without a bill it does nothing.
 */
package app.sync2

class SaveKeyJob(
    private val holder: SettingsOwner,
    private val key: String
) {
    suspend fun run() {
        val current = holder.bill ?: return
        val repository = holder.repository
        val copied = current.copy(remark = key)
        copied.inheritFrom(current)
        repository.updateBill(copied)
    }
}
