package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.account.Bill
import app.screens.AccountDetailActivity
import com.drake.brv.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The account detail list's set-up (ListSetupLambda's kinds 2 and 3, written on their own):
 * kind 3 gets the adapter and the list and makes each bill a row (category, date, amount);
 * kind 2, the badge's change, answers whether the change is allowed: the flag update it starts
 * (app.sync2.FlagUpdateTask) is not in the build, so it refuses every change.
 */
class AccountDetailListSetup(val fragment: AccountDetailActivity, val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        if (kind == 2) {
            return false
        }
        val adapter = first as BindingAdapter
        second as RecyclerView
        adapter.threeTextRows(Bill::class.java, { bill ->
            Triple(
                listOf(bill.firstCategory, bill.secondCategory).filter { it.isNotEmpty() }.joinToString(" / "),
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(bill.createdAt)),
                bill.moneyNum,
            )
        })
        return Unit
    }
}
