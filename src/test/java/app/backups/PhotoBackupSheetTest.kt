package app.backups
import android.os.Environment
import app.ScreenHost
import app.backup2.CacheManager
import app.calendar.util.ViewUtils
import app.settings.PhotoPickerFragment
import app.settings.SecurityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

/**
 * The backup sheet (SecurityFragment, its WebDAV backup variant, shown over the main screen
 * as the settings page shows it once its VIP check passes; that check stays in force) has a row
 * for the bill photos. It opens the photo sheet (PhotoPickerFragment); its card packs the photos (the
 * app's bill_imgs folder) into a zip in the app's folder under Documents (BillImagesBackupJob),
 * closes the sheet and tells where the zip is.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoBackupSheetTest {
    @Test
    fun thePhotoSheetSavesTheBillPhotosAsAZip() {
        BackupRun.freshDatabase()
        val activity = WebDavForm.startApp()
        val images = CacheManager.getCacheDir()
        images.mkdirs()
        File(images, "receipt-1.jpg").writeBytes(byteArrayOf(1, 2, 3, 4))
        File(images, "receipt-2.png").writeBytes(byteArrayOf(5, 6, 7))

        ViewUtils.showDialogFragment(SecurityFragment(), activity)
        ScreenHost.settle()
        ScreenHost.click("Back up bill photos")
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("The WebDAV backup does not hold the photos") })

        ScreenHost.click("Save the photos as a zip")
        val deadline = System.currentTimeMillis() + 30_000
        var toast: String? = null
        while (toast == null && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            toast = ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Bill photos saved to ") }
        }
        assertNotNull("the sheet tells where the zip is", toast)
        val zip = File(toast!!.removePrefix("Bill photos saved to "))
        assertTrue(zip.name, zip.isFile && zip.name.startsWith("bill_imgs_backup_") && zip.name.endsWith(".zip"))
        // In the app's folder under Documents.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), zip.parentFile!!.parentFile)
        ZipFile(zip).use { archive ->
            assertEquals(listOf("receipt-1.jpg", "receipt-2.png"), archive.entries().toList().map { it.name }.sorted())
            assertEquals(listOf<Byte>(1, 2, 3, 4), archive.getInputStream(archive.getEntry("receipt-1.jpg")).readBytes().toList())
        }
        assertTrue("the photo sheet is closed", activity.supportFragmentManager.fragments.none { it is PhotoPickerFragment })
    }
}
