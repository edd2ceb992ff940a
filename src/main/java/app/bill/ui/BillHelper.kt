package app.bill.ui

import android.content.Context
import androidx.biometric.BiometricManager

/** The app-lock check of the start (CompatHelpers.maybeShowPrompt). */
object BillHelper {
    /** Whether the device can unlock the app: it has a screen lock (PIN, pattern or password). */
    @JvmStatic
    fun shouldShow(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
}
