package app.appsettings
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putInt
import app.bill.ui2.BottomSheetFragment
import app.launch.MainActivity
import app.sync2.SecondaryPreferenceReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast

/**
 * The app lock switched on in "More settings": it is for VIP users, so without VIP the switch
 * stays off and nothing is stored; once the test itself stores a VIP level, the switch turns on,
 * the setting is stored, and the app opened again from the launcher asks for the unlock.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLockSwitchTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

    @Test
    fun theAppLockIsSwitchedOnForVipUsers() {
        val app = RuntimeEnvironment.getApplication()
        val screen = MoreSettings.open()
        val row = app.getString(0x7f1207c2)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith(row) })

        ScreenHost.click(row)
        TestSteps.vipPageShownThenClosed()
        assertFalse(runBlocking(Dispatchers.IO) { SecondaryPreferenceReader().run() })

        // Paid state set by the test's own call only.
        runBlocking { dataStore.putInt(vipKey, 1) }
        ScreenHost.click(row)
        assertTrue(runBlocking(Dispatchers.IO) { SecondaryPreferenceReader().run() })
        ScreenHost.screenshot(java.io.File("target/start/charts-app-lock.png"))
        screen.finish()

        // The device has a screen lock and a fingerprint: the app opened again asks for the unlock.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        BottomSheetFragment.sheetDismissed = false
        val main = Robolectric.buildActivity(MainActivity::class.java, ScreenHost.launcherIntent()).setup().get()
        ScreenHost.settle()
        assertTrue("no lock sheet on start", main.supportFragmentManager.fragments.any { it is BottomSheetFragment })
    }
}
