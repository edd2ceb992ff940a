package app.settings

import android.content.Intent
import android.view.View
import app.screens.BillListActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.OtherMoney
import com.drake.brv.BindingAdapter

/**
 * The other money key sheet's list (RecyclerSetupHandler2's kinds, and ViewHolderBinder's kind 11,
 * written on their own): a row per key (a Pair of the key's OtherMoney and whether it is the
 * current key) with its name, the check mark on the current one; a tap on a row hands its key to
 * the sheet's callback and closes the sheet.
 */
class RepaySelectorSetup(private val fragment: RepaySelectorFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val row: Any.(Int) -> Int = { R.layout.item_image_text_item }
        adapter.typePool[Pair::class.java] = row
        adapter.onBind {
            val model = getModel<Pair<OtherMoney, Boolean>>()
            itemView.findViewById<TextView>(R.id.tag_view)!!.text = model.first.localizedKey()
            itemView.findViewById<View>(R.id.image_text_item_icon_image)!!.visibility = if (model.second) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.img_avatar) {
            fragment.viewModel?.invoke(getModel<Pair<OtherMoney, Boolean>>().first.key)
            fragment.dismissSafely()
        }
    }
}

/**
 * The key sheet's own clicks (ActionClickListener's kinds): kind 1, its bottom label, closes the
 * sheet; kind 0, its label, opens the user's list of names (app.screens.BillListActivity) and
 * closes the sheet.
 */
class RepaySelectorClicks(private val fragment: RepaySelectorFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) fragment.context?.let { it.startActivity(Intent(it, BillListActivity::class.java)) }
        fragment.dismissSafely()
    }
}
