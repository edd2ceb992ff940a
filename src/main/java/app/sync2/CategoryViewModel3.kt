/*
 * Keeps the selected ledger id in a state flow and, each time it changes, reloads that ledger's
 * categories into cacheFlow along with the current category and tag names. resolveCategory maps a
 * text line to a (first, sub) category pair in three passes: the configured tag rules through
 * matchCategory, then a direct match against sub-category names, then the fallback rules. The
 * first hit wins, and an empty pair means nothing matched. setLedgerId drives the collector
 * started in init.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.LedgerCategoryStore
import app.bill2.BillRecord3
import app.bill2.NoteEditState
import app.backup.DateFormatter
import app.store.initialLedgerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CategoryViewModel3 : ViewModel() {
    private val cacheConfig = lazy { CacheConfig() }
    val ledgerDao = lazy { LedgerCategoryStore() }
    private val ledgerIdFlow = MutableStateFlow(initialLedgerId())
    private val categoryState = MutableStateFlow(NoteEditState("", "", emptyList()))
    val cacheFlow = categoryState.asStateFlow()
    var categoryName = ""
    var tagName = ""
    var budgetWarningThreshold = 0
    var syncJob: BillRecord3? = null

    init {
        bindNfcViewModel(BindNfcRequest2())
        viewModelScope.launch {
            // A StateFlow skips values equal to the current one, so setting the same id again does
            // not reload. categoryName and tagName are read when each id arrives.
            ledgerIdFlow.collect { ledgerId ->
                categoryState.value = NoteEditState(
                    categoryName,
                    tagName,
                    getLedgerDao().loadCategoriesForLedger(ledgerId)
                )
            }
        }
    }

    fun getLedgerDao(): LedgerCategoryStore {
        return ledgerDao.value
    }

    fun getLedgerId(): Long {
        return ledgerIdFlow.value
    }

    fun setLedgerId(ledgerId: Long, clearTag: Boolean) {
        // The names are cleared only when clearTag is set and the id really changes. This happens
        // before the update, so the collector reads the cleared names for the new ledger.
        if (clearTag && ledgerId != getLedgerId()) {
            categoryName = ""
            tagName = ""
        }
        ledgerIdFlow.update { ledgerId }
    }

     /**
      * Returns null unless matchKey equals one of the tags, ignoring case. For example, the line
      * "taxi" matches the tag "Taxi". It then looks for a top category and one of its
      * sub-categories whose normalized names equal the given pair, and returns their stored names.
      */
     suspend fun matchCategory(
        matchKey: String,
        currentGoodTag: List<String>,
        primaryCategory: String,
        secondaryCategory: String,
    ): Pair<String, String>? {
        val match = currentGoodTag.any { matchKey.equals(it, ignoreCase = true) }
        if (!match) {
            return null
        }
        var firstCategory = ""
        var subCategory = ""
        val categories = getLedgerDao().loadCategoriesForLedger(getLedgerId())
        // Unlike the tag check, this comparison is case-sensitive.
        val topMatched = categories.find { c ->
            DateFormatter.normalize(c.name) == primaryCategory
        }
        if (topMatched != null) {
            firstCategory = topMatched.name
            val subMatched = topMatched.secCategories?.find { c ->
                DateFormatter.normalize(c.name) == secondaryCategory
            }
            if (subMatched != null) {
                subCategory = subMatched.name
            }
        }
        // A top match without a sub match still gives null, so the caller moves on to its next
        // rule.
        return if (firstCategory.isNotEmpty() && subCategory.isNotEmpty()) {
            Pair(
                firstCategory,
                subCategory
            )
        } else {
            null
        }
    }

    /**
     * Resolves [line] against the configured tag rules first, then against the
     * ledger's sub-category names, and finally against the fallback tag rules.
     */
     suspend fun resolveCategory(line: String): Pair<String, String> {
        var subCategory = ""
        var firstCategory = ""
        val twm = ANBConfig.defaultConfig
            ?: runBlocking { ANBConfig.load() }.also {
                ANBConfig.defaultConfig = it
            }

        // Rules are tried in the map's iteration order, and the first one that yields both names
        // wins. A null config or missing map means no rules are tried.
        for ((tags, categoryPair) in twm?.matchCategories.orEmpty()) {
            val (primaryCategory, secondaryCategory) = categoryPair
            val matched = matchCategory(line, tags, primaryCategory, secondaryCategory)
            if (matched != null) {
                firstCategory = matched.first
                subCategory = matched.second
                break
            }
        }

        // The second pass runs only when the rules left either name empty.
        if (firstCategory.isEmpty() || subCategory.isEmpty()) {
            val ledgerCategories = getLedgerDao().loadCategoriesForLedger(getLedgerId())
            val categories = withContext(Dispatchers.Default) {
                CategoryListBuilder.build(ledgerCategories, false, budgetWarningThreshold)
            }
            for (item in categories) {
                val tmpSub = item.secCategories.find {
                    // The line is compared, ignoring case, with each normalized sub-category name.
                    // The first category in list order that has a match wins.
                    line.equals(DateFormatter.normalize(it.name), ignoreCase = true)
                }
                if (tmpSub != null) {
                    firstCategory = item.name
                    subCategory = tmpSub.name
                    break
                }
            }
        }

        // The fallback rules are tried only after both earlier passes have failed.
        if (firstCategory.isEmpty() || subCategory.isEmpty()) {
            val config = ANBConfig.defaultConfig
                ?: runBlocking { ANBConfig.load() }.also {
                    ANBConfig.defaultConfig = it
                }
            for ((tags, categoryPair) in config?.otherMatchCategories.orEmpty()) {
                val (primaryCategory, secondaryCategory) = categoryPair
                val matched = matchCategory(line, tags, primaryCategory, secondaryCategory)
                if (matched != null) {
                    firstCategory = matched.first
                    subCategory = matched.second
                    break
                }
            }
        }
        // Can be ("", ""), so callers must check for empty names.
        return Pair(firstCategory, subCategory)
    }

}
