package app.privacy

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import app.backup.dataStore
import app.backup.putString
import app.launch.MainActivity
import app.launch.TabPlaceholderFragment
import app.screens.FeatureListActivity
import app.util3.FunctionMenu
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The stored choice of the main screen's third tab: the tag of one of FeatureListActivity's
 * features ("SaveMoney" until the user chooses another).
 */
object ThirdTabTag {
    const val KEY = "key_third_tab_class_tag"
    const val DEFAULT = "SaveMoney"

    /** The stored tag, and each new one as it is stored. */
    @JvmStatic
    fun flow(data: Flow<Preferences> = dataStore.data): Flow<String> = data.map { it[stringPreferencesKey(KEY)] ?: DEFAULT }

    @JvmStatic
    suspend fun save(tag: String) {
        dataStore.putString(KEY, tag)
    }

    /** The feature the tag names (tag, fragment class name, title), the default one for an unknown tag. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun entry(tag: String): Triple<String, String, Int> {
        val entries = FeatureListActivity.menuItems as List<Triple<String, String, Int>>
        return entries.firstOrNull { it.first == tag } ?: entries.first { it.first == DEFAULT }
    }
}

/**
 * Puts the chosen feature on the main screen's third tab (the collector ThirdTabSetup hands each
 * new tag to, x_2's kind 8): the feature's fragment becomes the pager's page 2 and its title and
 * icon those of the navigation's item 2. A feature whose fragment is not built shows a placeholder
 * page with its title.
 */
class ThirdTabPage(private val navView: BottomNavigationView, private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val entry = ThirdTabTag.entry(value)
        val page = runCatching { Class.forName(entry.second).getDeclaredConstructor().newInstance() as Fragment }.getOrNull()
            ?: TabPlaceholderFragment.of(entry.third)
        val adapter = activity.pagerAdapter ?: return
        adapter.fragments[2] = page
        adapter.refresh()
        val item = navView.menu.getItem(2)
        item.setTitle(entry.third)
        // The feature's icon is the one its function menu entry shows (the entry of the same title).
        FunctionMenu.entries().firstOrNull { it.titleResId == entry.third }?.let { item.setIcon(it.iconResId) }
    }
}
