// Stand-in for the com.drake brv library (DefaultDecoration), written for this project: an empty
// spacing divider. Rows (along the list's scroll direction) get [size] px between them for
// HORIZONTAL and GRID; columns of a grid share [size] px between them for VERTICAL and GRID
// (each column keeps the same width). No space at the outer edges.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** Divider width in px. */
    var size: Int = 1
        private set

    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    /** Sets the divider width: [width] px, or dp when [dp] is true. */
    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: return
        val manager = parent.layoutManager
        val grid = manager as? GridLayoutManager
        val spanCount = grid?.spanCount ?: 1
        val row = grid?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: position
        val lastRow = grid?.spanSizeLookup?.getSpanGroupIndex(count - 1, spanCount) ?: (count - 1)
        val column = grid?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val vertical = (manager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        var along = 0
        var before = 0
        var after = 0
        if (orientation != DividerOrientation.VERTICAL && row < lastRow) along = size
        if (orientation != DividerOrientation.HORIZONTAL && spanCount > 1) {
            before = column * size / spanCount
            after = size - (column + 1) * size / spanCount
        }
        if (vertical) outRect.set(before, 0, after, along) else outRect.set(0, before, along, after)
    }
}
