/*
 * Runs one of several suspend actions, chosen by caseId, when the object is invoked as a suspend
 * function. Each branch casts primary and secondary to the types it expects. It then either
 * launches a coroutine in a view model or lifecycle scope, or moves blocking work to
 * Dispatchers.IO with withContext and updates views or shows a toast once that work returns. All
 * state is fixed at construction, and stepIndex is read only by cases 1 and 2. Case 0 returns its
 * job's result and case 8 returns a Pair, while every other path returns Unit.
 */
package app.db.support

import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.SaveListCoroutine
import app.ui.FetchUrlCommand
import app.ui.BaseActivity
import app.ui2.CategoryMenuDialogs
import app.ui2.DetailFragment
import app.ui2.HomeFragment
import app.ui2.AccountActivity2
import app.ui2.VerifyStepActivity
import app.ui2.MainFragmentE
import app.ui4.RecordListFragment
import app.ui4.OnClickAction
import app.ui4.ReturnFragment
import app.ui4.BillDetailFragment
import app.ui4.BillListHolder
import app.ui5.BottomSheetDialog
import app.ui5.FileCopyTask
import app.ui5.LoadTextJob
import app.ui5.DurationPickerDialog
import app.ledger.state.TagFstCategoryUiState
import app.ledger.state.ItemState
import app.ledger.state.LoadRequest
import app.ledger.state.DetailItem
import app.ledger.state.RowState
import app.state.BaseState
import app.sync2.BillReturnLinkSync
import app.sync2.SaveSelectedIdsJob
import app.sync2.ItemReduceCollector
import app.sync2.KeySetLoader
import app.sync2.UiState
import app.sync2.LedgerSyncCoroutine
import app.sync2.ExchangeRateViewModel
import app.sync2.CacheSizeChecker
import app.sync2.AccountListSync
import app.sync2.SyncItemsCoroutine
import app.sync.BillLinkSyncJob
import app.bill.view.ActionButton
import helpers.EnumUtils as PercentFormatter
import app.setup.StringUtils
import app.account.Currency2
import app.account.AccountHeader
import app.queue.PendingQueue
import app.queue.QueueState
import app.queue.FailedState
import app.widget.LoadingIndicator
import app.source.SourceHolder
import app.source.SourceTask
import app.actions.DialogAction
import app.binding.AppDatabase
import com.lowae.shadows.widgets.ShadowFrameLayout
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend action selected by [caseId]; [primary] and [secondary] are the values it works on.
 */
class ActionCallback(
    private val caseId: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : suspend () -> Any? {
    /**
     * Stays 0 unless the four-argument constructor sets it, so in cases 1 and 2 the default makes
     * the passed boolean true.
     */
    private var stepIndex: Int = 0

    /**
     * Maps screen to primary, state to secondary and flag to stepIndex, so the target case must
     * read those types.
     */
    constructor(screen: BaseActivity, state: BaseState, flag: Int, caseId: Int) : this(caseId, screen, state) {
        stepIndex = flag
    }

    /**
     * Fixes the case at 8, leaves primary null and puts the queue in secondary, where branch 8
     * reads it.
     */
    constructor(queue: PendingQueue) : this(8, null, queue)

    /**
     * A primary or secondary value that does not match its case's cast throws ClassCastException
     * before any work is done.
     */
    override suspend fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val tx: AppDatabase = primary as AppDatabase
                // runs the block inside a database transaction
                tx.beginTransaction()
                // setTransactionSuccessful is reached only if the job returns normally; if it
                // throws, the finally block still calls endTransaction and the exception
                // propagates.
                try {
                    val result = (secondary as BillLinkSyncJob).invoke()
                    tx.setTransactionSuccessful()
                    return result
                } finally {
                    tx.endTransaction()
                }
            }

            1 -> {
                val vm = (primary as CategoryMenuDialogs).viewModelProvider()
                val item = secondary as ItemState
                // launch returns at once, so the toast below appears before the sync finishes; the
                // coroutine belongs to viewModelScope, not to this call.
                vm.viewModelScope.launch(block = SyncItemsCoroutine(vm, item, stepIndex == 0))
                StringUtils.showToast(2131887090, 0)
            }

            2 -> {
                val vm = (primary as DetailFragment).viewModelProvider()
                val state = secondary as TagFstCategoryUiState
                // Same pattern as case 1, with a different sync job and state type.
                vm.viewModelScope.launch(block = AccountListSync(vm, state, stepIndex == 0))
                StringUtils.showToast(2131887090, 0)
            }

            3 -> {
                val home = primary as HomeFragment
                val vm = home.viewModelProvider()
                val row = (secondary as RowState).entry
                // Suspends until the ledger sync returns on the IO dispatcher, and its boolean
                // picks which of the two toasts to show.
                val ok: Boolean = withContext(Dispatchers.IO, LedgerSyncCoroutine(vm, row))
                when {
                    ok -> StringUtils.showToast(2131887117, 0)
                    else -> StringUtils.showToast(2131887099, 0)
                }
            }

            4 -> {
                val activity = primary as AccountActivity2
                val vm: ExchangeRateViewModel = activity.viewModelProvider()
                // The currency is passed straight to the view model; nothing is returned.
                vm.refreshRate(secondary as Currency2)
            }

            5 -> {
                val activity = primary as VerifyStepActivity
                val s1 = activity.viewModelProvider().loadValue()
                // The nullable cast accepts null, but the !! below then throws
                // NullPointerException.
                val button = secondary as ActionButton?
                button!!.let {
                    // The message is a resource string, a space and s1 joined; the DialogAction
                    // built with case 5 receives the same activity and s1.
                    StringUtils.showMessageDialog(
                        it,
                        PercentFormatter.concat(
                            StringUtils.getString(
                                2131886214,
                                "",
                                arrayOf<Any>()
                            ), " ", s1
                        ), null, StringUtils.getString(2131886305, "", arrayOf<Any>()), DialogAction(5, activity, s1), 2
                    )
                }
            }

            6 -> {
                val fragment = primary as MainFragmentE
                val label = (secondary as LoadRequest).label
                // refresh runs back in the caller's context only after the save on IO has
                // returned.
                withContext(Dispatchers.IO, SaveListCoroutine(label, true, ""))
                fragment.refresh()
            }

            7 -> {
                val fragment = primary as MainFragmentE
                val info = secondary as AccountHeader
                // Only the header's key is handed to the IO command; refresh follows its
                // completion.
                withContext(Dispatchers.IO, FetchUrlCommand(info.key))
                fragment.refresh()
            }

            8 -> {
                val holder = secondary as PendingQueue
                val state: QueueState = try {
                    // Any Throwable from readState becomes a FailedState holding the current
                    // version and the error, so this branch returns a Pair with true on both
                    // outcomes.
                    holder.readState(true)
                } catch (error: Throwable) {
                    FailedState(holder.versionSource().currentVersion(), error)
                }
                return Pair(state, true)
            }

            9 -> {
                val fragment = primary as BillDetailFragment
                val value: UiState = fragment.viewModelLazy.value
                val state = secondary as DetailItem
                // Runs on IO with the lazily created UI state and the item from the detail entry.
                withContext(Dispatchers.IO, KeySetLoader(value, state.item))
            }

            10 -> {
                // No read happens without a current source, and a null task result also becomes an
                // empty list.
                var list: List<String> = if (SourceHolder.current == null) {
                    emptyList()
                } else {
                    withContext(Dispatchers.IO, SourceTask(2)) ?: emptyList()
                }
                // read once more after a short delay when any entry is empty
                if (list.any { it.length == 0 }) {
                    // Retries exactly once; an empty list has no entries, so it never triggers the
                    // retry.
                    delay(500L)
                    list = if (SourceHolder.current == null) {
                        emptyList()
                    } else {
                        withContext(Dispatchers.IO, SourceTask(2)) ?: emptyList()
                    }
                }
                (primary as LoadingIndicator).hide()
                val holder = secondary as BillListHolder
                val code = list.getOrNull(0) ?: ""
                // The tag keeps the raw code while the shown text has its dashes removed.
                val first = holder.binding.firstValue as TextView
                first.tag = code
                val trimmed = code.replace("-", "")
                // For example "12-34" shows as "1234", while "--" trims to "" and shows the "--"
                // placeholder; a missing index also gives "" and then "--".
                first.text = if (trimmed.length == 0) "--" else trimmed
                val second = list.getOrNull(1) ?: ""
                (holder.binding.secondValue as TextView).text = if (second.length == 0) "--" else second
                val third = list.getOrNull(2) ?: ""
                (holder.binding.thirdValue as TextView).text = if (third.length == 0) "--" else third
                holder.refreshState()
            }

            11 -> {
                val fragment = primary as ReturnFragment
                val view = secondary as ShadowFrameLayout
                val ctx = view.context
                val enabled: Boolean = withContext(
                    Dispatchers.IO,
                    CacheSizeChecker(fragment.viewModelProvider(), ctx)
                )
                // The sheet is shown only when the cache check on IO returns true.
                if (enabled) {
                    val sheet = BottomSheetDialog()
                    val host = fragment.childFragmentManager
                    val action = OnClickAction(fragment, 4)
                    // The cancel and dismiss callbacks are cleared so that only confirm has an
                    // action, OnClickAction with case 4.
                    sheet.cancelCallback = null
                    sheet.dismissCallback = null
                    sheet.confirmCallback = action
                    StringUtils.showDialog(sheet, host, false)
                }
            }

            12 -> {
                val vm = (primary as RecordListFragment).viewModelProvider()
                // The cast checks only that secondary is a List, because element types are erased
                // at runtime.
                withContext(Dispatchers.IO, ItemReduceCollector(vm, secondary as List<Any?>))
            }

            13 -> {
                val vm = (primary as RecordListFragment).viewModelProvider()
                // Saves the given string through the view model on the IO dispatcher.
                withContext(Dispatchers.IO, SaveSelectedIdsJob(vm, secondary as String))
            }

            14 -> {
                val vm = (primary as RecordListFragment).viewModelProvider()
                // Links the bill return for the given currency on the IO dispatcher.
                withContext(Dispatchers.IO, BillReturnLinkSync(vm, secondary as Currency2))
            }
            else -> {
                // Handles every caseId outside 0 to 14; a null Uri ends the call with Unit and
                // does no work.
                val uri = primary as Uri? ?: return Unit
                val path = uri.toString()
                val file: File? = withContext(Dispatchers.IO, FileCopyTask(path))
                // The copied file is only tested for null; when a file is returned, the dialog's
                // message is cleared and text loading starts in its lifecycle scope.
                if (file != null) {
                    val holder = secondary as DurationPickerDialog
                    holder.setMessage("")
                    holder.lifecycleScope.launch(block = LoadTextJob(holder))
                }
            }
        }
        // Every branch without its own return ends here.
        return Unit
    }
}
