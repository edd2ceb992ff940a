package app.ui3

import android.view.View
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bill2.BudgetSummary
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.launch

/*
 * The budget carousel's own kinds of the shared classes it used (ClickDispatcher 4 for its pages,
 * PageSelectedCallback 0 for the page change), each written from that case.
 */

/** The pages: one budget summary each (its period; its budget and remainder). */
class CarouselPages : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[BudgetSummary::class.java] = { android.R.layout.simple_list_item_2 }
        // A page fills the pager; a tap opens its budget (ClickDispatcher kind 5, CarouselReports.open).
        adapter.onCreate {
            CarouselReports.fill(itemView)
            itemView.setOnClickListener { CarouselReports.open(itemView, getModel()) }
        }
        adapter.onBind {
            val summary = getModel<BudgetSummary>()
            itemView.findViewById<TextView>(android.R.id.text1)!!.text = summary.showTime
            itemView.findViewById<TextView>(android.R.id.text2)!!.text = "${summary.budgetNum}  ${summary.remainNum}"
        }
    }
}

/** A page change: its dot is marked and its index stored for the next start. */
class CarouselPageChange(private val pager: ViewPager2, private val view: CarouselView) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        CarouselView.applyCurrentIndicator(view, position)
        pager.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { CarouselView.saveCurItem(view, position) }
    }
}

/**
 * The carousel without pages: hidden, as it stays until its reports (CarouselReports) bring the
 * budget of the selection.
 */
fun hideCarouselWithoutReports(view: CarouselView) {
    view.visibility = View.GONE
}
