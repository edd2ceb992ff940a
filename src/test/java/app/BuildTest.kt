package app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun resourcesOfTheAppResolve() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Ledger", context.getString(R.string.app_name))
    }
}
