/*
 * Builds one list of bottom-navigation tab icons for each entry of TabIconSets.colorGroups. It
 * then hands all the lists to TabIconSetCollector, which receives each stored icon-set index from
 * the data store. Each resource id becomes a StateListDrawable that pairs the full icon for the
 * checked state with a faded copy for all other states. The first group is always four nulls, and
 * the ids of the second group depend on the cached theme mode. load() stays suspended for as long
 * as that index flow emits.
 */
package app.privacy

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import app.backup.dataStore
import app.backup.intFlow
import app.privacy.AppBootstrap.getAppContext
import app.ui2.ThemeModeCache
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class BottomNavIconLoader(private val navView: BottomNavigationView) {
    suspend fun load() {
        val colorGroups = TabIconSets.colorGroups
        val arrayList = ArrayList<List<Drawable?>>()
        var index = 0
        // The outer list keeps the order of colorGroups, so a position in arrayList matches the
        // position of its group.
        for (t in colorGroups) {
            val nextIndex = index + 1
            val list: List<Drawable?>
            var list2 = t as List<Int>
            // Group 0 gets four null slots and loads no resources at all.
            if (index == 0) {
                list = listOf<Drawable?>(
                    null, null, null, null
                )
            } else {
                if (index == 1) {
                    // Group 1 ignores its own ids and uses one of two fixed id lists, chosen by
                    // whether the cached theme mode equals 3.
                    list2 = if (ThemeModeCache.getCachedMode() == 3) {
                        listOf(
                            Integer.valueOf(2131690288),
                            Integer.valueOf(2131689477),
                            Integer.valueOf(2131690450),
                            Integer.valueOf(2131690453)
                        )
                    } else {
                        listOf(
                            Integer.valueOf(2131690287),
                            Integer.valueOf(2131689475),
                            Integer.valueOf(2131690449),
                            Integer.valueOf(2131690452)
                        )
                    }
                }
                val arrayList3 = ArrayList<Drawable?>()
                for (id in list2) {
                    // Checked state uses the full icon, unchecked a half-transparent copy
                    val obj = runCatching {
                        // Each id is loaded twice and mutated, so the two states do not share
                        // drawable state and fading one copy leaves the other untouched.
                        val drawable = getAppContext().getDrawable(id)
                        val drawableMutate = if (drawable != null) drawable.mutate() else null
                        val drawable2 = getAppContext().getDrawable(id)
                        val drawable3 = if (drawable2 != null) drawable2.mutate() else null
                        if (drawable3 != null) {
                            // Example: 50 clamped to 0..100 stays 50, and 50 * 2.55 = 127.5
                            // truncates to an alpha of 127 out of 255.
                            drawable3.setAlpha((50.coerceIn(0, 100) * 2.55).toInt())
                        }
                        val stateListDrawable = StateListDrawable()
                        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), drawableMutate)
                        // The empty state set matches every state, so it must come after the
                        // checked entry, because StateListDrawable uses the first entry that
                        // matches.
                        stateListDrawable.addState(IntArray(0), drawable3)
                        stateListDrawable.mutate()
                    }.getOrNull()
                    arrayList3.add(obj)
                }
                list = arrayList3
            }
            arrayList.add(list)
            index = nextIndex
        }
        // The index defaults to 0 when unset and is read on the IO dispatcher. The collector gets
        // every built list, not only the selected one.
        dataStore.intFlow("key_main_tab_icon_ids_index", 0).flowOn(Dispatchers.IO).collect(TabIconSetCollector(navView, arrayList))
    }
}
