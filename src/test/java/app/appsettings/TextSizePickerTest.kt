package app.appsettings
import android.os.SystemClock
import android.view.MotionEvent
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.readFloat
import app.dialog.FloatPickerDialog
import app.minimize.com.seek_bar_compat.SeekBarCompat
import app.screens.SettingsActivity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * "More settings", the text-size card: its picker opens (it did nothing); the slider dragged to its
 * end and the picker closed keeps the largest text scale.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextSizePickerTest {
    @Test
    fun theDraggedScaleIsKept() {
        val activity = MoreSettings.open() as SettingsActivity2
        MoreSettings.tap(activity.resources.getResourceEntryName(activity.binding.fourthActionCard.id))
        val picker = ShadowDialog.getLatestDialog() as FloatPickerDialog
        val bar = picker.findViewById<SeekBarCompat>(R.id.progressSeekbar)!!
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width / 2f, MotionEvent.ACTION_MOVE to bar.width * 2f, MotionEvent.ACTION_UP to bar.width * 2f)) {
            val event = MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(event)
            event.recycle()
        }
        ScreenHost.screenshot(java.io.File("target/start/qa11set2-text-size.png"))
        picker.onBackPressed()
        ScreenHost.settle()
        assertEquals(1.4f, runBlocking { dataStore.readFloat("key_inapp_font_scale", 1f) })
    }
}
