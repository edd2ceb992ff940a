/*
 * Keeps ledgers in the database and in an in-memory cache keyed by id, with two built-in ledgers
 * for ids 0 and -100 that are never looked up. Saves refresh the cache entry for each written row
 * and lookups fill it on a miss. syncLedger either soft-deletes a ledger or removes it with its
 * bills and drops its cache entry, then notifies Account and LedgerCleaner. The DAOs are created
 * lazily on first use.
 */
package app.account2

import app.account.Account
import app.binding.AppDatabase
import app.bill.db.BillDao
import app.bill.db.LedgerDao
import app.text.LocalizedText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object LedgerSync {
  private val billDao: Lazy<BillDao> = lazy { AppDatabase.getInstance().billDao() }

  private val ledgerDao: Lazy<LedgerDao> = lazy { AppDatabase.getInstance().ledgerDao() }

  private val cache: MutableMap<Long, Account?> = linkedMapOf<Long, Account?>()

  val allLedger: Account = Account(id = 0L, title = LocalizedText("title_all_ledger"))

  val actAuto: Account = Account(id = -100L, title = LocalizedText("act_auto"))

  fun ledgerDao(): LedgerDao {
    return ledgerDao.value
  }

  suspend fun loadAllLedgers(): List<Account> {
    val flow = ledgerDao().flowOfAll()
    return flow.first()
  }

  suspend fun saveLedgers(replace: Boolean, vararg ledgers: Account): LongArray {
    return ledgerDao().saveAll(*ledgers).onEachIndexed { index, id ->
      // -1 表示未写入新行，沿用原有 id
      val key = if (id != -1L) id else ledgers[index].id
      cache[key] = ledgers[index].copy(id = key)
      // Account is notified only for ids above zero, so a -1 result updates the cache but sends no
      // notification.
      if (id > 0L) {
        Account.onLedgerSaved(id, replace)
      }
    }
  }

  fun hasLedger(id: Long): Boolean {
    return ledgerDao().exists(id)
  }

  fun observeLedger(id: Long): Flow<Account?> {
    return ledgerDao().observe(id)
  }

  fun getLedgerTitle(id: Long): String {
    val ledger = getLedger(id)
    return ledger?.title?.resolve() ?: ""
  }

  fun getLedger(id: Long): Account? {
    // 0 与 -100 为内置账本，不查库
    return when (id) {
      0L -> allLedger
      -100L -> actAuto
      else -> {
        // getOrPut treats a stored null as absent, so an id with no ledger reaches the database on
        // every call.
        cache.getOrPut(id) {
          ledgerDao().findById(id)
        }
      }
    }
  }

  suspend fun syncAllLedgers() {
    val dao = ledgerDao()
    val flow = dao.flowOfAll()
    for (ledger in flow.first()) {
      syncLedger(ledger, false)
    }
  }

  // force 为 true 时只标记删除，否则连同账单一起从库中删除
  suspend fun syncLedger(ledger: Account, force: Boolean) {
    val id = ledger.id
    if (force) {
      saveLedgers(false, ledger.copy(isDeleted = true))
    } else {
      billDao.value.deleteByLedgerId(id)
      ledgerDao().delete(ledger)
      cache.remove(id)
    }
    Account.onLedgerRemoved(id)
    LedgerCleaner.cleanup(id)
  }
}
