/*
 * Acts on an account group only when more than one group exists; otherwise it shows a hint toast.
 * With two or more groups it passes a DispatchLambda for the group to com.bumptech.glide.c_2.o. It
 * then writes back every account of that group with groupId 0.
 */
package app.sync2
import app.calendar.util.ViewUtils


import app.account.AccountFolder
import app.ui.DispatchLambda

class SyncSelectedItemsJob(
    private val owner: PlannerViewModel,
    private val accountGroup: AccountFolder,
) {
    suspend fun run() {
        val st = owner.stateFlow.value
        // Example: with exactly one group, size 1 takes this branch and nothing is written.
        if (st.groups.size <= 1) {
            ViewUtils.showToastRes(R.string.delete_group_hint, 0)
        } else {
            val accountDao = owner.lazyService.value.accountDao()
            com.bumptech.glide.c_2.o(accountDao.db, DispatchLambda(10, accountDao, accountGroup), false, true)
            val writeDb = owner.lazyService.value
            val itemsToDo = owner.lazyService.value.loadAllAccounts()
            // Accounts in other groups are left out of the write, and copy keeps every field
            // except groupId.
            itemsToDo.filter { it.groupId == accountGroup.id }.map {
                it.copy(groupId = 0L)
            }.toTypedArray().let {
                writeDb.writeAccounts(*it)
            }
        }
    }
}
