package app.sync

class TaskStatusCoroutine {
    suspend fun run(): Any {
        // Repeating pass, so due tasks run without the bill-template check.
        TaskRunner.scheduleTasks(true)
        return f1.u()
    }
}
