/*
 * Deletes the view model's current periodic-record entity; returns null when none is set.
 */
package app.sync2

internal suspend fun submitItemsCoroutine(vm: HomeViewModel): Unit? {
    val item = vm.entity ?: return null
    vm.periodicRecordStore.delete(item)
    return Unit
}
