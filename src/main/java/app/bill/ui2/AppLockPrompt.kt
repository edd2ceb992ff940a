package app.bill.ui2

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.calendar.util.ViewUtils
import app.sync2.SecondaryPreferenceReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The app-lock sheet's prompt (DeferredActionRunnable kind 15, written on its own), run once the
 * sheet is laid out: a sheet no longer shown lets the app through; otherwise the system's unlock
 * prompt asks for the device's screen lock (its PIN, pattern or password), and for a strong
 * biometric too when that setting (key_perset_102) is on and the device has one. Its outcome goes
 * to BiometricAuthCallback; a prompt that cannot start lets the app through.
 */
class AppLockPrompt(private val sheet: BottomSheetFragment) : Runnable {
    override fun run() {
        if (!ViewUtils.isFragmentActive(sheet)) {
            letThrough()
            return
        }
        val outcome = runCatching {
            val context = sheet.requireContext()
            val withBiometric = runBlocking(Dispatchers.IO) { SecondaryPreferenceReader().run() } &&
                BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            val authenticators = if (withBiometric) {
                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            } else {
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
            }
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(ViewUtils.getStringSafe(2131886823, ""))
                .setSubtitle(ViewUtils.getStringSafe(2131886395, ""))
                .setConfirmationRequired(false)
                .setAllowedAuthenticators(authenticators)
                .build()
            BiometricPrompt(sheet, ContextCompat.getMainExecutor(context), BiometricAuthCallback(sheet)).authenticate(info)
        }
        if (outcome.isFailure) letThrough()
    }

    private fun letThrough() {
        BottomSheetFragment.sheetDismissed = true
        sheet.callback?.invoke()
        sheet.dismiss()
    }
}
