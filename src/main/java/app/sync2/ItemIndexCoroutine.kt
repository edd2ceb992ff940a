/*
 * Rebuilds the item index map: it loads the map, sets each item id to its list position, then
 * saves it.
 */
package app.sync2

import app.bill.ListItem

/**
 * 计算项目索引映射并保存。
 */
class ItemIndexCoroutine(
    private val viewModel: SyncStateViewModel,
    private val items: List<ListItem>
) {
    suspend fun invoke() {
        val map = viewModel.fetchRemoteData(viewModel)
        var index = 0
        for (item in items) {
            // If an id appears twice, it keeps its last position.
            map[item.id] = index++
        }
        viewModel.applyItemIndex(viewModel, map)
    }
}
