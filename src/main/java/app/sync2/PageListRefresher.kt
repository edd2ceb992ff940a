/*
 * Runs CategoryMatchJob for the given pages on the Default dispatcher. It then writes the returned
 * pair into the list state, with the first element as selectedCategories and the second as
 * allCategories.
 */
package app.sync2

import app.bill2.CategoryFilter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PageListRefresher(val viewModel: ItemListViewModel, val pages: List<Any?>) {
    suspend fun run() {
        val categoryPair = withContext(Dispatchers.Default) {
            CategoryMatchJob(viewModel, pages)
        }
        viewModel.stateFlow.update {
            it.copy(
                selectedCategories = categoryPair.first as List<CategoryFilter>,
                allCategories = categoryPair.second as List<CategoryFilter>,
            )
        }
    }    }
