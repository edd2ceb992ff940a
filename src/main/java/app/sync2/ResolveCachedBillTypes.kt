/*
 * Picks a savings-type source and joins it with selectionFlow via M_2 and MergeSavingsTypes, then
 * collects into StateUpdater2 on Dispatchers.Default.
 */
package app.sync2

import F6.M_2
import F6.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class ResolveCachedBillTypes(
    private val viewModel: SavingsTypeViewModel,
    private val request: CategoryItem,
) {

    suspend fun run(scope: CoroutineScope) {
        // Read once into a local, so the null check and the branch below both use the same value
        // and Kotlin can smart-cast it.
        val customSavingsTypes = CategoryItem.customSavingsTypes

        // Cached savings types win over a fresh query.
        val source: Flow<Any?> =
            if (customSavingsTypes != null) {
                k_2(1, customSavingsTypes)
            } else {
                // Reached only when no cached types are set; the query filters by the request's
                // currency, icon path and enabled flag.
                SyncItemsFlow(
                    viewModel.categoryStore
                        .getSavingsTypes(
                            currency = request.currency,
                            iconFilePath = request.iconFilePath,
                            isEnabled = request.isEnabled,
                        ),
                    request,
                    0,
                )
            }

        M_2(
            viewModel.selectionFlow,
            source,
            MergeSavingsTypes(request, scope, null),
        )
            .flowOn(Dispatchers.Default)
            .collect(StateUpdater2(viewModel, 12))
    }
}
