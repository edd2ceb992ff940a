/*
 * Finds the id prefix of the tag whose name matches the given text, or makes a new random id.
 */
package app.account2


import app.sync.BillTagRepository
import java.util.UUID

internal class ItemIdResolver(
    private val it: String?
) {

    suspend fun resolve(): String {
        // The key is cut at its first underscore, so "abc_2" gives "abc" and a key with no
        // underscore is returned whole. If no tag matches, or the key is null, a random UUID is
        // returned.
        return BillTagRepository.loadTags().firstOrNull { p ->
            it == p.name.asString()
        }?.key?.split("_")?.get(0) ?: UUID.randomUUID().toString()
    }
}
