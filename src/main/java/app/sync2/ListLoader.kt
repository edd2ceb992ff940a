/*
 * Writes the first-level categories currently held in the view model's bills state back through
 * its DAO, unchanged.
 */
package app.sync2

class ListLoader(private val viewModel: BillListViewModel3) {
    suspend fun run() {
        val dao = viewModel.getDao()
        val currentState = viewModel.billsState.value
        val categories = currentState.categories
        dao.saveFstCategories(categories)
    }
}
