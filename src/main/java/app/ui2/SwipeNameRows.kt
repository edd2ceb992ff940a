package app.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import app.R
import app.ui.binding.SwipeToggleItemBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback

/**
 * The swipe rows (item_stats) of the reorderable name lists, the account groups (GroupListSetup)
 * and the ledger's first categories (LedgerBillListSetup): models of [type] show their name and
 * its handle, no card or switch (the subtitle only where [showSubtitle]); the swipe label reads
 * "Delete"; rows are dragged to a new place; a tap on the row's name closes its open swipe menu.
 * The list binds the texts and the handle's and label's taps itself.
 */
internal fun BindingAdapter.swipeNameRows(type: Class<*>, showSubtitle: Boolean) {
    val row: Any.(Int) -> Int = { R.layout.item_stats }
    typePool[type] = row
    itemTouchHelper = ItemTouchHelper(DefaultItemTouchCallback())
    onCreate {
        val binding = SwipeToggleItemBinding.bind(itemView)
        binding.name.visibility = View.VISIBLE
        binding.card.visibility = View.GONE
        binding.avatar.visibility = View.VISIBLE
        // The switch belongs to the ledger rows that share this row layout.
        binding.toggle.visibility = View.GONE
        if (!showSubtitle) binding.subtitle.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.swipe_item_label)!!.setText(R.string.delete)
    }
    onClick(R.id.name) {
        SwipeToggleItemBinding.bind(itemView).swipeLayout.closeMenu(false)
    }
}
