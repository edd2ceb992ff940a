package app.appsettings
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.backup.dataStore
import app.backup.putBoolean
import app.bill.ui2.BottomSheetFragment
import app.launch.MainActivity
import app.sync2.LaunchPwdSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * With the app lock set (the stored setting and relock delay that the settings screen writes)
 * on a device with a screen lock, the app started from the launcher asks for the unlock before
 * anything else; once unlocked it is usable; back from the background within the relock delay it
 * stays open, after the delay it asks again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLockTest {
    private fun FragmentActivity.lockShown() = supportFragmentManager.fragments.any { it is BottomSheetFragment }

    @Test
    fun theAppAsksForTheUnlockOnStartAndAfterTheRelockDelay() {
        val app = RuntimeEnvironment.getApplication()
        // The host's part: the device has a screen lock and a fingerprint.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        runBlocking(Dispatchers.IO) {
            dataStore.putBoolean("key_perset_102", true)
            LaunchPwdSaver(2).save()
        }

        val controller = Robolectric.buildActivity(MainActivity::class.java, ScreenHost.launcherIntent()).setup()
        ScreenHost.settle()
        val main = controller.get()
        assertTrue("no lock sheet on start", main.lockShown())
        val prompt = ShadowBiometricPrompt.getCurrentPrompt()
        assertNotNull("the unlock was not asked for", prompt)
        assertEquals("Unlock", prompt!!.title.toString())

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ScreenHost.settle()
        assertFalse("the lock stayed after the unlock", main.lockShown())
        assertTrue(BottomSheetFragment.sheetDismissed)

        // A short trip to the background: still open.
        controller.pause().stop()
        Thread.sleep(300)
        controller.restart().resume()
        ScreenHost.settle()
        assertFalse(main.lockShown())

        // Longer than the relock delay: it asks again.
        controller.pause().stop()
        Thread.sleep(2600)
        ScreenHost.settle()
        assertFalse(BottomSheetFragment.sheetDismissed)
        controller.restart().resume()
        ScreenHost.settle()
        assertTrue("no lock after the relock delay", main.lockShown())
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
    }
}
