package app.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import app.R
import app.background.AppUtils
import app.calendar.util.ViewUtils
import app.ui2.ThemeModeCache
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * The net-assets trend dialog (app.dialog.ChartDialog with util3 AppUtils.showChartDialog, written on
 * their own over the chart stand-in's named members): a line chart of [dataPoints], one point per
 * pair at its list index with the pair's number as height, the pair's label under it
 * (ChartAxisFormatter), the values with two decimals (DecimalValueFormatter). The chart is set up
 * first; the data is set when the dialog shows.
 */
class TrendChartDialog(context: Context) : BaseDialog(context) {
    lateinit var chart: LineChart
    var dataPoints: List<Pair<String, Number>> = emptyList()

    override fun show() {
        super.show()
        val xAxis = chart.xAxis
        // Axis label count is clamped to 2..25.
        xAxis.labelCount = dataPoints.size.coerceIn(2, 25)
        xAxis.valueFormatter = AxisLabels(this)
        val entries = dataPoints.mapIndexed { index, point -> Entry(index.toFloat(), point.second.toFloat()) }
        val dataSet = LineDataSet(entries, "")
        dataSet.setColor(ViewUtils.getColorCompat(if (ThemeModeCache.getCachedMode() == 3) 2131099780 else 2131099788, 100))
        dataSet.setCircleColor(dataSet.color)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawFilled(true)
        // The fill runs top to bottom, from the line's colour to fully transparent.
        dataSet.fillDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(dataSet.color, 0))
        dataSet.valueTextColor = ViewUtils.getColorCompat(2131100470, 100)
        dataSet.lineWidth = 2f
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = AppUtils.formatFloat(value, 2)
        }
        chart.data = LineData(dataSet)
        // More than five points start zoomed in by 1.5, scrolled to the last point.
        if (dataPoints.size > 5) chart.zoom(1.5f, 1f, 0f, 0f)
        chart.moveViewToX(chart.data.xMax)
    }

    /** The x axis's labels: the label of the point at the index, none between points. */
    class AxisLabels(private val dialog: TrendChartDialog) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String =
            dialog.dataPoints.getOrNull(value.toInt())?.takeIf { value.toInt().toFloat() == value }?.first ?: ""
    }

    companion object {
        /** AppUtils.showChartDialog: the chart's axes and look, then the dialog with the points. */
        @JvmStatic
        fun show(context: Context, outData: List<Pair<String, Number>>) {
            val dialog = TrendChartDialog(context)
            val root = LayoutInflater.from(context).inflate(R.layout.dialog_chart, null, false)
            val chart = root.findViewById<LineChart>(R.id.chart)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.chart))
            dialog.chart = chart
            ViewUtils.setDialogContent(dialog, root)

            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.axisLineWidth = 1.0f
            // Keeps x-axis labels at least 2 units apart.
            xAxis.granularity = 2.0f
            xAxis.textColor = ViewUtils.getColorCompat(R.color.chart_text_color, 100)

            val leftYAxis = chart.axisLeft
            leftYAxis.enableGridDashedLine(ViewUtils.dpToPx(6.0f, null), ViewUtils.dpToPx(8.0f, null), 0.0f)
            leftYAxis.gridLineWidth = 0.5f
            leftYAxis.gridColor = ViewUtils.getColorCompat(R.color.bar_stroke_color, 100)
            leftYAxis.setDrawAxisLine(false)
            leftYAxis.xOffset = ViewUtils.dpToPx(5.0f, null)
            leftYAxis.textColor = ViewUtils.getColorCompat(R.color.chart_text_color, 100)

            chart.isScaleYEnabled = false
            chart.axisRight.isEnabled = false
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            chart.setNoDataText("")
            chart.setExtraLeftOffset(0.0f)
            chart.setExtraTopOffset(ViewUtils.dpToPx(2.0f, null))
            chart.setExtraRightOffset(ViewUtils.dpToPx(10.0f, null))
            chart.setExtraBottomOffset(ViewUtils.dpToPx(1.0f, null))
            // The real data is assigned only after the chart is configured, right before showing.
            dialog.dataPoints = outData
            dialog.show()
        }
    }
}
