/*
 * Hosts a ViewPager2 and a row of dot images inflated from a layout, and wires the pager only when
 * the view is enabled. Enabling attaches an adapter over CarouselPages, registers
 * CarouselPageChange and passes the view to CarouselReports.follow. Disabling hides the view. The
 * companion functions reach the private members for callers outside the class.
 */
package app.ui3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.budget.PrefsStore as DataStoreKt
import app.ui2.GroupListViews as RecyclerHelpers
import app.R
import androidx.viewbinding.ViewBindings
import app.budget.ui.CacheItemLoader
import app.calendar.util.ViewUtils

import app.sync2.CategoryItem
import app.ui.pair.ViewPairBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class CarouselView(context: Context, set: AttributeSet?) : FrameLayout(context, set) {
    /**
     * firstView is the dots row and secondView the pager; the casts in setCurrentIndicator and
     * setEnabled rely on this order.
     */
    val binding: ViewPairBinding
    val indicatorState: MutableStateFlow<CategoryItem>

    companion object {
        suspend fun saveCurItem(m_: CarouselView, i: Int) =
            DataStoreKt.putInt(DataStoreKt.dataStore, "key_cache_cur_item", i)

        fun getCurItem(m_: CarouselView): Int {
            return m_.cacheCurItem
        }

        fun applyCurrentIndicator(m_: CarouselView, i: Int) {
            m_.setCurrentIndicator(i)
        }
    }

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.bubj, this, false)
        addView(view)

        // Looks up a child of the inflated layout and fails with its resource name when absent
        fun requireView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val linearLayout = requireView(R.id.dots) as LinearLayout
        val viewPager2 = requireView(R.id.pager) as ViewPager2
        val frameLayout = view as FrameLayout
        this.binding =
            ViewPairBinding(13, linearLayout, viewPager2)
        indicatorState = MutableStateFlow(CategoryItem())
    }

    private val cacheCurItem: Int
        get() {
            // A getter without a backing field, so each read runs CacheItemLoader again and blocks
            // the calling thread until it finishes; a fractional result is truncated by toInt.
            return (runBlocking(EmptyCoroutineContext, CacheItemLoader(2, null)) as Number).toInt()
        }

    /**
     * Every child of the dots row must be an ImageView. With four dots and i = 2, child 2 gets the
     * first drawable and children 0, 1 and 3 the other; an i outside 0 until childCount highlights
     * none.
     */
    private fun setCurrentIndicator(i: Int) {
        val childCount = (binding.firstView as LinearLayout).childCount
        for (i2 in 0 until childCount) {
            val childAt = (binding.firstView as LinearLayout).getChildAt(i2)
            val i3 = if (i2 == i) 2131231025 else 2131231026
            (childAt as ImageView).setImageDrawable(
                (binding.firstView as LinearLayout).context.getDrawable(i3)
            )
        }
    }

    override fun setEnabled(z: Boolean) {
        super.setEnabled(z)
        if (z) {
            val pager = binding.secondView as ViewPager2
            // This RecyclerView is never added to the layout; it only carries the adapter setup,
            // whose result goes to the pager. Each enabling call registers one more callback.
            val recyclerView = RecyclerView(pager.context, null as AttributeSet?)
            RecyclerHelpers.setHoverLinearManager(recyclerView, 15)
            val setupBindingAdapter = RecyclerHelpers.setupBindingAdapter(recyclerView, CarouselPages())
            pager.setAdapter(setupBindingAdapter)
            val v_ = CarouselPageChange(pager, this)
            pager.registerOnPageChangeCallback(v_)
            CarouselReports.follow(this)
        } else {
            setVisibility(View.GONE)
        }
    }
}
