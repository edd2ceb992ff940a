package app.ui2

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.bitmap.FileLocator

/**
 * The ledger detail's pager pages: one list per bill type (0 expense, 1 income), each row a
 * first-level category followed by its second-level ones, indented.
 */
class LedgerDetailPages : RecyclerView.Adapter<LedgerDetailPages.Page>() {
    private var categories: List<BillFstCategoryUiState> = emptyList()

    class Page(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    /** Shows [all] (both bill types); each page keeps the ones of its type. */
    fun setCategories(all: List<*>) {
        categories = all.filterIsInstance<BillFstCategoryUiState>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val list = RecyclerView(parent.context)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        return Page(list)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        val rows = ArrayList<Pair<String, Boolean>>()
        for (fst in FileLocator.filterByType(position, categories)) {
            rows.add(fst.name to false)
            for (sec in fst.secCategories.filterIsInstance<BillSecCategoryUiState>()) rows.add(sec.name to true)
        }
        holder.list.adapter = Rows(rows)
    }

    private class Rows(val rows: List<Pair<String, Boolean>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (name, second) = rows[position]
            val text = holder.itemView as TextView
            val density = text.resources.displayMetrics.density
            text.setPadding(((if (second) 40 else 16) * density).toInt(), (10 * density).toInt(), 0, (10 * density).toInt())
            text.text = name
        }
    }
}
