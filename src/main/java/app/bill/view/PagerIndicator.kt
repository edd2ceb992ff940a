/*
 * Inflates a layout holding a LinearLayout of ImageViews and a ViewPager2 and exposes both through
 * binding. Enabling the view gives the pager an adapter bound through a newly built RecyclerView,
 * registers a PageChangeCallback tied to this view, and starts two lifecycle coroutines that
 * receive it. Disabling the view sets it to GONE. setCurrentIndicator restyles the LinearLayout's
 * children around one index, and an index can be stored under a PrefsStore key.
 */
package app.bill.view

import adapter.ActionLambda
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import app.sync2.ItemOptions
import app.budget.PrefsStore
import app.dashboard.CollectVisibilityCoroutine
import app.dashboard.FlowCollectCoroutine
import app.dashboard.LoadCacheItemCoroutine
import ui.PageChangeCallback
import util.bindAdapter
import util.launchInLifecycle
import util.setHoverLinearLayout
import viewbinding.IndicatorBinding
import kotlin.coroutines.EmptyCoroutineContext

class PagerIndicator(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @JvmField
    val binding: IndicatorBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so its root is
        // this view's only child; the later cast requires that root to be a FrameLayout.
        val view = LayoutInflater.from(context).inflate(2131493130, this, false)
        addView(view)
        // Fails like a generated view binding when a required child is missing
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val gridContainer = c_2.e(view, 2131296835) as LinearLayout? ?: missing(2131296835)
        val statsPager = c_2.e(view, 2131297858) as ViewPager2? ?: missing(2131297858)
        view as FrameLayout
        binding = IndicatorBinding(gridContainer, statsPager, false)
    }

    @JvmField
    val cacheState = MutableStateFlow(ItemOptions())

    /**
     * runBlocking holds the calling thread until LoadCacheItemCoroutine returns its Int.
     */
    private fun getCacheCurItem(): Int =
        runBlocking(EmptyCoroutineContext, LoadCacheItemCoroutine(2, null))

    private suspend fun saveCacheCurItem(index: Int) =
        PrefsStore.putInt(PrefsStore.dataStore, "key_cache_cur_item", index)

    private fun setCurrentIndicator(i: Int) =
        with(binding.gridContainer) {
            // Child i gets drawable 2131231025 and every other child gets 2131231026. With three
            // children and i = 1, children 0 and 2 get the second drawable. An i out of range
            // leaves no child with the first, and a child that is not an ImageView throws.
            repeat(childCount) {
                val drawable = context.getDrawable(if (it == i) 2131231025 else 2131231026)
                (getChildAt(it) as ImageView).setImageDrawable(drawable)
            }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.statsPager.apply {
                val pageList = RecyclerView(context, null)
                pageList.setHoverLinearLayout(15)
                adapter = pageList.bindAdapter(ActionLambda(2))
                (c.b as ArrayList<Any>).add(PageChangeCallback(this, this@PagerIndicator, 0))
            }
            context.launchInLifecycle(CollectVisibilityCoroutine(this, null))
            context.launchInLifecycle(FlowCollectCoroutine(this, null))
        } else setVisibility(View.GONE)
    }

    companion object {
        const val defaultIndex = 0
    }
}
