/*
 * Turns the typed text into a BaseCategoryEditResult and delivers it to the owner, filling fields
 * by whether the entry adds or updates and whether it shows category tabs; once an entry exists,
 * each path dismisses the owner.
 */
package app.settings

import android.text.Editable
import app.account2.BudgetFragment
import com.google.android.material.tabs.TabLayout

internal class TabTextUpdater(
    private val owner: ItemDetailFragment,
    private val input: Editable,
) {
    suspend operator fun invoke() {
        val entry = owner.entry ?: return
        val inputText = input.toString()
        val isAddMode = entry.addOrUpdate
        val categories = entry.categories
        val useTabs = entry.showCatTabs
        // Updating sends just the text, plus the selected tab's id as fstId when tabs show; an
        // out-of-range tab position sends nothing.
        if (!isAddMode) {
            if (useTabs) {
                val tab = categories.getOrNull((owner.binding.tabLayout as TabLayout).selectedTabPosition)
                tab?.let {
                    val result = BaseCategoryEditResult(inputText).apply {
                        fstId = it.id
                    }
                    owner.deliverResult(result)
                }
            } else {
                owner.deliverResult(BaseCategoryEditResult(inputText))
            }
            owner.dismissSafely()
            return
        }

        if (!useTabs) {
            val result = BaseCategoryEditResult(inputText).apply {
                fstId = BudgetFragment.nameToFstId(inputText)
                fstName = name
            }
            owner.deliverResult(result)
            owner.dismissSafely()
            return
        }

        // Adding under tabs takes fstId and fstName from the selected tab and derives secId from
        // the text; with no tab at that position nothing is delivered.
        val tab = categories.getOrNull((owner.binding.tabLayout as TabLayout).selectedTabPosition) ?: run {
            owner.dismissSafely()
            return
        }
        val result = BaseCategoryEditResult(inputText).apply {
            fstId = tab.id
            secId = BudgetFragment.nameToSecId(inputText)
            fstName = tab.name
            secName = name
        }
        owner.deliverResult(result)
        owner.dismissSafely()
    }
}
