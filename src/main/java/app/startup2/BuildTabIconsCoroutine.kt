/*
 * Turns each colour group into a list of two-state drawables, one per resource ID, then hands the
 * full list of lists to a LiveDataObserver. It does this together with the flow of the stored
 * tab-icon index, so each emitted index can pick its row.
 */
package app.startup2

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import app.common.ViewUtils
import app.db.support.LiveDataObserver
import app.budget.PrefsStore
import app.settings.SettingsHelper
import app.ui5.SwatchPickerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// Builds checked/unchecked drawables for every icon group, then applies them
// whenever the selected group index changes.
suspend fun buildTabIcons(bottomNav: BottomNavigationView) {
    val iconGroups: List<List<Int>> = SwatchPickerFragment.colorGroups
    val result = ArrayList<List<Drawable?>>(iconGroups.size)
    for ((idx, colorList) in iconGroups.withIndex()) {
        // Group 0 gets four null slots instead of drawables.
        val drawables: List<Drawable?> = if (idx == 0) {
            listOf(null, null, null, null)
        } else {
            val iconIds: List<Int> = if (idx == 1) {
                // Group 1 ignores its colour list and uses one of two fixed ID lists, chosen by
                // the stored icon index.
                if (SettingsHelper.getIconIndex() == 3) {
                    listOf(2131690392, 2131689477, 2131690554, 2131690558)
                } else {
                    listOf(2131690391, 2131689475, 2131690553, 2131690557)
                }
            } else {
                colorList
            }
            val list = ArrayList<Drawable?>(iconIds.size)
            for (i in iconIds) {
                // A failure while building an icon puts a null in the list rather than dropping
                // the entry. This keeps every position aligned with its resource ID.
                val drawableRes: Drawable? = runCatching {
                    val a = ViewUtils.getAppContext().getDrawable(i)?.mutate()
                    // A second mutated copy is needed so that changing its alpha leaves the
                    // checked copy untouched. The alpha works out as 50 × 2.55 = 127.5, which
                    // truncates to 127.
                    val b = ViewUtils.getAppContext().getDrawable(i)?.mutate()?.also { bv ->
                        bv.alpha = (50.coerceIn(0, 100) * 2.55).toInt()
                    }
                    val sld = StateListDrawable()
                    // StateListDrawable picks the first state set that matches. The empty set
                    // added next matches everything, so the checked state has to be added before
                    // it.
                    sld.addState(intArrayOf(android.R.attr.state_checked), a)
                    sld.addState(IntArray(0), b)
                    sld.mutate()
                }.getOrElse { null as StateListDrawable? }
                list.add(drawableRes)
            }
            list
        }
        result.add(drawables)
    }
    // flowOn reads the preference on the IO dispatcher, while the observer collects in the
    // caller's context.
    PrefsStore.getIntValue(PrefsStore.dataStore, "key_main_tab_icon_ids_index", 0)
        .flowOn(Dispatchers.IO)
        .collect(LiveDataObserver(7, bottomNav, result))
}
