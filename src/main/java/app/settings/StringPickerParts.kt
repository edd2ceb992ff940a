package app.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter

/*
 * The string picker sheet's (StringPickerSheet) own kinds of the shared classes: its close text
 * (DialogActionListener 19) and its rows (StringListHandler 0 and 1, ActionDispatcher 6).
 */

/** The close text closes the sheet; nothing is picked. */
class StringPickerClose(private val sheet: StringPickerSheet) : View.OnClickListener {
    override fun onClick(view: View) = sheet.dismiss()
}

/**
 * The rows: each shows its string, the chosen one (selectedIndex) marked in the accent colour; a tap
 * hands the row's position to onSelected and closes the sheet.
 */
class StringPickerRows(private val sheet: StringPickerSheet) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[String::class] = { R.layout.item_string_picker_row }
        adapter.onBind {
            val row = itemView as TextView
            row.text = getModel<String>()
            row.setTextColor(ViewUtils.getColorCompat(if (modelPosition == sheet.selectedIndex) 2131100470 else 2131099685, 100))
        }
        adapter.onClick(R.id.iconView) {
            sheet.onSelected?.invoke(modelPosition)
            sheet.dismiss()
        }
    }
}
