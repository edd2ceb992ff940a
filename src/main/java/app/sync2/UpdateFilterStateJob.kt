/*
 * Sets the filter state's categories from the search text. Blank text clears them to null.
 * Otherwise FilterItemsTask runs on Dispatchers.Default and its list, which may be null, replaces
 * them.
 */
package app.sync2

import app.ledger.state.CategoryUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class UpdateFilterStateJob(
    private val text: String,
    private val owner: FilterHolder
) {
    suspend fun run() {

        val stateFlow: MutableStateFlow<CategoryUiModel> =
            owner.state

        // isBlank treats whitespace-only text as empty, so "  " clears the categories without
        // running the filter task.
        if (text.isBlank()) {

            stateFlow.update {
                it.copy(
                    categories = null
                )
            }

        } else {

            val result =
                withContext(
                    Dispatchers.Default,
                    FilterItemsTask(
                        text,
                        null,
                        owner
                    )
                ) as List<String>?

            stateFlow.update {
                // copy changes only categories, keeping the other fields of the current
                // CategoryUiModel.
                it.copy(
                    categories = result
                )
            }
        }
    }
}
