package app.settings

import android.view.View
import android.widget.TextView
import app.R
import app.account2.CurrencyRepository
import app.bill2.CurrencyHolder
import com.drake.brv.BindingAdapter

/**
 * A row of the currencies screen's currency list sheet (RecordListFragment; ViewHolderBinder's
 * kind 5, written on its own): the currency's name and symbol; the edit icon shows only on a
 * custom currency (it keeps its space on the others).
 */
class CurrencyListRow : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val currency = holder.getModel<CurrencyHolder>().currency
        holder.itemView.findViewById<TextView>(R.id.icon_text_subtitle)!!.text = currency.displayName()
        holder.itemView.findViewById<TextView>(R.id.icon_text_detail)!!.text = currency.symbol()
        holder.itemView.findViewById<View>(R.id.icon_text_icon)!!.visibility = if (CurrencyRepository.currencySymbols.containsKey(currency.code)) View.VISIBLE else View.INVISIBLE
    }
}
