/*
 * Serves as one (Any?) -> Unit callback whose kind picks the behavior, and each kind reads target
 * and flag in its own way. Kinds 0, 2 and 4 bind a list row from a BindingAdapter holder. Each
 * tries a detail binding first and then a badge or swipe binding through bindingOrNull, which
 * caches the first binding that fits the row. Kinds 1 and 3 take a Boolean result, show a toast
 * and pop the target fragment's back stack unless flag is set. Kind 5 starts a validation
 * coroutine in the target's view model, and any other kind shows an overlay control.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.action.FlagCallback
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils

import app.bill2.BillRecord as BillItem
import app.ledger.state.CardItem
import app.sync.ItemEditFragmentHolder
import app.sync2.ItemOptions
import app.sync2.ValidateAndInvokeCoroutine
import app.ui.binding.BadgeRowBinding
import app.ui.binding.OrderDetailBinding
import app.ui.binding.SwipeItemBinding2
import app.ui.binding.entryBinding
import app.ui.binding.entryCardBinding
import app.ui.binding.entryEditBinding
import app.ui2.ListHostActivity
import app.ui4.BillEditFragment2
import app.ui4.DateListFragment
import app.ui4.HomeFragment
import app.ui4.LendBorrowFragment
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException

class ActionHandler(
    private val target: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Takes the same three values with flag first and only reorders them into the primary
     * constructor.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // p must be the row holder here; any other type throws ClassCastException.
                val scope = p as BindingAdapter.BindingViewHolder
                ListHostActivity.stateCode
                val binding = scope.bindingOrNull<OrderDetailBinding>()
                if (binding != null) {
                    // Detail rows get color_parent_bg when flag is set and data_error_color
                    // otherwise.
                    entryBinding(
                        binding,
                        scope.getModel<CardItem>(),
                        if (flag) R.color.color_parent_bg else R.color.data_error_color,
                    )
                }
                val binding2 = scope.bindingOrNull<BadgeRowBinding>()
                if (binding2 != null) {
                    // target must be an ItemOptions; its expanded value goes to entryCardBinding
                    // together with the fixed true and 2.
                    entryCardBinding(binding2, scope.getModel<BillItem>(), (target as ItemOptions).expanded, true, 2)
                }
            }

            1 -> {
                val refresh = p as Boolean
                // The Boolean only chooses the toast text; whether the screen is left depends on
                // flag alone.
                ViewUtils.showToastRes(if (refresh) R.string.disconnect else R.string.networkUnavailable, 0)
                if (!flag) {
                    ViewUtils.popBackStackSafely(target as BillEditFragment2)
                }
            }

            2 -> {
                val scope = p as BindingAdapter.BindingViewHolder
                val binding = scope.bindingOrNull<OrderDetailBinding>()
                if (binding != null) {
                    val root = binding.root
                    val params = root.layoutParams as ViewGroup.MarginLayoutParams
                    // Only the first row loses its top gap, and only when flag is set; for
                    // example, position 0 with flag false still gets 7dp, converted to pixels and
                    // truncated.
                    params.topMargin =
                        if (scope.modelPosition == 0 && flag) {
                            0
                        } else {
                            ViewUtils.dpToPx(7f, null).toInt()
                        }
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed margin.
                    root.layoutParams = params
                    val item = scope.getModel<CardItem>()
                    binding.labelView.text = item.date
                    binding.valueView.text = item.date
                }
                val binding2 = scope.bindingOrNull<BadgeRowBinding>()
                if (binding2 != null) {
                    val card = scope.getModel<BillItem>()
                    entryCardBinding(binding2, card, false, false, 12)
                    val period = card.period
                    if (period != null) {
                        // Joins the startValue text, the view model label at period.labelIndex, a
                        // slash and period.count, so a label "Week" with count 2 gives
                        // "<startValue> Week/2". labelIndex must lie inside labels or the lookup
                        // throws.
                        val c =
                            "${ViewUtils.getStringSafe(R.string.startValue, "")} ${(target as HomeFragment).viewModel.labels[period.labelIndex]}/${period.count}"
                        binding2.infoView.text = c
                    }
                }
            }

            3 -> {
                val refresh = p as Boolean
                ViewUtils.showToastRes(if (refresh) R.string.disconnect else R.string.networkUnavailable, 0)
                if (!flag) {
                    ViewUtils.popBackStackSafely(target as LendBorrowFragment)
                }
            }

            4 -> {
                val scope = p as BindingAdapter.BindingViewHolder
                val binding = scope.bindingOrNull<OrderDetailBinding>()
                if (binding != null) {
                    val root = binding.root
                    val params = root.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin =
                        if (scope.modelPosition == 0 && flag) {
                            0
                        } else {
                            ViewUtils.dpToPx(7f, null).toInt()
                        }
                    root.layoutParams = params
                    val item = scope.getModel<CardItem>()
                    target as DateListFragment
                    val date = item.date
                    // day is the day difference that getDateDiffDay computes between the row's
                    // yyyy-MM-dd date and now; a value of 0 shows the today text in place of the
                    // date.
                    val day = CalendarUtils.getDateDiffDay(CalendarUtils.parseDate(date, "yyyy-MM-dd"), System.currentTimeMillis())
                    val startValue = if (day == 0) ViewUtils.getStringSafe(R.string.today, "") else date
                    binding.labelView.text = startValue
                    val badge = binding.badgeView
                    // Only a positive day count shows the badge, with text from the day_count
                    // plural, so 3 gives that plural's form for 3; zero or a negative count hides
                    // it.
                    badge.visibility = if (day > 0) View.VISIBLE else View.GONE
                    // The styling runs only when the badge is visible, so a hidden badge keeps
                    // whatever style it already had.
                    if (badge.visibility == View.VISIBLE) {
                        badge.setPadding(0, 0, 0, 0)
                        badge.textSize = 16f
                        badge.setTextColor(ViewUtils.getColorCompat(R.color.color_parent_bg, 100))
                        badge.text = ViewUtils.getQuantityStringSafe(R.plurals.day_count, day, day)
                    }
                    binding.summaryView.text = item.summary(ViewUtils.getStringSafe(R.string.fullValue, ""))
                    binding.valueView.text = date
                }
                val binding2 = scope.bindingOrNull<SwipeItemBinding2>()
                if (binding2 != null) {
                    entryEditBinding(binding2, scope.getModel<BillItem>(), true, false, false, 12)
                }
            }

            5 -> {
                val fragmentHolder = target as ItemEditFragmentHolder
                val viewModel = fragmentHolder.viewModel
                val callback = FlagCallback(flag, fragmentHolder, 2)
                // Launching in viewModelScope ties validation to the view model's lifetime;
                // FlagCallback gets flag, the holder and the fixed value 2.
                viewModel.viewModelScope.launch(block = ValidateAndInvokeCoroutine(viewModel, callback, null))
            }

            else -> {
                // The result of FloatingX's overlay-permission request: granted shows the view;
                // refused with flag set falls back to showing it inside the app, which the
                // stand-in's show() does by itself when the permission is missing.
                val success = p as Boolean
                // Every kind outside 0 to 5 reaches this branch, so p must be a Boolean and target
                // an IFxAppControl.
                val control = target as com.petterp.floatingx.listener.control.IFxAppControl
                if (success || flag) {
                    control.show()
                }
            }
        }
    }

    // Binds the row's view through the binding class's static "a" method once and caches it on the holder.
    private inline fun <reified B : ViewBinding> BindingAdapter.BindingViewHolder.bindingOrNull(): B? {
        val cached = viewBinding
        if (cached != null) {
            // A holder already cached with another binding class gets null, so after its first
            // successful bind a row only ever matches that class.
            return cached as? B
        }
        return try {
            // InvocationTargetException wraps anything that a itself throws; returning null then
            // lets the caller try its next binding class.
            val bound = B::class.java.getMethod("a", View::class.java).invoke(null, itemView) as? B
            // A failed as? stores null, so the next call tries binding again instead of reusing a
            // mismatch.
            viewBinding = bound
            bound
        } catch (e: InvocationTargetException) {
            null
        }
    }
}
