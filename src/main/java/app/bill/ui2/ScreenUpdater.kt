/*
 * Renders state objects from a flow onto Android screens: each ScreenUpdater collects emitted
 * values and writes them into the views of one fragment. Its caseId, fixed at construction, picks
 * the branch in emit. That branch casts the value to a state type and the target to a matching
 * fragment, then fills lists, text, tabs and switches. A wrong pairing of caseId, fragment and
 * value fails with ClassCastException at the first cast. Because emit touches views directly,
 * collection has to happen on the main thread. Some branches also start follow-up work: a
 * coroutine in the fragment's lifecycleScope or a view model's viewModelScope, a task posted to a
 * view, or, for category lists, a build step moved to Dispatchers.Default.
 */
package app.bill.ui2

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFolder
import app.account.AccountItem
import app.account.SavingPlan
import app.base.ViewTask
import app.callback.FragmentAction
import app.collections.Lists
import app.compare.OrderComparator
import app.dialog.DialogAction
import app.ext.AmountText
import app.ext.listAdapter
import app.ext.submitItems
import app.i18n.TextRef
import app.label.Labels
import app.listener.SwitchListener
import app.login.LoginState
import app.money.MoneyUtils
import app.money.TabSelectTask
import app.account2.AccountRepository
import app.repo.LedgerRepository
import app.settings.AccountEditFragment
import app.settings.AccountPickerFragment
import app.settings.BalanceFragment
import app.settings.BillDurationFragment
import app.settings.BillEditFragment
import app.settings.CalendarFragment
import app.settings.CardManagerFragment
import app.settings.CategoryListFragment
import app.settings.CategoryListLoader
import app.settings.CategoryTabsFragment
import app.settings.CreditDurationFragment
import app.settings.CurrencyTabsFragment
import app.settings.GroupPickerFragment
import app.settings.GroupedListFragment
import app.settings.LabelPickerFragment
import app.settings.LedgerPickerFragment
import app.settings.OptionPickerFragment
import app.settings.ScheduleFragment
import app.settings.SelectionListFragment
import app.settings.SortCurrencyFragment
import app.settings.StandardCurrencyFragment
import app.settings.SummaryFragment2 as TemplateListFragment
import app.state.AccountEditState
import app.state.AccountPickState
import app.state.AccountsState
import app.state.BalanceState
import app.state.BillEditState
import app.state.CalendarState
import app.bill2.CardListState
import app.state.CategoryState
import app.state.DurationListState
import app.state.FilterDetailState
import app.state.GroupedListState
import app.state.LedgerListState
import app.state.MineState
import app.state.OptionItem
import app.state.PlanDetailState
import app.state.PlanListState
import app.state.RebateGroupState
import app.state.RebateListState
import app.state.ScheduleState
import app.bill2.TemplateListState
import app.ui.binding.SwitchBinding
import app.calendar.util.DateUtils
import app.calendar.util.ViewUtils

import app.viewmodel.AccountPickRefreshTask
import app.viewmodel.AccountsRefreshTask
import app.widget.DualValueView
import app.widget.InputEditText
import app.widget.SwitchRow
import app.widget.ValueTextView
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.CalendarView
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collector for one screen: caseId chooses which branch of emit runs, and target must be the
 * fragment type that branch casts to; both are fixed for the life of the instance.
 */
class ScreenUpdater(val caseId: Int, val target: Fragment) : FlowCollector<Any?> {

    /**
     * Handles caseId 18 by handing the duration items of the state to the credit-duration list as
     * they are.
     */
    private suspend fun submitCreditDurations(value: Any?) {
        val state = value as DurationListState
        val list = (target as CreditDurationFragment).binding.rvCreditDurations
        list.submitItems(state.items)
    }

    /**
     * Handles caseId 19: the emitted value itself is the item list, so no state wrapper is
     * unpacked before submitting.
     */
    private suspend fun submitStandardCurrencies(value: Any?) {
        val items = value as List<*>
        val list = (target as StandardCurrencyFragment).binding.rvStandardCurrency as RecyclerView
        list.submitItems(items)
    }

    /**
     * Handles caseId 20 with the same shape as the standard-currency case: a raw list cast and
     * submitted to the sort list.
     */
    private suspend fun submitSortCurrencies(value: Any?) {
        val items = value as List<*>
        val list = (target as SortCurrencyFragment).binding.rvSortCurrency as RecyclerView
        list.submitItems(items)
    }

    /**
     * Handles caseId 21 by passing the state's scheme data to the calendar view's setSchemeDate,
     * which marks the dates it holds.
     */
    private suspend fun updateCalendar(value: Any?) {
        val state = value as CalendarState
        val binding = (target as CalendarFragment).binding
        (binding.calendarView as CalendarView).setSchemeDate(state.schemes)
    }

    /**
     * Handles caseId 22 and fills the bill editing screen from the state. It writes the date, the
     * category row, the sub-item card, the amount fields, the note and two switches in that order.
     */
    private suspend fun bindTransactionDetail(value: Any?) {
        val state = value as BillEditState
        val fragment = target as BillEditFragment
        fragment.binding.dateText.text = DateUtils.format(3, state.time, null)
        val content = fragment.binding.content as RecyclerView
        val category = state.selectedCategory
        // The selected category is shown as a one-row list; with no category the list is emptied
        // rather than left showing the previous row.
        content.submitItems(if (category != null) listOf(category) else emptyList())
        // A null sub-item list is treated as empty, so the card is hidden and the inner list is
        // still cleared by the submit below.
        val extras = state.subItems ?: emptyList()
        (fragment.binding.card as CardView).visibility = if (extras.isNotEmpty()) View.VISIBLE else View.GONE
        (fragment.binding.list as RecyclerView).submitItems(extras)
        val bill = state.bill
        (fragment.binding.optionB as ValueTextView).setText(bill.amount.toString())
        val noteInput = fragment.binding.noteInput as InputEditText
        // The cursor is moved to the end of the note after setText, so editing continues after the
        // existing text and not at position 0.
        noteInput.setText(state.note)
        // Any exception from moving the cursor is dropped, so the remaining fields below are still
        // bound.
        runCatching {
            val text = noteInput.text
            noteInput.setSelection(text?.length ?: 0)
        }
        (fragment.binding.optionA as ValueTextView).setText(AmountText.format(bill.fee))
        (fragment.binding.valueText as ValueTextView).setText(AmountText.format(bill.deduction))
        (fragment.binding.optionD as SwitchRow).setChecked(bill.isExcluded, false)
        (fragment.binding.toggle as SwitchRow).setChecked(bill.isReimbursed, false)
    }

    /**
     * Handles caseId 23. It builds the ledger picker list from an optional leading entry plus the
     * state's ledgers and clears every entry's check mark before submitting. If both options are
     * set, showAllOption wins, because it is tested first.
     */
    private suspend fun bindLedgerList(value: Any?) {
        val state = value as LedgerListState
        val fragment = target as LedgerPickerFragment
        val list = fragment.binding.ledgerList
        val viewModel = fragment.viewModel
        val showAll = fragment.showAllOption
        val showAuto = fragment.showAutoOption
        val ledgers = state.ledgers
        // Optional leading entry: "all ledgers" (id 0) or "automatic" (id -100)
        val head = if (showAll) {
            listOf(viewModel.repository.ledgerOf(0L))
        } else if (showAuto) {
            listOf(viewModel.repository.ledgerOf(-100L))
        } else {
            emptyList()
        }
        // Example: with showAllOption on and three ledgers, the list has four entries and the
        // first comes from repository id 0.
        val items = head + ledgers
        // ledgerOf may yield null entries, so the reset skips them, but they are still submitted
        // as part of the list.
        for (ledger in items) {
            if (ledger != null) {
                ledger.checkState = 0
            }
        }
        list.submitItems(items)
    }

    /**
     * Handles caseId 24: the value is any Number, truncated with toInt, and it becomes the
     * highlighted row position of the selection list.
     */
    private suspend fun setSelectedIndex(value: Any?) {
        val index = (value as Number).toInt()
        val fragment = target as SelectionListFragment
        fragment.selectedPosition = index
        // The adapter cannot see the changed position field by itself, so a full data-set refresh
        // is needed to redraw both the previously and the newly selected rows.
        fragment.binding.list.listAdapter().notifyDataSetChanged()
    }

    /**
     * Handles caseId 25. The option set has no defined order, so it is sorted with
     * OrderComparator(21) to give the list a stable order between emissions.
     */
    private suspend fun updateSelection(value: Any?) {
        val options = value as Set<OptionItem>
        val fragment = target as OptionPickerFragment
        val list = fragment.binding.list
        val items = options.sortedWith(OrderComparator(21))
        // In single-select mode each item's checked flag is recomputed from selectedKey; an item
        // whose key matches is checked and all others are cleared. In multi-select mode the flags
        // on the items are submitted unchanged.
        if (!fragment.multiSelect) {
            for (item in items) {
                item.checked = item.key == fragment.selectedKey
            }
        }
        list.submitItems(items)
    }

    /**
     * Handles caseId 26 and fills the account editor. Whether the account is a credit card decides
     * the title, the hint and which amount goes into the amount field.
     */
    private suspend fun bindAccountInfo(value: Any?) {
        val state = value as AccountEditState
        val account = state.account
        val currency = account.currency
        val fragment = target as AccountEditFragment
        (fragment.binding.nameInput as InputEditText).setText(account.name)
        val isCredit = state.isCreditCard
        (fragment.binding.titleText as TextView).setText(if (isCredit) 2131886965 else 2131886974)
        // For a credit card the hint is a formatted amount in the account's currency and the field
        // shows the limit; otherwise the hint is "0" and the field shows the balance.
        val hint = if (isCredit) MoneyUtils.formatAmount(currency = currency) else "0"
        val amountInput: TextView = fragment.binding.contentView as InputEditText
        amountInput.hint = hint
        amountInput.setText(if (isCredit) account.limitAmount else account.balanceAmount)
        (fragment.binding.balanceText as TextView).setText(account.balanceText())
        // Billing text by type: 0 uses a fixed string, 1 parses the value, rounds it to 2 places
        // and formats it, and 2, 3 and 4 append "%". For example, type 3 with an empty value shows
        // "0%", and type 2 with "1.5" shows "1.5%". Any other type shows nothing.
        val type = account.billingType
        val billingText = if (type != 0) {
            val billingValue = account.billingValue
            when (type) {
                1 -> MoneyUtils.format(MoneyUtils.round(2, MoneyUtils.parse(billingValue)))
                2, 3, 4 -> billingValue.ifEmpty { "0" } + "%"
                else -> ""
            }
        } else {
            ViewUtils.getStringSafe(2131886967, "")
        }
        val billingView = fragment.binding.billingValue
        billingView.setText(billingText)
        // The billing row accepts taps only when a billing type is set, that is when the type is
        // not 0.
        billingView.isClickable = type != 0
        (fragment.binding.billDayText as ValueTextView).setText(account.billDayText())
        (fragment.binding.currencyText as ValueTextView).setText(currency.fullName())
        (fragment.binding.countSwitch as SwitchRow).setChecked(account.countInAssets, false)
        (fragment.binding.remindSwitch as SwitchRow).setChecked(account.remind, false)
        (fragment.binding.remarkInput as InputEditText).setText(account.remark ?: "")
    }

    /**
     * Handles caseId 27 for the schedule screen: state.mode chooses the highlighted tab, which of
     * the card or the date list is visible, and how the content line is written.
     */
    private suspend fun bindTabs(value: Any?) {
        val state = value as ScheduleState
        val mode = state.mode
        val fragment = target as ScheduleFragment
        val tabBinding = fragment.binding
        val tabs = listOf(
            tabBinding.optionA as TextView,
            tabBinding.optionB as TextView,
            tabBinding.optionC as TextView,
            tabBinding.optionD as TextView
        )
        // Only the tab whose index equals mode gets the first color; the other three get the
        // second color.
        tabs.forEachIndexed { index, view ->
            view.setTextColor(ViewUtils.getColorCompat(if (index == mode) 2131100470 else 2131099685, 100))
        }
        // Mode 1 shows an explicit date list, so the card holding the content text is hidden;
        // every other mode shows the card and hides the list.
        if (mode == 1) {
            (fragment.binding.card as CardView).visibility = View.GONE
            (fragment.binding.list as RecyclerView).visibility = View.VISIBLE
        } else {
            (fragment.binding.card as CardView).visibility = View.VISIBLE
            (fragment.binding.list as RecyclerView).visibility = View.GONE
        }
        val binding = fragment.binding
        val content = binding.content as TextView
        when (state.mode) {
            0 -> {
                val count = state.count
                // Mode 0: the quantity string is built for count, and only the first place where
                // the digits of count appear is colored. For example, count 12 colors the two
                // characters starting at text.indexOf("12").
                val text = ViewUtils.getQuantityStringSafe(2131755013, count, count)
                val start = text.indexOf(count.toString())
                content.text = ViewUtils.applyColorResSpan(2131099682, start, count.toString().length + start, text)
            }
            // In mode 1 the content text is not rewritten, because its card is hidden in that
            // mode.
            1 -> (binding.list as RecyclerView).submitItems(state.dates)
            2 -> {
                val day = state.dayOfMonth
                // -1 stands for the last day of the month
                val spannable = if (day == -1) {
                    val text = ViewUtils.getStringSafe(2131886916, "")
                    ViewUtils.applyColorResSpan(2131099682, 0, text.length, text)
                } else {
                    val text = ViewUtils.getStringSafe(2131886919, "", day)
                    val start = text.indexOf(day.toString())
                    ViewUtils.applyColorResSpan(2131099682, start, day.toString().length + start, text)
                }
                content.text = spannable
            }
            3 -> {
                // Mode 3 places dayOfYear in the current year before formatting it as MM-dd. Day
                // 60 therefore shows 02-29 in a leap year and 03-01 otherwise.
                val calendar = DateUtils.calendarOf(System.currentTimeMillis())
                calendar.set(Calendar.DAY_OF_YEAR, state.dayOfYear)
                content.text = ViewUtils.applyColorResSpan(2131099682, DateUtils.format(2, calendar.timeInMillis, "MM-dd"))
            }
        }
        fragment.binding.dateText.text = DateUtils.format(3, state.startTime, null)
        val end = state.endTime
        // A negative end time is shown with a fixed string instead of a date.
        val endText = if (end < 0L) ViewUtils.getStringSafe(2131886921, "") else DateUtils.format(3, end, null)
        (fragment.binding.endText as ValueTextView).setText(endText)
        (fragment.binding.toggle as SwitchRow).setChecked(state.enabled, false)
    }

    /**
     * Handles caseId 28: pinned entries always come first. They are followed by the filtered list
     * when it is non-null, otherwise by all items. An empty non-null filter leaves only the pinned
     * rows; with 2 pinned, a null filter and 5 items, 7 rows are submitted.
     */
    private suspend fun submitItemLists(value: Any?) {
        val state = value as GroupedListState
        val list = (target as GroupedListFragment).binding.groupList as RecyclerView
        val filtered = state.filtered
        list.submitItems(state.pinned + (filtered ?: state.items))
    }

    /**
     * Called once per value collected from the flow; caseId routes each value to exactly one
     * branch, and any caseId outside 0 to 28 falls through to the label picker branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val state = value as RebateListState
                val list = (target as RebateListFragment).binding.rvRebates
                list.submitItems(state.items)
            }
            1 -> {
                val state = value as RebateGroupState
                val fragment = target as RebateGroupFragment
                (fragment.binding.titleText as TextView).text = state.title
                fragment.binding.toolbarTitle.text = state.title
                val countText = ViewUtils.getStringSafe(2131886714, "", state.count.toString())
                (fragment.binding.detailView as ValueTextView).setText(countText)
                (fragment.binding.itemList as SwipeMenuRecyclerView).submitItems(state.items)
            }
            2 -> {
                val state = value as PlanDetailState
                val plan = state.plan
                val fragment = target as PlanDetailFragment
                fragment.binding.nameText.text = plan.name
                val start = plan.startTime
                val startText = DateUtils.format(3, start, null)
                val end = plan.endTime
                // The period string gets the formatted start and either the formatted end or an
                // empty string; an end of Long.MAX_VALUE is treated as open-ended.
                fragment.binding.periodText.text = ViewUtils.getStringSafe(
                    2131887020, "",
                    startText, if (end == Long.MAX_VALUE) "" else DateUtils.format(3, end, null)
                )
                fragment.binding.iconView.setImageResource(plan.iconRes)
                fragment.binding.savedText.text = state.savedText
                fragment.binding.targetText.text = plan.targetText()
                fragment.binding.remainingText.text = state.remainingText
                fragment.binding.dailyText.text = state.dailyText
                val progressView = fragment.binding.progressView
                val progress = state.progress
                progressView.setProgress(progress)
                // Offer to finish the plan once the goal is reached
                if (progress >= 100.0f && !SavingPlan.isFinished(plan)) {
                    val activity = fragment.activity
                    if (activity != null && ViewUtils.isFragmentActive(activity)) {
                        val builder = ViewUtils.createHelper(activity)
                        builder.setTitle(2131886851)
                        val text = ViewUtils.getStringSafe(2131886209, "")
                        builder.setPositiveButton(
                            ViewUtils.applyColorResSpan(2131099689, 0, text.length, text),
                            DialogAction(14, activity, fragment)
                        )
                        builder.setNegativeButton(2131886181, null)
                        builder.show()
                    }
                }
                fragment.binding.recordList.submitItems(state.records)
                // Before the plan's start time, both the started view and the action entry are
                // hidden; from the start time on, both are shown. Each check reads the clock
                // separately.
                fragment.binding.startedView.visibility =
                    if (System.currentTimeMillis() < start) View.GONE else View.VISIBLE
                fragment.binding.actionEntry.visibility =
                    if (System.currentTimeMillis() < start) View.GONE else View.VISIBLE
            }
            3 -> {
                val state = value as PlanListState
                val fragment = target as PlanListFragment
                val tabs = fragment.binding.tabLayout as TabLayout
                // getTabAt returns null when the tab does not exist, and the safe call then skips
                // the label. Each label combines a fixed tab name with its count through the same
                // format string.
                tabs.getTabAt(0)?.setText(
                    ViewUtils.getStringSafe(2131887052, "", fragment.getString(2131886851), state.ongoingCount)
                )
                tabs.getTabAt(1)?.setText(
                    ViewUtils.getStringSafe(2131887052, "", fragment.getString(2131887039), state.finishedCount)
                )
                (fragment.binding.planList as RecyclerView).submitItems(state.plans)
            }
            4 -> {
                val state = value as PlanListState
                val fragment = target as SaveMoneyFragment
                (fragment.binding.summaryView as DualValueView).setValues(
                    state.saved.toString(),
                    state.target.toString()
                )
                val list = fragment.binding.rvSaveMoney as RecyclerView
                list.submitItems(state.plans)
            }
            5 -> {
                val state = value as FilterDetailState
                val filter = state.filter
                val fragment = target as FilterSummaryFragment
                // Each filter row below follows one pattern: an unset value shows a placeholder
                // string in one color, and a set value shows its text in another color.
                val period = filter.periodType
                val dateView = fragment.binding.dateText
                // Period 3 counts as unset. Periods 0, 1 and 2 show a day, a month and a year.
                // Period 4 shows start and end joined by " - ", and any other period shows an
                // empty string.
                if (period == 3) {
                    dateView.setText(2131886824)
                    dateView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                } else {
                    val start = filter.startTime
                    val text = when (period) {
                        0 -> DateUtils.format(3, start, null)
                        1 -> DateUtils.formatMonth(start, null)
                        2 -> DateUtils.format(2, start, "yyyy")
                        4 -> DateUtils.format(3, start, null) + " - " + DateUtils.format(3, filter.endTime, null)
                        else -> ""
                    }
                    dateView.text = text
                    dateView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
                val category = filter.category
                val categoryView = fragment.binding.categoryText
                if (category.isEmpty()) {
                    categoryView.setText(2131887038)
                    categoryView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                } else {
                    categoryView.text = Labels.display(category)
                    categoryView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
                val tag = filter.tag
                val tagView = fragment.binding.tagText
                if (tag.isEmpty()) {
                    tagView.setText(2131887014)
                    tagView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                } else {
                    tagView.text = "#$tag"
                    tagView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
                // The unset markers differ by field: ledger id 0, account id -1, and a null
                // currency or bill type.
                val ledgerId = filter.ledgerId
                val ledgerView = fragment.binding.ledgerText
                if (ledgerId == 0L) {
                    ledgerView.setText(2131886903)
                    ledgerView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                } else {
                    ledgerView.text = LedgerRepository.nameOf(ledgerId)
                    ledgerView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
                val accountId = filter.accountId
                val accountView = fragment.binding.accountText
                if (accountId == -1L) {
                    accountView.setText(2131886707)
                    accountView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                } else {
                    accountView.text = AccountRepository.nameOf(accountId)
                    accountView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
                val extras = state.extras
                val currency = extras.currency
                val currencyView = fragment.binding.currencyText
                if (currency == null) {
                    currencyView.setText(2131886821)
                    currencyView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                } else {
                    currencyView.text = currency.shortName()
                    currencyView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
                val typeView = fragment.binding.typeText
                val billType = extras.billType
                if (billType == null) {
                    typeView.setText(2131886239)
                    typeView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                } else {
                    // Bill types 0 to 4 map to their own strings; any other value passes resource
                    // id 0 to getStringSafe with an empty default.
                    typeView.text = ViewUtils.getStringSafe(
                        when (billType) {
                            0 -> 2131886249
                            1 -> 2131886247
                            2 -> 2131886186
                            3 -> 2131886263
                            4 -> 2131886184
                            else -> 0
                        },
                        ""
                    )
                    typeView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                }
                val summary = fragment.binding.summary
                (summary.valuesView as DualValueView).setValues(state.incomeText, state.expenseText)
                val countText = fragment.getString(2131886170, state.countText)
                (summary.countText as AppCompatTextView).text = countText
                // Row animations are switched off right after the records are submitted, for this
                // list's adapter.
                fragment.binding.recordList.submitItems(state.records)
                ViewUtils.setAnimationEnabled(fragment.binding.recordList.listAdapter(), false)
                // Any running refresh job is cancelled before a new one is launched, so each
                // emission leaves at most one job stored in refreshJob. The job is tied to the
                // fragment's lifecycle scope.
                fragment.refreshJob?.cancel()
                fragment.refreshJob = fragment.lifecycleScope.launch(block = FilterRefreshTask(fragment, null))
            }
            6 -> {
                val state = value as MineState
                // The EMPTY state is skipped as a whole, so the screen keeps whatever the previous
                // emission showed.
                if (state != MineState.EMPTY) {
                    val fragment = target as MineFragment
                    if (state.avatarUrl.length > 0) {
                        // The avatar is loaded circle-cropped with both the memory cache and the
                        // disk cache bypassed, so each emission fetches the image again. An empty
                        // URL shows a local placeholder image instead.
                        Glide.with(fragment)
                            .load(state.avatarUrl)
                            .dontAnimate()
                            .circleCrop()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .into(fragment.binding.avatarView)
                    } else {
                        fragment.binding.avatarView.setImageResource(2131690317)
                    }
                    val vipActive = state.vipActive
                    // The badge is hidden in both branches. The card shows only when vipActive is
                    // true; a null or false value hides it.
                    if (vipActive == null) {
                        fragment.binding.vipBadge.visibility = View.GONE
                        (fragment.binding.vipCard as CardView).visibility = View.GONE
                    } else {
                        fragment.binding.vipBadge.visibility = View.GONE
                        (fragment.binding.vipCard as CardView).visibility =
                            if (vipActive) View.VISIBLE else View.GONE
                    }
                    val menuList = fragment.binding.menuList
                    menuList.submitItems(state.menus)
                    // The task is posted to the menu list's message queue, so it runs after the
                    // current pass instead of inside this emit.
                    menuList.post(ViewTask(13, menuList, state))
                    fragment.bindMemberState(state.member, false)
                    val daysText = fragment.binding.daysText
                    val days = state.days
                    // A negative day count hides the text; the string is built only when the view
                    // is visible.
                    daysText.visibility = if (days >= 0) View.VISIBLE else View.GONE
                    if (daysText.visibility == View.VISIBLE) {
                        daysText.text = ViewUtils.getStringSafe(
                            2131886901, "",
                            ViewUtils.getQuantityStringSafe(2131755010, days, days)
                        )
                    }
                    val isPremium = state.isPremium
                    // Non-premium users see the upgrade entry and one badge image; premium users
                    // see no entry and the other image.
                    fragment.binding.upgradeEntry.visibility = if (!isPremium) View.VISIBLE else View.GONE
                    (fragment.binding.badgeIcon as AppCompatImageView).setImageResource(
                        if (!isPremium) 2131689473 else 2131689481
                    )
                    val switchView = (fragment.binding.switchRow as SwitchBinding).switchView
                    // The listener is detached while isChecked is set, so restoring the state from
                    // data does not fire the handler as if the user had toggled it.
                    switchView.setOnCheckedChangeListener(null)
                    switchView.isChecked = state.switchOn
                    switchView.setOnCheckedChangeListener(SwitchListener(3, fragment))
                    fragment.binding.toolList.submitItems(state.tools)
                    (fragment.binding.moreList as RecyclerView).submitItems(state.more)
                }
            }
            7 -> {
                val state = value as AccountsState
                val fragment = target as AccountsFragment
                (fragment.binding.summaryList as RecyclerView).submitItems(state.summary)
                val groupList = fragment.binding.groupList as RecyclerView
                // Only AccountFolder entries are kept, selection marks are cleared on every
                // account, and groups with no accounts are dropped from the list.
                val groups = state.groups.filterIsInstance<AccountFolder>()
                for (group in groups) {
                    for (item in group.accounts) {
                        item.checkState = 0
                    }
                }
                groupList.submitItems(groups.filter { it.accounts.isNotEmpty() })
                val viewModel = fragment.viewModel
                val action = FragmentAction(25, fragment)
                // Each emission also launches a refresh in the view model's scope, which outlives
                // the fragment's views. FragmentAction(25) is handed to the task.
                viewModel.viewModelScope.launch(block = AccountsRefreshTask(viewModel, action, null))
            }
            8 -> {
                val state = value as LoginState
                val fragment = target as UserProfileFragment
                // The logged-in and logged-out layouts are mirror images: the delete button and
                // profile layout show only when logged in, and the login layout shows only when
                // logged out.
                if (state.isLoggedIn) {
                    val deleteButton: View = fragment.binding.btnProfileDelete as TextView
                    deleteButton.visibility = View.VISIBLE
                    val loginLayout: View = fragment.binding.lytUserLogin as FrameLayout
                    loginLayout.visibility = View.GONE
                    val profileLayout: View = fragment.binding.lytUserProfile as LinearLayout
                    profileLayout.visibility = View.VISIBLE
                    val user = state.user
                    fragment.bindAvatar(user.avatar, false)
                    (fragment.binding.nameText as TextView).text = user.nickname
                    (fragment.binding.idText as TextView).text = "id: ${user.id}"
                    val level = user.level
                    val levelText = fragment.binding.levelText as TextView
                    // Level 200 selects one label and the orange color; every other level selects
                    // the other label and the green color.
                    levelText.setText(if (level == 200) 2131887043 else 2131887042)
                    levelText.setTextColor(Color.parseColor(if (level == 200) "#F2A53C" else "#60BD38"))
                } else {
                    val deleteButton: View = fragment.binding.btnProfileDelete as TextView
                    deleteButton.visibility = View.GONE
                    val loginLayout: View = fragment.binding.lytUserLogin as FrameLayout
                    loginLayout.visibility = View.VISIBLE
                    val profileLayout: View = fragment.binding.lytUserProfile as LinearLayout
                    profileLayout.visibility = View.GONE
                    (fragment.binding.avatarView as AppCompatImageView).setImageResource(2131690317)
                }
            }
            9 -> {
                // The group list itself is not displayed here; it is only used to check that the
                // current group id is still present.
                val groups = value as List<AccountFolder>
                val fragment = target as GroupPickerFragment
                // Fall back to the default group when the selected one no longer exists
                if (groups.none { it.id == fragment.currentGroupId() }) {
                    fragment.selectGroup(0L)
                }
            }
            10 -> {
                val state = value as AccountPickState
                val fragment = target as AccountPickerFragment
                // In flat mode, all accounts of every folder are joined in folder order, behind an
                // optional automatic entry with id -100. Folders without accounts add nothing, and
                // check marks are not reset in this mode.
                if (fragment.flatList) {
                    val list = fragment.binding.list
                    val head = if (fragment.showAutoOption) {
                        listOf(AccountItem(id = -100L, title = TextRef("act_auto")))
                    } else {
                        emptyList()
                    }
                    val items = ArrayList<AccountItem>()
                    for (group in state.groups.filterIsInstance<AccountFolder>()) {
                        items.addAll(group.accounts)
                    }
                    list.submitItems(head + items)
                } else {
                    // The grouped mode matches caseId 7: non-folder entries are dropped, check
                    // marks are cleared, empty folders are removed and a refresh is launched in
                    // the view model's scope.
                    val list = fragment.binding.list
                    val groups = state.groups.filterIsInstance<AccountFolder>()
                    for (group in groups) {
                        for (item in group.accounts) {
                            item.checkState = 0
                        }
                    }
                    list.submitItems(groups.filter { it.accounts.isNotEmpty() })
                    val viewModel = fragment.viewModel
                    val action = FragmentAction(28, fragment)
                    viewModel.viewModelScope.launch(block = AccountPickRefreshTask(action, viewModel, null))
                }
            }
            11 -> {
                val state = value as BalanceState
                val fragment = target as BalanceFragment
                // The type from settings drives both the selected type tab and the color and sign
                // of the total.
                val type = fragment.settings().type
                // Types 0 to 2 select the tab at the same index; other types leave the tabs as
                // they are. Any exception from selecting the tab is dropped.
                runCatching {
                    val index = when (type) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> null
                    }
                    if (index != null) {
                        val typeTabs = fragment.binding.typeTabs as TabLayout
                        typeTabs.selectTab(typeTabs.getTabAt(index), true)
                    }
                }
                val amountView = fragment.binding.amountText as TextView
                // When no account is selected (-1) and the total parses to 0.0, a placeholder
                // string replaces the amount.
                if (fragment.selectedAccount == -1 && MoneyUtils.parse(state.total) == 0.0) {
                    amountView.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                    amountView.setText(2131886231)
                } else {
                    val colorRes = when (type) {
                        0 -> ViewUtils.resolveThemeAttr(2130969972, android.R.color.transparent)
                        1 -> ViewUtils.resolveThemeAttr(2130969970, android.R.color.transparent)
                        2 -> 2131100443
                        else -> 2131100470
                    }
                    amountView.setTextColor(ViewUtils.getColorCompat(colorRes, 100))
                    // The parsed total is multiplied by the sign factor for "type is 0" and then
                    // rounded to 2 places before formatting.
                    val sign = MoneyUtils.signFactor(type == 0)
                    amountView.text = MoneyUtils.format(MoneyUtils.round(2, MoneyUtils.parse(state.total) * sign))
                }
                val binding = fragment.binding
                // With an empty currency list, the currency tabs are left unchanged.
                if (state.currencies.isNotEmpty()) {
                    val currencyTabs = binding.currencyTabs as TabLayout
                    // An Int stored in the tab layout's tag takes precedence. Otherwise the index
                    // of the configured currency code is used, and maxOf turns a missing code (-1)
                    // into the first tab.
                    val savedIndex = currencyTabs.tag as? Int
                    val currencies = state.currencies
                    val selected = if (savedIndex == null) {
                        maxOf(0, currencies.indexOfFirst { it.code == fragment.settings().currencyCode })
                    } else {
                        savedIndex
                    }
                    // The tabs are rebuilt without selecting any, and the final selection is
                    // posted. It then runs after the new tabs are attached, not during the
                    // rebuild.
                    currencyTabs.removeAllTabs()
                    for (currency in currencies) {
                        val tab = currencyTabs.newTab()
                        tab.setText(Labels.display(currency.code))
                        currencyTabs.addTab(tab, false)
                    }
                    val selectTask = TabSelectTask(currencyTabs, selected, 2)
                    currencyTabs.post(ViewTask(currencyTabs, selectTask, null))
                }
                (fragment.binding.labelText as ValueTextView).setText(state.label)
            }
            12 -> {
                val fragment = target as CurrencyTabsFragment
                // This branch ignores the emitted value and reads the current tabs from the
                // fragment's view model state.
                var tabItems = fragment.viewModel.uiState.value.tabs
                val limit = fragment.maxTabs
                // Int.MAX_VALUE means no limit. For example, maxTabs 3 with 5 tabs keeps the first
                // 3, and a selected code that was cut off gives indexOfFirst -1, which becomes tab
                // 0.
                if (limit != Int.MAX_VALUE) {
                    tabItems = Lists.firstN(limit, tabItems)
                }
                val tabs = fragment.binding.headerView as TabLayout
                val savedIndex = tabs.tag as? Int
                val selected = if (savedIndex == null) {
                    maxOf(0, tabItems.indexOfFirst { it.code == fragment.selectedCode })
                } else {
                    savedIndex
                }
                tabs.removeAllTabs()
                for (item in tabItems) {
                    val tab = tabs.newTab()
                    tab.setText(Labels.display(item.code))
                    // Only the first added tab is selected while the tabs are rebuilt, because
                    // tabCount is 0 only at that point.
                    tabs.addTab(tab, tabs.tabCount == 0)
                }
                // Any exception from selecting the computed tab is dropped, leaving the first tab
                // selected.
                runCatching {
                    tabs.selectTab(tabs.getTabAt(selected), true)
                }
            }
            13 -> {
                val state = value as DurationListState
                // Same handling as caseId 18, but for the bill duration screen's list.
                val list = (target as BillDurationFragment).binding.detailView as RecyclerView
                list.submitItems(state.items)
            }
            14 -> {
                val state = value as TemplateListState
                val fragment = target as TemplateListFragment
                val tips: View = fragment.binding.tvBillTemplateTips as TextView
                // The tip text is hidden when the state asks for it, and shown otherwise.
                tips.visibility = if (state.hideTips) View.GONE else View.VISIBLE
                val list = fragment.binding.templateList as SwipeMenuRecyclerView
                // Leave edit mode before the list is replaced
                if (list.listAdapter().isEditing) {
                    (fragment.binding.editButton as TextView).performClick()
                }
                list.submitItems(state.templates)
            }
            15 -> {
                val state = value as CategoryState
                val fragment = target as CategoryTabsFragment
                (fragment.binding.titleText as TextView).text = state.title
                val tabs = fragment.binding.contentView as TabLayout
                // The previously selected tab index is read from the tag and defaults to 0 when no
                // Int is stored there.
                val selected = tabs.tag as? Int ?: 0
                tabs.removeAllTabs()
                for (item in state.group.items) {
                    val tab = tabs.newTab()
                    tab.setText(Labels.display(item.name))
                    tabs.addTab(tab, tabs.tabCount == 0)
                }
                runCatching {
                    tabs.selectTab(tabs.getTabAt(selected), true)
                }
                // After the tabs are rebuilt, the fragment is told to show the tab it recorded as
                // pending.
                fragment.showTab(fragment.pendingTab)
            }
            // This call suspends while the list is built off the main thread, so the flow does not
            // deliver the next value until the list is submitted.
            16 -> loadCategoryList(value as CategoryState)
            17 -> {
                val state = value as CardListState
                val fragment = target as CardManagerFragment
                val tips: View = fragment.binding.tvCardManagerTips as TextView
                // Same tip and edit-mode handling as the template list in caseId 14, applied to
                // the card list.
                tips.visibility = if (state.hideTips) View.GONE else View.VISIBLE
                val list = fragment.binding.cardList as SwipeMenuRecyclerView
                // Leave edit mode before the list is replaced
                if (list.listAdapter().isEditing) {
                    (fragment.binding.editButton as TextView).performClick()
                }
                list.submitItems(state.cards)
            }
            18 -> submitCreditDurations(value)
            19 -> submitStandardCurrencies(value)
            20 -> submitSortCurrencies(value)
            21 -> updateCalendar(value)
            22 -> bindTransactionDetail(value)
            23 -> bindLedgerList(value)
            24 -> setSelectedIndex(value)
            25 -> updateSelection(value)
            26 -> bindAccountInfo(value)
            27 -> bindTabs(value)
            28 -> submitItemLists(value)
            else -> {
                // The value is truncated to Int and must lie between 1 and the number of labels,
                // or the lookup below throws.
                val index = (value as Number).toInt()
                val fragment = target as LabelPickerFragment
                val binding = fragment.binding
                // Positions are 1-based
                val label = fragment.labels[index - 1]
                (binding.headerView as ValueTextView).setText(label)
            }
        }
    }

    /**
     * Builds the category items with CategoryListLoader on Dispatchers.Default and then submits
     * them after resuming in the caller's context. When it is called from emit on the main thread,
     * the submit happens back on the main thread. A caller on any other dispatcher would touch the
     * list from that thread.
     */
    suspend fun loadCategoryList(state: CategoryState) {
        val list = (target as CategoryListFragment).binding.list
        val items = withContext(Dispatchers.Default, CategoryListLoader(state, null))
        list.submitItems(items as List<*>)
    }
}
