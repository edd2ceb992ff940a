/*
 * Pushes values emitted by many different flows into the views of the screen or fragment that
 * collects them. It does this through one collector class whose emit switches on an integer branch
 * fixed at construction. Each branch casts the untyped receiver and value to the types it expects
 * and writes to that receiver's binding. Most branches hand a list to AppUtils.setModels. Some
 * also format money, post a pager scroll, or cancel and relaunch a coroutine job held on the
 * receiver. Four private helpers hold the larger branches and read the same receiver field, so the
 * branch number and the receiver's type must be chosen as a matching pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import activities.AccountConfigActivity
import activities.AccountGroupActivity
import app.screens.BillDetailActivity
import app.screens.LendBorrowDetailActivity as CreditDebtActivity
import activities.CustomConfigFstCategoryActivity
import activities.ExchangeRateActivity
import activities.FstCategoryPagerActivity
import activities.LedgerCategoryListActivity
import activities.LedgerConfigActivity
import activities.LedgerPagerActivity
import activities.PresetFunctionActivity
import app.screens.RebateDetailActivity
import app.screens.RecurTaskDetailActivity
import app.screens.HomeSelectCardActivity as StatisticsActivity
import activities.ThirdTabSettingsActivity
import com.drake.brv.BindingAdapter as ItemAdapter
import amounts.AmountFormat
import android.text.SpannableStringBuilder
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import fragment.FragmentCallbacks as TabHeaderBinding
import com.aitsuki.swipe.SwipeMenuRecyclerView
import currency.AccountNames
import currency.CurrencyStore
import currency.DateFormats
import events.FileSelectedEvent
import files.FilePickerViewModel
import fragments.BatchEditFragment
import app.bill.ui2.BillEditFragment2
import fragments.ClaimRefundFragment
import fragments.ClaimRefundLoadJob
import app.bill.ui2.ContentFragment
import fragments.ImportHistoryFragment
import fragments.InstallmentListFragment
import fragments.LedgerAccountFragment
import app.bill.ui2.LedgerDetailFragment
import app.bill.ui2.LendBorrowEditFragment
import app.bill.ui2.PageUpdateJob
import fragments.PreOrderFragment
import fragments.PreOrderLoadJob
import app.bill.ui2.ThrottledClickHandler
import jobs.RebateRefreshJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import lambdas.ActionLambda
import merge.CategoryMerger
import app.account.AccountFolder
import names.TextChecks
import pages.Action2
import app.sidesheet.PostedAction
import recycler.AppUtils
import scroll.ScrollToPageTask
import state.AccountGroupsState
import state.BillEditHost
import app.bill2.BillItemList
import app.bill2.BillRecord
import app.bill2.BillSummary2
import app.backup.BudgetSummary
import app.bill2.ClaimRefundList
import app.bill2.CreditDebtSummary
import app.bill2.ExchangeRateTable
import app.bill2.FeatureSet
import state.FstCategoryList
import app.bill2.FunctionGroups
import app.bill2.HistoryList
import app.bill2.LedgerAccount
import app.bill2.LedgerCategories
import app.bill2.LedgerList
import app.bill2.LedgerSummary2
import app.bill2.LendBorrowOverview
import app.bill2.PreOrderList
import state.ResultCallback
import state.SelectionState
import app.bill2.SyncState
import tabs.SelectTabTask
import ui.DateText
import ui.ExtraAmounts
import app.calendar.util.ViewUtils

import viewhelpers.ViewHelpers
import app.ui3.CardTextView
import widgets.LedgerSelectorView
import app.ui3.RoundProgressView
import widgets.SegmentedTabView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Both constructor values are fixed for the life of the collector, so one instance serves exactly
 * one kind of flow. A negative branch or any branch above 28 falls into the final else and is
 * treated as a pre-order list. If the receiver or value type does not match the branch, the
 * unchecked casts fail with ClassCastException on the first emit.
 */
class ScreenUpdateLambda(val branch: Int, val receiver: Any?) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value on the collecting coroutine. Nothing is cached between calls,
     * so every emit fully rewrites the views that branch touches from the new value.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                (receiver as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            1 -> {
                // The picked file is wrapped in an event and dispatched to the view model's event
                // stream rather than applied to any view here.
                val file = value as File
                (receiver as FilePickerViewModel).events.dispatch(FileSelectedEvent(file))
            }
            2 -> {
                val categoryList = value as FstCategoryList
                val activity = receiver as FstCategoryPagerActivity
                val binding = activity.binding
                // Linear search for the item whose title equals the activity's title. The index
                // ends as its position, or -1 if nothing matches. For example, titles [A, B, C]
                // with activity title B give index 1, and title D gives -1.
                var index = 0
                val iterator = categoryList.items.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // Uses ==, so titles are compared with equals. If two items have the same
                    // title, the first one wins.
                    if (iterator.next().title == activity.title) break
                    index++
                }
                // setItems is skipped when the pager's adapter is not an ItemAdapter, but the
                // index is still posted, possibly as -1.
                val pager = binding.contentView as ViewPager2
                (pager.adapter as? ItemAdapter)?.setItems(categoryList.items)
                // Posting defers the page change until the pager has handled the items just set.
                // Acting right away could target a page that is not there yet.
                pager.post(PostedAction(pager, index, 1))
            }
            3 -> {
                val categoryList = value as FstCategoryList
                val binding = (receiver as CustomConfigFstCategoryActivity).binding
                val listView = binding.listView as SwipeMenuRecyclerView
                // The first-level category list replaces the swipe list's models wholesale.
                AppUtils.setModels(listView, categoryList.items)
            }
            4 -> {
                val ledgerList = value as LedgerList
                val binding = (receiver as LedgerConfigActivity).binding
                val listView = binding.contentView as SwipeMenuRecyclerView
                // Every ledger in the emitted list becomes a row, in the given order.
                AppUtils.setModels(listView, ledgerList.ledgers)
            }

            5 -> {
                val state = value as AccountGroupsState
                val binding = (receiver as AccountConfigActivity).binding
                val listView = binding.contentView as SwipeMenuRecyclerView
                val groups = state.groups
                // Two passes filter the groups. The first keeps only AccountFolder entries and the
                // second keeps only folders with at least one child. For example, [folder with 2
                // children, non-folder, folder with 0 children] leaves one folder.
                val folders = ArrayList<AccountFolder>()
                for (element in groups) {
                    if (element is AccountFolder) folders.add(element)
                }
                val nonEmptyFolders = ArrayList<AccountFolder>()
                for (element in folders) {
                    if (element.children.isNotEmpty()) nonEmptyFolders.add(element)
                }
                AppUtils.setModels(listView, nonEmptyFolders)
            }
            6 -> {
                val summary = value as LedgerSummary2
                val activity = receiver as LedgerPagerActivity
                // The title is set even when the pager's adapter is missing, so the header stays
                // current regardless.
                activity.binding.titleText.text = summary.ledgerName
                val pager = activity.binding.mainView as ViewPager2
                val itemAdapter = pager.adapter as? ItemAdapter
                if (itemAdapter != null) {
                    val categories = summary.categories
                    // The pages are the categories after CategoryMerger combines them with the
                    // ledger id, not the raw category list.
                    itemAdapter.setItems(CategoryMerger.merge(summary.ledgerId, categories))
                }
                // Posted after the items are set, so Action2 sees the new pages. It is posted even
                // when the adapter cast failed.
                pager.post(Action2(2, pager, activity))
            }
            7 -> {
                val summary = value as LedgerSummary2
                val binding = (receiver as LedgerCategoryListActivity).binding
                val listView = binding.listView as SwipeMenuRecyclerView
                val categories = summary.categories
                // Same merge as the ledger pager branch, but here the result fills a flat swipe
                // list.
                AppUtils.setModels(listView, CategoryMerger.merge(summary.ledgerId, categories))
            }
            8 -> {
                val summary = value as CreditDebtSummary
                val activity = receiver as CreditDebtActivity
                (activity.binding.tabs as SegmentedTabView).setLabels(summary.firstTabTitle, summary.secondTabTitle)
                AppUtils.setModels(activity.binding.itemList as SwipeMenuRecyclerView, summary.records)
                val totals = summary.totals
                // Every amount in this branch is formatted to 2 decimals and then passed through
                // formatAmountWithSign with the same flags and currency, so all four figures
                // render the same way.
                val balanceText = AmountFormat.formatDouble(2, totals.balance)
                val currency = totals.currency
                (activity.binding.balanceText as TextView).text =
                    AmountFormat.formatAmountWithSign(balanceText, false, currency, false, 11)
                // The treasure view shows lent plus borrowed. For example, lent 30.5 and borrowed
                // 20 give 50.5 before formatting. The other two views show each part alone.
                val lent = totals.lent
                val borrowed = totals.borrowed
                (activity.binding.treasureView as TextView).text =
                    AmountFormat.formatAmountWithSign(AmountFormat.formatDouble(2, lent + borrowed), false, currency, false, 11)
                (activity.binding.lentText as TextView).text =
                    AmountFormat.formatAmountWithSign(AmountFormat.formatDouble(2, lent), false, currency, false, 11)
                (activity.binding.dataView as TextView).text =
                    AmountFormat.formatAmountWithSign(AmountFormat.formatDouble(2, borrowed), false, currency, false, 11)
                // Clears any selection after the records are swapped, so no stale rows stay
                // marked.
                activity.setAllItemsSelected(false)
            }

            9 -> {
                val state = value as SyncState
                val activity = receiver as StatisticsActivity
                // The header binding is reached through the activity binding's header and holds
                // the tabs and the title text.
                val header = activity.binding.header as TabHeaderBinding
                val tabs = header.tabs as SegmentedTabView
                tabs.setLabels(state.firstTabTitle, state.secondTabTitle)
                // With a null selectedTab the tab keeps whatever it already had selected.
                // Otherwise the value is applied and SelectTabTask is posted so the switch happens
                // after layout.
                val selectedTab = state.selectedTab
                if (selectedTab != null) {
                    tabs.selectedValue = selectedTab.toInt()
                    tabs.post(SelectTabTask(tabs, 0))
                }
                (header.contentView as AppCompatTextView).text =
                    ViewUtils.getStringSafe(2131886170, "", *arrayOf<Any?>(state.title))
                // Two lists are filled from one state: records go to the swipe list and ranks to
                // the plain recycler.
                AppUtils.setModels(activity.binding.itemList as SwipeMenuRecyclerView, state.records)
                AppUtils.setModels(activity.binding.rankList as RecyclerView, state.ranks)
            }

            10 -> {
                val table = value as ExchangeRateTable
                val activity = receiver as ExchangeRateActivity
                (activity.binding.headerView as CardTextView).setText(table.baseCurrencyName)
                // subtitleView is used as the rate list despite its name; it is cast to a swipe
                // list.
                AppUtils.setModels(activity.binding.subtitleView as SwipeMenuRecyclerView, table.rates)
                (activity.binding.mainView as TextView).text =
                    ViewUtils.getStringSafe(2131886847, "", *arrayOf<Any?>(table.updatedAt))
            }

            11 -> {
                val selectedKey = value as String
                val binding = (receiver as ThirdTabSettingsActivity).binding
                val tabList = binding.contentView as RecyclerView
                // Each static option becomes a Pair of whether its first element equals the
                // selected key and its third element. If nothing matches every flag is false, and
                // duplicate keys would mark more than one row.
                val items = ThirdTabSettingsActivity.options.map { option ->
                    Pair(option.first == selectedKey, option.third)
                }
                AppUtils.setModels(tabList, items)
            }
            12 -> {
                val summary = value as BillSummary2
                val binding = (receiver as AccountGroupActivity).binding
                val groupList = binding.rvAccountGroup as SwipeMenuRecyclerView
                // The account groups replace the swipe list's models directly, with no filtering.
                AppUtils.setModels(groupList, summary.groups)
            }
            13 -> {
                val groups = value as FunctionGroups
                val activity = receiver as PresetFunctionActivity
                // Four separate recyclers each receive one function group from the same emitted
                // value.
                AppUtils.setModels(activity.binding.dataView as RecyclerView, groups.dataFunctions)
                AppUtils.setModels(activity.binding.billView as RecyclerView, groups.billFunctions)
                AppUtils.setModels(activity.binding.treasureView as RecyclerView, groups.treasureFunctions)
                AppUtils.setModels(activity.binding.othersView as RecyclerView, groups.otherFunctions)
            }
            14 -> {
                val task = value as ResultCallback
                // The task name is written into both mainView and nameView. The header shows the
                // count inserted into a string resource.
                val activity = receiver as RecurTaskDetailActivity
                (activity.binding.mainView as TextView).text = task.name
                (activity.binding.subtitleView as TextView).text = task.period
                (activity.binding.nameView as TextView).text = task.name
                (activity.binding.remarkView as TextView).text = task.remark
                (activity.binding.headerView as TextView).text =
                    ViewUtils.getStringSafe(2131886896, "", *arrayOf<Any?>(task.count))
                // Record rows are replaced last, after all the text fields.
                AppUtils.setModels(activity.binding.recordList as SwipeMenuRecyclerView, task.records)
            }

            15 -> {
                val host = value as BillEditHost
                val activity = receiver as RebateDetailActivity
                (activity.binding.titleText as TextView).text = host.rebate.name
                // isFinished decides both the status string resource and whether the range text is
                // "-" or the rebate's progress text.
                val rebate = host.rebate
                (activity.binding.balanceText as TextView).text =
                    ViewUtils.getStringSafe(if (rebate.isFinished) 2131886175 else 2131886966, "", *arrayOf<Any?>())
                (activity.binding.rangeText as TextView).text = if (rebate.isFinished) "-" else rebate.progressText()
                (activity.binding.balanceLabel as TextView).text = rebate.name
                (activity.binding.dailyText as TextView).text =
                    ViewUtils.getStringSafe(2131886896, "", *arrayOf<Any?>(host.count))
                (activity.binding.totalText as TextView).text = host.period
                val remarkView = activity.binding.usedText as TextView
                val remark = rebate.remark
                // The remark view is visible (0) only for a non-null, non-empty remark and gone
                // (8) otherwise. A remark of only spaces still shows.
                remarkView.visibility = if (remark != null && remark.length != 0) 0 else 8
                if (remarkView.visibility == 0) {
                    // Line breaks are flattened into spaces for single-line display. For example,
                    // "a\nb" becomes "a b".
                    remarkView.text = (rebate.remark ?: "").replace("\n", " ")
                }
                AppUtils.setModels(activity.binding.contentView as SwipeMenuRecyclerView, host.records)
                // Unchecks every row in the freshly set adapter so selection does not carry over
                // from the previous list.
                ViewUtils.setAllChecked(AppUtils.getBindingAdapter(activity.binding.contentView as SwipeMenuRecyclerView), false)
                // Cancelling the previous job before launching keeps at most one RebateRefreshJob
                // started from this path running for the activity.
                activity.job?.cancel(null)
                // Launched in lifecycleScope, so the job is also cancelled when the activity's
                // lifecycle ends.
                activity.job = activity.lifecycleScope.launch(
                    block = RebateRefreshJob(activity, null) as suspend CoroutineScope.() -> Unit
                )
                (activity.binding.actionButton as CardTextView).setText(AccountNames.getAccountName(host.accountId))
            }

            16 -> {
                val summary = value as BudgetSummary
                val activity = receiver as BillDetailActivity
                // The full detail layout is built only when saveMoneyBillId is positive.
                // Otherwise, a positive billId just renders the plain bill, and when both ids are
                // zero or less nothing happens.
                if (activity.saveMoneyBillId > 0L) {
                    // findShownRow is run after each render attempt. A non-null LinearLayout
                    // result means that bill's row was found and stops the chain.
                    val findShownRow = ActionLambda(2, summary, activity)
                    val linkedBill = summary.linkedBill
                    val bill = summary.bill
                    val sourceBill = summary.sourceBill
                    val parentBill = summary.parentBill
                    // Render the first bill whose row is found, in priority order.
                    run {
                        // Candidates are tried in the order linked, parent, source. The plain bill
                        // is rendered last without any row check. Several renders can run in turn,
                        // and each one overwrites the last. For example, a linked bill whose row
                        // is missing, no parent and a found source leave the source shown.
                        if (linkedBill != null) {
                            BillDetailActivity.renderBill(activity, linkedBill)
                            if ((findShownRow.invoke() as LinearLayout?) != null) return@run
                        }
                        val layout: LinearLayout?
                        if (parentBill != null) {
                            BillDetailActivity.renderBill(activity, parentBill)
                            layout = findShownRow.invoke() as LinearLayout?
                        } else {
                            layout = null
                        }
                        if (layout == null) {
                            val layout1: LinearLayout?
                            if (sourceBill != null) {
                                BillDetailActivity.renderBill(activity, sourceBill)
                                layout1 = findShownRow.invoke() as LinearLayout?
                            } else {
                                layout1 = null
                            }
                            if (layout1 == null && bill != null) BillDetailActivity.renderBill(activity, bill)
                        }
                    }
                    // The bill that drives the status row is picked by null checks alone in the
                    // same priority. It ignores the row lookups above.
                    val shownBill = summary.linkedBill ?: parentBill ?: sourceBill ?: bill
                    if (shownBill != null) {
                        // Resets the row before the type checks: row gone, both statuses visible,
                        // right status margin set to 7dp, and both amounts hidden. Each type
                        // branch then overrides only what it needs.
                        activity.binding.statusRow.visibility = 8
                        activity.binding.leftStatus.visibility = 0
                        val rightStatus = activity.binding.rightStatus
                        rightStatus.visibility = 0
                        val params = rightStatus.layoutParams as LinearLayout.LayoutParams
                        params.marginStart = ViewUtils.dpToPx(7.0f, null).toInt()
                        rightStatus.layoutParams = params
                        activity.binding.leftAmount.visibility = 8
                        activity.binding.rightAmount.visibility = 8
                        val type = shownBill.type
                        // Type 0 shows the row only while the bill is neither settled nor closed,
                        // and always uses the first right-label string.
                        if (type == 0) {
                            activity.binding.statusRow.visibility =
                                if (!shownBill.isSettled && !shownBill.isClosed()) 0 else 8
                            activity.binding.rightLabel.text =
                                ViewUtils.getStringSafe(2131886228, "", *arrayOf<Any?>())
                        } else if (type == 1) {
                            // Type 1 always shows the row with only the right status, flush left
                            // with a zero margin.
                            activity.binding.statusRow.visibility = 0
                            activity.binding.leftStatus.visibility = 8
                            val statusView = activity.binding.rightStatus
                            val statusParams = statusView.layoutParams as LinearLayout.LayoutParams
                            statusParams.marginStart = 0
                            activity.binding.rightLabel.text =
                                ViewUtils.getStringSafe(2131886230, "", *arrayOf<Any?>())
                            statusView.layoutParams = statusParams
                        } else if (!shownBill.isClaim() && !shownBill.isRefund()) {
                            if (shownBill.isDeduct() && AmountFormat.parseDoubleOrZero(shownBill.deductAmount) > 0.0) {
                                activity.binding.statusRow.visibility = 0
                                activity.binding.leftStatus.visibility = 8
                                val statusView = activity.binding.rightStatus
                                val statusParams = statusView.layoutParams as LinearLayout.LayoutParams
                                statusParams.marginStart = 0
                                activity.binding.rightLabel.text =
                                    ViewUtils.getStringSafe(2131886230, "", *arrayOf<Any?>())
                                statusView.layoutParams = statusParams
                                val amountView = activity.binding.rightAmount
                                amountView.visibility = 0
                                amountView.text =
                                    ViewUtils.getStringSafe(2131886887, "", *arrayOf<Any?>(shownBill.deductText()))
                            }
                        } else {
                            // This branch covers claim and refund bills. The row shows only when
                            // the extra amount is above zero. Type 6 uses the right-only layout;
                            // other types keep both statuses.
                            val extra = shownBill.extra
                            if (ExtraAmounts.amountOf(extra) > 0.0) {
                                activity.binding.statusRow.visibility = 0
                                if (type == 6) {
                                    activity.binding.leftStatus.visibility = 8
                                    val statusView = activity.binding.rightStatus
                                    val statusParams = statusView.layoutParams as LinearLayout.LayoutParams
                                    statusParams.marginStart = 0
                                    activity.binding.rightLabel.text =
                                        ViewUtils.getStringSafe(2131886230, "", *arrayOf<Any?>())
                                    statusView.layoutParams = statusParams
                                } else {
                                    activity.binding.rightLabel.text =
                                        ViewUtils.getStringSafe(2131886228, "", *arrayOf<Any?>())
                                }
                                // Each visible status gets an amount view filled with the extra's
                                // display text. When both statuses are visible, both show the same
                                // text, and a null extra gives an empty string.
                                if (activity.binding.leftStatus.visibility == 0) {
                                    val amountView = activity.binding.leftAmount
                                    amountView.visibility = 0
                                    val text = extra?.displayText()
                                    amountView.text = text ?: ""
                                }
                                if (activity.binding.rightStatus.visibility == 0) {
                                    val amountView = activity.binding.rightAmount
                                    amountView.visibility = 0
                                    val text = extra?.displayText()
                                    amountView.text = text ?: ""
                                }
                            }
                        }
                        // Colors and icons are applied only when the row ended up visible. Each
                        // side's checked flag picks the theme attribute and icon independently.
                        if (activity.binding.statusRow.visibility == 0) {
                            val leftChecked = shownBill.leftChecked
                            // The theme attribute is resolved with a transparent fallback and then
                            // read at alpha 100.
                            val leftColor = ViewUtils.getColorCompat(
                                ViewUtils.resolveThemeAttr(if (leftChecked) 2130969968 else 2130969972, android.R.color.transparent),
                                100
                            )
                            activity.binding.leftLabel.setTextColor(leftColor)
                            activity.binding.leftIcon.setImageResource(if (leftChecked) 2131230848 else 2131230846)
                            val rightColor = ViewUtils.getColorCompat(
                                ViewUtils.resolveThemeAttr(if (shownBill.rightChecked) 2130969968 else 2130969972, android.R.color.transparent),
                                100
                            )
                            activity.binding.rightLabel.setTextColor(rightColor)
                            activity.binding.rightIcon.setImageResource(if (shownBill.rightChecked) 2131230848 else 2131230846)
                        }
                    }
                    val refundSection = activity.binding.refundSection
                    val refunds = summary.refunds
                    // The section is hidden when the list is null or empty. A non-null empty list
                    // still has its models set and a 0 total written.
                    refundSection.visibility = if (refunds != null && !refunds.isEmpty()) 0 else 8
                    if (refunds != null) {
                        AppUtils.setModels(activity.binding.refundList, refunds)
                        var total = 0.0
                        // Adds up the parsed item amounts. For example, "10.5" and "4" give 14.5
                        // before 2-decimal formatting.
                        for (item in refunds) total += AmountFormat.parseDoubleOrZero(item.amount)
                        val totalText = AmountFormat.formatDouble(2, total)
                        // Uses summary.bill's currency even when another bill was shown above. It
                        // falls back to the store default when that bill is null or has no
                        // currency.
                        val currency = bill?.currency ?: CurrencyStore.defaultCurrency
                        activity.binding.refundTotal.text =
                            AmountFormat.formatAmountWithSign(totalText, false, currency, false, 11)
                    }
                    val reimburseSection = activity.binding.reimburseSection
                    val reimbursements = summary.reimbursements
                    reimburseSection.visibility = if (reimbursements != null && !reimbursements.isEmpty()) 0 else 8
                    if (reimbursements != null) {
                        AppUtils.setModels(activity.binding.reimburseList, reimbursements)
                        var total = 0.0
                        for (item in reimbursements) total += AmountFormat.parseDoubleOrZero(item.amount)
                        val totalText = AmountFormat.formatDouble(2, total)
                        val currency = bill?.currency ?: CurrencyStore.defaultCurrency
                        activity.binding.reimburseTotal.text =
                            AmountFormat.formatAmountWithSign(totalText, false, currency, false, 11)
                    }
                    val installmentSection = activity.binding.installmentSection
                    val installments = summary.installments
                    installmentSection.visibility = if (installments != null && !installments.isEmpty()) 0 else 8
                    if (installments != null) {
                        // The section title resource depends on whether the summary is marked as
                        // an installment.
                        activity.binding.installmentTitle.setText(if (summary.isInstallment) 2131886907 else 2131886781)
                        AppUtils.setModels(activity.binding.installmentList, installments)
                        var total = 0.0
                        for (item in installments) {
                            val itemAmount = AmountFormat.parseDoubleOrZero(item.amount)
                            // Each installment adds its extra amount as well as its own amount.
                            // For example, items (100, extra 5) and (50, extra 0) total 155.
                            total = ExtraAmounts.amountOf(item.extra) + itemAmount + total
                        }
                        val totalText = AmountFormat.formatDouble(2, total)
                        val currency = bill?.currency ?: CurrencyStore.defaultCurrency
                        activity.binding.installmentTotal.text =
                            AmountFormat.formatAmountWithSign(totalText, false, currency, false, 11)
                    }
                    val relatedSection = activity.binding.relatedSection
                    val relatedBills = summary.relatedBills
                    // Related bills use the same null-or-empty rule as the other sections, with
                    // the condition written in reverse.
                    relatedSection.visibility = if (relatedBills == null || relatedBills.isEmpty()) 8 else 0
                    if (relatedBills != null) {
                        AppUtils.setModels(activity.binding.relatedList, relatedBills)
                    }
                    val ledger = activity.viewModel.ledger
                    // The edit button is hidden for a shared ledger with an empty share code. This
                    // code never makes it visible again.
                    if (ledger != null && ledger.isShared() && ledger.shareCode.length == 0) {
                        activity.binding.editButton.visibility = 8
                    }
                } else if (activity.billId > 0L) {
                    val bill = summary.bill
                    if (bill != null) BillDetailActivity.renderBill(activity, bill)
                }
            }
            // send suspends while the channel's buffer is full, so a slow consumer holds up this
            // upstream emit.
            17 -> (receiver as ProducerScope<Any?>).send(value)
            18 -> {
                // The list's contents are unused; the emit only acts as a trigger. The state is
                // re-read from the ledger icon view and applied back to the selector.
                value as List<*>
                val selector = receiver as LedgerSelectorView
                selector.applyState(ViewHelpers.readState(selector.binding.ivLedgerIcon))
            }
            19 -> {
                value as Unit
                val dataStore = receiver as DataStoreImpl<*>
                // Reloads only when the in-memory cache has not reached the Final state. A
                // finished store is left untouched.
                if (dataStore.inMemoryCache.currentState !is Final) {
                    dataStore.readDataAndUpdateCache(true)
                }
            }
            20 -> {
                val state = value as SelectionState
                val fragment = receiver as BatchEditFragment
                val header = fragment.binding.headerView as CardTextView
                // The header text is written only while the header is visible (0). It reads as
                // "selected word total", for example "3 <string> 10".
                if (header.visibility == 0) {
                    header.setText(
                        "${state.selectedCount} ${ViewUtils.getStringSafe(2131886802, "", *arrayOf<Any?>())} ${state.totalCount}"
                    )
                }
                val builder = SpannableStringBuilder(ViewUtils.getStringSafe(2131886811, "", *arrayOf<Any?>()))
                // The selected count is appended after a space with a color span, so only the
                // number is tinted.
                builder.append(" ").append(ViewUtils.applyColorResSpan(2131099682, state.selectedCount))
                (fragment.binding.contentView as CardTextView).setText(builder)
                val ledgerBar = fragment.binding.ledgerBar as LedgerSelectorView
                // The ledger bar's name is refreshed on every selection change, not only when the
                // ledger changes.
                ledgerBar.binding.tvLedgerName.text = state.ledgerName
            }
            // Delegated so the category restore logic in the edit page stays out of the dispatch
            // switch.
            21 -> handleLedgerUpdate(value)

            22 -> {
                val history = value as HistoryList
                val binding = (receiver as ImportHistoryFragment).binding
                val historyList = binding.rvImportHistory as SwipeMenuRecyclerView
                // Import history records replace the swipe list's models as given.
                AppUtils.setModels(historyList, history.records)
            }
            // The loaded feature set drives the content page's panel, card and lists.
            23 -> handleLoadState(value)
            // Fills the budget detail page from a bill record.
            24 -> bindAccountDetail(value)

            25 -> {
                val refunds = value as ClaimRefundList
                val fragment = receiver as ClaimRefundFragment
                AppUtils.setModels(fragment.binding.recordList as SwipeMenuRecyclerView, refunds.records)
                // Same reset pattern as the rebate detail: set models, uncheck every row, then
                // replace the single load job.
                ViewUtils.setAllChecked(AppUtils.getBindingAdapter(fragment.binding.recordList as SwipeMenuRecyclerView), false)
                // Cancelling first keeps at most one ClaimRefundLoadJob started from this path
                // alive on the fragment.
                fragment.loadJob?.cancel(null)
                fragment.loadJob = fragment.lifecycleScope.launch(
                    block = ClaimRefundLoadJob(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
            26 -> {
                val itemList = value as BillItemList
                val binding = (receiver as InstallmentListFragment).binding
                // Only the installments field of the emitted item list is shown.
                AppUtils.setModels(binding.rvInstallments, itemList.installments)
            }
            27 -> {
                val account = value as LedgerAccount
                val fragment = receiver as LedgerAccountFragment
                (fragment.binding.mainView as TextView).text = account.name
                (fragment.binding.nameView as CardTextView).setText(account.accountName)
            }
            // Delegated to fill the lend/borrow edit tabs and list.
            28 -> bindLendBorrow(value)
            else -> {
                val orders = value as PreOrderList
                val fragment = receiver as PreOrderFragment
                AppUtils.setModels(fragment.binding.itemList as SwipeMenuRecyclerView, orders.orders)
                ViewUtils.setAllChecked(AppUtils.getBindingAdapter(fragment.binding.itemList as SwipeMenuRecyclerView), false)
                fragment.loadJob?.cancel(null)
                fragment.loadJob = fragment.lifecycleScope.launch(
                    block = PreOrderLoadJob(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /**
     * Updates the edit page's title and ledger bar name. On the first load for an existing bill it
     * restores the saved first- and second-level category selection; on later updates it just
     * swaps the pages and refreshes. Nothing beyond the title and bar is touched when the pager
     * adapter is not an ItemAdapter.
     */
    private suspend fun handleLedgerUpdate(value: Any?) {
        val ledger = value as LedgerCategories
        val page = receiver as BillEditFragment2
        (page.binding.title as TextView).text = ledger.ledgerName
        val ledgerBar = page.binding.ledgerBar as LedgerSelectorView
        ledgerBar.binding.tvLedgerName.text = ledger.ledgerName
        val itemAdapter = (page.binding.pager as ViewPager2).adapter as? ItemAdapter
        if (itemAdapter != null) {
            val current = itemAdapter.items
            val categories = ledger.categories
            // Restore runs only while the adapter holds no items and billId is non-zero, so it
            // happens on the first population when editing an existing bill. A new bill, or any
            // later emit, takes the else path.
            if ((current == null || current.isEmpty()) && page.billId != 0L) {
                itemAdapter.setItems(categories)
                val iterator = categories.iterator()
                // Walks the categories for the first id equal to the view model's first-level id.
                // The walk ends with null when there is no match.
                var firstCat = if (iterator.hasNext()) iterator.next() else null
                while (firstCat != null && firstCat.id != page.viewModel.fstCategoryId) {
                    firstCat = if (iterator.hasNext()) iterator.next() else null
                }
                val secList = firstCat?.secCategories
                // The same walk within the found category's second-level list. It is null when
                // either level has no match.
                var secCat = if (secList != null) {
                    val iterator2 = secList.iterator()
                    var element = if (iterator2.hasNext()) iterator2.next() else null
                    while (element != null && element.id != page.viewModel.secCategoryId) {
                        element = if (iterator2.hasNext()) iterator2.next() else null
                    }
                    element
                } else {
                    null
                }
                // indexOf on a null category yields -1, which the check below treats as not found.
                val indexOf = categories.indexOf(firstCat)
                val indexOf1 = if (secList != null) secList.indexOf(secCat) else -1
                val binding = page.binding
                if (firstCat != null && indexOf >= 0) {
                    val pagerView = binding.pager as ViewPager2
                    // The pager move is posted so it runs after the items just set have been laid
                    // out.
                    pagerView.post(ScrollToPageTask(indexOf, 3, pagerView, page))
                }
                if (secCat != null && indexOf1 >= 0) {
                    // The previous page job is cancelled first, so only one PageUpdateJob from
                    // this restore path runs. It receives both categories and the second-level
                    // index.
                    page.job?.cancel(null)
                    page.job = page.lifecycleScope.launch(
                        block = PageUpdateJob(page, firstCat, secCat, indexOf1, 0L, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            } else {
                itemAdapter.setItems(categories)
                // Later emits, or new bills, replace the pages and let the page redraw itself
                // instead of restoring a selection.
                page.refreshPage()
            }
        }
    }

    /**
     * Switches the content page between two layouts based on whether the feature set's version
     * equals 200. The item list is always refreshed, and the secondary list is shown only when it
     * has entries.
     */
    private suspend fun handleLoadState(value: Any?) {
        val state = value as FeatureSet
        val status = state.version
        val page = receiver as ContentFragment
        // Exactly 200 takes the first layout; every other value, including 0 or a negative one,
        // takes the second.
        if (status == 200) {
            (page.binding.panel as LinearLayout).visibility = 8
            (page.binding.panelText as TextView).visibility = 8
            (page.binding.panelList as LinearLayout).visibility = 0
            val bgColor = ViewUtils.getColorCompat(2131100470, 100)
            val card = page.binding.card
            card.setCardBackgroundColor(bgColor)
            card.setTextColor(ViewUtils.getColorCompat(2131099678, 100))
            page.updateStatusText()
            // The card's click listener is cleared in this case, so the card stops reacting to
            // taps.
            card.setOnClickListener(null)
        } else {
            val header = page.binding.header
            // Disables and hides the header before the toggle's click is performed
            // programmatically.
            header.isEnabled = false
            header.visibility = 8
            // performClick runs whatever listener is attached to the toggle, just as a tap would.
            page.binding.toggle.performClick()
            (page.binding.panel as LinearLayout).visibility = 0
            (page.binding.panelText as TextView).visibility = 0
            (page.binding.panelList as LinearLayout).visibility = 8
            val bgColor = ViewUtils.getColorCompat(2131099682, 100)
            val card = page.binding.card
            card.setCardBackgroundColor(bgColor)
            card.setTextColor(ViewUtils.getColorCompat(2131099690, 100))
            page.updateStatusText()
            // The card gets a throttled click handler in this case, in place of the cleared
            // listener used in the other case.
            ViewUtils.setThrottledClickListener(card, ThrottledClickHandler(page, 3))
            ContentFragment.clickVisibleButton(page)
        }
        // Set in both cases, after the layout switch.
        AppUtils.setModels(page.binding.list, state.items)
        val list = state.list
        // An empty list hides both its container and the list view, and the models are not updated
        // in that case.
        if (list.isEmpty()) {
            (page.binding.listContainer as LinearLayout).visibility = 8
            page.binding.listView.visibility = 8
        } else {
            (page.binding.listContainer as LinearLayout).visibility = 0
            val listView = page.binding.listView
            listView.visibility = 0
            AppUtils.setModels(listView, list)
        }
    }

    /**
     * Fills the budget detail fragment from a bill record: title, month, date range, daily, total,
     * used and balance amounts, a progress ring, and a filtered category list. Every money figure
     * uses the store's default currency rather than a per-record one.
     */
    private suspend fun bindAccountDetail(value: Any?) {
        val detail = value as BillRecord
        val page = receiver as LedgerDetailFragment
        (page.binding.titleText as TextView).text = detail.account.name
        (page.binding.subtitleText as TextView).text = DateFormats.formatMonth(detail.period)
        ViewUtils.setToggleIconView(page.binding.iconView as AppCompatImageView, detail.icon)
        val budget = detail.account
        // The marked check on the account name swaps which of the two labels gets each color.
        if (TextChecks.isMarked(budget.name)) {
            (page.binding.firstLabel as TextView).setTextColor(ViewUtils.getColorCompat(2131100470, 100))
            (page.binding.secondLabel as TextView).setTextColor(ViewUtils.getColorCompat(2131099685, 100))
        } else {
            (page.binding.firstLabel as TextView).setTextColor(ViewUtils.getColorCompat(2131099685, 100))
            (page.binding.secondLabel as TextView).setTextColor(ViewUtils.getColorCompat(2131100470, 100))
        }
        (page.binding.rangeText as TextView).text = ViewUtils.getStringSafe(2131887020, "", *arrayOf<Any?>(DateText.formatDate(3, budget.startDate, null), DateText.formatDate(3, budget.endDate, null)))
        // The daily figure reads from the view model's current uiState value rather than from the
        // emitted record.
        val viewModel = page.viewModel
        val uiState = viewModel.uiState
        // Without a fixed daily amount, spread the budget over the remaining days.
        (page.binding.dailyText as TextView).text = AmountFormat.formatAmountWithSign(
            if (uiState.value.dailyAmount.length == 0)
                AmountFormat.formatDouble(2, AmountFormat.parseDoubleOrZero(uiState.value.account.amount) / viewModel.remainingDays())
            else
                AmountFormat.formatDouble(2, AmountFormat.parseDoubleOrZero(uiState.value.dailyAmount)),
            false, CurrencyStore.defaultCurrency, false, 11
        )
        (page.binding.totalText as TextView).text = AmountFormat.formatAmountWithSign(
            AmountFormat.formatDouble(2, AmountFormat.parseDoubleOrZero(budget.amount)), false, CurrencyStore.defaultCurrency, false, 11
        )
        (page.binding.usedText as TextView).text = AmountFormat.formatAmountWithSign(
            AmountFormat.formatDouble(2, budget.usedAmount), false, CurrencyStore.defaultCurrency, false, 11
        )
        (page.binding.balanceLabel as TextView).setText(
            if (budget.usedAmount > AmountFormat.parseDoubleOrZero(budget.amount)) 2131886936 else 2131886978
        )
        (page.binding.balanceText as TextView).text = AmountFormat.formatAmountWithSign(
            AmountFormat.formatDouble(2, abs(AmountFormat.parseDoubleOrZero(budget.amount) - budget.usedAmount)),
            false, CurrencyStore.defaultCurrency, false, 11
        )
        // Three color cases. Used and amount both 0 give a fixed color. Used above amount gives
        // one theme color. Anything else gives another theme color, with its track drawn at alpha
        // 33.
        val used = budget.usedAmount
        val colors = if (used == 0.0 && used == AmountFormat.parseDoubleOrZero(budget.amount)) {
            Pair(2131099699, 100)
        } else if (budget.usedAmount > AmountFormat.parseDoubleOrZero(budget.amount)) {
            Pair(ViewUtils.resolveThemeAttr(2130969972, 2131099689), 100)
        } else {
            Pair(ViewUtils.resolveThemeAttr(2130969970, 2131099686), 33)
        }
        val colorRes = colors.first
        // The ring uses the chosen color at alpha 100 and the track uses the same color at the
        // pair's alpha. The ring's value is the budget's own progressPercent.
        val progressColor = ViewUtils.getColorCompat(colorRes, 100)
        val trackColor = ViewUtils.getColorCompat(colorRes, colors.second)
        val progress = page.binding.contentView as RoundProgressView
        progress.setColors(progressColor, trackColor)
        progress.setProgress(budget.progressPercent())
        val itemList = page.binding.itemList as SwipeMenuRecyclerView
        // Hide categories whose amounts and sub-category amounts are all zero.
        val visibleCategories = budget.categories.filter { category ->
            AmountFormat.parseDoubleOrZero(category.amount) != 0.0 ||
                category.subCategories.any { sub ->
                    AmountFormat.parseDoubleOrZero(sub.amount) != 0.0 || sub.usedAmount != 0.0
                }
        }
        // Copies the record's display mode onto each kept category object before it is handed to
        // the adapter.
        for (category in visibleCategories) {
            category.displayMode = detail.displayMode
        }
        AppUtils.setModels(itemList, visibleCategories)
    }

    /**
     * Sets the lend and borrow segment labels and replaces the list's models with the overview's
     * items.
     */
    private suspend fun bindLendBorrow(value: Any?) {
        val overview = value as LendBorrowOverview
        val page = receiver as LendBorrowEditFragment
        (page.binding.tabs as SegmentedTabView).setLabels(overview.lendTitle, overview.borrowTitle)
        val list = page.binding.rvLendBorrow as RecyclerView
        AppUtils.setModels(list, overview.lendBorrowItems)
    }
}
