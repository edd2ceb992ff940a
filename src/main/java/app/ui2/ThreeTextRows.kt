package app.ui2

import android.view.View
import android.widget.TextView
import app.R
import com.drake.brv.BindingAdapter

/**
 * The three-text rows (item_account_detail_bill: a name, a middle text, an amount) of the account
 * detail's bills, the budget page's and the budget editor's categories and the ranking screen's
 * lists: models of [type] show the three texts [texts] gives; where [onTap] is given, a tap on the
 * row runs it with the tapped view and the model.
 */
internal fun <M : Any> BindingAdapter.threeTextRows(
    type: Class<out M>,
    texts: (M) -> Triple<CharSequence?, CharSequence?, CharSequence?>,
    onTap: (BindingAdapter.BindingViewHolder.(View, M) -> Unit)? = null,
) {
    val row: Any.(Int) -> Int = { R.layout.item_account_detail_bill }
    typePool[type] = row
    onBind {
        val model = getModel<M>()
        val (name, middle, amount) = texts(model)
        itemView.findViewById<TextView>(R.id.detail_bill_category)!!.text = name
        itemView.findViewById<TextView>(R.id.detail_bill_date)!!.text = middle
        itemView.findViewById<TextView>(R.id.detail_bill_money)!!.text = amount
        if (onTap != null) itemView.setOnClickListener { view -> onTap(view, model) }
    }
}
