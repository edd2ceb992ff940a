/*
 * Keeps the bills last fetched or inserted through a LedgerCategoryStore, storing each result in a
 * field before returning it. getRepository casts the value of repositoryLazy and throws if it is
 * not a LedgerCategoryStore.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import app.account2.LedgerCategoryStore
import app.account2.SessionRequest
import app.account.Bill

class BillListViewModel : ViewModel() {
    
    val repositoryLazy = lazy(SessionRequest(1))
    
    val secondLazy = lazy(SessionRequest(29))
    
    var items: List<Bill> = emptyList()
    
    var cachedData: Bill? = null
    
    fun getRepository(): LedgerCategoryStore = repositoryLazy.value as LedgerCategoryStore
    
    suspend fun fetchData(id: Long): Bill? {
        cachedData = getRepository().ensureCategoriesLoaded(id)
        return cachedData
    }
    
    suspend fun setItems(list: List<Bill>): List<Bill> {
        items = getRepository().insertCategoryList(list)
        return items
    }
}
