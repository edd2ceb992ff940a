package app.privacy

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// Runs every migration whose version lies above the stored version and up to 162,
// storing its version afterwards even when the migration failed.
internal suspend fun RunTasksCoroutine(o: CoroutineScope) {
    // Once the stored version reaches 162, no migration runs.
    if (runBlocking(EmptyCoroutineContext, VersionReader(2, null)) >= 162) {
        return
    }
    // Ids must stay ascending. Because the version is re-read after each run, a lower id placed
    // after a higher one would be skipped.
    // The steps of versions 37, 47, 71, 78, 110, 116 and 133 (app.flow2.TaskRunner's kinds 4 to 8,
    // BillFactory, app.ui2.ActionDispatchCoroutine) exist nowhere in the tree (nor in the other UI
    // copy, whose migrateTo37..migrateTo133 are missing too); their entries wait as comments.
    val migrations =
        listOf(
            // BounsDicSerializer(37, TaskRunner(1, null, 4)),
            BounsDicSerializer(41, { LoadItemsCoroutine() }),
            // BounsDicSerializer(47, TaskRunner(1, null, 5)),
            // BounsDicSerializer(71, TaskRunner(1, null, 6)),
            // BounsDicSerializer(78, BillFactory(1, null)),
            // BounsDicSerializer(110, TaskRunner(1, null, 7)),
            // BounsDicSerializer(116, ActionDispatchCoroutine(1, null)),
            // BounsDicSerializer(133, TaskRunner(1, null, 8))
        )
    val iterator = migrations.iterator()
    while (true) {
        if (iterator.hasNext()) {
            val next = iterator.next()
            // For example, a stored version of 45 gives 46, so 37 and 41 are skipped and 47 onward
            // run.
            val initialVersion =
                runBlocking(EmptyCoroutineContext, VersionReader(2, null)) + 1
            val finalVersion = next.id
            if (initialVersion <= finalVersion && finalVersion <= 162) {
                runCatching {
                    next.task.invoke()
                }
                // Storing the version regardless of failure keeps a failing migration from
                // rerunning on every start.
                runBlocking(block = MigrateVersionLoader(finalVersion, null))
            }
        } else {
            return
        }
    }
}
