package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.R
import app.calendar.util.ViewUtils
import com.zyyoona7.wheel.WheelView
import widget.IconButton

/** The one-wheel picker's views: its root, the close and confirm buttons and the wheel. */
class WheelPickerBinding(
    @JvmField val root: LinearLayout,
    @JvmField val close: IconButton,
    @JvmField val confirm: IconButton,
    @JvmField val contentView: WheelView,
) {
    /** The wheel under the name the confirm handler reads it by. */
    @JvmField val wheel: WheelView = contentView
}

/**
 * The app's one-wheel picker (WheelDialog; ViewUtils.showWheelPicker's place): the numbers [items]
 * as decimal text on the wheel, [current] chosen when it is among them. Confirm (DialogActionListener
 * kind 24) hands the chosen number to [onPick] and closes; close only closes.
 */
object WheelPickerParts {
    @JvmStatic
    fun show(context: Context, current: Int, items: List<Int>, onPick: (Any?) -> Any?): WheelDialog {
        val dialog = WheelDialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_wheel_picker, null, false) as LinearLayout
        val binding = WheelPickerBinding(
            root, root.findViewById(R.id.btn_close)!!, root.findViewById(R.id.btn_confirm)!!, root.findViewById(R.id.wheel_picker_view)!!
        )
        dialog.binding = binding
        dialog.items = items.map { it.toString() }
        dialog.selectedValue = current
        dialog.onValueSelected = onPick
        ViewUtils.setDialogContent(dialog, root)
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.confirm.setOnClickListener {
            val picked = binding.wheel.selectedItem as String?
            if (picked != null) dialog.onValueSelected?.invoke(picked.toInt())
            dialog.dismiss()
        }
        dialog.show()
        root.setBackgroundColor(android.graphics.Color.WHITE)
        dialog.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(android.view.Gravity.BOTTOM)
        return dialog
    }
}
