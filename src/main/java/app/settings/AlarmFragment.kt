package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.R

/**
 * The add / edit form of a recurring task (app/bill/ui2/ViewActions kind 1, the recurring list's add
 * panel; DispatchLambda2 kind 0, a task detail's edit): the bill it repeats (picked in the bill
 * editor, which hands it back), its frequency, and the save into the recurring-task store. Its
 * controls and save are in AlarmFragmentParts.kt.
 */
class AlarmFragment : SheetDialogFragment() {
    /** The id of the task edited; with [initialFlag] false the form makes a new task. */
    @JvmField
    var initialValue: Long = 0L

    @JvmField
    var initialFlag: Boolean = false

    val viewModel: AlarmViewModel by lazy { ViewModelProvider(this)[AlarmViewModel::class.java] }

    var binding: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_recur_task_form, container, false)
        binding = view
        return view
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AlarmFragmentParts.setUp(this, view)
        AlarmEndParts.setUp(this, view)
    }
}
