/*
 * Builds one BillTagRef per shared item of each bill and upserts them in a single call on the
 * Default dispatcher.
 */
package app.account2

import app.account.Bill
import app.account.BillTagRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectBindings(bills: List<Bill>, ids: LongArray) =
    withContext(Dispatchers.Default) {
        val customCategories = buildList<BillTagRef> {
            // ids is read at each bill's index. For example, two items on bill 0 with ids[0] = 10
            // give refs (0, 10, key1) and (1, 10, key2).
            bills.forEachIndexed { index, bill ->
                bill.sharedItems
                    ?.takeIf { it.isNotEmpty() }
                    ?.mapIndexed { i, customCategory ->
                        BillTagRef(
                            categoryIndex = i,
                            billId = ids[index],
                            categoryId = customCategory.key
                        )

                    }
                    ?.let { addAll(it) }


            }
        }
        BillTagRefRepository.upsertItems(*customCategories.toTypedArray())
    }
