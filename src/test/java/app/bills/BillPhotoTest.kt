package app.bills
import app.TestSteps
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import app.R
import app.ScreenHost
import app.backup2.CacheManager
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.HorizontalScrollView
import app.account.Bill
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putInt
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.screens.FragmentCallbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * In the bill editor the user taps the keypad's photo card, taps the empty cell of the photo
 * sheet and picks "Choose from the gallery"; the system photo picker's answer (a picked image, as
 * Android hands it back) is copied into the app's image folder and shown in the sheet. Done puts
 * it on the photo card, and OK stores it with the bill. The bill's detail shows the photo, and a
 * tap on it opens the image viewer on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BillPhotoTest {
    @Test
    fun aPickedPhotoIsCopiedStoredShownAndViewed() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            SessionRequest().updateLedgerCategories(
                1L, listOf(BillFstCategoryUiState(0, "Food", listOf(BillSecCategoryUiState("Lunch", ""))))
            )
            // Photos are for VIP users: this test's own call stores a VIP level.
            dataStore.putInt("7d90d4270051f2d93176676a1db7d804", 1)
        }
        val walletId = TestSteps.storeWallet()
        // The image the user picks, where the gallery keeps it.
        val picked = File(app.cacheDir, "receipt.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", walletId)
        }
        val editor = ScreenHost.start(
            Intent(app, FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options)
        )
        // The photo card sits at the end of the keypad's card row: the user scrolls the row to it.
        val card = editor.findViewById<View>(R.id.list_card)!!
        (card.parent!!.parent as HorizontalScrollView).scrollTo(card.left, 0)
        ScreenHost.settle()
        ScreenHost.click("list_card")
        ScreenHost.click("icon_one")
        ScreenHost.screenshot(File("target/start/photo-chooser.png"))
        // The chooser's second entry: the gallery.
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Choose from the gallery", chooser.listView.adapter.getItem(1).toString())
        chooser.listView.performItemClick(chooser.listView.getChildAt(1), 1, chooser.listView.adapter.getItemId(1))
        ScreenHost.settle()

        // The system photo picker was asked for images; it answers with the picked one.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertNotNull("the photo picker was not started", request)
        val folder = CacheManager.getCacheDir()
        val before = folder.listFiles()?.toSet() ?: emptySet()
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        TestSteps.waitFor { (folder.listFiles()?.toSet() ?: emptySet()) != before }
        ScreenHost.settle()
        val copies = folder.listFiles()!!.toList() - before
        assertEquals(copies.toString(), 1, copies.size)
        assertEquals(picked.length(), copies.single().length())
        ScreenHost.screenshot(File("target/start/photo-sheet.png"))

        ScreenHost.click("Done")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("1  (#list_card)") || it == "1" || it.startsWith("1 ") })
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")

        val bill = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.moneyNum == "12" }.maxBy { it.billId }
        }
        assertEquals(listOf(Uri.fromFile(copies.single()).toString()), bill.tags)

        // The detail shows the photo; a tap opens the viewer on it.
        val detail = ScreenHost.start(Intent(app, BillDetailActivity::class.java).putExtra("key_bill_id", bill.billId))
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/photo-detail.png"))
        ScreenHost.click("bill_photo_image")
        val viewer = shadowOf(detail).nextStartedActivity
        assertEquals(ImageMojitoActivity::class.java.name, viewer.component?.className)
        assertEquals(arrayListOf(bill.tags!!.single().toString()), viewer.getStringArrayListExtra(ImageMojitoActivity.EXTRA_URLS))
        ScreenHost.start(viewer)
        ScreenHost.screenshot(File("target/start/photo-viewer.png"))
    }
}
