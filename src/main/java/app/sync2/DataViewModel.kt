/*
 * Keeps one lazily created LedgerRepository and caches what it returns. fetchSession stores the
 * fetched Bill in currentSession, and storeItems stores the processed list in items. Callers can
 * then read either field again without another repository call.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import app.bill.ListItem
import app.account.Bill
import app.sync.LedgerRepository

/**
 * 数据ViewModel，管理用户数据和相关操作。
 */
class DataViewModel : ViewModel() {
    /**
     * Built on the first getRepository call, so the repository is not created until a fetch or
     * store needs it.
     */
    private val repository = lazy { LedgerRepository() }
    private val database = lazy { ResetTimeViewModel() }
    var items: List<ListItem> = emptyList()
    var currentSession: Bill? = null

    /**
     * 获取Repository实例。
     */
    fun getRepository(): LedgerRepository {
        return repository.value
    }

    /**
     * 从数据源获取会话并缓存。
     */
    suspend fun fetchSession(l: Long): Bill? {
        val bill = getRepository()
        currentSession = bill.fetchSession(l)
        return currentSession
    }

    /**
     * 通过仓库处理列表并缓存结果。
     */
    suspend fun storeItems(list: List<ListItem>): List<ListItem> {
        val ledger = getRepository()
        items = ledger.storeItems(list)
        return items
    }
}
