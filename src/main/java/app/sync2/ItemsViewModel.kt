/*
 * Holds the bill items being edited. loadItem and saveItems go through the lazily created
 * BillRepository and cache their results in selectedItem and items for callers to read.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import app.bill2.BillRecord as BillItem
import app.data.RepositoryFactory
import app.sync.BillRepository
import app.ui.binding.LazyFactory

class ItemsViewModel : ViewModel() {

    var selectedItem: BillItem? = null
    /**
     * Created on first access of repository. The value is cast to BillRepository, so the factory
     * must produce one.
     */
    val repositoryHolder = lazy(LazyFactory(29))
    val serviceHolder = lazy(RepositoryFactory(2))
    var items: List<BillItem> = emptyList()

    val repository: BillRepository
        get() = repositoryHolder.value as BillRepository

    suspend fun loadItem(id: Long): BillItem? {
        val item = repository.findBill(id) as BillItem?
        selectedItem = item
        return item
    }

    suspend fun saveItems(list: List<BillItem>): List<BillItem> {
        val saved = repository.saveBills(list) as List<BillItem>
        items = saved
        return saved
    }
}
