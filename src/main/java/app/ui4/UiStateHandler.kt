/*
 * Binds the values emitted by many state flows to screens. The constructor's id picks one branch
 * in emit. Each branch casts the untyped host to the fragment, dialog or view model it expects and
 * casts the value to its state type. Most branches set text, colours and visibility on the host's
 * binding and push lists through ViewExt.submitList. A few branches write into a view model's
 * state flow instead, and one moves list building to Dispatchers.Default. The id, the host type
 * and the emitted type must match, or the casts throw when emit runs.
 */
package app.ui4

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchItemBinding
import callbacks.CallbackAction
import cards.PostAction
import clicks.ClickAction
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.util.Preconditions
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.CalendarView
import common.Cycle
import common.Labels
import app.ui5.AccountEditFragment
import app.ui5.AccountFragment
import dialogs.AccountPickerDialog
import dialogs.BillTemplateFragment
import app.ui5.BudgetFragment
import dialogs.BudgetItemsFragment
import app.ui5.CalendarFragment
import app.ui5.CategoryPickerDialog
import app.ui5.CurrencyInputFragment
import app.ui5.DurationFragment
import app.ui5.ItemEditFragment
import dialogs.LedgerPickerFragment
import dialogs.OptionListFragment
import dialogs.PaymentModeSheet
import dialogs.PeriodFragment
import dialogs.PickerAction
import app.ui5.PickerFragment
import dialogs.RecordFragment
import app.ui4.SavingPlanFragment
import app.ui5.SelectedItemsLoader
import app.ui5.SwipeListFragment
import dialogs.SummaryFragment as SummarySheet
import icons.IconSpec
import java.util.Calendar
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AccountGroup
import model.AccountItem
import model.Ledger
import model.Plan
import numbers.AmountFormat
import app.sync.AccountRepository
import repository.LedgerRepository
import sorting.SortAction
import state.AccountEditState
import state.AccountEditorState
import state.AccountListState
import state.BillState
import state.BudgetState
import state.CalendarState
import app.ledger.state.CardListState
import app.ledger.state.CategoryGroup
import state.CategoryPickerState
import state.DatabaseState
import state.DurationState
import state.GroupListState
import state.LedgerListState
import state.MonthSummary
import state.PlanDetailState
import state.RecordListState
import state.RecordStatsState
import state.SavingPlanState
import state.SelectableItem
import state.SettingsState
import state.SummaryState
import state.SwipeListState
import switches.SwitchAction
import util.ListExt
import util.ResExt
import util.ViewExt
import viewmodel.GroupListViewModel
import app.sync2.ListViewModel
import app.sync2.MonthViewModel
import app.sync2.ObserveDataAction
import app.sync2.RefreshIfNotEmpty
import app.bill.view.ActionButton
import app.bill.view.AmountInput
import widget.AmountSummaryView
import widget.ToggleView
import H2.l_2
import O2.j_2
import O2.o_2

/**
 * id is read on every emit to choose a branch: 0 to 28 each have their own case, and any other id
 * falls to the final else, which treats host as a GroupListViewModel. host is kept as Any, and
 * each branch casts it again when it runs.
 */
class UiStateHandler(@JvmField val id: Int, @JvmField val host: Any) : FlowCollector<Any?> {
    /**
     * A null value gets through only the branch for 28, which casts to MonthSummary?; the non-null
     * casts in every other branch throw on null. Each emission rebinds the whole screen from the
     * new value, so a branch must not rely on values left from the previous call.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // The same title goes into tvTitle and into the toolbar title, so the two stay in
                // step. The count is formatted into a string resource as text.
                val dashboard = value as DatabaseState
                val fragment = host as DatabaseHolder
                (fragment.binding.tvTitle as TextView).text = dashboard.title
                fragment.binding.tvToolbarTitle.text = dashboard.title
                (fragment.binding.tvSubtitle as ActionButton).setText(
                    ResExt.string(2131886728, "", arrayOf<Any>(dashboard.count.toString()))
                )
                // The dashboard items replace the swipe list's contents on every emission.
                ViewExt.submitList(fragment.binding.rvBillDurations as SwipeMenuRecyclerView, dashboard.items)
            }
            1 -> {
                // The plan comes from the emitted state, but the progress, the saved, remaining
                // and daily texts and the records are taken from the state wrapper itself.
                val info = value as PlanDetailState
                val plan = info.plan
                val fragment = host as GoalDetailFragment
                fragment.binding.tvName.text = plan.name
                // startTime is also used further down to decide whether the actions and stats
                // sections are shown.
                val startTime = plan.startTime
                val startText = ViewExt.formatTime(3, startTime, null)
                val endTime = plan.endTime
                // An endTime of Long.MAX_VALUE means the plan has no end date, so the second
                // format argument becomes an empty string instead of a formatted date.
                fragment.binding.tvPeriod.text = ResExt.string(
                    2131887042, "",
                    arrayOf<Any>(startText, if (endTime == Long.MAX_VALUE) "" else ViewExt.formatTime(3, endTime, null))
                )
                fragment.binding.ivIcon.setImageResource(plan.iconRes)
                fragment.binding.tvSaved.text = info.savedText
                fragment.binding.tvAmount.text = plan.amountText()
                fragment.binding.tvRemain.text = info.remainText
                fragment.binding.tvDaily.text = info.dailyText
                val progress = info.progress
                fragment.binding.progressView.setProgress(progress)
                // The prompt is built only when progress has reached 100 and Plan.isFinished is
                // false. For example, 100.0f on an unfinished plan shows it, while 99.9f or a
                // finished plan does not. Every emission that meets this condition builds a new
                // dialog.
                if (progress >= 100.0f && !Plan.isFinished(plan)) {
                    val activity = fragment.activity
                    // The dialog is built only when the fragment still has an activity and
                    // ResExt.isAlive accepts it.
                    if (activity != null && ResExt.isAlive(activity)) {
                        val builder = ResExt.dialogBuilder(activity)
                        builder.q(2131886866)
                        builder.p(
                            ResExt.highlight(2131099689, 0, 6, ResExt.string(2131886209, "", arrayOf<Any>())),
                            ClickAction(14, activity, fragment)
                        )
                        builder.m(2131886181, null)
                        builder.i()
                    }
                }
                ViewExt.submitList(fragment.binding.rvRecords, info.records)
                // Both sections stay hidden while the current time is before startTime, so a plan
                // that starts tomorrow shows neither until then.
                fragment.binding.layoutActions.visibility =
                    if (System.currentTimeMillis() < startTime) View.GONE else View.VISIBLE
                fragment.binding.layoutStats.visibility =
                    if (System.currentTimeMillis() < startTime) View.GONE else View.VISIBLE
            }
            2 -> {
                val data = value as SummaryState
                val f = host as CategoryFragment
                // Tabs 0 and 1 use the same format resource, with a fixed label and a count from
                // the state. getTabAt returns null for a missing tab, and that tab is then
                // skipped.
                val tabLayout = f.binding.tabLayout as TabLayout
                val firstTab = tabLayout.getTabAt(0)
                if (firstTab != null) {
                    firstTab.text = ResExt.string(2131887074, "", arrayOf<Any>(f.getString(2131886866), data.firstCount))
                }
                val secondTab = tabLayout.getTabAt(1)
                if (secondTab != null) {
                    secondTab.text = ResExt.string(2131887074, "", arrayOf<Any>(f.getString(2131887061), data.secondCount))
                }
                ViewExt.submitList(f.binding.recyclerView as RecyclerView, data.items)
            }
            3 -> {
                val data = value as SummaryState
                val fragment = host as SaveMoneyFragment
                (fragment.binding.summaryView as AmountSummaryView).setValues(data.total.toString(), data.target.toString())
                val rvItems = fragment.binding.rvSaveMoney as RecyclerView
                ViewExt.submitList(rvItems, data.items)
            }
            4 -> {
                val data = value as RecordListState
                // Each filter row below follows one pattern: an unset filter shows a default label
                // in one colour, and a set filter shows its value in a second colour. The "unset"
                // marker differs per field: rangeType 3, an empty category or tag, ledgerId 0,
                // accountId -1, or a null currency or type.
                val filter = data.filter
                val fragment = host as RecordListFragment

                val rangeType = filter.rangeType
                val tvDate = fragment.binding.tvDate
                if (rangeType == 3) {
                    tvDate.setText(2131886838)
                    tvDate.setTextColor(ResExt.color(2131100470, 100))
                } else {
                    val start = filter.startTime
                    // rangeType 0 shows one date, 1 a month, 2 the year through the "yyyy"
                    // pattern, and 4 a "start - end" span. Any other value leaves the text empty.
                    tvDate.text = when (rangeType) {
                        0 -> ViewExt.formatTime(3, start, null)
                        1 -> ViewExt.formatMonth(start, null)
                        2 -> ViewExt.formatTime(2, start, "yyyy")
                        4 -> ViewExt.formatTime(3, start, null) + " - " + ViewExt.formatTime(3, filter.endTime, null)
                        else -> ""
                    }
                    tvDate.setTextColor(ResExt.color(2131099682, 100))
                }

                val category = filter.category
                val tvCategory = fragment.binding.tvCategory
                if (category.isEmpty()) {
                    tvCategory.setText(2131887060)
                    tvCategory.setTextColor(ResExt.color(2131100470, 100))
                } else {
                    tvCategory.text = Labels.localized(category)
                    tvCategory.setTextColor(ResExt.color(2131099682, 100))
                }

                val tag = filter.tag
                val tvTag = fragment.binding.tvTag
                if (tag.isEmpty()) {
                    tvTag.setText(2131887036)
                    tvTag.setTextColor(ResExt.color(2131100470, 100))
                } else {
                    // The tag is shown with a leading hash, so a tag "food" appears as "#food".
                    tvTag.text = "#$tag"
                    tvTag.setTextColor(ResExt.color(2131099682, 100))
                }

                val ledgerId = filter.ledgerId
                val tvLedger = fragment.binding.tvLedger
                if (ledgerId == 0L) {
                    tvLedger.setText(2131886918)
                    tvLedger.setTextColor(ResExt.color(2131100470, 100))
                } else {
                    // The names of the ledger and the account are looked up by id in their
                    // repositories each time the state is emitted.
                    tvLedger.text = LedgerRepository.ledgerName(ledgerId)
                    tvLedger.setTextColor(ResExt.color(2131099682, 100))
                }

                val accountId = filter.accountId
                val tvAccount = fragment.binding.tvAccount
                if (accountId == -1L) {
                    tvAccount.setText(2131886721)
                    tvAccount.setTextColor(ResExt.color(2131100470, 100))
                } else {
                    tvAccount.text = AccountRepository.accountName(accountId)
                    tvAccount.setTextColor(ResExt.color(2131099682, 100))
                }

                val extra = data.extra
                val currency = extra.currency
                val tvCurrency = fragment.binding.tvCurrency
                if (currency == null) {
                    tvCurrency.setText(2131886835)
                    tvCurrency.setTextColor(ResExt.color(2131100470, 100))
                } else {
                    tvCurrency.text = currency.shortName()
                    tvCurrency.setTextColor(ResExt.color(2131099682, 100))
                }

                val tvType = fragment.binding.tvType
                val type = extra.type
                if (type == null) {
                    tvType.setText(2131886240)
                    tvType.setTextColor(ResExt.color(2131100470, 100))
                } else {
                    // Types 0 to 4 each pick their own string resource for the label.
                    tvType.text = ResExt.string(
                        when (type) {
                            0 -> 2131886250
                            1 -> 2131886248
                            2 -> 2131886186
                            3 -> 2131886264
                            4 -> 2131886184
                            else -> 0
                        }, "", arrayOf<Any>()
                    )
                    tvType.setTextColor(ResExt.color(2131099682, 100))
                }

                // recordCount is passed as the format argument of the count string resource.
                val summary = fragment.binding.summary
                (summary.summaryView as AmountSummaryView).setValues(data.leftValue, data.rightValue)
                (summary.tvCount as AppCompatTextView).text =
                    fragment.resources.getString(2131886170, data.recordCount)

                ViewExt.submitList(fragment.binding.rvRecords, data.records)
                // Editing is switched off on the records adapter after the new list is submitted,
                // so the refreshed list is never left in edit mode.
                ResExt.setEditing(ViewExt.adapterOf(fragment.binding.rvRecords), false)
                // Restart the refresh job for the new state
                fragment.refreshJob?.cancel(null)
                // The job is kept in fragment.refreshJob so the next emission can cancel it.
                // Cancelling first means at most one RecordListRefresh runs per fragment, and
                // launching in lifecycleScope ties it to the fragment's lifecycle.
                fragment.refreshJob = fragment.lifecycleScope.launch(block = RecordListRefresh(fragment))
            }
            5 -> {
                val dto = value as SettingsState
                // The EMPTY sentinel skips the whole branch, so the views keep whatever the
                // previous state bound.
                if (dto != SettingsState.EMPTY) {
                    val length = dto.avatarUrl.length
                    val fragment = host as SettingsFragment
                    if (length > 0) {
                        // A fragment without a context makes checkNotNull throw with this message
                        // before Glide is asked for anything.
                        val context = Preconditions.checkNotNull(
                            fragment.context,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                        )
                        // The request manager is taken for the fragment, so Glide ties the avatar
                        // load to that fragment's lifecycle.
                        val requestManager = Glide.get(context).requestManagerRetriever.get(fragment)
                        val options = requestManager.asDrawable().load(dto.avatarUrl).j()
                        val request = options.t(o_2.c, j_2()).q().d(l_2.b) as RequestBuilder<Drawable>
                        request.into(fragment.binding.ivAvatar)
                    } else {
                        // An empty avatarUrl skips Glide and shows a fixed drawable resource
                        // instead.
                        fragment.binding.ivAvatar.setImageResource(2131690421)
                    }

                    val showPromo = dto.showPromo
                    // showPromo has three states: null hides the promo card, true shows it, and
                    // false hides it.
                    if (showPromo == null) {
                        fragment.binding.layoutBadge.visibility = View.GONE
                        (fragment.binding.cardPromo as CardView).visibility = View.GONE
                    } else {
                        fragment.binding.layoutBadge.visibility = View.GONE
                        (fragment.binding.cardPromo as CardView).visibility =
                            if (showPromo) View.VISIBLE else View.GONE
                    }

                    val rvBanners = fragment.binding.rvBanners
                    ViewExt.submitList(rvBanners, dto.banners)
                    // View.post queues PostAction to run after this emit returns, once the banner
                    // list has been handed over.
                    rvBanners.post(PostAction(15, rvBanners, dto))
                    fragment.renderNotice(dto.notice, false)

                    val tvDaysLeft = fragment.binding.tvDaysLeft
                    val daysLeft = dto.daysLeft
                    // A negative daysLeft hides the label, while zero and above show it. For
                    // example, 3 is put through the quantity string for 3, and that result goes
                    // into the outer string.
                    tvDaysLeft.visibility = if (daysLeft >= 0) View.VISIBLE else View.GONE
                    // This reads back the visibility set on the line above, so the text is
                    // formatted only when the label is shown.
                    if (tvDaysLeft.visibility == View.VISIBLE) {
                        tvDaysLeft.text = ResExt.string(
                            2131886916, "",
                            arrayOf<Any>(ResExt.quantityString(2131755010, daysLeft, arrayOf<Any>(daysLeft)))
                        )
                    }

                    val amountHidden = dto.amountHidden
                    // When amounts are not hidden, the dot is shown and the eye uses the first
                    // icon. When they are hidden, the dot is gone and the second icon is used.
                    fragment.binding.viewDot.visibility = if (!amountHidden) View.VISIBLE else View.GONE
                    (fragment.binding.ivEye as AppCompatImageView).setImageResource(
                        if (!amountHidden) 2131689473 else 2131689481
                    )

                    val switchView = (fragment.binding.switchItem as SwitchItemBinding).switchView
                    switchView.isChecked = dto.switchOn
                    // A new SwitchAction is attached after isChecked is set on every emission, and
                    // it replaces the listener set the time before.
                    switchView.setOnCheckedChangeListener(SwitchAction(3, fragment))

                    ViewExt.submitList(fragment.binding.rvItems, dto.items)
                    ViewExt.submitList(fragment.binding.rvMore as RecyclerView, dto.moreItems)
                }
            }
            6 -> {
                val dto = value as BillState
                val fragment = host as BillFragment

                ViewExt.submitList(fragment.binding.rvTop as RecyclerView, dto.topItems)

                val rvGroups = fragment.binding.rvGroups as RecyclerView
                // Only AccountGroup entries are kept. Each item's paid is set to 0 in place on the
                // state's own objects, and groups with no items are dropped. For example, groups A
                // with 2 items and B with 0 become just A.
                ViewExt.submitList(rvGroups, dto.groups.filterIsInstance<AccountGroup>().onEach { c ->
                    c.items.onEach { it.paid = 0 }
                }.filter { it.items.isNotEmpty() })

                val viewModel = fragment.billViewModel()
                val callback = CallbackAction(27, fragment)
                // A new RefreshIfNotEmpty coroutine is launched in the view model's scope on every
                // emission, with a callback back to the fragment.
                viewModel.viewModelScope.launch(block = RefreshIfNotEmpty(viewModel, callback))
            }
            7 -> {
                val accounts = value as List<AccountGroup>
                val dialog = host as AccountPickerDialog

                // If the selected id is not among the groups, the selection falls back to 0L. For
                // example, a selection of 5 with groups 1 and 2 becomes 0, and so does any
                // selection when the list is empty.
                if (accounts.none { a -> a.id == dialog.selectedId() })
                    dialog.select(0L)
            }
            8 -> {
                val account = value as AccountListState

                val dialog = host as PickerFragment
                // In selection mode the groups are flattened into one list of account items. The
                // synthetic item with id -100 is put first only when includeAuto is set.
                if (dialog.selectionMode) {
                    val rv = dialog.binding.recyclerView
                    var header: List<AccountItem> = emptyList()
                    if (dialog.includeAuto) {
                        header = listOf(AccountItem(-100L, config = IconSpec("act_auto")))
                    }
                    ViewExt.submitList(rv, header + account.items.filterIsInstance<AccountGroup>()
                        .flatMap { it.items })
                } else {
                    val rv = dialog.binding.recyclerView

                    // Outside selection mode the list is grouped, with paid cleared and empty
                    // groups dropped, and a data observer is then launched in the view model's
                    // scope.
                    ViewExt.submitList(rv, account.items.filterIsInstance<AccountGroup>()
                        .onEach { c -> c.items.onEach {
                            it.paid = 0
                        } }.filter { it.items.isNotEmpty() })

                    val viewModel = dialog.viewModel.value
                    val callback = PickerAction(0, dialog)
                    viewModel.viewModelScope.launch(block = ObserveDataAction(callback, viewModel))
                }
            }
            9 -> {
                val dialog = host as CategoryPickerDialog
                // The emitted value is not read here. The categories come from the current value
                // of the dialog view model's categoryTree.
                var categories = (dialog.viewModel.value.categoryTree.value as CategoryPickerState).groups
                val typeFilter = dialog.typeFilter
                // A typeFilter of Int.MAX_VALUE means no filter. Any other value narrows the
                // groups through ListExt.findType.
                if (typeFilter != Int.MAX_VALUE) {
                    categories = ListExt.findType(typeFilter, categories)
                }
                val tab = dialog.binding.tabLayout as TabLayout
                val previous = tab.tag
                // An Int stored in the tab layout's tag wins. Otherwise the index of the group
                // named selectedName is used, and max turns "not found" (-1) into 0.
                val selectedIndex = if (previous is Int) {
                    previous
                } else {
                    // No tab tag: locate the index of the currently selected category
                    max(0, categories.indexOfFirst { (it as CategoryGroup).name == dialog.selectedName })
                }
                // The tabs are rebuilt from scratch. Passing tabCount == 0 to addTab selects the
                // first tab added, so some tab is selected even if the reselect below fails.
                tab.removeAllTabs()
                for (build in categories as List<CategoryGroup>) {
                    val newTab = tab.newTab()
                    newTab.text = Labels.localized(build.name)
                    tab.addTab(newTab, tab.tabCount == 0)
                }
                // Any exception from reselecting the stored index is caught and dropped, and the
                // first tab then stays selected.
                runCatching {
                    tab.selectTab(tab.getTabAt(selectedIndex), true)
                }
            }
            10 -> {
                val dto = value as DurationState
                val fragment = host as AccountFragment
                ViewExt.submitList(fragment.binding.rvBillDurations as RecyclerView, dto.durations)
            }
            11 -> {
                val dto = value as SwipeListState
                val fragment = host as BillTemplateFragment
                (fragment.binding.tvBillTemplateTips as TextView).visibility =
                    if (!dto.hideTips) View.VISIBLE else View.GONE
                val list = fragment.binding.rvTemplates as SwipeMenuRecyclerView
                // Leave edit mode before the list changes
                if (ViewExt.adapterOf(list).editing) {
                    (fragment.binding.tvDone as TextView).performClick()
                }
                ViewExt.submitList(list, dto.items)
            }
            12 -> {
                val dto = value as BudgetState
                val fragment = host as BudgetFragment

                val cycleText = dto.cycleText
                // With no cycle, the label is one of two fixed strings, chosen by
                // ViewExt.isUpcoming on cycleText, and uses the second colour. Otherwise cycleText
                // itself is shown in the first colour.
                val amount = if (dto.noCycle) {
                    if (ViewExt.isUpcoming(cycleText)) {
                        ResExt.string(2131886178, "", arrayOf<Any>())
                    } else {
                        ResExt.string(2131886179, "", arrayOf<Any>())
                    }
                } else {
                    cycleText
                }

                (fragment.binding.tvCycle as TextView).apply {
                    text = amount
                    setTextColor(ResExt.color(if (!dto.noCycle) 2131099682 else 2131100470, 100))
                }

                val options = dto.options

                (fragment.binding.etAmount as AmountInput).hint = AmountFormat.inputDisplay(currency = options.currency())

                val tab = fragment.binding.tabCycles as TabLayout
                val previous = tab.tag
                // The tab layout's tag holds the index to restore. It defaults to 0 when the tag
                // is not an Int, and the tabs are then rebuilt as in the category picker.
                val selectedIndex = if (previous is Int) previous else 0
                tab.removeAllTabs()
                for (build in options.cycles as List<Cycle>) {
                    val newTab = tab.newTab()
                    newTab.text = Labels.localized(build.name)
                    tab.addTab(newTab, tab.tabCount == 0)
                }
                runCatching {
                    tab.selectTab(tab.getTabAt(selectedIndex), true)
                }

                // applyCycle runs after the tabs are rebuilt, using the fragment's own cycleIndex
                // rather than the tab that was just selected.
                fragment.applyCycle(fragment.cycleIndex)
            }
            13 -> showItems(value as BudgetState)
            14 -> {
                val dto = value as CardListState
                val fragment = host as SwipeListFragment

                (fragment.binding.tvCardManagerTips as TextView).visibility = if (!dto.hideTips) View.VISIBLE
                else View.GONE

                val list = fragment.binding.rvCards as SwipeMenuRecyclerView
                // Leave edit mode before the list changes
                if (ViewExt.adapterOf(list).editing) {
                    (fragment.binding.tvDone as TextView).performClick()
                }
                ViewExt.submitList(list, dto.cards)
            }
            15 -> {
                val dto = value as DurationState
                val fragment = host as DurationFragment

                ViewExt.submitList(fragment.binding.rvCreditDurations, dto.durations)
            }
            16 -> {
                val data = value as List<*>
                val dialog = host as CurrencyInputFragment
                ViewExt.submitList(dialog.binding.rvStandardCurrency as RecyclerView, data)
            }
            17 -> {
                val account = value as List<*>
                val dialog = host as SummarySheet
                ViewExt.submitList(dialog.binding.rvSortCurrency as RecyclerView, account)
            }

            18 -> {
                val dto = value as CalendarState
                val fragment = host as CalendarFragment
                (fragment.binding.calendarView as CalendarView).a(dto.schemes)
            }

            19 -> {
                val dto = value as AccountEditorState
                val dialog = host as AccountEditFragment

                dialog.binding.tvDate.text = ViewExt.formatTime(3, dto.date, null)
                val header = dto.header
                // The header becomes a list of one item, or an empty list when it is null.
                ViewExt.submitList(
                    dialog.binding.headerView as RecyclerView,
                    if (header != null) listOf(header) else emptyList()
                )

                // A null entries value counts as empty, and an empty list hides the card that
                // holds the recycler view.
                val items = dto.entries ?: emptyList()
                (dialog.binding.card as CardView).visibility = if (items.isNotEmpty()) View.VISIBLE
                else View.GONE
                ViewExt.submitList(dialog.binding.recyclerView as RecyclerView, items)

                val form = dto.form
                (dialog.binding.numberView as ActionButton).setText(form.number.toString())
                (dialog.binding.nameInput as AmountInput).run {
                    setText(dto.name)
                    // The cursor is moved to the end of the new name. Any exception from
                    // setSelection is caught and dropped, so the rest of the form still binds.
                    runCatching {
                        setSelection(text?.length ?: 0)
                    }
                }

                (dialog.binding.startView as ActionButton).setText(ViewExt.toDisplayText(form.startTime))

                (dialog.binding.endView as ActionButton).setText(ViewExt.toDisplayText(form.endTime))

                (dialog.binding.toggleTop as ToggleView).setState(form.enabled, false)
                (dialog.binding.toggleBottom as ToggleView).setState(form.reminder, false)
            }

            20 -> {
                val dto = value as LedgerListState
                val dialog = host as LedgerPickerFragment
                val rv = dialog.binding.recyclerView

                val vm = dialog.viewModel.value

                val includeDefault = dialog.includeDefault
                val includeAll = dialog.includeAll

                val ledgers = dto.ledgers
                var header: List<Ledger?> = emptyList()

                // includeDefault takes precedence: with both flags set, only the item for ledger 0
                // is put first. With only includeAll set, the item for ledger -100 is put first.
                if (includeDefault) {
                    header = listOf(vm.repository().ledgerItem(0L))
                } else if (includeAll) {
                    header = listOf(vm.repository().ledgerItem(-100L))
                }

                val items = header + ledgers
                // The header entries are nullable, so the safe call skips nulls. Every ledger,
                // including the ones from the state, has its theme set to 0 in place.
                items.forEach { it?.theme = 0 }
                ViewExt.submitList(rv, items)
            }

            21 -> {
                val paymentModeIndex = (value as Number).toInt()
                val dialog = host as PaymentModeSheet
                dialog.selectedIndex = paymentModeIndex
                // The whole adapter is rebound, so every row redraws against the new
                // selectedIndex.
                ViewExt.adapterOf(dialog.binding.recyclerView).notifyDataSetChanged()
            }

            22 -> {
                val interceptors = value as Set<SelectableItem>
                val f = host as OptionListFragment
                val rv = f.binding.recyclerView
                // SortAction(22) fixes the order before the list is shown.
                val sorted = interceptors.sortedWith(SortAction(22))
                // In single-select mode, only the item whose key equals currentKey gets enable set
                // to true. For example, with keys a, b and c and currentKey b, only b is enabled.
                // Multi-select leaves every flag as it was.
                if (!f.multiSelect) {
                    sorted.onEach {
                        it.enable = it.key == f.currentKey
                    }
                }
                ViewExt.submitList(rv, sorted)
            }

            23 -> bindAccount(host as ItemEditFragment, value as AccountEditState)
            24 -> bindRecord(host as RecordFragment, value as RecordStatsState)
            25 -> bindItems(host as SavingPlanFragment, value as SavingPlanState)
            26 -> bindPeriodLabel(host as PeriodFragment, (value as Number).toInt())
            27 -> setListState(host as ListViewModel, value as List<*>)
            28 -> setState(host as MonthViewModel, value as MonthSummary?)
            else -> {
                // Each group's state is set to 3 in place, and then uiState is replaced by a new
                // GroupListState wrapping the same list.
                val month = value as List<*>
                month.forEach { (it as AccountGroup).state = 3 }
                (host as GroupListViewModel).uiState.update { GroupListState(month) }
            }
        }
    }

    /**
     * host must be a BudgetItemsFragment. The suspend call returns to the caller's context before
     * the result is handed to the recycler view.
     */
    suspend fun showItems(state: BudgetState) {
        val recyclerView = (host as BudgetItemsFragment).binding.recyclerView
        // Build the list off the main thread
        val items = withContext(Dispatchers.Default, SelectedItemsLoader(state))
        ViewExt.submitList(recyclerView, items as List<*>)
    }

    private fun bindAccount(vm: ItemEditFragment, data: AccountEditState) {
        val account = data.account
        // The account's currency is used for the amount hint and for the currency label.
        val type = account.currency

        (vm.binding.etName as AmountInput).setText(account.name)

        val hasCredit = data.isCredit

        // A credit account shows its credit limit under one label, with a hint formatted for its
        // currency. Any other account shows its balance, with the hint "0".
        vm.binding.tvAmountLabel.setText(if (hasCredit) 2131886984 else 2131886993)

        val amountHint = if (hasCredit) AmountFormat.inputDisplay(currency = type) else "0"
        (vm.binding.etAmount as AmountInput).run {
            hint = amountHint
            setText(if (hasCredit) account.creditLimit else account.balance)
        }

        vm.binding.tvType.text = account.typeLabel()

        val interestType = account.interestType
        // Interest type 0 shows a fixed string and makes the field not clickable. Type 1 parses
        // the rate, scales it to 2 and formats it. Types 2 to 4 show the raw rate with "%", so
        // "3.5" becomes "3.5%" and an empty rate becomes "0%". Any other type shows nothing.
        val interestText = if (interestType != 0) {
            val rate = account.interestRate
            if (interestType != 1) {
                if (interestType != 2 && interestType != 3 && interestType != 4) ""
                else (if (rate.isNotEmpty()) rate else "0") + "%"
            } else {
                AmountFormat.format(AmountFormat.scale(2, AmountFormat.parse(rate)))
            }
        } else {
            ResExt.string(2131886986, "", arrayOf<Any>())
        }
        vm.binding.tvInterest.apply {
            setText(interestText)
            isClickable = interestType != 0
        }

        (vm.binding.tvGroup as ActionButton).setText(account.groupLabel())

        (vm.binding.tvCurrency as ActionButton).setText(type.fullName())

        (vm.binding.switchIncluded as ToggleView).setState(account.includedInTotal, false)
        (vm.binding.switchHidden as ToggleView).setState(account.hidden, false)

        (vm.binding.etRemark as AmountInput).setText(account.remark ?: "")
    }

    private fun bindRecord(vm: RecordFragment, data: RecordStatsState) {
        val tabPosition = data.tab
        val binding = vm.binding
        // The four labels are matched to tab positions 0 to 3. The label whose index equals the
        // state's tab gets the first colour, and the others get the second.
        listOf(
            binding.startView as TextView,
            binding.numberView as TextView,
            binding.middleView as TextView,
            binding.toggleTop as TextView
        ).forEachIndexed { index, textView ->
            textView.setTextColor(ResExt.color(if (index == tabPosition) 2131100470 else 2131099685, 100))
        }
        // Tab 1 shows the recycler view and hides the card, and every other tab does the reverse.
        if (tabPosition == 1) {
            (vm.binding.card as CardView).visibility = View.GONE
            (vm.binding.recyclerView as RecyclerView).visibility = View.VISIBLE
        } else {
            (vm.binding.card as CardView).visibility = View.VISIBLE
            (vm.binding.recyclerView as RecyclerView).visibility = View.GONE
        }
        val headerView = vm.binding.headerView as TextView
        when (data.tab) {
            0 -> {
                val day = data.dayCount
                val total = ResExt.quantityString(2131755013, day, arrayOf<Any>(day))
                // The highlighted range starts where the day count first appears in the formatted
                // text and is as long as its digits. For example, day 12 found at index 5
                // highlights 5 to 7.
                val index = total.indexOf(day.toString())
                headerView.text = ResExt.highlightRange(2131099682, index, day.toString().length + index, total)
            }
            1 -> ViewExt.submitList(vm.binding.recyclerView as RecyclerView, data.items)
            2 -> {
                val month = data.monthCount
                headerView.text =
                    if (month == -1) ResExt.highlight(2131099682, 0, 6, ResExt.string(2131886935, "", arrayOf<Any>()))
                    else {
                        val total = ResExt.string(2131886938, "", arrayOf<Any>(month))
                        val index = total.indexOf(month.toString())
                        ResExt.highlightRange(2131099682, index, month.toString().length + index, total)
                    }
            }
            3 -> {
                // The current time is used as the base, so only the day of year comes from the
                // state and the year stays the current one.
                val date = ViewExt.calendarOf(System.currentTimeMillis())
                date.set(Calendar.DAY_OF_YEAR, data.dayOfYear)
                headerView.text = ResExt.highlight(2131099682, 0, 6, ViewExt.formatTime(2, date.timeInMillis, "MM-dd"))
            }
        }
        vm.binding.tvDate.text = ViewExt.formatTime(3, data.startTime, null)
        val endTime = data.endTime
        (vm.binding.tvEndDate as ActionButton).setText(
            if (endTime < 0L) ResExt.string(2131886940, "", arrayOf<Any>()) else ViewExt.formatTime(3, endTime, null)
        )

        (vm.binding.toggleBottom as ToggleView).setState(data.enabled, false)
    }

    private fun bindItems(vm: SavingPlanFragment, it: SavingPlanState) {
        val recyclerView = vm.binding.rvItems as RecyclerView
        // The plans come first. They are followed by filteredItems when it is non-null, and by the
        // full items list otherwise.
        ViewExt.submitList(recyclerView, it.plans + (it.filteredItems ?: it.items))
    }

    private fun bindPeriodLabel(vm: PeriodFragment, period: Int) {
        val binding = vm.binding
        val tabs = vm.periodNames.value
        // period is treated as 1-based, so period 1 shows periodNames[0].
        val viewIndex = period - 1
        (binding.tvPeriod as ActionButton).setText(tabs[viewIndex])
    }

    private fun setListState(vm: ListViewModel, items: List<*>) {
        // The list is wrapped in a new AccountListState with 1 as its first argument, and that
        // replaces the view model's uiState.
        vm.uiState.update { AccountListState(1, items) }
    }

    private fun setState(vm: MonthViewModel, month: MonthSummary?) {
        // A null summary is ignored, so monthState keeps its previous value.
        if (month != null) {
            vm.monthState.update { month }
        }
    }
}
