package app.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performSuspending
import app.R
import app.account.SavingGoal
import app.background.AppUtils
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.ui3.CardTextView
import app.ui3.ImeEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * The saving plan form sheet (InstallmentDetailFragment) and its pieces: a date card keeps its day
 * as a Long in its tag (what FontLoader.getLongTagOrNow reads), the icon its name in its tag, and
 * the currency card its Currency2 in its tag.
 */
object SavingPlanForm {
    /** The time a date card keeps in its tag, or now when it keeps none. */
    @JvmStatic
    fun tagTime(view: View): Long = view.tag as? Long ?: System.currentTimeMillis()

    /** Opens the form for a new plan ([goal] null) or to edit [goal]; [onDelete] gets the goal when the user deletes it. */
    @JvmStatic
    fun open(activity: androidx.fragment.app.FragmentActivity, goal: SavingGoal?, onDelete: ((Any?) -> Unit)?) {
        val form = InstallmentDetailFragment()
        form.installment = goal
        form.resultCallback = onDelete
        ViewUtils.showDialogFragment(form, activity)
    }
}

/**
 * InstallmentDetailFragment's own kinds of ClickHandler2: 1 the delete text (shown for a stored
 * plan) hands the plan to resultCallback and closes the sheet; 2 the title card saves the plan;
 * 4 and 5 the begin and end days: the app's date picker opens on the card's day (an open end on the
 * begin day) and the picked day becomes the begin (a later begin moves the end) or the end; 6 the
 * currency card opens the currency picker, whose choice becomes the plan's currency; 3 the icon
 * card opens the icon grid (SavingPlanIcon in SavingPlanIconParts.kt). 7 (a ChangeEvent, which
 * nothing in the tree posts) does nothing.
 */
class SavingPlanFormClicks(private val form: InstallmentDetailFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val goal = form.installment ?: return
                form.resultCallback?.invoke(goal)
                form.dismissSafely()
            }
            2 -> save()
            3 -> SavingPlanIcon.pick(form)
            4, 5 -> {
                val view = form.view ?: return
                val begin = SavingPlanForm.tagTime(view.findViewById<View>(R.id.btn_begin_date)!!)
                val end = SavingPlanForm.tagTime(view.findViewById<View>(R.id.btn_end_date)!!)
                val day = java.util.Calendar.getInstance().apply { timeInMillis = if (kind == 4 || end == Long.MAX_VALUE) begin else end }
                app.dialog.TimePickerParts.showDate(view.context, day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH)) { picked: Any? ->
                    if (kind == 4) form.setBeginDate(picked as Long) else form.setEndDate(picked as Long)
                }
            }
            6 -> CurrencyPickerFragment().setCurrencyArgs(form.requireActivity(), null, form.selectedItem) { picked: Any? ->
                if (picked != null) form.setAccount(picked as app.account.Currency2)
                Unit
            }
        }
    }

    /**
     * A plan needs a name and a target above 0; a new plan is added, a stored one written over
     * (the ids of TaskOperationsDao's SaveMoney upsert); then onConfirm runs and the sheet closes.
     */
    private fun save() {
        val view = form.view ?: return
        fun text(id: Int) = view.findViewById<ImeEditText>(id)!!.text?.toString()?.trim().orEmpty()
        val name = text(R.id.et_amount)
        val target = AppUtils.parseDoubleOrZero(text(R.id.et_rate).replace(",", ""))
        if (name.isEmpty() || target <= 0.0) {
            ViewUtils.showToast(0, ViewUtils.getStringSafe(R.string.saving_plan_needs_name_and_target, ""))
            return
        }
        val goal = SavingGoal(
            form.installment?.id ?: 0L, name,
            view.findViewById<View>(R.id.category_icon)!!.tag as? String ?: "freeicon1",
            AppUtils.formatDouble(2, target),
            SavingPlanForm.tagTime(view.findViewById<CardTextView>(R.id.btn_begin_date)!!),
            SavingPlanForm.tagTime(view.findViewById<CardTextView>(R.id.btn_end_date)!!),
            form.selectedItem
        )
        form.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.getInstance()
                performSuspending(db, false, true) { connection -> db.saveMoneyBillDao().insertOp.upsert(connection, goal) }
            }
            form.onConfirm?.invoke()
            form.dismissSafely()
        }
    }
}

/** The number of days (InputWatcher kind 1): shown as "n days", and a number above 0 sets the end to the begin day plus n - 1 days. */
class SavingPlanDays(private val form: InstallmentDetailFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val days = s?.toString()?.trim()?.toIntOrNull() ?: 0
        val view = form.view ?: return
        view.findViewById<TextView>(R.id.repeat_label)?.text = ViewUtils.getQuantityStringSafe(R.plurals.plan_days, days)
        if (days > 0) {
            form.setEndDate(SavingPlanForm.tagTime(view.findViewById<View>(R.id.btn_begin_date)!!) + TimeUnit.DAYS.toMillis((days - 1).toLong()))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
