/*
 * A suspend task that points a LoadRequest at an ItemState and asks the CategoryMenuDialogs view
 * model to load items, handing it a ClickHandler built from the adapter and view holder.
 */
package app.ui

import app.ledger.state.ItemState
import app.ledger.state.LoadRequest
import com.drake.brv.BindingAdapter.BindingViewHolder as ClickScope
import com.drake.brv.BindingAdapter as RecyclerSetupScope
import app.ui2.CategoryMenuDialogs

class DataLoadTask(
    private val screen: CategoryMenuDialogs,
    private val request: ItemState,
    private val dialog: LoadRequest,
    private val listener: RecyclerSetupScope,
    private val handler: ClickScope,
) {
    suspend operator fun invoke() {
        val viewModel = screen.viewModel
        // Re-applies the label through its setter and points the request at the item
        dialog.label = dialog.label
        dialog.itemId = request.id
        // Called after label and itemId are set, so loadItems sees the updated request.
        viewModel.loadItems(request, dialog, ClickHandler(listener, handler, 1))
    }
}
