/*
 * Finds the first tag whose category display name matches, returning its id's second
 * underscore-separated segment, else a new random UUID.
 */
package app.sync

import java.util.UUID

class BudgetIdLookup(private val categoryName: String) {
    suspend fun resolve(): String {
        val existing = BillTagRepository.getTagsFlow().firstOrNull { tag ->
            tag.category.displayName() == this.categoryName
        }

        return existing?.tagId?.split("_")?.get(1) ?: UUID.randomUUID().toString()
    }
}
