package app.privacy

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.FlowCollector

/**
 * The main screen's tab icon sets, in the order the icon-set sheet (ColorPaletteFragment, whose
 * static colorGroups holds the same nine rows) lists them: four mipmap ids per set, one per tab.
 * Set 0 is the navigation's own icons; BottomNavIconLoader turns the others into drawables.
 */
object TabIconSets {
    @JvmField
    val colorGroups: List<List<Int>> = listOf(
        listOf(2131690462, 2131690459, 2131690465, 2131690468),
        listOf(2131690287, 2131689475, 2131690449, 2131690452),
        listOf(2131689712, 2131689715, 2131689709, 2131689713),
        listOf(2131690289, 2131690291, 2131690297, 2131690294),
        listOf(2131690245, 2131690247, 2131690251, 2131690254),
        listOf(2131690151, 2131690153, 2131690157, 2131690154),
        listOf(2131690475, 2131690477, 2131690478, 2131690481),
        listOf(2131690256, 2131690255, 2131690257, 2131690258),
        listOf(2131690239, 2131690238, 2131690240, 2131690241),
    )
}

/**
 * BottomNavIconLoader's collector of the stored set index ("key_main_tab_icon_ids_index"): a set of
 * drawables replaces the four tab icons and drops the navigation's tint (the sets are coloured; a
 * checked tab shows its full icon, the others a half-transparent copy). Set 0 (four empty slots)
 * gives the navigation back its own icons and tint. An index without a set counts as set 0.
 */
class TabIconSetCollector(
    private val navView: BottomNavigationView,
    private val sets: List<List<Drawable?>>,
) : FlowCollector<Int> {
    private var ownIcons: List<Drawable?>? = null
    private var ownTint: ColorStateList? = null

    override suspend fun emit(value: Int) {
        val menu = navView.menu
        val set = sets.getOrNull(value) ?: sets.firstOrNull() ?: return
        if (ownIcons == null) {
            ownIcons = (0 until menu.size()).map { menu.getItem(it).icon }
            ownTint = navView.itemIconTintList
        }
        if (set.all { it == null }) {
            navView.itemIconTintList = ownTint
            ownIcons!!.forEachIndexed { index, icon -> menu.getItem(index).icon = icon }
            return
        }
        navView.itemIconTintList = null
        for (index in 0 until minOf(menu.size(), set.size)) {
            set[index]?.let { menu.getItem(index).icon = it }
        }
    }
}
