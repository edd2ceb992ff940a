/*
 * Deletes the given bill record from the wallet store's repository by its id.
 */
package app.sync2

import app.bill2.BillRecord as BillItem

class WalletItemRemover(
    private val store: WalletStore,
    private val item: BillItem
) {
    suspend fun remove() {
        store.repository.value.deleteById(item.id)
    }
}
