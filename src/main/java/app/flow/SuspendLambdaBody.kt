/*
 * Routes every value a flow emits through one behavior picked by caseIndex. Some cases act as flow
 * operators and forward a filtered, transformed or checked value to the downstream FlowCollector
 * held in delegate. Other cases use the value to update views, view models or a hook and emit
 * nothing. payload supplies whatever the chosen case needs, such as a predicate, a view model, a
 * scope or an icon table. The casts in each branch assume the caller paired caseIndex with
 * matching delegate and payload types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow


import kotlinx.coroutines.flow.Flow
import adapter.setModels
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import device.DeviceInfo
import app.account.Bill
import app.bill.db.SaveBillsContinuation
import app.account.SavingGoal
import fragment.BillEditHost
import hook.Hook
import hook.HookEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import fragment.FragmentCallbacks as HeaderBinding
import layout.HookTarget
import app.launch.MainActivity
import model.BillListItem
import app.bill2.BillRecord
import model.EditorState
import app.bill2.SyncState
import money.formatMoney
import money.parseAmount
import money.roundTo
import money.signFactor
import app.ui2.SaveMoneyQuery
import app.account2.BillRepository
import app.screens.HomeSelectActivity
import screen.PageRegistry
import setup.ListSetupFactory
import app.coroutines.ValueDispatcher
import app.budget.ui.DelayedHideRunnable
import util.createTableFlow
import util.dpToPx
import util.getResourceId
import util.getStringOrDefault
import viewmodel.BillFilterViewModel
import app.sync2.CategoryItem
import app.sync2.EditorViewModel
import viewmodel.SavingsViewModel
import app.ui3.DualChoiceLayout
import app.ui3.StatsSummaryView

/** Flow collector whose handling of each emitted value is chosen by [caseIndex]. */
class SuspendLambdaBody(
    val caseIndex: Int,
    val delegate: Any?,
    val payload: Any?
) : FlowCollector<Any?> {

    /**
     * Runs a suspending side action on each value before passing that value downstream; this form
     * always selects case 2.
     */
    constructor(delegate: FlowCollector<Any?>, p: suspend (Any?) -> Unit) : this(2, delegate, p)

    /**
     * Keeps emitting while the suspending predicate returns true; the argument order differs from
     * the other constructor, and this form always selects case 1.
     */
    constructor(c: suspend (Any?) -> Boolean, delegate: FlowCollector<Any?>) : this(1, delegate, c)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                val action = payload as suspend (Any?) -> Unit
                val f = delegate as FlowCollector<Any?>
                // The action runs before the downstream emit, so the action has finished before
                // downstream sees the value.
                action.invoke(value)
                f.emit(value)
            }
            // Records any downstream failure in the shared ObjectRef and then rethrows it, so the
            // caller can read the cause after the flow ends.
            0 -> try {
                (delegate as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (payload as Ref.ObjectRef<Throwable?>).element = e
                throw e
            }
            10 -> {
                // Keeps only bills whose accountId equals the view model's accountId and emits a
                // new list even when that list is empty.
                val ll = ArrayList<Bill>()
                for (element in value as List<Bill>) {
                    if (element.accountId == (payload as BillFilterViewModel).accountId) ll.add(element)
                }
                (delegate as FlowCollector<Any?>).emit(ll)
            }
            9 -> {
                // A null continuation, or a saving goal that cannot be found, ends this emission
                // silently without emitting anything downstream.
                val e = value as SaveBillsContinuation? ?: return
                val vm = payload as SavingsViewModel
                vm.currentEntry = e
                val repository = vm.repository.value as BillRepository
                val dao = repository.dao()
                // Reads the first row of a query-backed flow over the SaveMoney table for the
                // entry's goalId, rather than collecting the flow continuously.
                val found = FlowUtils.firstValue(
                    createTableFlow(dao.db, arrayOf("SaveMoney"), SaveMoneyQuery(e.goalId, 21))
                )
                val savingGoal = found as SavingGoal? ?: return
                val bill = BillRecord(
                    id = e.id, type = e.type, time = e.time, currency = e.currency, amount = e.amount,
                    categoryName = savingGoal.name, displayName = savingGoal.name, remark = e.remark
                )
                bill.iconRes = getResourceId(savingGoal.icon, "mipmap")
                // The amount text is the parsed amount times the factor that signFactor returns
                // for type 16 versus any other type, passed through roundTo with 2 and then
                // formatted in the entry's currency.
                val multiplier = signFactor(e.type == 16)
                bill.amountText = formatMoney(roundTo(2, parseAmount(e.amount) * multiplier), currency = e.currency)
                bill.highlighted = true
                (delegate as FlowCollector<Any?>).emit(BillListItem(record = bill))
            }
            4 -> {
                val s = value as SyncState
                val activity: HomeSelectActivity = delegate as HomeSelectActivity
                val selection = activity.binding.header as HeaderBinding
                val billTypePickerLayout = selection.choiceLayout as DualChoiceLayout
                billTypePickerLayout.setLabels(s.firstLabel, s.secondLabel)
                // The selection is applied only when the state carries one; otherwise the picker
                // keeps its current choice and no DelayedHideRunnable is posted.
                s.selection?.let {
                    billTypePickerLayout.selectedValue = it.toInt()
                    billTypePickerLayout.post(DelayedHideRunnable(billTypePickerLayout, 0))
                }
                val title = selection.title as AppCompatTextView
                title.text = getStringOrDefault(2131886170, "", s.titleArg)
                setModels(activity.binding.list as SwipeMenuRecyclerView, s.models)
                val page = payload as CategoryItem
                // Only mode 0 refreshes the summary, with a copy of the page whose index is one
                // lower and whose status is 1. For example, index 5 becomes 4, and the keyword is
                // taken from the current edit text.
                if (page.mode == 0) {
                    (activity.binding.summaryView as StatsSummaryView).launchUpdate(
                        page.copy(
                            index = page.index - 1,
                            status = 1,
                            keyword = activity.binding.editText.text.toString()
                        ),
                        s.updateMode
                    )
                }
            }
            5 -> {
                val category = payload as Long?
                val matches = ArrayList<Bill>()
                for (bill in value as List<Bill>) {
                    // Keeps undeleted bills of type 0. A null category disables the account
                    // filter, so every such bill passes.
                    if (bill.type == 0 && !bill.deleted && (category == null || bill.accountId == category.toLong())) {
                        matches.add(bill)
                    }
                }
                (delegate as FlowCollector<Any?>).emit(matches)
            }
            6 -> {
                (delegate as Hook).handle(payload as HookTarget, value as HookEvent)
            }
            // Collects each category that contains any notice type as a substring; the set keeps a
            // category once even when several types match. For example, ["food-lunch", "rent"]
            // with {"food", "lunch"} yields {"food-lunch"}.
            3 -> {
                val categories = payload as Array<String>
                val noticeType = value as Set<String>
                val result = buildSet {
                    for (category in categories) {
                        for (type in noticeType) {
                            if (category.contains(type)) add(category)
                        }
                    }
                }
                // An empty match set is dropped rather than emitted.
                if (result.isNotEmpty()) (delegate as FlowCollector<Any?>).emit(result)
            }
            7 -> {
                val position = (value as Number).toInt()
                // Positions 2 through 6 get 38dp icons and every other position gets 45.5dp. For
                // example, position 4 gives 38dp and position 1 gives 45.5dp.
                val size = dpToPx(if (position in 2..6) 38f else 45.5f, null).toInt()
                val nav = delegate as BottomNavigationView
                nav.itemIconSize = size
                val menu = nav.menu
                // The four menu items are visited in order, so index selects the matching entry in
                // each four-element icon list.
                for ((index, item) in listOf(
                    menu.getItem(0),
                    menu.getItem(1),
                    menu.getItem(2),
                    nav.menu.getItem(3)
                ).withIndex()) {
                    if (position == 0) {
                        // Position 0 uses resource icons, choosing between two resource sets
                        // depending on whether getNetworkType returns 3.
                        item.setIcon(
                            if (DeviceInfo.getNetworkType() == 3)
                                listOf(
                                    2131230877,
                                    2131230883,
                                    2131230879,
                                    2131230881
                                )[index]
                            else
                                listOf(
                                    2131230876,
                                    2131230882,
                                    2131230878,
                                    2131230880
                                )[index]
                        )
                    } else {
                        // Every other position reads drawables from payload, first by position and
                        // then by menu item index, so the table needs a row at that position with
                        // at least four drawables.
                        val list = payload as ArrayList<*>
                        item.icon = (list[position] as List<*>)[index] as Drawable
                    }
                }
            }
            8 -> {
                val pageKey = value as String
                // A key missing from NONE_LIST leaves the pager untouched, but the visibility of
                // the third menu item below is still updated.
                val page = PageRegistry.NONE_LIST.find { it.first == pageKey }
                if (page != null) {
                    val mainActivity = payload as MainActivity
                    mainActivity.pagerAdapter?.apply {
                        val name = (page.second as Class<*>).name
                        // Swaps the third page for the registered class; an empty name restores the default page.
                        runCatching {
                            if (name.isNotEmpty()) {
                                // Reinstantiating is skipped when the third fragment already has
                                // the registered class. A class that cannot be created, or that is
                                // not a BillEditHost, leaves the pager unchanged.
                                if (name != fragments[2]::class.java.name) {
                                    val v = runCatching {
                                        Class.forName(name).getDeclaredConstructor().newInstance() as? BillEditHost
                                    }.getOrNull()
                                    if (v != null) {
                                        fragments[2] = v
                                        refresh()
                                    }
                                }
                            } else {
                                fragments[2] = BillEditHost()
                                refresh()
                            }
                        }
                    }
                }
                val invoiceItem = (delegate as BottomNavigationView).menu.getItem(2)
                // The third item is visible exactly when the page key is non-empty.
                invoiceItem.isVisible = pageKey.isNotEmpty() || false
            }
            11 -> {
                // A null state triggers the delegate callback instead of storing anything.
                val info = value as EditorState?
                if (info == null) {
                    (delegate as () -> Any?).invoke()
                } else {
                    val vm = payload as EditorViewModel
                    val flow = vm.editorState
                    // Retries compareAndSet against the latest value until it succeeds, so the
                    // stored state becomes info even if another writer changes it between the read
                    // and the write.
                    do {} while (!flow.compareAndSet(flow.value, info))
                }
            }
            1 -> {
                val body = payload as suspend (Any?) -> Boolean
                // When the predicate returns false, collection stops by throwing
                // AbortFlowException that carries this collector, and later values are not
                // requested.
                val passed = body.invoke(value)
                if (passed) (delegate as FlowCollector<Any?>).emit(value)
                else throw AbortFlowException(this)
            }
            else -> {
                // Launches a ValueDispatcher for the value in the payload scope, using the context
                // taken from the ListSetupFactory; emit returns without waiting for that
                // coroutine.
                val scope = (delegate as ListSetupFactory).context
                val runnable = ValueDispatcher(value, null, this)
                (payload as CoroutineScope).launch(scope, block = runnable)
            }
        }
    }
}
