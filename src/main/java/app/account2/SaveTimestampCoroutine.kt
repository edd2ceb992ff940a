/*
 * Writes the given timestamp through the task repository's data access object.
 */
package app.account2

public suspend fun saveTimestamp(timestamp: Long) {
    val dao = TaskRepository.taskOperations()
    dao.updateTimestamp(timestamp)
}
