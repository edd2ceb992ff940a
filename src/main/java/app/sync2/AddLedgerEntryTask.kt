/*
 * Adds a new Book2 built from the edit result to the current categories and writes the whole list
 * through the DAO. A name that already exists makes the callback receive false, and nothing is
 * saved.
 */
package app.sync2

import app.db.schema.Name
import app.bill2.BaseCategoryEditResult

internal suspend fun addLedgerEntry(viewModel: BillListViewModel3, callback: (Boolean) -> Unit, result: BaseCategoryEditResult) {
    val accounts = viewModel.getBillsState().value.categories
    if (accounts.any { it.name.text() == result.name }) {
        callback(false)
        return
    }

    val newBook = Book2(result.code, Name(null, result.name, 1), emptyList())
    val updatedAccounts = viewModel.getBillsState().value.categories + newBook
    viewModel.getDao().addBooks(updatedAccounts)
    callback(true)
}
