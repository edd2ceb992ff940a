/*
 * Acts as a single callback whose behaviour is chosen by rootType, and it reads target and arg
 * differently in each branch. Branches 0, 3 and 5 bind recycler rows. Each of them checks which
 * binding the holder carries and fills either a group header or a bill row. Branch 1 shows an
 * overlay control, and branches 2 and 4 report a save result. Every other value submits a form.
 */
package app.ui2

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.R
import app.bill.ui2.BillEditFragment
import common.BillViewUtils
import app.bill.ui2.InstallmentEndedFragment
import app.bill.ui2.LendBorrowEditFragment
import app.bill2.BillRecord
import app.bill2.CategoryModel
import app.settings.FormFragment
import app.sync2.CategoryItem
import app.ui.binding.FrameItemBinding
import app.ui.binding.ItemCardBinding
import app.ui.binding.SwipeItemBinding3
import app.util.closeFragment
import app.util.colorWithAlpha
import app.util.daysBetween
import app.util.dpToPx
import app.util.getPluralString
import app.util.getStringOrDefault
import app.util.parseDate
import app.util.showToast
import app.util3.AppUtils
import com.drake.brv.BindingAdapter

internal class BindingActionHandler(
    private val target: Any?,
    private val arg: Boolean,
    private val rootType: Int,
) : (Any?) -> Unit {

    /**
     * Takes arg first; both constructors build the same handler.
     */
    constructor(arg: Boolean, target: Any?, rootType: Int) : this(target, arg, rootType)

    override fun invoke(arg0: Any?) {
		when (rootType) {
			0 -> {
				val holder = arg0 as BindingAdapter.BindingViewHolder
				val category = holder.getBindingOrNull<ItemCardBinding>()
				if (category != null) {
					// arg true colours the header with primary; false uses the tertiary text
					// colour.
					val colorRes = if (!arg) R.color.textColorTertiary else R.color.primary
					BillViewUtils.bindGroupHeader(category, holder.getModel<CategoryModel>(), colorRes)
				}
				val settings = holder.getBindingOrNull<SwipeItemBinding3>()
				if (settings != null) {
					val bill = holder.getModel<BillRecord>()
					val target = target as CategoryItem
					// The fifth argument is 2 here, while branch 3 passes 12.
					BillViewUtils.bindBillItem(settings, bill, target.showDetail, true, 2)
				}
			}
			1 -> {
				// The result of FloatingX's overlay-permission request: granted shows the view;
				// refused with arg set falls back to showing it inside the app, which the
				// stand-in's show() does by itself when the permission is missing.
				val granted = arg0 as Boolean
				val control = target as com.petterp.floatingx.listener.control.IFxAppControl
				if (granted || arg) {
					control.show()
				}
			}
			2 -> {
				val success = arg0 as Boolean

				showToast(if (success) R.string.saved else R.string.failed, 0)
				// arg true keeps the screen open after the toast; false closes it whether the save
				// worked or failed.
				if (!arg) {
                    closeFragment(target as BillEditFragment)
                }
			}
			3 -> {
				val holder = arg0 as BindingAdapter.BindingViewHolder
				val category = holder.getBindingOrNull<ItemCardBinding>()
				if (category != null) {
					category.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
						// The row at model position 0 gets no top margin only when arg is true;
						// every other row, or every row when arg is false, gets 7 dp.
						topMargin = if (holder.modelPosition != 0 || !arg) dpToPx(7.0f, null).toInt() else 0
					}
					val item = holder.getModel<CategoryModel>()
					category.firstText.text = item.label
					category.secondText.text = item.label
				}
				val settings = holder.getBindingOrNull<SwipeItemBinding3>()
				if (settings != null) {
					val bill = holder.getModel<BillRecord>()
					BillViewUtils.bindBillItem(settings, bill, false, false, 12)
					val info = bill.installment
					if (info != null) {
						val finished = target as InstallmentEndedFragment
						// Builds the completed label, a space, then the count from the fragment's
						// view model over totalPeriods, for example "label 3/12".
						settings.countText.text = "${getStringOrDefault(R.string.completed, "")} ${finished.viewModel.completedCounts[info.id]}/${info.totalPeriods}"
					}
				}
			}
			4 -> {
				val success = arg0 as Boolean
				
				showToast(if (success) R.string.saved else R.string.failed, 0)
				// Same rule as branch 2, for the lend/borrow editor.
				if (!arg) {
					closeFragment(target as LendBorrowEditFragment)
				}
			}
			5 -> {
				val holder = arg0 as BindingAdapter.BindingViewHolder
				val category = holder.getBindingOrNull<ItemCardBinding>()
				if (category != null) {
					category.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
						topMargin = if (holder.modelPosition != 0 || !arg) dpToPx(7.0f, null).toInt() else 0
					}
					val item = holder.getModel<CategoryModel>()
					val a = item.label

					// The header label is parsed as yyyy-MM-dd and compared with now; 0 replaces
					// the label with the today string.
					val delta = daysBetween(parseDate(a, "yyyy-MM-dd"), System.currentTimeMillis())
					category.firstText.text = if (delta == 0) {
						getStringOrDefault(R.string.today, "")
					} else {
						a
					}
					category.footerText.apply {
						// The footer shows only for a positive gap, so 3 gives the days_overdue
						// plural for 3, and zero or below hides it.
						isVisible = delta > 0
						if (isVisible) {
							setPadding(0, 0, 0, 0)
							textSize = 16f
							setTextColor(colorWithAlpha(R.color.primary, 100))
							text = getPluralString(R.plurals.days_overdue, delta, delta)
						}
					}
					category.titleText.text = item.summary(getStringOrDefault(R.string.cash, ""))
					category.secondText.text = a
				}
				val card = holder.getBindingOrNull<FrameItemBinding>()
				if (card != null) {
					AppUtils.bindBillCard(card, holder.getModel<BillRecord>(), true, false, false, 12)
				}
			}
			else -> {
				// Any rootType other than 0 to 5 lands here; arg is passed through to the submit
				// result.
				val fragment = target as FormFragment
				fragment.viewModel.submit { result -> fragment.onSubmitResult(result, arg) }
			}
		}
    }
}
