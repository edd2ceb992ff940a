package app.settings

/** A titled group of icons for the resource grid: [groupId] is the title's string id (0: no title). */
data class IconGroup(@JvmField val groupId: Int, @JvmField val icons: List<ResourceItem>)
