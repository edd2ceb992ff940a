/*
 * Hands delayTime unchanged to observeCategories as that call's only argument.
 */
package app.account2

class DelayJob(private val delayTime:Long) {
    suspend fun run() {
        LedgerCategoryStore.observeCategories(delayTime)
    }
}
