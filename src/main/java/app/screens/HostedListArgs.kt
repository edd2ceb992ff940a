package app.screens

import android.os.Bundle

/**
 * The arguments a host screen gives the list fragment it shows (BindAction's kinds 23, the
 * pre-orders list of FragmentHostActivityA, and 24, the claims and refunds list of
 * FragmentHostActivityB): the list is shown outside the main screen, with its back icon.
 */
class HostedListArgs : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("key_not_in_main", true)
    }
}
