package app.screens

import android.os.Bundle

/**
 * The arguments AddressListActivity gives its InstallmentEndedFragment (DispatchHandler's kind 11):
 * shown outside the main screen, with the ended mode of the intent.
 */
class InstallmentHostArgs(private val activity: AddressListActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("key_not_in_main", true)
        bundle.putBoolean("key_installment_ended_mode", activity.intent.getBooleanExtra("key_installment_ended_mode", false))
    }
}
