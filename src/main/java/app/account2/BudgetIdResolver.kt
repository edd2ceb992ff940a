package app.account2


import app.sync.BillTagRepository
import java.util.UUID

class BudgetIdResolver(private val targetName: String) {

    suspend fun resolve(): String {
        val uiStates = BillTagRepository.loadTags()
        uiStates.firstOrNull { it.name.displayName == targetName }?.let { state ->
            // The id is the part after the first "_" of the stored key
            return state.key.split("_")[1]
        }
        return UUID.randomUUID().toString()
    }
}
