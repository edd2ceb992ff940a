/*
 * Maps each item timestamp to its list position on top of the loaded defaults, then saves the map;
 * a repeated timestamp keeps its last position.
 */
package app.sync2

import app.bill2.TitledItem

private suspend fun SettingsViewModel2.indexMap(items: List<TitledItem>) {
    var index = 0
    val indexMap = loadDefaults()
    for (billEntry in items) {
        indexMap[billEntry.timestamp] = index++
    }
    saveMap(indexMap)
}
