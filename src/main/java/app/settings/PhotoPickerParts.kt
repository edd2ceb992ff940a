package app.settings

import android.view.View
import app.calendar.util.ViewUtils

/*
 * The kinds of the shared click classes that the photo sheet (PhotoPickerFragment, opened from the
 * backup sheet's photo row) uses, each as a class of its own: the close text (FinishOnClickListener
 * kind 26) and the card (DispatchHandler kind 25).
 */

/** The close text: dismisses the sheet. */
class PhotoPickerClose(private val fragment: PhotoPickerFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismissSafely()
}

/** The card: the photo export (ResetAlarmsLambda) runs in the host activity's lifecycle. */
class PhotoPickerCard(private val fragment: PhotoPickerFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val hostActivity = fragment.activity
        if (hostActivity != null) {
            ViewUtils.launchInLifecycle(hostActivity, ResetAlarmsLambda(fragment, null))
        }
    }
}
