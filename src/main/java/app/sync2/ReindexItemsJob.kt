/*
 * Sets each folder's position to its index in the list, then saves all folders in one insertGroups
 * call, so the saved order follows the list order.
 */
package app.sync2

import app.account.AccountFolder

class ReindexItemsJob(
    private val owner: PlannerViewModel,
    private val items: ArrayList<AccountFolder>
) {
    suspend fun run() {
        val accountDao = owner.lazyService.value
        items.forEachIndexed { position, item ->
            item.position = position
        }
        accountDao.insertGroups(*items.toTypedArray())
    }
}
