package app.util3

import app.bill2.NavigationItem as MenuItem
import app.privacy.AppBootstrap
import app.ui2.ThemeModeCache

/**
 * The function menu's entries (AppUtils.buildMenuItems' body, taken out of that class so that the
 * menu comes into the build before the rest of it; buildMenuItems can return these entries once it
 * is in). Each entry names its screen or fragment by class name, which MenuTargetLauncher opens; an
 * entry whose screen is not built opens nothing. AppUtils.kt names the claims and search hosts
 * FrameHostActivityB and FrameHostActivityC: they are FragmentHostActivityB and FragmentHostActivityC.
 */
object FunctionMenu {
    @JvmStatic
    fun entries(): ArrayList<MenuItem> {
        // List order is display order, not id order. Ids 14 and 15 are placed out of sequence,
        // and index 3 is assumed as the insertion point below.
        val menuItems: ArrayList<MenuItem> = arrayListOf(
            NavigationItem(id = 1, iconResId = 2131689704, nameResId = 2131886905, descResId = 2131886904, targetClass = "app.screens.FrameHostActivity"),
            NavigationItem(id = 2, iconResId = 2131690446, nameResId = 2131886799, descResId = 2131886184, targetClass = "app.screens.FragmentHostActivityB"),
            NavigationItem(id = 14, iconResId = 2131690197, nameResId = 2131886890, descResId = 2131886890, targetClass = "app.screens.AddressListActivity"),
            NavigationItem(id = 3, iconResId = 2131690451, nameResId = 2131886764, descResId = 2131886766, targetClass = "app.screens.FragmentHostActivityC"),
            NavigationItem(id = 4, iconResId = 2131690444, nameResId = 2131886975, descResId = 2131886976, targetClass = "app.screens.FragmentHostActivityD"),
            NavigationItem(id = 5, iconResId = 2131690027, nameResId = 2131886961, descResId = 2131886962, targetClass = "app.screens.ConfigSwitchActivity"),
            NavigationItem(id = 6, iconResId = 2131690316, nameResId = 2131886942, descResId = 2131886943, targetClass = "app.screens.FragmentHostActivityA"),
            NavigationItem(
                id = 7,
                iconResId = if (ThemeModeCache.getCachedMode() == 3) 2131689706 else 2131689705,
                nameResId = 2131886795,
                descResId = 0,
                targetClass = null,
                targetFragmentClass = "app.settings.SwipeListFragment",
            ),
            NavigationItem(id = 8, iconResId = 2131690455, nameResId = 2131886305, descResId = 2131886306, targetClass = null, targetFragmentClass = "app.settings.CalendarFragment"),
            NavigationItem(id = 9, iconResId = 2131689723, nameResId = 2131886199, descResId = 2131886821, targetClass = "app.screens.MainSettingsActivity"),
            NavigationItem(id = 10, iconResId = 2131690196, nameResId = 2131886763, descResId = 2131886225, targetClass = "app.screens.PayoutActivity"),
            NavigationItem(id = 11, iconResId = 2131690026, nameResId = 2131886761, descResId = 2131886214, targetClass = "app.screens.FragmentHostActivityE"),
            NavigationItem(id = 12, iconResId = 2131690448, nameResId = 2131886991, descResId = 2131886991, targetClass = "app.screens.CouponListActivity"),
            NavigationItem(id = 15, iconResId = 2131690437, nameResId = 2131886784, descResId = 2131886784, targetClass = "app.screens.FragmentHostActivity"),
            NavigationItem(id = 13, iconResId = 2131689499, nameResId = 2131886760, descResId = 2131886207, targetClass = "app.screens.OrderListActivity"),
        )

        // This entry is added only when AppBootstrap.instance is set.
        if (AppBootstrap.cachedInstance != null) {
            val reproductionMenuItem = NavigationItem(
                id = 101,
                iconResId = 2131689493,
                nameResId = 2131886748,
                descResId = 2131886165,
                targetClass = "app.screens.AccessibilitySettingsActivity",
            )
            // Each item is inserted at index 3, after the id 14 entry.
            for (item in listOf(reproductionMenuItem)) {
                menuItems.add(3, item)
            }
        }
        return menuItems
    }
}
