/*
 * Saves a titled item as one entity with the same id, type and title, putting its content in
 * primaryContent for type 1 and in secondaryContent otherwise.
 */
package app.sync2

import app.account.TitledItemEntity
import app.bill2.TitledItem

suspend fun itemSaver(viewModel: TitledItemViewModel, item: TitledItem) {
    val repository = viewModel.repository.value
    val type = item.type
    val entity = if (type == 1) {
        TitledItemEntity(item.id, type, item.title, primaryContent = item.content)
    } else {
        TitledItemEntity(item.id, type, item.title, secondaryContent = item.content)
    }
    repository.saveGroups(arrayOf(entity))
}
