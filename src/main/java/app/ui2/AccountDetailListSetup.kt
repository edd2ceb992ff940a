package app.ui2

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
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
        val billRow: Any.(Int) -> Int = { R.layout.item_account_detail_bill }
        adapter.typePool[Bill::class.java] = billRow
        adapter.onBind {
            val bill = getModel<Bill>()
            itemView.findViewById<TextView>(R.id.detail_bill_category)!!.text =
                listOf(bill.firstCategory, bill.secondCategory).filter { it.isNotEmpty() }.joinToString(" / ")
            itemView.findViewById<TextView>(R.id.detail_bill_date)!!.text =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(bill.createdAt))
            itemView.findViewById<TextView>(R.id.detail_bill_money)!!.text = bill.moneyNum
        }
        return Unit
    }
}

/**
 * The two list helpers of app.bill.ui.AppUtils that the account detail screen calls, for that
 * screen: a vertical linear layout manager, and a BindingAdapter set up by the block.
 */
object AccountDetailLists {
    @JvmStatic
    fun setHoverLinearManager(recyclerView: RecyclerView, defaults: Int) {
        // Only bit 0 is read: defaults 15 gives the vertical orientation.
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, if (defaults and 1 != 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
        )
    }

    @JvmStatic
    fun setupBindingAdapter(recyclerView: RecyclerView, block: (BindingAdapter, RecyclerView) -> Any?): BindingAdapter {
        val adapter = BindingAdapter()
        block(adapter, recyclerView)
        recyclerView.adapter = adapter
        return adapter
    }
}
