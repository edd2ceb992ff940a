package app.bill.ui2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.bill2.BillItemList
import app.bill2.CategoryModel
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.AddressListActivity
import app.screens.BillDetailActivity
import app.sync2.CategoryViewModel
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * The installments list's data: the stored bills of an installment plan (liteInstallment with an
 * id and a number of periods), one plan per installment id. A plan has ended once its last period
 * is stored and no period lies ahead; the list shows the running plans, or in ended mode the
 * ended ones, the latest plan first.
 */
object InstallmentListParts {
    @JvmStatic
    fun ended(plan: List<Bill>, now: Long): Boolean =
        plan.any { it.liteInstallment.count >= it.liteInstallment.totalCount } && plan.all { it.createdAt <= now }

    @JvmStatic
    fun storedPlans(ended: Boolean, now: Long): List<List<Bill>> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.sourceType == 0 && it.liteInstallment.installmentId != 0L && it.liteInstallment.totalCount > 0 }
            .groupBy { it.liteInstallment.installmentId }.values
            .map { plan -> plan.sortedBy { it.liteInstallment.count } }
            .filter { ended(it, now) == ended }
            .sortedByDescending { plan -> plan.first().createdAt }

    /** The periods of the plan that are due by now. */
    @JvmStatic
    fun paidCount(plan: List<Bill>, now: Long): Int = plan.count { it.createdAt <= now }

    /**
     * Each plan's header (its category path, the periods due of all periods, and the sum of its
     * stored periods), then its periods.
     */
    @JvmStatic
    fun rows(plans: List<List<Bill>>): List<Any> {
        val now = System.currentTimeMillis()
        val rows = ArrayList<Any>()
        for (plan in plans) {
            val first = plan.first()
            val name = "${RecurringListParts.titleText(first)} · ${paidCount(plan, now)}/${first.liteInstallment.totalCount}"
            rows.add(CategoryModel(name, first.currency ?: CurrencyRepository.standardCurrency, plan.sumOf { PreOrderListParts.signedAmount(it) }, 0.0, false))
            rows.addAll(plan)
        }
        return rows
    }
}

/**
 * Shows each state in InstallmentEndedFragment (ScreenUpdateLambda kind 26): the rows, and the
 * number of plans in the title (the action text in the main screen, the title elsewhere).
 */
class InstallmentListUpdate(private val fragment: InstallmentEndedFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as BillItemList
        val binding = fragment.binding
        AppUtils.setModels(binding.recyclerView, state.oriBillItems)
        val plans = state.oriBillItems.count { it is CategoryModel }
        val title = ViewUtils.getStringSafe(
            if (fragment.installmentEndedMode) R.string.installment_ended_count else R.string.installment_count, "", plans
        )
        binding.titleText.text = title
        binding.actionText.text = title
    }
}

/**
 * InstallmentEndedFragment's own kinds of ClickHandler: 0 the title scrolls the list to its top;
 * 2 the app's ViewEvent does what a tap on the title does; 1 the add: the installment sheet for a
 * new plan.
 */
class InstallmentListClicks(private val fragment: InstallmentEndedFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding.recyclerView.scrollToPosition(0)
            // The add control: the installment sheet for a new plan.
            1 -> app.settings.SettingsFragment.openWith(app.settings.SettingsFragment(), fragment.activity, null, 6)
            2 -> fragment.binding.confirmButton.performClick()
        }
    }
}

/** The link to the ended plans (ActionHandler's kind 27): the list again, in ended mode. */
class InstallmentEndedLink : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val context = (value as View).context ?: return
        context.startActivity(Intent(context, AddressListActivity::class.java).putExtra("key_installment_ended_mode", true))
    }
}

/**
 * The list's rows (DispatchFunction kind 3's set-up): a header per plan, then its periods with
 * their number and day and amount; a tap on a period opens the bill's detail.
 */
class InstallmentRows(private val fragment: InstallmentEndedFragment, private val inMain: Boolean) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        PreOrderListParts.bindGroupedBills(adapter) { model ->
            "${model.liteInstallment.count}/${model.liteInstallment.totalCount} · ${PreOrderListParts.dayKey(model.createdAt)}"
        }
        return Unit
    }
}
