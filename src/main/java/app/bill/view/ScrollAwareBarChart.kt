package app.bill.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarChart
import kotlin.math.abs
import app.budget.ui.MarkerView as ChartMarkerView

class ScrollAwareBarChart(context: Context, attrs: AttributeSet) : BarChart(context, attrs) {

    @JvmField
    var lastTouchX = 0f
    @JvmField
    var lastTouchY = 0f
    @JvmField
    var isScrolling = false


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches inside a shown marker view are handled by that view
        val tooltip = highlighted
        if (tooltip != null && isDrawMarkersEnabled && valuesToHighlight() && marker is ChartMarkerView) {
            val tooltipView = marker as ChartMarkerView
            val popupRect = Rect(tooltipView.drawingPosX.toInt(), tooltipView.drawingPosY.toInt(), tooltipView.drawingPosX.toInt() + tooltipView.width, tooltipView.drawingPosY.toInt() + tooltipView.height)
            if (popupRect.contains(event.x.toInt(), event.y.toInt())) {
                (marker as ChartMarkerView).dispatchTouchEvent(event)
                // The chart never receives this touch.
                return true
            }
        }

        // A mostly horizontal drag keeps the parent from intercepting the gesture
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (!isScrolling) {
                    // Counts as horizontal when horizontal travel exceeds half the vertical: dx
                    // 10, dy 15 gives 20 > 15. Once true, it stays true until ACTION_UP or ACTION_CANCEL.
                    isScrolling = abs(event.x - lastTouchX) * 2f > abs(event.y - lastTouchY)
                    parent.requestDisallowInterceptTouchEvent(isScrolling)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isScrolling = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Updated on every event, so each move is compared with the previous event, not with the
        // down point.
        lastTouchX = event.x
        lastTouchY = event.y
        return super.onTouchEvent(event)
    }
}
