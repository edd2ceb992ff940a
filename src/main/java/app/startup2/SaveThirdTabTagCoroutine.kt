/*
 * Builds a flow from the preferences data store for key_third_tab_class_tag and feeds it to a
 * LiveDataObserver bound to the navigation view and activity.
 */
package app.startup2

import app.alarm.AlarmTime
import app.db.support.LiveDataObserver
import app.budget.PrefsStore
import app.startup.MainActivity
import app.ui2.CategoryListActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

// Observes the third tab's class tag and hands every change to the navigation view
suspend fun saveThirdTabTag(navView: BottomNavigationView, activity: MainActivity) {
    val n = CategoryListActivity.FACTORY
    // distinctUntilChanged drops repeated values, and flowOn moves the upstream reading to
    // Dispatchers.IO.
    AlarmTime(PrefsStore.dataStore.data, "key_third_tab_class_tag", "SaveMoney", 2)
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .collect(LiveDataObserver(8, navView, activity))
}
