package app.bill.ui2

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.R
import app.bill2.ItemSummary
import app.bill2.NavigationItem
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter

/**
 * The row binders of the settings page's three lists (ListSetup), chosen by kind: 14 a function
 * menu entry (its icon and title), 15 an app icon (its picture, the card marked while it is the
 * chosen icon), 16 a settings row (its title; the delete-data row in the warning colour).
 */
class ViewActionHandler2(private val kind: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val row = holder.itemView
        when (kind) {
            14 -> {
                val item = holder.getModel<NavigationItem>()
                row.findViewById<ImageView>(R.id.settings_row_icon)?.setImageResource(item.iconResId)
                row.findViewById<TextView>(R.id.settings_row_title)?.text = item.getTitle()
            }
            15 -> {
                val item = holder.getModel<ItemSummary>()
                row.findViewById<CardView>(2131297015)?.foreground =
                    if (item.isSelected) row.context.getDrawable(2131231013) else null
                row.findViewById<ImageView>(R.id.settings_row_icon)?.setImageResource(item.count)
            }
            16 -> {
                val item = holder.getModel<NavigationItem>()
                val title = row.findViewById<TextView>(R.id.settings_row_title) ?: return
                title.text = item.getTitle()
                val color = if (item.action == "dl_settings.action.ACTION_DELETE_DATA") 2131099689 else 2131099682
                title.setTextColor(ViewUtils.getColorCompat(color, 100))
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
