package app.bill.ui2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.R
import app.background.AppUtils
import app.bill2.ImportRecord
import app.calendar.util.ViewUtils
import app.sync2.HistoryViewModel
import com.drake.brv.BindingAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** The import history's list follows the view model's records (ScreenUpdateLambda kind 22's place). */
class ImportHistoryUpdate(private val fragment: SwipeListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = fragment.binding?.recycler as? androidx.recyclerview.widget.RecyclerView ?: return
        AppUtils.setModels(list, (value as List<*>).toMutableList())
    }
}

/** The history's back icon (FinishOnClickListener kind 18's place) closes the page. */
class ImportHistoryClicks(private val fragment: SwipeListFragment) : View.OnClickListener {
    override fun onClick(view: View) = ViewUtils.popBackStackSafely(fragment)
}

/**
 * The history's rows (RecyclerClickHandler's place): each import with its kind, its time, how many
 * bills it stored and how many of them are expenses and incomes; its bills button lists them, its
 * delete button asks, then deletes the import's bills.
 */
class ImportHistoryRows(private val fragment: SwipeListFragment) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val adapter = first as BindingAdapter
        val row: Any.(Int) -> Int = { R.layout.item_import_record }
        adapter.typePool[ImportRecord::class.java] = row
        adapter.onBind {
            val record = getModel<ImportRecord>()
            val bills = record.items.filterIsInstance<app.account.Bill>()
            itemView.findViewById<TextView>(R.id.import_row_title)!!.text = record.name
            itemView.findViewById<TextView>(R.id.import_row_time)!!.text = record.time
            itemView.findViewById<TextView>(R.id.import_row_count)!!.text = ViewUtils.getStringSafe(R.string.import_row_count, "", bills.size)
            itemView.findViewById<TextView>(R.id.import_row_out)!!.text =
                ViewUtils.getStringSafe(R.string.label_value_format, "", ViewUtils.getStringSafe(R.string.money_out, ""), bills.count { it.billType == 0 }.toString())
            itemView.findViewById<TextView>(R.id.import_row_in)!!.text =
                ViewUtils.getStringSafe(R.string.label_value_format, "", ViewUtils.getStringSafe(R.string.money_in, ""), bills.count { it.billType == 1 }.toString())
        }
        // The import's bills on the bills screen (DispatchHandler kind 18's place).
        adapter.onClick(R.id.import_row_bills) {
            val record = getModel<ImportRecord>()
            app.screens.RebateSelectModel.selectedImport = record.importKey
            val args = app.sync2.CategoryItem(
                0L, 0L, 0L, 5, 0, "", "", -1L, 0, "", "", 0L, 0, record.name, false,
                app.account2.CurrencyRepository.standardCurrency, false,
            )
            context.startActivity(
                android.content.Intent(context, app.screens.RebateSelectActivity::class.java).putExtra("key_home_select_args", args.toJson())
            )
        }
        adapter.onClick(R.id.import_row_delete) {
            val record = getModel<ImportRecord>()
            MaterialAlertDialogBuilder(context)
                .setMessage(ViewUtils.getStringSafe(R.string.import_delete_ask, "", record.items?.size ?: 0))
                .setNegativeButton(R.string.import_cancel, null)
                .setPositiveButton(R.string.import_delete) { _, _ ->
                    val model = fragment.viewModel.value as HistoryViewModel
                    fragment.viewLifecycleOwner.lifecycleScope.launch { model.delete(record) }
                }
                .show()
        }
    }
}
