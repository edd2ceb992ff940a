package app.appsettings
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.ScreenHost
import app.TestSteps
import app.background.Background
import app.screens.SettingsActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The image-theme chooser's gallery text: without VIP the VIP page opens; for a VIP user the photo
 * picker's image is copied in as the user's own background and chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnImageThemeTest {
    /** The chosen image's cache is static: later tests of this JVM read their own stored one. */
    @After
    fun forgetTheCachedImage() {
        Background.cachedImageName = null
        Background.cachedImageId = null
    }

    @Test
    fun aPickedPhotoBecomesTheBackground() {
        val activity = MoreSettings.open() as SettingsActivity2
        val card = activity.resources.getResourceEntryName(activity.binding.imageCard.id)
        TestSteps.addRefusedUntilVip("Choose from the gallery") {
            MoreSettings.tap(card)
            ScreenHost.click("Choose from the gallery")
        }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.provider.action.PICK_IMAGES", request.intent.action)
        // The gallery's answer: a content Uri of another app that serves a small photo.
        val photo = ByteArrayOutputStream()
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, photo)
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo.toByteArray()) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        TestSteps.waitFor { Background.currentImageName() == "" }
        ScreenHost.screenshot(java.io.File("target/start/imgtheme-own.png"))
        assertEquals("", Background.currentImageName())
        assertTrue(Background.backgroundFile().length() > 0)
    }
}
