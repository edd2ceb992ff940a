package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.R

/**
 * FrameHostActivity's view binding (TaggedDelegate's kind 7, from its inflate): the frame whose
 * fragment_container holds the hosted list.
 */
class FrameHostViews(@JvmField val root: FrameLayout) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FrameHostViews =
            FrameHostViews(inflater.inflate(R.layout.j045_preference_settings, null, false) as FrameLayout)
    }
}

/**
 * The arguments FrameHostActivity gives its BillFragment (DispatchHandler's kind 6): shown outside
 * the main screen, with the bill type (5 when the intent has none) and the ended mode of the intent.
 */
class FrameHostArgs(private val activity: FrameHostActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("key_not_in_main", true)
        bundle.putInt("key_bill_type", activity.intent.getIntExtra("key_bill_type", 5))
        bundle.putBoolean("key_lend_borrow_ended_mode", activity.intent.getBooleanExtra("key_lend_borrow_ended_mode", false))
    }
}
