package app.ui2

import android.view.View
import app.bill2.BaseCategoryEditResult
import app.calendar.util.ViewUtils
import app.settings.ItemDetailFragment
import app.ui3.ImeEditText

/**
 * The entry-edit sheet's own clicks (ClickHandlerLambda kinds 0 to 2 and FinishOnClickListener
 * kind 29, written on their own): kind 1, the bottom button, hands the typed name to the sheet's
 * callback and closes the sheet (a blank name only shows a toast); kind 3 closes the sheet.
 * A sheet with category tabs delivers the chosen category with the name (TabTextUpdater), which
 * is not in the build: it closes without a result. Kind 0 (the icon, opening the icon picker) and
 * kind 2 (the icon picker's event) wait on that picker, which is not in the build either.
 */
class ItemDetailClicks(val fragment: ItemDetailFragment, val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                val text = (fragment.binding.panel as ImeEditText).text
                if (text == null || text.isBlank()) {
                    ViewUtils.showToastRes(2131886889, 0)
                    return
                }
                val entry = fragment.entry
                if (entry != null && !entry.showCatTabs) {
                    ItemDetailFragment.deliverResult(fragment, BaseCategoryEditResult(text.toString()))
                }
                fragment.dismissSafely()
            }
            3 -> fragment.dismissSafely()
            else -> Unit
        }
    }
}
