/*
 * Routes each value a flow emits to one of many screen-update routines, chosen by the integer kind
 * the collector was built with. UiUpdateTask is a FlowCollector whose owner is the thing the value
 * is applied to: usually a screen, dialog, fragment or view whose binding gets new text,
 * visibility, colors and lists, and in a few kinds a result holder, an event owner or a channel.
 * Most branches cast both the value and the owner to the types their kind expects, so a mismatched
 * pair throws ClassCastException out of emit to whoever is collecting. Several branches also
 * cancel and relaunch a loading job on the owner's lifecycleScope after swapping in a new list.
 */
package app.coroutine

import app.ui2.AccountActivity2
import app.ui2.BillListActivity
import app.ui2.CategoryListActivity
import app.ui2.CategoryMenuDialogs
import app.ui2.DetailFragment
import app.ui2.DetailFragment2
import activity.HomeFragment
import app.ui2.HomeSelectActivity
import app.ui2.LedgerActivity
import app.ui2.LendBorrowDetailActivity
import app.ui2.MediaPickerActivity
import app.ui2.RebateDetailActivity
import app.ui2.RecurTaskActivity
import app.ui2.SettingsActivity
import adapter.ListUtilsAdapter
import android.text.SpannableStringBuilder
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.budget.BudgetFirstCategory
import events.FileEvent
import app.background.AppUtils as JsonProvider
import fragment.AccountFragment
import fragment.BillDetailFragment
import app.ui4.BillDetailFragment2
import app.ui4.BillListFragment
import fragment.BillListFragment2
import app.ui4.BillRecordsFragment
import fragment.ImportHistoryFragment
import app.ui4.LendBorrowFragment
import fragment.PageFragment
import app.ui4.RebateListFragment
import fragment.TransferListFragment
import items.ItemMapper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import lookup.LayoutLookup
import media.FileOwner
import app.account.AccountFolder
import pager.PageSelector
import repository.AccountRepositoryImpl
import repository.Currencies
import repository.DateFormatter
import state.AccountDetailsState
import state.AccountDetailsWrapper
import state.AccountGroupList
import state.BillDetailState
import app.ledger.state.BillGroups
import state.BillItemsState
import app.ledger.state.BillUiState
import state.BudgetPageState
import state.BudgetStateList
import app.ledger.state.ChartUiState
import state.ImportState
import state.InstallmentState
import app.ledger.state.LedgerList
import state.LendBorrowState
import app.ledger.state.OriginalBillItems
import app.ledger.state.RankSummaryState
import state.RebateListState
import state.RebateState
import state.RecordSummaryState
import state.SettingsState
import state.TitleState
import state.TransferState
import tasks.SelectionPost
import ui.TabInit
import util.CollectionUtils
import app.calendar.util.DateUtils
import app.calendar.util.ListUtils
import app.calendar.util.ViewUtils

import app.bill.view.CalculatorView
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * A single collector type serves every kind; kind is fixed for the object's lifetime, and owner,
 * though declared nullable, is cast to a non-null type in every branch, so a null owner makes any
 * emission throw.
 */
class UiUpdateTask(
    val kind: Int,
    val owner: Any?,
) : FlowCollector<Any?> {

    /**
     * Runs once per upstream element. The when below falls through to the RebateListState branch
     * for any kind outside 0 to 28, so the kind must match the value and owner the caller actually
     * supplies.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Captures a single value: the emission is stored into the shared ObjectRef that the
            // caller reads after collection ends.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as Ref.ObjectRef<Any?>).element = value
                // Throwing AbortFlowException with this collector as its owner stops the upstream
                // after the first element; the flow operator that catches it can tell from the
                // owner that the abort came from this collector and not from elsewhere.
                throw AbortFlowException(this)
            }
            1 -> {
                // Wraps the emitted File in a FileEvent and posts it to the owner's events, so
                // each file reaches listeners as a separate event.
                val file = value as File
                (owner as FileOwner).events.post(FileEvent(file))
            }
            2 -> {
                val state = value as BudgetStateList
                val dialog = owner as CategoryMenuDialogs
                val binding = dialog.binding
                // indexOfFirst yields -1 when no item's id equals the dialog's selectedId, and
                // that -1 is passed to PageSelector unchanged.
                val categoryIndex = state.items.indexOfFirst { it.id == dialog.selectedId }
                val pager = binding.pager
                (pager.adapter as? ListUtilsAdapter)?.replace(state.items)
                // Posting queues the selection on the pager's message queue, so it runs after this
                // emit returns and after the adapter has been given the new items.
                pager.post(PageSelector(pager, categoryIndex, 2))
            }
            3 -> {
                val state = value as BudgetStateList
                val fragment = owner as DetailFragment
                // The whole first-category list is resubmitted on each emission; no diffing or
                // filtering happens here.
                ListUtils.submitList(fragment.binding.rvCustomConfigFstCategory, state.items)
            }
            4 -> {
                val state = value as LedgerList
                val fragment = owner as HomeFragment
                // Only the ledgers of the LedgerList are shown; the rest of the state is ignored.
                ListUtils.submitList(fragment.binding.rvLedgerConfig, state.ledgers)
            }
            5 -> {
                val state = value as AccountGroupList
                val fragment = owner as DetailFragment2
                val binding = fragment.binding
                // Only AccountFolder entries that hold at least one account are shown; other group
                // types are dropped.
                ListUtils.submitList(binding.rvAccountConfig, state.groups.filterIsInstance<AccountFolder>().filter { it.accounts.isNotEmpty() })
            }
            6 -> {
                val state = value as ChartUiState
                val activity = owner as LedgerActivity
                // The title is set before the pager is updated, so it changes even when the
                // adapter is not a ListUtilsAdapter.
                activity.binding.titleView.text = state.title
                val pager = activity.binding.pager
                (pager.adapter as? ListUtilsAdapter)?.replace(CollectionUtils.merge(state.extra, state.items))
                // TabInit is posted after the replace so it runs once the new pages are in the
                // adapter.
                pager.post(TabInit(4, pager, activity))
            }
            7 -> {
                val state = value as ChartUiState
                val activity = owner as BillListActivity
                // Same merged extra-plus-items list as kind 6, but sent to a plain recycler view
                // with no title or tab setup.
                ListUtils.submitList(activity.binding.recyclerView, CollectionUtils.merge(state.extra, state.items))
            }
            8 -> {
                val state = value as BillUiState
                val activity = owner as LendBorrowDetailActivity
                activity.binding.header.setTitle(state.title, state.subtitle)
                ListUtils.submitList(activity.binding.listView, state.items)
                val amounts = state.amounts
                val currency = amounts.currency
                // Each amount goes through the same two format calls with the amounts' currency,
                // so all four views render alike.
                activity.binding.amountView.text = JsonProvider.format(JsonProvider.format(2, amounts.value), false, currency, false, 11)
                // The total is the sum of both directions: with incoming 30 and outgoing 20, the
                // formatted total is built from 50.
                activity.binding.totalView.text = JsonProvider.format(JsonProvider.format(2, amounts.incoming + amounts.outgoing), false, currency, false, 11)
                activity.binding.incomeView.text = JsonProvider.format(JsonProvider.format(2, amounts.incoming), false, currency, false, 11)
                activity.binding.outgoingView.text = JsonProvider.format(JsonProvider.format(2, amounts.outgoing), false, currency, false, 11)
                // Selection is cleared after the new list is in place, so no item stays selected
                // from the previous state.
                activity.setAllSelected(false)
            }
            9 -> {
                val state = value as RankSummaryState
                val activity = owner as HomeSelectActivity
                val metricCard = activity.binding.metricCard
                val card = metricCard.card
                // The card title is set on every emission, whether or not a rank is present.
                card.setTitle(state.budgetId, state.expenseNumSum)
                val rank = state.rank
                // With a null rank the card keeps its previous count and no SelectionPost is
                // queued.
                if (rank != null) {
                    // toInt converts the rank before it becomes the card's count, and
                    // SelectionPost is posted afterwards so it sees the new count.
                    card.count = rank.toInt()
                    card.post(SelectionPost(card, 0))
                }
                // The balance is inserted into a formatted string resource and becomes the metric
                // card's count text.
                metricCard.countView.text = ViewUtils.getStringSafe(2131886170, "", state.balanceNum)
                ListUtils.submitList(activity.binding.listView, state.billItems)
                ListUtils.submitList(activity.binding.recyclerView, state.rankDetails)
            }
            10 -> {
                val state = value as OriginalBillItems
                val activity = owner as AccountActivity2
                // The title view shows the state's oriBillItems value; the hint below shows its
                // count through a formatted string resource.
                activity.binding.titleView.text = state.oriBillItems
                ListUtils.submitList(activity.binding.listView, state.items)
                activity.binding.hintView.text = ViewUtils.getStringSafe(2131886862, "", state.count)
            }
            11 -> {
                // The emitted value is a raw String compared with the first element of each
                // RECORD_TYPES triple; with first values "a" and "b" and a selected "b", the list
                // becomes (false, icon of a), (true, icon of b).
                val selected = value as String
                val activity = owner as CategoryListActivity
                val recyclerView = activity.binding.rvThirdTabSettings
                // each entry becomes (is selected, icon)
                ListUtils.submitList(recyclerView, CategoryListActivity.RECORD_TYPES.map {
                    Pair(it.first == selected, it.third)
                })
            }
            12 -> {
                val state = value as BillGroups
                val activity = owner as MediaPickerActivity
                ListUtils.submitList(activity.binding.rvAccountGroup, state.groups)
            }
            13 -> {
                val state = value as SettingsState
                // An empty items list hides the data section and skips its submit, so that adapter
                // keeps whatever list it held before.
                val empty = state.items.isEmpty()
                val activity = owner as SettingsActivity
                if (empty) {
                    // 8 is the Android View.GONE value, so the section takes no layout space while
                    // empty.
                    activity.binding.lytPersetFuncData.visibility = 8
                } else {
                    activity.binding.lytPersetFuncData.isVisible = true
                    ListUtils.submitList(activity.binding.rvPersetFuncData, state.items)
                }
                // The bill, treasure and other lists are submitted on every emission, empty or
                // not.
                ListUtils.submitList(activity.binding.rvPersetFuncBill, state.bills)
                ListUtils.submitList(activity.binding.rvPersetFuncTreasure, state.treasures)
                ListUtils.submitList(activity.binding.rvPersetFuncOthers, state.others)
            }
            14 -> {
                val state = value as AccountDetailsWrapper
                val activity = owner as RecurTaskActivity
                activity.binding.titleView.text = state.title
                activity.binding.subtitleView.text = state.subtitle
                activity.binding.dateView.text = state.title
                activity.binding.hintView.text = state.note
                // The count is inserted into a formatted string resource; the list is submitted
                // last.
                activity.binding.countView.text = ViewUtils.getStringSafe(2131886911, "", state.count)
                ListUtils.submitList(activity.binding.listView, state.items)
            }
            15 -> {
                val state = value as RebateState
                val activity = owner as RebateDetailActivity
                activity.binding.titleView.text = state.detail.name
                val detail = state.detail
                // Active and inactive details pick different string resources for the status text.
                activity.binding.statusView.text = ViewUtils.getStringSafe(if (detail.isActive) 2131886175 else 2131886985, "")
                // An active detail shows a literal dash; an inactive one shows the result of
                // detail.name().
                activity.binding.infoView.text = if (detail.isActive) "-" else detail.name()
                activity.binding.codeView.text = detail.name
                activity.binding.countView.text = ViewUtils.getStringSafe(2131886911, "", state.count)
                activity.binding.valueView.text = state.value
                val noteView = activity.binding.noteView
                val note = detail.note
                // 0 is View.VISIBLE and 8 is View.GONE: the note view is shown only for a
                // non-null, non-empty note.
                noteView.visibility = if (note != null && note.length != 0) 0 else 8
                // The text is written only when the view was just made visible, so a hidden note
                // view keeps its old text.
                if (noteView.visibility == 0) {
                    // Newlines become spaces so a multi-line note shows on one line: "a\nb"
                    // becomes "a b".
                    noteView.text = (detail.note ?: "").replace("\n", " ")
                }
                ListUtils.submitList(activity.binding.listView, state.items)
                // After the new list is submitted, every item in the bound adapter is unchecked so
                // no check survives from the previous state.
                ViewUtils.setAllChecked(ListUtils.getBindingAdapter(activity.binding.listView), false)
                // Any earlier load job is cancelled before the new one starts; the new job runs in
                // the activity's lifecycleScope and is cancelled when the activity is destroyed.
                activity.loadJob?.cancel()
                activity.loadJob = activity.lifecycleScope.launch { activity.loadData() }
                // The code label comes from AccountRepositoryImpl.getCode applied to the state's
                // code, not from detail.name as the code view above.
                activity.binding.codeLabel.text = AccountRepositoryImpl.getCode(state.code)
            }
            // Forwards each value into the owner's channel; send suspends while the channel is
            // full, which holds back the upstream flow.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as ProducerScope<Any?>).send(value)
            }
            17 -> {
                // The value is cast only to check it is a List; the ledgers set on the view are
                // mapped by ItemMapper from the view's own binding.
                value as List<*>
                val calculatorView = owner as CalculatorView
                calculatorView.setLedgers(ItemMapper.map(calculatorView.binding.ledgers))
            }
            18 -> {
                // The value must be Unit and carries no data; it only triggers the conditional
                // call below.
                value as Unit
                val dataStore = owner as m0.M_2
                if (dataStore.h.b() !is m0.X_2) {
                    m0.M_2.e(dataStore, true)
                }
            }
            19 -> {
                val state = value as RecordSummaryState
                val fragment = owner as BillRecordsFragment
                val summaryView = fragment.binding.summaryView
                // The date range text is written only while the summary view is visible (0 is
                // View.VISIBLE).
                if (summaryView.visibility == 0) {
                    // Built as start text, a string resource and end text, separated by single
                    // spaces.
                    summaryView.text = state.startText + " " + ViewUtils.getStringSafe(2131886816, "") + " " + state.endText
                }
                val hintView = fragment.binding.hintView
                // The hint is a SpannableStringBuilder so the start text appended after a space
                // can carry its own color span.
                val builder = SpannableStringBuilder(ViewUtils.getStringSafe(2131886825, ""))
                builder.append(" ").append(ViewUtils.applyColorResSpan(2131099682, state.startText))
                hintView.text = builder
                val calculatorView = fragment.binding.calc
                // The ledger name goes into the calculator view nested inside this fragment's
                // binding.
                calculatorView.binding.ledgerName.text = state.ledgerName
            }
            20 -> {
                val state = value as BillDetailState
                val fragment = owner as BillDetailFragment2
                // Three cases: a positive saveMoneyBillId takes the full layout below; otherwise a
                // positive billId only binds the default entry; otherwise nothing changes.
                if (fragment.saveMoneyBillId > 0L) {
                    // The lookup is built once but invoked after each bindItem, so each call
                    // reflects whichever entry was bound most recently.
                    val layoutLookup = LayoutLookup(4, state, fragment)
                    val preferred = state.preferredEntry
                    val defaultEntry = state.defaultEntry
                    val backup = state.backupEntry
                    val alternate = state.alternateEntry
                    // bind entries in priority order until one yields a layout
                    run bind@{
                        // Order of attempts is preferred, alternate, backup, then default;
                        // returning from bind stops at the first entry whose bind makes the lookup
                        // non-null.
                        if (preferred != null) {
                            fragment.bindItem(preferred)
                            if (layoutLookup.invoke() != null) return@bind
                        }
                        val layout = if (alternate != null) {
                            fragment.bindItem(alternate)
                            layoutLookup.invoke()
                        } else {
                            null
                        }
                        if (layout == null) {
                            val backupLayout = if (backup != null) {
                                fragment.bindItem(backup)
                                layoutLookup.invoke()
                            } else {
                                null
                            }
                            // The default entry is bound as a last resort without checking the
                            // lookup, and only when backup gave no layout.
                            if (backupLayout == null && defaultEntry != null) {
                                fragment.bindItem(defaultEntry)
                            }
                        }
                    }
                    // selected is the first non-null entry in the same priority order; it does not
                    // depend on which entry the lookup settled on above.
                    val selected = state.preferredEntry ?: alternate ?: backup ?: defaultEntry
                    if (selected != null) {
                        // These lines reset the header to a baseline: status panel gone, badge and
                        // avatar shown with a 7 dp start margin, and both labels gone; the kind
                        // checks below then adjust it.
                        fragment.binding.statusPanel.visibility = 8
                        fragment.binding.badgeView.visibility = 0
                        val avatarView = fragment.binding.avatarView
                        avatarView.visibility = 0
                        val avatarParams = avatarView.layoutParams as LinearLayout.LayoutParams
                        avatarParams.marginStart = ViewUtils.dpToPx(7.0f, null).toInt()
                        // Reassigning layoutParams after changing the margin makes the view take
                        // the new margin on its next layout; mutating the params object alone does
                        // not.
                        avatarView.layoutParams = avatarParams
                        fragment.binding.badgeLabel.visibility = 8
                        fragment.binding.avatarLabel.visibility = 8
                        val entryKind = selected.kind
                        // Kind 0 shows the status panel only when the entry has neither billFlag
                        // nor isReady(); the badge and avatar keep their baseline state.
                        if (entryKind == 0) {
                            fragment.binding.statusPanel.visibility = if (!selected.billFlag && !selected.isReady()) 0 else 8
                            fragment.binding.labelView.text = ViewUtils.getStringSafe(2131886228, "")
                        } else if (entryKind == 1) {
                            fragment.binding.statusPanel.visibility = 0
                            fragment.binding.badgeView.visibility = 8
                            val view = fragment.binding.avatarView
                            val params = view.layoutParams as LinearLayout.LayoutParams
                            params.marginStart = 0
                            fragment.binding.labelView.text = ViewUtils.getStringSafe(2131886230, "")
                            view.layoutParams = params
                        } else if (!selected.isValid() && !selected.isNone()) {
                            if (selected.isPositive() && JsonProvider.parse(selected.remaining) > 0.0) {
                                fragment.binding.statusPanel.visibility = 0
                                fragment.binding.badgeView.visibility = 8
                                val view = fragment.binding.avatarView
                                val params = view.layoutParams as LinearLayout.LayoutParams
                                params.marginStart = 0
                                fragment.binding.labelView.text = ViewUtils.getStringSafe(2131886230, "")
                                view.layoutParams = params
                                val avatarLabel = fragment.binding.avatarLabel
                                avatarLabel.visibility = 0
                                // The avatar label shows the entry's label() inside a formatted
                                // string resource.
                                avatarLabel.text = ViewUtils.getStringSafe(2131886902, "", selected.label())
                            }
                        } else {
                            val account = selected.account
                            // Valid or none entries show the panel only when the account parses to
                            // a value above 0.0; kind 6 then gets the badge-less, zero-margin
                            // avatar layout.
                            if (DateUtils.parse(account) > 0.0) {
                                fragment.binding.statusPanel.visibility = 0
                                if (entryKind == 6) {
                                    fragment.binding.badgeView.visibility = 8
                                    val view = fragment.binding.avatarView
                                    val params = view.layoutParams as LinearLayout.LayoutParams
                                    params.marginStart = 0
                                    fragment.binding.labelView.text = ViewUtils.getStringSafe(2131886230, "")
                                    view.layoutParams = params
                                } else {
                                    fragment.binding.labelView.text = ViewUtils.getStringSafe(2131886228, "")
                                }
                                // Each label is filled with the account name only if its view is
                                // still visible after the kind-6 check, and gets an empty string
                                // when the account is null.
                                if (fragment.binding.badgeView.visibility == 0) {
                                    val badgeLabel = fragment.binding.badgeLabel
                                    badgeLabel.visibility = 0
                                    badgeLabel.text = account?.name() ?: ""
                                }
                                if (fragment.binding.avatarView.visibility == 0) {
                                    val avatarLabel = fragment.binding.avatarLabel
                                    avatarLabel.visibility = 0
                                    avatarLabel.text = account?.name() ?: ""
                                }
                            }
                        }
                        // Colors and icons are applied only when a branch above made the status
                        // panel visible; titleSelected drives the title color and icon,
                        // labelSelected the label color and lock icon.
                        if (fragment.binding.statusPanel.visibility == 0) {
                            val titleSelected = selected.titleSelected
                            fragment.binding.titleView.setTextColor(ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(if (titleSelected) 2130969968 else 2130969972, android.R.color.transparent), 100))
                            fragment.binding.iconView.setImageResource(if (titleSelected) 2131230848 else 2131230846)
                            fragment.binding.labelView.setTextColor(ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(if (selected.labelSelected) 2130969968 else 2130969972, android.R.color.transparent), 100))
                            fragment.binding.lockView.setImageResource(if (selected.labelSelected) 2131230848 else 2131230846)
                        }
                    }
                    val linkedEntries = state.linkedEntries
                    // Each section below is shown only for a non-null, non-empty list, yet its
                    // list and total are set whenever the list is non-null, so an empty list is
                    // submitted to a hidden section.
                    fragment.binding.linkedSection.visibility = if (linkedEntries != null && !linkedEntries.isEmpty()) 0 else 8
                    if (linkedEntries != null) {
                        ListUtils.submitList(fragment.binding.linkedList, linkedEntries)
                        val totalView = fragment.binding.linkedTotal
                        // The total is the sum of each parsed amount: entries with amounts "10"
                        // and "5" give 15.
                        val total = linkedEntries.sumOf { JsonProvider.parse(it.amount) }
                        // Totals use the default entry's currency, or Currencies.defaultCurrency
                        // when there is no default entry.
                        val currency = defaultEntry?.currency ?: Currencies.defaultCurrency
                        totalView.text = JsonProvider.format(JsonProvider.format(2, total), false, currency, false, 11)
                    }
                    val relatedEntries = state.relatedEntries
                    fragment.binding.relatedSection.visibility = if (relatedEntries != null && !relatedEntries.isEmpty()) 0 else 8
                    if (relatedEntries != null) {
                        ListUtils.submitList(fragment.binding.relatedList, relatedEntries)
                        val totalView = fragment.binding.relatedTotal
                        val total = relatedEntries.sumOf { JsonProvider.parse(it.amount) }
                        val currency = defaultEntry?.currency ?: Currencies.defaultCurrency
                        totalView.text = JsonProvider.format(JsonProvider.format(2, total), false, currency, false, 11)
                    }
                    val settlementEntries = state.settlementEntries
                    fragment.binding.settlementSection.visibility = if (settlementEntries != null && !settlementEntries.isEmpty()) 0 else 8
                    if (settlementEntries != null) {
                        // The section title switches between two string resources depending on
                        // whether the state is settled.
                        fragment.binding.settlementTitle.setText(if (state.settled) 2131886922 else 2131886795)
                        ListUtils.submitList(fragment.binding.settlementList, settlementEntries)
                        val totalView = fragment.binding.settlementTotal
                        // Unlike the other sections, each settlement entry adds its parsed amount
                        // plus its parsed account value.
                        val total = settlementEntries.sumOf { JsonProvider.parse(it.amount) + DateUtils.parse(it.account) }
                        val currency = defaultEntry?.currency ?: Currencies.defaultCurrency
                        totalView.text = JsonProvider.format(JsonProvider.format(2, total), false, currency, false, 11)
                    }
                    val otherEntries = state.otherEntries
                    // Same visibility rule as the sections above, written with the condition
                    // inverted.
                    fragment.binding.otherSection.visibility = if (otherEntries == null || otherEntries.isEmpty()) 8 else 0
                    if (otherEntries != null) {
                        ListUtils.submitList(fragment.binding.otherList, otherEntries)
                    }
                    // The footer is hidden when the view model's detail is active and has an empty
                    // note; nothing in this method shows it again.
                    val detail = fragment.viewModel().detail
                    if (detail != null && detail.isActive() && detail.note.isEmpty()) {
                        fragment.binding.footerView.visibility = 8
                    }
                } else if (fragment.billId > 0L) {
                    // With only a bill id, just the default entry is bound, and none of the
                    // sections or header logic runs.
                    val entry = state.defaultEntry
                    if (entry != null) {
                        fragment.bindItem(entry)
                    }
                }
            }
            21 -> {
                val state = value as ImportState
                val fragment = owner as ImportHistoryFragment
                ListUtils.submitList(fragment.binding.rvImportHistory, state.items)
            }
            22 -> {
                val state = value as AccountDetailsState
                val fragment = owner as AccountFragment
                // Status 200 leaves only panel C visible, recolors the action button and clears
                // its click listener; any other status shows panels A and B instead.
                if (state.status == 200) {
                    fragment.binding.panelA.visibility = 8
                    fragment.binding.panelB.visibility = 8
                    fragment.binding.panelC.visibility = 0
                    val btn = fragment.binding.actionButton
                    btn.setCardBackgroundColor(ViewUtils.getColorCompat(2131100470, 100))
                    btn.setTextColor(ViewUtils.getColorCompat(2131099678, 100))
                    fragment.refreshAsync()
                    // Passing null removes the click listener, so the button does nothing when
                    // tapped in this state.
                    btn.setOnClickListener(null)
                } else {
                    val actionRow = fragment.binding.actionRow
                    actionRow.isEnabled = false
                    actionRow.visibility = 8
                    // performClick runs actionButton2's own click handling, just as a tap would,
                    // after the action row has been disabled and hidden.
                    fragment.binding.actionButton2.performClick()
                    fragment.binding.panelA.visibility = 0
                    fragment.binding.panelB.visibility = 0
                    fragment.binding.panelC.visibility = 8
                    val btn = fragment.binding.actionButton
                    btn.setCardBackgroundColor(ViewUtils.getColorCompat(2131099682, 100))
                    btn.setTextColor(ViewUtils.getColorCompat(2131099690, 100))
                    fragment.refreshAsync()
                    // The throttled listener wraps onReturnConfirmListener so rapid repeated taps
                    // are not all delivered.
                    ViewUtils.setThrottledClickListener(btn) {
                        fragment.onReturnConfirmListener()
                    }
                    fragment.setAllSelectedHelper()
                }
                // recyclerA is submitted whatever the status; recyclerB and its surrounding layout
                // are shown only when state.list is non-empty.
                ListUtils.submitList(fragment.binding.recyclerA, state.items)
                val data = state.list
                if (data.isEmpty()) {
                    fragment.binding.listLayout.visibility = 8
                    fragment.binding.recyclerB.visibility = 8
                } else {
                    fragment.binding.listLayout.visibility = 0
                    val recyclerB = fragment.binding.recyclerB
                    recyclerB.visibility = 0
                    ListUtils.submitList(recyclerB, data)
                }
            }
            23 -> {
                val state = value as BudgetPageState
                val fragment = owner as PageFragment
                val titleView = fragment.binding.titleView
                val mode = state.mode
                val text = state.text
                val budget = state.budget
                // Mode 1 with non-empty text shows that text as the title; any other case shows
                // the budget name.
                titleView.text = if (mode == 1 && text.length > 0) text else budget.name
                fragment.binding.dateView.text = DateFormatter.formatDateShort(state.date)
                ViewUtils.setToggleIcon(fragment.binding.iconView, state.flag)
                // The same title string is tested, and whether it is a year-month string decides
                // which of two colors go to the subtitle and which to the note.
                if (ListUtils.isYearMonthString(if (state.mode != 1 || text.length <= 0) budget.name else text)) {
                    fragment.binding.subtitleView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                    fragment.binding.noteView.setTextColor(ViewUtils.getColorCompat(2131099685, 100))
                } else {
                    fragment.binding.subtitleView.setTextColor(ViewUtils.getColorCompat(2131099685, 100))
                    fragment.binding.noteView.setTextColor(ViewUtils.getColorCompat(2131100470, 100))
                }
                val footerView = fragment.binding.footerView
                // The footer inserts the budget's start and end times, each formatted by
                // ListUtils.formatDate, into a string resource.
                footerView.text = ViewUtils.getStringSafe(2131887042, "", ListUtils.formatDate(3, budget.startTime, null), ListUtils.formatDate(3, budget.endTime, null))
                val totalView = fragment.binding.totalView
                val viewModel = fragment.viewModel()
                val uiState = viewModel.state
                // The total reads the view model's current state, which may be a different budget
                // object from the one in the emitted state.
                val currentBudget = uiState.value.budget
                // without a balance the total is the budget amount divided by the view model's rate
                val totalText = JsonProvider.format(
                    if (uiState.value.balance.length == 0) {
                        // With no balance text the total is the parsed budget amount divided by
                        // the view model's rate: amount "300" with rate 3 gives 100.
                        JsonProvider.format(2, JsonProvider.parse(currentBudget.amount) / viewModel.rate())
                    } else {
                        JsonProvider.format(2, JsonProvider.parse(uiState.value.balance))
                    },
                    false, currentBudget.currency(), false, 11
                )
                totalView.text = totalText
                fragment.binding.balanceView.text = JsonProvider.format(JsonProvider.format(2, JsonProvider.parse(budget.amount)), false, budget.currency(), false, 11)
                fragment.binding.rateView.text = JsonProvider.format(JsonProvider.format(2, budget.expense), false, budget.currency(), false, 11)
                // The hint picks an over-budget string when expense exceeds the parsed amount, and
                // the other string otherwise, including when they are equal.
                fragment.binding.hintView.setText(if (budget.expense > JsonProvider.parse(budget.amount)) 2131886955 else 2131886997)
                // The difference is absolute, so amount 500 with expense 620 shows 120, the same
                // as amount 620 with expense 500.
                fragment.binding.diffView.text = JsonProvider.format(JsonProvider.format(2, Math.abs(JsonProvider.parse(budget.amount) - budget.expense)), false, budget.currency(), false, 11)
                val progressView = fragment.binding.progressView
                val expense = budget.expense
                // Three color cases: zero expense against a zero amount, expense over the amount,
                // and everything else, which uses 33 instead of 100 as the second argument for the
                // end color.
                val colorAttr = if (expense == 0.0 && expense == JsonProvider.parse(budget.amount)) {
                    Pair(2131099699, 100)
                } else if (budget.expense > JsonProvider.parse(budget.amount)) {
                    Pair(ViewUtils.resolveThemeAttr(2130969972, 2131099689), 100)
                } else {
                    Pair(ViewUtils.resolveThemeAttr(2130969970, 2131099686), 33)
                }
                val colorRes = colorAttr.first
                val startColor = ViewUtils.getColorCompat(colorRes, 100)
                val endColor = ViewUtils.getColorCompat(colorRes, colorAttr.second)
                progressView.setColors(startColor, endColor)
                // The progress value comes from budget.usagePercent(); the colors are set before
                // it.
                progressView.progress = budget.usagePercent()
                val listView = fragment.binding.listView
                // drop categories whose budget and all second-level budgets and expenses are zero
                val filteredList = ArrayList<BudgetFirstCategory>()
                for (item in budget.categories) {
                    if (JsonProvider.parse(item.budgetNum) == 0.0 &&
                        item.secondCategories.all { JsonProvider.parse(it.budgetNum) == 0.0 && it.expenseNumF == 0.0 }
                    ) {
                        continue
                    }
                    filteredList.add(item)
                }
                // Every kept category gets the state's budgetNum in its updating field; these
                // objects are changed in place before being submitted.
                for (item in filteredList) {
                    item.updating = state.budgetNum
                }
                ListUtils.submitList(listView, filteredList)
            }
            24 -> {
                val state = value as BillItemsState
                val fragment = owner as LendBorrowFragment
                ListUtils.submitList(fragment.binding.listView, state.items)
                // Same pattern as the rebate detail screen: uncheck every item, then cancel the
                // fragment's previous job and launch a new load in its lifecycleScope.
                ViewUtils.setAllChecked(ListUtils.getBindingAdapter(fragment.binding.listView), false)
                fragment.job?.cancel()
                fragment.job = fragment.lifecycleScope.launch { fragment.loadData() }
            }
            25 -> {
                val state = value as InstallmentState
                val fragment = owner as BillListFragment
                ListUtils.submitList(fragment.binding.rvInstallments, state.items)
            }
            26 -> {
                val state = value as TitleState
                val fragment = owner as BillListFragment2
                // Title and subtitle are copied straight from the state, with no formatting.
                fragment.binding.titleView.text = state.title
                fragment.binding.subtitleView.text = state.subtitle
            }
            27 -> {
                val state = value as LendBorrowState
                val fragment = owner as BillDetailFragment
                // The header takes the state's label as its title, then the lend/borrow list is
                // submitted.
                fragment.binding.header.setTitle(state.label, state.subtitle)
                ListUtils.submitList(fragment.binding.rvLendBorrow, state.items)
            }
            28 -> {
                val state = value as TransferState
                val fragment = owner as TransferListFragment
                ListUtils.submitList(fragment.binding.listView, state.items)
                // Checks are cleared and any previous job is cancelled before loadList starts in
                // the fragment's lifecycleScope.
                ViewUtils.setAllChecked(ListUtils.getBindingAdapter(fragment.binding.listView), false)
                fragment.job?.cancel()
                fragment.job = fragment.lifecycleScope.launch { fragment.loadList() }
            }
            else -> {
                // Any kind not matched above lands here, so its value and owner must be a
                // RebateListState and a RebateListFragment or the casts throw.
                val state = value as RebateListState
                val fragment = owner as RebateListFragment
                ListUtils.submitList(fragment.binding.rvRebates, state.items)
            }
        }
    }
}
