/*
 * Sends the bill ids of the visible cards to a bulk update chosen by syncType. Types 0 to 3 use
 * cards with categoryType 0, types 4 and 5 use categoryType 1, and any other value does nothing.
 */
package app.sync2

import app.bill.db.BudgetUpdateAll
import app.bill.db.ExpIncUpdateAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SelectedItemsSyncJob(val syncType: Int, val itemState: CardSortViewModel) {
    suspend fun run() {
        val list = itemState.getVisibleCards()
        if (syncType in intArrayOf(0, 1, 2, 3)) {
            val idList = list.filter {
                it.categoryType == 0
            }.map {
                it.billId
            }
            // Types 0 and 1 call ExpIncUpdateAll with true and false; types 2 and 3 call
            // BudgetUpdateAll with true and false.
            if (syncType == 0 || syncType == 1) {
                withContext(Dispatchers.IO) {
                    ExpIncUpdateAll(
                        idList, syncType == 0
                    )
                }
            } else {
                val type = syncType == 2
                withContext(Dispatchers.IO) {
                    BudgetUpdateAll(idList, type)
                }
            }
        } else if (syncType in intArrayOf(4, 5)) {
            val idList = list.filter {
                it.categoryType == 1
            }.map {
                it.billId
            }
            // Type 4 passes true and type 5 passes false.
            val type = syncType == 4
            withContext(Dispatchers.IO) {
                ExpIncUpdateAll(idList, type)
            }
        }
    }    }
