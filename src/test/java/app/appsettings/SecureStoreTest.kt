package app.appsettings
import app.backup.getDataStore
import app.backup.putBoolean
import app.sync2.SecondaryPreferenceReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings store that the app-lock and backup settings use (getDataStore(), the encrypted store
 * or, where the device's keystore cannot open it, the code's own fallback): a value written through
 * it is what the app's reader of that setting reads back.
 */
@RunWith(RobolectricTestRunner::class)
class SecureStoreTest {
    @Test
    fun aValueWrittenThroughTheStoreReadsBack() {
        runBlocking(Dispatchers.IO) {
            assertFalse(SecondaryPreferenceReader().run())
            getDataStore().putBoolean("key_perset_102", true)
            assertTrue(SecondaryPreferenceReader().run())
            getDataStore().putBoolean("key_perset_102", false)
            assertFalse(SecondaryPreferenceReader().run())
        }
    }
}
