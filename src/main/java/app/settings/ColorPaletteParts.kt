package app.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bill.ui2.VipPageJobs
import app.calendar.util.ViewUtils
import androidx.appcompat.widget.AppCompatImageView
import com.drake.brv.BindingAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/*
 * The tab-icon-set sheet (ColorPaletteFragment; the settings page's info row opens it under the name
 * dialogfragments.InfoDialogFragment, as the U copy's same row opens its twin SwatchPickerFragment).
 * Its own kinds of the shared classes, each under the name its caller gives it.
 */

/** The sheet's close text (DialogActionListener kind 15). */
class ColorPaletteClose(private val sheet: ColorPaletteFragment) : View.OnClickListener {
    override fun onClick(view: View) = sheet.dismiss()
}

/** The sheet's start job: the stored set index marks its row (MainTabIconsLoader). */
class ColorPaletteSetupJob(private val sheet: ColorPaletteFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MainTabIconsLoader(sheet).load()
}

/** ScreenUpdater's kind 24 for the sheet: the stored index becomes the marked row. */
class ColorPaletteSelection(@Suppress("UNUSED_PARAMETER") kind: Int, private val sheet: ColorPaletteFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        sheet.selectedIndex = value
        sheet.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}

/**
 * The sets' rows (PickerSetupHandler kinds 0 and 1, ActionDispatcher kind 2): each row shows its
 * four tab icons, the mark on the stored set. A tap stores that set's index (CountSaver, through
 * TabIconIndexSaver); the last two sets are for VIP users only (ConfigFetcher3): without VIP the
 * VIP page opens (ClearSourceJob) and the sheet closes.
 */
class ColorPaletteRows(private val sheet: ColorPaletteFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val row: Any.(Int) -> Int = { R.layout.item_five_image }
        adapter.interfacePool[List::class.java] = row
        adapter.onBind {
            val icons = getModel<List<Int>>()
            itemView.findViewById<View>(R.id.five_image_badge)!!.visibility = if (modelPosition == sheet.selectedIndex) View.VISIBLE else View.GONE
            val padding = if (modelPosition in 2..6) ViewUtils.dpToPx(3.0f, null).toInt() else 0
            listOf(R.id.five_image_second_image, R.id.third_image, R.id.five_image_icon, R.id.fifth_image).forEachIndexed { index, id ->
                val view = itemView.findViewById<AppCompatImageView>(id)!!
                view.setPadding(padding, padding, padding, padding)
                view.setImageResource(icons[index])
            }
        }
        adapter.onClick(R.id.iconView) {
            val icons = getModel<List<Int>>()
            if (icons.first() in listOf(2131690256, 2131690239)) {
                val vip = ViewUtils.isFragmentActive(sheet) &&
                    ((runBlocking { app.sync2.ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
                if (!vip) {
                    if (ViewUtils.isFragmentActive(sheet)) VipPageJobs.launch(app.sync2.ClearSourceJob(sheet, null))
                    sheet.dismiss()
                    return@onClick
                }
            }
            val index = modelPosition
            sheet.lifecycleScope.launch { TabIconIndexSaver(index)() }
        }
    }
}
