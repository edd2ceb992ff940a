/*
 * Binds one recycler item into a card, choosing the binding and model by type. Type 0 fills an
 * icon card from a BillSecCategoryUiState, type 1 fills a text card from the same model, and any
 * other type fills a text card from a BudgetSecondCategory with a colored budget line. Every
 * branch sets the icon, the formatted name, a border for selected items, and a bottom margin that
 * is larger for the last row, judged from the adapter's current item count.
 */
package app.bill.ui2

import android.view.ViewGroup
import app.background.formatDouble
import app.background.parseDoubleOrZero
import app.backup.BudgetSecondCategory
import app.backup.DateFormatter
import app.bill2.BillSecCategoryUiState
import app.calendar.util.ViewUtils.Companion.applyColorResSpan as colorSpan
import app.calendar.util.ViewUtils.Companion.dpToPx
import app.calendar.util.ViewUtils.Companion.getResourceIdByName as getResourceId
import app.calendar.util.isLastRowIndex
import app.calendar.util.ViewUtils.Companion.setForegroundResource
import app.ui.binding.CardIconBinding
import app.ui.binding.CardTextsBinding
import com.drake.brv.BindingAdapter

class ItemBinder(
    private val adapter: BindingAdapter,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val itemHolder = p1 as BindingAdapter.BindingViewHolder
        when (type) {
            0 -> {
                // If the holder has no CardIconBinding, the method returns and leaves the item
                // unbound.
                val innerBinding = itemHolder.getBindingOrNull<CardIconBinding>() ?: return

                val item = itemHolder.getModel<BillSecCategoryUiState>()

                // The icon key is looked up by name among the mipmap resources.
                val resId = getResourceId(item.icResKey, "mipmap")

                innerBinding.icon.setImageResource(resId)
                val name = DateFormatter.format(item.name)
                innerBinding.caption.text = name

                val card = innerBinding.card
                // 设置前景，不是 setForeground
                val selected = item.selected
                // A selected card gets the primary border, while an unselected card passes 0, so a
                // reused card drops a border left by an earlier item.
                setForegroundResource(
                    card,
                    if (selected.not()) 0 else R.drawable.border_primary
                )

                // Assumes the card's parent gives it margin-capable layout params; otherwise the
                // cast throws.
                val layoutParams = card.layoutParams as ViewGroup.MarginLayoutParams
                // The last row gets 60dp of bottom space and every other row gets 5dp; the
                // converted pixels are truncated to an Int.
                layoutParams.bottomMargin = (if (itemHolder.isLastRowIndex(adapter.itemCount))
                    dpToPx(60f, null) else dpToPx(5f, null)).toInt()
                card.layoutParams = layoutParams
            }
            1 -> {
                val innerBinding = itemHolder.getBindingOrNull<CardTextsBinding>() ?: return

                val item = itemHolder.getModel<BillSecCategoryUiState>()
                val resId = getResourceId(item.icResKey, "mipmap")

                innerBinding.icon.setImageResource(resId)
                val name = DateFormatter.format(item.name)
                innerBinding.secondText.text = name
                val card = innerBinding.card
                // 设置前景，不是 setForeground
                val selected = item.selected

                setForegroundResource(
                    card,
                    if (selected.not()) 0 else R.drawable.border_primary
                )

                val layoutParams = card.layoutParams as ViewGroup.MarginLayoutParams
                // Text cards use 105dp below the last row instead of 60dp.
                layoutParams.bottomMargin = (if (itemHolder.isLastRowIndex(adapter.itemCount))
                    dpToPx(105f, null) else dpToPx(5f, null)).toInt()
                card.layoutParams = layoutParams
            }
            else -> {
                val innerBinding = itemHolder.getBindingOrNull<CardTextsBinding>() ?: return

                // The default branch reads a budget model rather than the category UI state.
                val item = itemHolder.getModel<BudgetSecondCategory>()

                // Items excluded from the budget show the fixed five-character text, with the
                // color spanned over all five characters.
                val spannableString = if (item.excludeBudget) colorSpan(
                    R.color.b_500,
                    0,
                    5, "xxxxx"
                )
                else {
                    // An empty budget shows "-". Otherwise the string is parsed and formatted by
                    // formatDouble with 2, and the span then covers the whole result.
                    val budget = item.budgetNum.takeIf { it.isNotEmpty() }
                        ?.let { formatDouble(2, parseDoubleOrZero(it)) } ?: "-"

                    colorSpan(
                        R.color.blue_grey_500,
                        0,
                        budget.length,
                        budget
                    )
                }

                innerBinding.firstText.text = spannableString
                // Unlike the other branches, the icon is already a resource id, so no name lookup
                // is needed.
                innerBinding.icon.setImageResource(item.icResId)
                val name = DateFormatter.format(item.secondCategory)
                innerBinding.secondText.text = name
                val card = innerBinding.card
                // 设置前景，不是 setForeground
                val selected = item.selected

                setForegroundResource(
                    card,
                    if (selected.not()) 0 else R.drawable.border_primary
                )

                val layoutParams = card.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = (if (itemHolder.isLastRowIndex(adapter.itemCount))
                    dpToPx(105f, null) else dpToPx(5f, null)).toInt()
                card.layoutParams = layoutParams

            }
        }

    }
}
