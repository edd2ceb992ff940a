package app.bill.ui2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.bill.db.BillHolder
import app.bill2.LendBorrowOverview
import app.bill2.LendBorrowSummary
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.LendBorrowDetailActivity
import app.sync2.SettingsViewModel7
import app.ui3.DualChoiceLayout
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.Continuation

/**
 * The sums of the stored lend/borrow bills: type 5 is money lent, type 7 money borrowed; each
 * bill names its person (lendBorrowPeople) and is ended (its hasRepaid, column lendBorrowEnded)
 * once settled. An open bill counts what is still out (LendBorrowReturnSave.outstanding: its
 * amount less what came back, a return over the amount not counted); an ended bill counts its whole amount.
 */
object LendBorrowSums {
    const val LENT = 5
    const val BORROWED = 7

    @JvmStatic
    fun amount(text: String?): BigDecimal = text?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    @JvmStatic
    fun text(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun counted(bill: Bill, ended: Boolean): BigDecimal =
        if (ended) amount(bill.moneyNum) else LendBorrowReturnSave.outstanding(bill)

    /** The stored lend and borrow bills that have a person and are ended (or not) as asked. */
    @JvmStatic
    fun storedBills(ended: Boolean): List<Bill> =
        AppDatabase.getInstance().categoryDao().getAllBills()
            .filterIsInstance<Bill>()
            .filter { (it.billType == LENT || it.billType == BORROWED) && it.lendBorrowPeople.isNotEmpty() && it.hasRepaid == ended }

    /**
     * The list's state: the lent and borrowed totals over everyone, and one row per person of the
     * chosen type (the largest sum first), with the type in the row's sortIndex.
     */
    @JvmStatic
    fun overview(bills: List<Bill>, billType: Int, ended: Boolean): LendBorrowOverview {
        val lent = bills.filter { it.billType == LENT }.fold(BigDecimal.ZERO) { sum, bill -> sum + counted(bill, ended) }
        val borrowed = bills.filter { it.billType == BORROWED }.fold(BigDecimal.ZERO) { sum, bill -> sum + counted(bill, ended) }
        val rows = bills.filter { it.billType == billType }
            .groupBy { it.lendBorrowPeople }
            .map { (people, own) ->
                val total = own.fold(BigDecimal.ZERO) { sum, bill -> sum + counted(bill, ended) }
                total to LendBorrowSummary(own.size, people, null, own.first().currency ?: CurrencyRepository.standardCurrency, text(total), billType)
            }
            .sortedByDescending { it.first }
            .map { it.second }
        return LendBorrowOverview(text(lent), text(borrowed), rows)
    }
}

/**
 * BillFragment's load (ObserveFlowTask's place): whenever the chosen type or the app's bills
 * (BillHolder's flow, renewed after each write) change, reads the stored lend/borrow bills and
 * publishes the overview that the fragment shows.
 */
class LendBorrowListLoad(
    private val model: SettingsViewModel7,
    private val ended: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        combine(model.billType, billChanges) { type, _ -> type as Int }.collectLatest { type ->
            val bills = withContext(Dispatchers.IO) { LendBorrowSums.storedBills(ended) }
            model.overviewState.value = LendBorrowSums.overview(bills, type, ended)
        }
    }
}

/**
 * Shows each overview in BillFragment (ScreenUpdateLambda kind 28, split out): the lent and
 * borrowed totals on the two choice cards, the people in the list.
 */
class LendBorrowListUpdate(private val fragment: BillFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val overview = value as LendBorrowOverview
        val binding = fragment.binding
        (binding.choiceLayout as DualChoiceLayout).setLabels(overview.lendNumSum, overview.borrowNumSum)
        AppUtils.setModels(binding.recyclerView as RecyclerView, overview.lendBorrowItems)
    }
}

/**
 * BillFragment's own kinds of ViewActionHandler: 0 the tip text scrolls the list to its top; 1 the
 * choice of lent (5) or borrowed (7) is stored, which reloads the list; 2 the app's ViewEvent does
 * what a tap on the tip text does.
 */
class LendBorrowListClicks(private val fragment: BillFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (fragment.binding.recyclerView as RecyclerView).scrollToPosition(0)
            1 -> (fragment.viewModel.value as SettingsViewModel7).billType.value = value as Int
            else -> (fragment.binding.tipText as TextView).performClick()
        }
    }
}

/**
 * BillFragment's own kinds of ActionClickListener7: 0 the back icon closes the host screen; 1 the
 * title text does what a tap on the tip text does.
 */
class LendBorrowListBack(private val fragment: BillFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.activity?.finish()
        } else {
            (fragment.binding.tipText as TextView).performClick()
        }
    }
}

/**
 * The list's rows (BillTypeClickHandler's set-up, in BillListSetup kind 1's place): one card per
 * person with the sum and the number of bills; a tap on the card opens the person's detail with
 * the type and the ended mode.
 */
class LendBorrowRows(private val fragment: BillFragment, private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        val row: Any.(Int) -> Int = { R.layout.lend_borrow_person_row }
        adapter.typePool[LendBorrowSummary::class.java] = row
        adapter.onBind {
            val summary = getModel<LendBorrowSummary>()
            itemView.findViewById<TextView>(R.id.lend_borrow_person_name)!!.text = summary.lendBorrowPeople
            itemView.findViewById<TextView>(R.id.lend_borrow_person_total)!!.text = summary.totalNumSum
            itemView.findViewById<TextView>(R.id.lend_borrow_person_count)!!.text =
                ViewUtils.getStringSafe(R.string.lend_borrow_records, "", summary.recordCount)
        }
        adapter.onClick(R.id.card) {
            val summary = getModel<LendBorrowSummary>()
            val intent = Intent(context, LendBorrowDetailActivity::class.java)
                .putExtra("key_bill_type", summary.sortIndex)
                .putExtra("key_lend_borrow_people", summary.lendBorrowPeople)
                .putExtra("key_lend_borrow_ended_mode", fragment.lendBorrowEndedMode)
            context.startActivity(intent)
        }
        return Unit
    }
}
