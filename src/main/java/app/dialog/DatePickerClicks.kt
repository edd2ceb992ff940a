package app.dialog

import android.view.View

/** The date picker's confirm button (kind 15 of its click switch): the action runs, then the dialog closes. */
class DatePickerClicks(private val kind: Int, private val action: () -> Any?, private val dialog: DatePickerDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
        dialog.dismiss()
    }
}
