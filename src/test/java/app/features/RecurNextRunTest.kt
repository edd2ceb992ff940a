package app.features

import android.content.Intent
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentHostActivityD
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/**
 * A monthly task saved through the form shows its next run, the next day of the month it
 * runs on (not tomorrow), in the list's date header and as the detail's "Next run".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurNextRunTest {
    @Test
    fun aMonthlyTaskShowsItsNextMatchingDay() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        // A day of the month that is neither today nor tomorrow.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val day = if (today <= 14) 20 else 5
        val next = String.format("%tF", Calendar.getInstance().apply { if (day < today) add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, day) })
        val app = RuntimeEnvironment.getApplication()
        val list = ScreenHost.start(Intent(app, FragmentHostActivityD::class.java))
        ScreenHost.click(app.getString(R.string.recur_add))
        ScreenHost.click("recur_form_bill")
        ScreenHost.start(shadowOf(list).nextStartedActivity)
        for (key in listOf("key_card1", "key_card2", "range_label")) ScreenHost.click(key)
        TestSteps.waitForTheStore()
        ScreenHost.click("recur_form_monthly")
        ScreenHost.click("recur_form_value")
        ScreenHost.click(day.toString())
        ScreenHost.click("recur_form_save")
        val texts = TestSteps.waitFor("Day $day")
        assertTrue(texts.toString(), texts.any { it.startsWith(next) && it.endsWith("(#recur_date_text)") })
        ScreenHost.click("Day $day")
        ScreenHost.start(shadowOf(list).nextStartedActivity)
        val detail = ScreenHost.screenTexts()
        assertTrue(detail.toString(), detail.any { it.startsWith(next) && it.endsWith("(#about_description)") })
    }
}
