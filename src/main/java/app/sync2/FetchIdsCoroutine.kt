/*
 * Copies the view model's snapshot as a non-default account whose endTime is startTime, saves it
 * and returns the ids, or null without a snapshot.
 */
package app.sync2

class FetchIdsCoroutine(
    private val repository: SummaryViewModel,
    private val startTime: Long
) {
    
    suspend fun fetchIds(): LongArray? {
        val account = repository.createSnapshot() ?: return null
        
        return repository.accountRepository.saveAccounts(
            arrayOf(account.copy(
                endTime = startTime,
                isDefault = false
            ))
        )
    }
}
