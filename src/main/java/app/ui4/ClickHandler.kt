/*
 * One callback type whose branch number selects one of nine behaviours for clicks and picker
 * results on the main screen. Click branches open dialogs, pickers or fragments. Some of them pass
 * new ClickHandler instances with other branch numbers as follow-up callbacks: branch 6 passes 2
 * or 3 and branch 7 passes 1, so picker results come back through this same switch. Result
 * branches write into the view model's state. Every branch casts its argument to the type it
 * expects and returns Unit.
 */
package app.ui4

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.R
import app.calendar.util.applyColorSpanDefault
import app.calendar.util.applyDimenSpan
import app.calendar.util.createHelper
import app.calendar.util.formatDate
import app.calendar.util.getMonthEndCalendar
import app.calendar.util.getQuantityStringSafe
import app.calendar.util.getStringSafe
import app.calendar.util.isYearMonthString
import app.calendar.util.parseYearMonthToMillis
import app.calendar.util.showDialogFragment
import app.picker.createPickerDialogWithDefaults
import app.ui.ActionClickListener
import app.ui.DialogClickHandler
import app.ui5.AmountInputFragment
import app.ui5.ChoiceFragment
import com.lowae.shadows.widgets.ShadowFrameLayout
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// branch selects which click or picker callback this instance handles
class ClickHandler(val viewModel: MainViewModel, val branch: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val vm = viewModel
        when (branch) {
            0 -> {
                val view = o as ShadowFrameLayout
                // The capture mode decides the check mark: 0 marks the single item, 1 marks the
                // batch item, and any other value marks neither.
                val current = vm.viewModel.uiState.value.captureMode
                var prefix = getStringSafe(R.string.current_applied_date, "")
                var text = prefix + "\n" + getStringSafe(R.string.mode_bill_only, "") + "\n" + getStringSafe(
                    R.string.mode_bill_with_attachment,
                    ""
                )
                // Both spans start at prefix.length + 1, just past the newline after the prefix,
                // so the prefix itself keeps the default style.
                var spannable = applyDimenSpan(R.dimen.text_size_12sp, prefix.length + 1, 4, text)
                spannable = applyColorSpanDefault(R.color.cyan_blue, prefix.length + 1, 4, spannable)
                val items = arrayOf<CharSequence>(
                    getStringSafe(R.string.capture_single, "") + (if (current == 0) " ✅" else ""),
                    getStringSafe(R.string.capture_batch, "") + (if (current == 1) " ✅" else "")
                )
                val context = view.context
                val builder = context.createHelper()
                builder.setTitle(spannable)
                builder.setItems(items, ActionClickListener(5, vm))
                builder.setNegativeButton(R.string.btn_cancel, null)
                val dialog = builder.create()
                // The title view is looked up only after show(), once the dialog's content exists;
                // a null result is tolerated.
                dialog.show()
                // the spanned title spans several lines
                val tv = dialog.findViewById<TextView>(R.id.alertTitle)
                if (tv != null) {
                    tv.isSingleLine = false
                    tv.maxLines = Int.MAX_VALUE
                }
                return Unit
            }
            1 -> {
                // Receives the timestamp chosen in the picker that branch 7 opens, and stores it
                // as the first value of rangeState.
                val ts = o as Long
                vm.viewModel.rangeState.update { it.copy(first = ts) }
                return Unit
            }
            2 -> {
                val ts = o as Long
                // Branches 2 and 3 both feed updateFilterYearMonth. Branch 2 sends a year-month
                // string from the month picker, and branch 3 sends only the year.
                val date = formatDate(2, ts, "yyyy-MM")
                vm.viewModel.updateFilterYearMonth(date)
                return Unit
            }
            3 -> {
                val ts = o as Long
                val date = formatDate(2, ts, "yyyy")
                vm.viewModel.updateFilterYearMonth(date)
                return Unit
            }
            4 -> {
                val view = o as ShadowFrameLayout
                val fragment = ChoiceFragment()
                val fm = vm.i()
                // Capture mode 0 opens the choice fragment in single-selection mode; any other
                // mode allows multiple selection.
                val singleSelection = vm.viewModel.uiState.value.captureMode == 0
                fragment.isSingleMode = singleSelection
                fragment.callback = PeriodSelectCallback(vm, view, 0)
                showDialogFragment(fragment, fm, false)
                return Unit
            }
            5 -> {
                val idx = o as Int
                val model = vm.viewModel
                // setCount runs in the view model's scope, so this callback returns before the
                // count is applied.
                model.viewModelScope.launch {
                    model.setCount(idx)
                }
                return Unit
            }
            6 -> {
                val view = o as LinearLayout
                // Calendar field 1 is the year and field 2 is the zero-based month, so a month
                // value of 2 is passed as 3.
                val cal = getMonthEndCalendar(parseYearMonthToMillis(vm.viewModel.selectedPeriod()))
                // A year-month period opens a year-and-month picker that reports to branch 2; any
                // other period opens a year-only picker that reports to branch 3.
                if (isYearMonthString(vm.viewModel.selectedPeriod())) {
                    createPickerDialogWithDefaults(view.context, cal.get(1), cal.get(2) + 1, onPicked = ClickHandler(vm, 2))
                } else {
                    createPickerDialogWithDefaults(view.context, cal.get(1), onPicked = ClickHandler(vm, 3))
                }
                return Unit
            }
            7 -> {
                o as TextView
                // The picker starts at the view model's selected date, and its result is handled
                // by branch 1.
                AmountInputFragment().showPicker(
                    vm.i(),
                    false,
                    true,
                    false,
                    vm.viewModel.selectedDate(),
                    ClickHandler(vm, 1)
                )
                return Unit
            }
            else -> {
                val view = o as LinearLayout
                val context = view.context
                // The count serves both as the plural quantity and as the format argument of the
                // summary line.
                val count = vm.viewModel.recordCount()
                val builder = context.createHelper()
                builder.setTitle(R.string.assets)
                val period = vm.viewModel.selectedPeriod()
                val options = arrayOf<CharSequence>(
                    getStringSafe(
                        R.string.calendar_statistics,
                        "",
                        period,
                        getQuantityStringSafe(R.plurals.txn_summary_format, count, count)
                    ),
                    vm.getString(R.string.btn_calculator)
                )
                builder.setItems(options, DialogClickHandler(11, vm, context))
                builder.setNegativeButton(R.string.btn_cancel, null)
                builder.show()
                return Unit
            }
        }
    }
}
