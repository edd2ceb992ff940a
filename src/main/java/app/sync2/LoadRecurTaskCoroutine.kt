package app.sync2

import app.sync.billsOfTask
import app.sync.getTask
import app.sync.templateOf
import app.ui2.RecurTaskDetailState
import app.work2.SyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the recurring task [taskId] for its detail screen into [vm]'s state: the task, the
 * template bill it copies and the bills it has made. When there is no such task, [onMissing]
 * runs instead (the screen closes).
 */
class LoadRecurTaskCoroutine(
    private val vm: EditorViewModel,
    private val taskId: Long,
    private val onMissing: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = SyncWorker.recurringTaskDao.getTask(taskId)
        if (task == null) {
            onMissing.run()
            return
        }
        vm.editorState.value = RecurTaskDetailState(task, templateOf(task), billsOfTask(task.id))
    }
}
