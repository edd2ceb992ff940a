package app.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/**
 * The three list helpers of app.bill.ui.AppUtils that the account groups screen
 * (app.screens.SwipeListActivity) calls: a linear layout manager, a BindingAdapter set up by the
 * block, and the models the list's adapter holds now (null without an adapter or models).
 */
object GroupListViews {
    @JvmStatic
    fun setHoverLinearManager(recyclerView: RecyclerView, defaults: Int) {
        // Only bit 0 is read: defaults 15 gives the vertical orientation.
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, if (defaults and 1 != 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
        )
    }

    @JvmStatic
    fun setupBindingAdapter(recyclerView: RecyclerView, block: (BindingAdapter, RecyclerView) -> Any?): BindingAdapter {
        val adapter = BindingAdapter()
        block(adapter, recyclerView)
        recyclerView.adapter = adapter
        return adapter
    }

    @JvmStatic
    fun getModels(recyclerView: RecyclerView): List<Any?>? = (recyclerView.adapter as? BindingAdapter)?.models
}
