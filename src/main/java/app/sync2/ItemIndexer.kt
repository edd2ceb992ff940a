/*
 * Rebuilds the first current group's fields from the given keys in order. It then marks which
 * fields of the freshly loaded groups are selected, and at what position, and returns both group
 * lists as a Pair.
 */
package app.sync2

import app.entity.ImportKey
import app.model.ImportField
import app.settings2.FieldGroupLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemIndexer(private val oldCityCode: ImportFieldViewModel, private val newCityCode: List<ImportKey>) {

    suspend operator fun invoke(scope: CoroutineScope): Any {
        val groups = oldCityCode.fieldRepository.value.currentGroups
        // keys are stored as "<group>_<name>"
        groups.first().fields = newCityCode.mapIndexed { index, item ->
            ImportField(item.key.split("_")[0], item.key.split("_")[1], item.type, false).apply {
                position = index
            }
        }
        val selected = groups.first().fields

        val loaded = withContext(Dispatchers.IO) { FieldGroupLoader().invoke(this) }
        for (group in loaded) {
            for (field in group.fields) {
                // indexOf relies on ImportField equality, and a field missing from the selection
                // gets position -1.
                field.position = selected.indexOf(field)
                field.selected = selected.firstOrNull { it.groupName == group.name && it.name == field.name } != null
            }
        }
        for (field in selected) {
            // Group names are cleared only after the loop above, because that loop matches on
            // them.
            field.groupName = ""
        }
        return Pair(groups, loaded)
    }
}
