package app.settings

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.cardview.widget.CardView
import app.account.Currency2
import app.calendar.util.ViewUtils

/**
 * The add/edit account sheet's own callbacks (the kinds of the sheet's click handler that work in
 * this build, written on their own): kind 0, the currency button, opens the currency picker sheet;
 * kind 1, the note beside it, shows the currency's exchange rate; kind 6, the group button, opens
 * the group picker sheet; kind 3 takes the chosen group id and shows its group; kind 19 takes the
 * picked image's result and shows the image; kind 5, the icon card, offers the icon choice and
 * kind 4 takes its own-image request (ChangeEvent): both are the sheet's AccountClickHandler kinds
 * with DialogClickHandler kind 19, in CardIconChoice.
 */
class CardDetailClicks(val fragment: CardDetailFragment, val kind: Int) :
    (Any?) -> Unit, View.OnClickListener, ActivityResultCallback<ActivityResult> {

    override fun onClick(view: View) = invoke(view)

    override fun onActivityResult(result: ActivityResult) = invoke(result)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The currency picker starts from the sheet's currency; the picked one goes on the
                // currency button (its tag, and its symbol as text).
                val picker = CurrencyPickerFragment()
                picker.setCurrencyArgs(fragment.activity, true, fragment.selectedCard) { picked: Any? ->
                    if (picked is Currency2) {
                        fragment.binding.secondButton.tag = picked
                        fragment.binding.secondButton.setText(picked.symbol())
                    }
                    Unit
                }
            }
            1 -> {
                // The exchange-rate note of the sheet's currency.
                val view = arg as View
                ViewUtils.createHelper(view.context)
                    .setTitle(2131886295)
                    .setMessage(fragment.selectedCard.describeRate())
                    .setPositiveButton(2131886190, null)
                    .show()
            }
            3 -> fragment.bindCardId(arg as Long)
            4 -> CardIconChoice.pickOwnImage(fragment)
            5 -> CardIconChoice.offer(fragment, arg as CardView)
            6 -> {
                // The group picker starts from the current group and hands the chosen one back to kind 3.
                val picker = ListFragment2()
                picker.selectedId = fragment.selectedId
                picker.pageSource = CardDetailClicks(fragment, 3)
                ViewUtils.showDialogFragment(picker, fragment.activity)
            }
            19 -> {
                val result = arg as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { fragment.showImage(CardIconChoice.savedCopy(it), "") }
                }
            }
            else -> Unit
        }
    }
}
