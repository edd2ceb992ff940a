@file:JvmName("MenuEntries")

package app.util3

import app.bill2.NavigationItem as MenuItem

/**
 * An entry of the function menu (AppUtils.buildMenuItems) as the settings page's list and
 * SideSheetHelper.launchTarget read it: the name is the title, a screen class goes to activityCls,
 * a fragment class to fragmentCls (launchTarget prefers the fragment). The entry keeps the
 * default item layout; there is no field for the description, so descResId is not kept.
 */
fun NavigationItem(
    id: Int,
    iconResId: Int,
    nameResId: Int,
    descResId: Int,
    targetClass: String?,
    targetFragmentClass: String? = null,
): MenuItem = MenuItem(id, 0, nameResId, iconResId, targetClass ?: "", targetFragmentClass ?: "", null, null, null, 0x100 or 0x200 or 0x400 or 2)
