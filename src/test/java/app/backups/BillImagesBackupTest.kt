package app.backups
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import app.ScreenHost
import app.backup2.BillImagesBackupJob
import app.backup2.CacheManager
import app.di.Dependencies
import app.event.BackupResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipFile

/**
 * J81: the bill images (the app's bill_imgs folder) go into a zip in the app's folder under Documents; the
 * job tells the app where through its BackupResultEvent.
 */
@RunWith(RobolectricTestRunner::class)
class BillImagesBackupTest {
    @Test
    fun billImagesAreExportedAsAZip() {
        val activity = FilesRun.startApp()
        val images = CacheManager.getCacheDir()
        images.mkdirs()
        File(images, "receipt-1.jpg").writeBytes(byteArrayOf(1, 2, 3, 4))
        File(images, "receipt-2.png").writeBytes(byteArrayOf(5, 6, 7))

        var event: BackupResultEvent? = null
        Dependencies.getViewModel().observe(activity, BackupResultEvent::class.java.name, Dispatchers.Main) {
            event = it as BackupResultEvent
            Unit
        }
        // The job runs off the main thread in the screen's scope.
        @Suppress("UNCHECKED_CAST")
        val job = BillImagesBackupJob(2, null) as suspend CoroutineScope.() -> Unit
        activity.lifecycleScope.launch(Dispatchers.IO, block = job)
        val deadline = System.currentTimeMillis() + 30_000
        while (event == null && System.currentTimeMillis() < deadline) ScreenHost.settle()

        assertNotNull("the export tells where the zip is", event)
        val zip = File(event!!.path)
        assertTrue(zip.isFile)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), zip.parentFile!!.parentFile)
        assertTrue(zip.name.startsWith("bill_imgs_backup_") && zip.name.endsWith(".zip"))
        ZipFile(zip).use { archive ->
            val names = archive.entries().toList().map { it.name }.sorted()
            assertEquals(listOf("receipt-1.jpg", "receipt-2.png"), names)
            assertEquals(listOf<Byte>(1, 2, 3, 4), archive.getInputStream(archive.getEntry("receipt-1.jpg")).readBytes().toList())
        }
    }
}
