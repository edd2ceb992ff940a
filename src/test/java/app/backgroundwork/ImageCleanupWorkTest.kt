package app.backgroundwork
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.account.Bill
import app.account2.CurrencyRepository
import app.backup2.CacheManager
import app.launch.MainApplication
import app.sync.insertBills
import app.work2.SyncWorker
import app.work2.UploadWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The bill-image folder holds a photo that a stored bill shows and one that no bill refers to
 * any more; the images-migrate work runs, reports success, removes the stale file and keeps the
 * bill's photo.
 */
@RunWith(RobolectricTestRunner::class)
class ImageCleanupWorkTest {
    @Test
    fun theImagesWorkRemovesTheStaleImagesOnly() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val folder = CacheManager.getCacheDir().apply { mkdirs() }
        val kept = File(folder, "receipt_kept.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val stale = File(folder, "receipt_stale.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val bill = Bill(
            0L, 0, false, 0, System.currentTimeMillis(), CurrencyRepository.standardCurrency, "8.00", null,
            "food", "coffee", "with receipt", listOf("file://" + kept.absolutePath), 1L, 0L, 0L, 0L, "", "", "", "", "",
            true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { SyncWorker.billDao.insertBills(listOf(bill)) }

        val info = WorkRun.run(app, OneTimeWorkRequestBuilder<UploadWorker>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(kept.exists())
        assertFalse(stale.exists())
    }
}
