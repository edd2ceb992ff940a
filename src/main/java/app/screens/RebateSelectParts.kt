package app.screens

import app.bill.ui2.LendBorrowSums
import android.view.View
import androidx.lifecycle.ViewModel
import app.R
import app.account.Bill
import app.background.AppUtils
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.sync2.BillFilter
import app.sync2.CategoryItem
import app.ui3.CustomAppBarLayout
import com.aitsuki.swipe.SwipeMenuRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The bills screen RebateSelectActivity shows (RebateSelectViewModel's place for this screen): with
 * key_rebate_select_args (a BillFilter: an account and bill types, e.g. the rebate bills 19 and 20
 * that the account detail's actions open) the account's bills of those types; else the bills of a
 * statistics filter (key_home_select_args, a CategoryItem): its period, ledger, account, type and
 * category, as HomeSelectBills reads them; or, opened from the import history, an import's bills.
 */
class RebateSelectModel : ViewModel() {
    @JvmField
    val uiStateFlow = MutableStateFlow<List<Bill>>(emptyList())

    companion object {
        /**
         * The import whose bills the screen shows when it is opened from the import history
         * (CategoryItem.selectedItems' place); the next opening replaces it.
         */
        @JvmField
        var selectedImport: String? = null

        @JvmStatic
        fun select(args: CategoryItem, filter: BillFilter?): List<Bill> {
            val imported = selectedImport
            if (filter == null && imported != null) {
                return AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
                    .filter { it.importKey == imported }.sortedByDescending { it.createdAt }
            }
            if (filter != null) {
                val types = filter.billTypes.filterIsInstance<Int>()
                return AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { bill ->
                    bill.billType in types &&
                        (filter.selectedId == 0L || bill.paidAmount == filter.selectedId || bill.dueAmount == filter.selectedId || bill.expectedAmount == filter.selectedId)
                }.sortedByDescending { it.createdAt }
            }
            // A totals cell of the statistics panel: the bills of its code (StatsTotals).
            app.ui3.StatsTotals.bills(args)?.let { return it }
            val type = HomeSelectBills.billType(args.sortOrder)
            return HomeSelectBills.inPeriod(args)
                .filter { it.billType == type && HomeSelectBills.inCategory(args, it) }
                .sortedByDescending { it.createdAt }
        }

        /** Whether a statistics type is shown as money going out (expenses). */
        @JvmStatic
        fun isOutflow(type: Int): Boolean = HomeSelectBills.billType(type) == 0
    }
}

/** TypeFilterCollector's job: the selected bills, read again whenever the bills change. */
class RebateSelectLoad(private val model: RebateSelectModel, private val args: CategoryItem, private val filter: BillFilter?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDatabase.getInstance().invalidationTracker.createFlow("Bill")
            .onStart { emit(emptySet()) }
            .map { RebateSelectModel.select(args, filter) }
            .flowOn(Dispatchers.IO)
            .collect { model.uiStateFlow.value = it }
    }
}

/** StateCollector's job: the list shows the bills; the footer how many and what they sum to. */
class RebateSelectUpdate(private val activity: RebateSelectActivity, private val withStatus: Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val bills = (value as List<*>).filterIsInstance<Bill>()
        val binding = activity.binding ?: return
        AppUtils.setModels(binding.contentView as SwipeMenuRecyclerView, bills.toMutableList())
        binding.footerView.text = ViewUtils.getStringSafe(
            R.string.rebate_select_total, "", bills.size, LendBorrowSums.text(HomeSelectBills.sum(bills)),
        )
    }
}

/** The screen's own clicks: 3 the back icon closes it; 1 the status text scrolls back to the top. */
class RebateSelectClicks(private val activity: RebateSelectActivity, private val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> activity.finish()
            // 0: the title control exports the listed bills.
            0 -> RebateSelectExport.run(activity)
            else -> {
                val binding = activity.binding ?: return
                (binding.contentView as SwipeMenuRecyclerView).scrollToPosition(0)
                (binding.container as? CustomAppBarLayout)?.setExpanded(true, true)
            }
        }
    }
}
