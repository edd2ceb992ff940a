package app.sync2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The recurring task detail's view model (app.screens.RecurTaskDetailActivity): the task's state
 * once LoadRecurTaskCoroutine has read it, null before.
 */
class EditorViewModel : ViewModel() {
    @JvmField
    val editorState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** What the screen collects: the states that were read, without the empty start. */
    @JvmField
    val editorFlow: StateFlow<Any?> = editorState.asStateFlow()
}
