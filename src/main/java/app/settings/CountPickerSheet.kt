package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter

/**
 * The day of the month's picker of the recurring task form (FormActionHandler kind 1, a monthly
 * task): the days 1 to 31 and the last day of the month, which the task stores as -1
 * (TaskRunner.matchesDay); the chosen one ([initialValue]) is marked in the accent colour, a tap
 * hands the day to [onValuePicked] (kind 3, the form's selectedValue) and closes the sheet.
 */
class CountPickerSheet : SheetDialogFragment() {
    @JvmField
    var initialValue: Int = 1

    @JvmField
    var onValuePicked: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.sheet_string_picker, container, false)
        view.findViewById<View>(R.id.range_label)!!.setOnClickListener { dismiss() }
        val values = (1..31).toList() + -1
        val list = view.findViewById<RecyclerView>(R.id.string_picker_list)!!
        // Seven days a row; the last day of the month takes a row of its own.
        list.layoutManager = GridLayoutManager(view.context, 7).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (values[position] == -1) 7 else 1
            }
        }
        val adapter = BindingAdapter()
        adapter.typePool[String::class] = { R.layout.item_string_picker_row }
        adapter.onBind {
            val row = itemView as TextView
            row.text = getModel<String>()
            row.setTextColor(ViewUtils.getColorCompat(if (values[modelPosition] == initialValue) 2131100470 else 2131099685, 100))
        }
        adapter.onClick(R.id.iconView) {
            onValuePicked?.invoke(values[modelPosition])
            dismiss()
        }
        list.adapter = adapter
        adapter.models = values.map { if (it == -1) ViewUtils.getStringSafe(R.string.last_day_of_month, "") else it.toString() }
        return view
    }
}
