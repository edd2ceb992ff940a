package app.privacy

import F6.M_2
import F6.x_2
import app.backup.dataStore
import app.launch.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ThirdTabSetup(private val navView: BottomNavigationView, private val activity: MainActivity) {
    suspend fun run() {
        // Consecutive equal tag values are dropped, so the collector runs only when the tag
        // changes.
        val thirdTabClassTag = M_2(dataStore.data, "key_third_tab_class_tag", "SaveMoney", 2)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
        thirdTabClassTag.collect(x_2(8, navView, activity))
    }
}
