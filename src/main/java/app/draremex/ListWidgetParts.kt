package app.draremex

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.R
import app.account.Bill
import app.bill.db.BillHolder
import app.launch.IntentRouterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodels.BillLoader

/**
 * The bill templates widget (widget.ListWidget): up to eight bill templates, each with its
 * category icon and name; a tap on one records a bill from it (the intent router's NEW_TEMPLATE
 * with the template's id). Without templates it shows a hint that opens the app.
 */
object ListWidgetParts {
    private val slots = intArrayOf(R.id.rv_0, R.id.rv_1, R.id.rv_2, R.id.rv_3, R.id.rv_4, R.id.rv_5, R.id.rv_6, R.id.rv_7)
    private val icons = intArrayOf(R.id.iv_icon_0, R.id.iv_icon_1, R.id.iv_icon_2, R.id.iv_icon_3, R.id.iv_icon_4, R.id.iv_icon_5, R.id.iv_icon_6, R.id.iv_icon_7)
    private val titles = intArrayOf(R.id.tvw_title_0, R.id.tvw_title_1, R.id.tvw_title_2, R.id.tvw_title_3, R.id.tvw_title_4, R.id.tvw_title_5, R.id.tvw_title_6, R.id.tvw_title_7)

    @JvmStatic
    suspend fun updateListWidget(context: Context, mgr: AppWidgetManager, id: Int) {
        val templates = withContext(Dispatchers.IO) { templates() }
        val views = RemoteViews(context.packageName, R.layout.layout_widget_card)
        if (templates.isEmpty()) {
            views.setViewVisibility(R.id.cl_data, View.GONE)
            views.setViewVisibility(R.id.cl_no_data, View.VISIBLE)
            views.setOnClickPendingIntent(
                R.id.cl_no_data,
                PendingIntent.getActivity(
                    context, 0, Intent(context, IntentRouterActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            views.setViewVisibility(R.id.cl_data, View.VISIBLE)
            views.setViewVisibility(R.id.cl_no_data, View.GONE)
            // Slots past the list's end stay hidden but keep their space.
            for (slot in slots) views.setViewVisibility(slot, View.INVISIBLE)
            templates.forEachIndexed { index, bill ->
                val record = BillLoader.toRecord(bill)
                views.setViewVisibility(slots[index], View.VISIBLE)
                views.setImageViewResource(icons[index], record.getIconRes())
                views.setTextViewText(titles[index], bill.secondCategory.ifBlank { bill.firstCategory })
                val intent = Intent(context, IntentRouterActivity::class.java)
                    .setAction("daak.intent.action.NEW_TEMPLATE")
                    .putExtra("key_bill_id", bill.billId)
                // Each slot has its own request code, so that each keeps its own key_bill_id.
                views.setOnClickPendingIntent(
                    slots[index],
                    PendingIntent.getActivity(context, id * 10 + index, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }
        mgr.updateAppWidget(id, views)
    }

    /** The stored bill templates (sourceType holds the `template` column), the first eight. */
    private fun templates(): List<Bill> {
        @Suppress("UNCHECKED_CAST")
        val bills = BillHolder.getBillFlowSource().value as List<Bill>
        return bills.filter { it.sourceType == 1 }.take(8)
    }
}
