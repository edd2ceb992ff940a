package app.settings

import com.drake.brv.item.ItemExpand

/**
 * A titled group of icons for the resource grid: [groupId] is the title's string id (0: no title).
 * The grid lists the group's title row followed by its icons (it stands expanded).
 */
data class IconGroup(@JvmField val groupId: Int, @JvmField val icons: List<ResourceItem>) : ItemExpand {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = true
    override fun getItemSublist(): List<Any?> = icons
}
