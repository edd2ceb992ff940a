package app.screens

import android.os.Bundle

/**
 * The arguments FragmentHostActivityE gives its bill calendar page (BindAction's kind 27): shown
 * outside the main screen.
 */
class CalendarHostArgs : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("key_not_in_main", true)
    }
}
