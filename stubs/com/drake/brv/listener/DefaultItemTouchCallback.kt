// Stand-in for the com.drake brv library (DefaultItemTouchCallback), written for this project: lets
// the rows of a BindingAdapter be dragged to a new place (the model moves with its row) and, for
// rows on no other list than models, swiped away (the model is removed).
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val adapter = recyclerView.adapter as? BindingAdapter
        val position = viewHolder.layoutPosition
        if (adapter != null && !adapter.isModel(position)) return 0
        val drag = if (recyclerView.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        else ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        val from = source.layoutPosition
        val to = target.layoutPosition
        if (!adapter.isModel(from) || !adapter.isModel(to)) return false
        val list = adapter.mutable
        val item = list.removeAt(from - adapter.headerCount)
        list.add(to - adapter.headerCount, item)
        adapter.notifyItemMoved(from, to)
        if (source is BindingAdapter.BindingViewHolder && target is BindingAdapter.BindingViewHolder) {
            onDrag(source, target)
        }
        return true
    }

    /** Called after a row has been moved over another one. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val holder = viewHolder as? BindingAdapter.BindingViewHolder ?: return
        val adapter = holder.adapter
        val position = holder.layoutPosition
        if (adapter.isModel(position)) {
            adapter.mutable.removeAt(position - adapter.headerCount)
            adapter.notifyItemRemoved(position)
        }
    }
}
