/*
 * Deletes the given bill record from the owner's bill repository by its id.
 */
package app.sync2

import app.bill2.BillRecord as BillItem

class BillDeleter(
    private val owner: AccountRepositoryImpl,
    private val source: BillItem
) {
    suspend fun run() {
        owner.billRepository.value.delete(source.id)
    }
}
