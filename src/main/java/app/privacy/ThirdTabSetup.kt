/*
 * Watches the data store for the third-tab class tag derived by ThirdTabTag.flow and passes each
 * new value to ThirdTabPage. Repeats of the same value are dropped, and the upstream reads run on
 * the IO dispatcher.
 */
package app.privacy

import app.backup.dataStore
import app.launch.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ThirdTabSetup(private val navView: BottomNavigationView, private val activity: MainActivity) {
    suspend fun run() {
        val thirdTabClassTag = ThirdTabTag.flow(dataStore.data)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
        thirdTabClassTag.collect(ThirdTabPage(navView, activity))
    }
}
