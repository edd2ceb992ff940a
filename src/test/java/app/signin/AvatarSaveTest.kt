package app.signin
import android.os.Environment
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.appsettings.SettingsTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The profile page's avatar menu: "Save image" saves the shown avatar into the pictures folder (it opened the gallery). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarSaveTest {
    @Test
    fun saveImageSavesTheShownAvatar() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "avatar_42").writeBytes(byteArrayOf(1, 2, 3))
        runBlocking { dataStore.putString("59a0001ef0d2f08f4ade2123f2290b63", """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
        SettingsTab.open()
        ScreenHost.click("settings_2_image")
        TestSteps.waitFor("Lin")
        ScreenHost.click("header_image_view")
        TestSteps.pickInDialog(app.getString(R.string.save_image))
        TestSteps.waitFor("toast: " + app.getString(R.string.image_saved))
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name) + "/avatar_42.jpg")
        assertEquals(listOf<Byte>(1, 2, 3), saved.readBytes().toList())
    }
}
