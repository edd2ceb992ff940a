package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.bill.ui2.RebateStore
import app.features.Rebates
import app.screens.RebateDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** J54/J56: a rebate's detail, "Edit", then "Delete" in its form: the rebate is gone and its detail closes with the form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RebateDeleteTest {
    @Test
    fun theDeletedRebatesDetailCloses() {
        val cashback = Rebates.store()
        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), RebateDetailActivity::class.java).putExtra("key_rebate_id", cashback))
        ScreenHost.click("btn_remove")
        ScreenHost.click("clear_view")
        TestSteps.waitFor { detail.isFinishing }
        assertNull(runBlocking(Dispatchers.IO) { RebateStore.rebate(cashback) })
        assertTrue("the detail of the deleted rebate is still open", detail.isFinishing)
    }
}
