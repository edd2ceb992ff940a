package app.ui2

import app.screens.AccountDetailActivity
import app.settings.DurationDialogFragment
import app.settings.DurationPickerFragment
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils

/**
 * The account detail's period row (AccountActionLambda kind 3, written on its own): its arrow turns
 * and the period sheet (DurationPickerFragment) opens on the account with the shown period's mode
 * and range; the sheet's choice comes back to AccountDetailPeriodPicked. A credit account's screen
 * (isLoading) opens the statement sheet (DurationDialogFragment) on its shown month instead.
 */
class AccountDetailPeriod(private val owner: AccountDetailActivity, private val accountId: Long) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        owner.binding.thumbnail.rotation = 90f
        val detail = owner.viewModel.filterFlow.value
        if (owner.viewModel.isLoading) {
            val sheet = DurationDialogFragment()
            sheet.startMillis = accountId
            sheet.duration = if (detail.status == 1) CalendarUtils.buildWeekRangeLabel(detail.billDuration.first as Long, null) else ""
            sheet.resultCallback = AccountDetailStatementPicked(owner)
            ViewUtils.showDialogFragment(sheet, owner)
            return
        }
        val picker = DurationPickerFragment()
        picker.recordId = accountId
        picker.selectionMode = detail.status
        picker.range = detail.billDuration
        picker.callback = AccountDetailPeriodPicked(owner)
        ViewUtils.showDialogFragment(picker, owner)
    }
}

/**
 * The period sheet's choice (its mode: 1 a month, 3 no limit, 4 a custom range; and the range): the
 * arrow turns back and the detail shows the bills and sums of that period.
 */
class AccountDetailPeriodPicked(private val owner: AccountDetailActivity) : (Any?, Any?) -> Any? {
    override fun invoke(mode: Any?, range: Any?): Any? {
        owner.binding.thumbnail.rotation = -90f
        @Suppress("UNCHECKED_CAST")
        owner.viewModel.listPeriodFlow.value = Pair(mode as Int, range as Pair<Long, Long>)
        return Unit
    }
}

/**
 * The statement sheet's choice (a month period's label, empty when none was shown or picked): the
 * arrow turns back and the detail shows that month's bills and sums.
 */
class AccountDetailStatementPicked(private val owner: AccountDetailActivity) : (Any?) -> Any? {
    override fun invoke(label: Any?): Any? {
        owner.binding.thumbnail.rotation = -90f
        val month = label as String
        if (month.isNotEmpty()) {
            owner.viewModel.listPeriodFlow.value = Pair(1, CalendarUtils.parseWeekRange(null, month))
        }
        return Unit
    }
}
