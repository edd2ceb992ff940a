/*
 * Shows grouped, selectable results in a fragment with a 50 dp peek height. loadResults sets the
 * query, select type, groups, hide flag and callback before showing the fragment. onCreateView
 * then inflates the layout and configures the grid and action button from those fields.
 * onViewCreated marks items whose key equals the query as selected, submits the groups and scrolls
 * to the first match. Groups come from packs for select type 1, from the account list for 2, and
 * are empty otherwise.
 */
package app.ui5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.AdapterSetup
import app.bill.view.ActionButton
import app.binding.LayoutBinding
import app.dashboard.GridSpanSizeLookup
import app.repository.AccountStore
import app.repository.PackRepository
import app.task.ScrollRunnable
import app.calendar.util.ViewUtils
import app.util.addSpacing
import app.util.setupAdapter
import app.util.submitList
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ResultsFragment : BaseFragment() {
    /**
     * When true, the action button is hidden and gets no click listener.
     */
    var hideEmpty: Boolean = false
    /**
     * Key of the item to select and scroll to. When it is empty, no scroll is posted.
     */
    var search: String = ""
    var selectType: Int = 0
    var onRetry: ((Any?) -> Unit)? = null
    /**
     * Groups to display. Each group takes one adapter position for its header, plus one for each
     * of its items.
     */
    var items: List<ResultGroup> = emptyList()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: LayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        val listItems = items
        val iterator = listItems.iterator()

        // Every item's flag is overwritten, which clears earlier selections, so only items whose
        // key equals search end up selected.
        while (iterator.hasNext()) {
            val listIterator = iterator.next().items.iterator()
            while (listIterator.hasNext()) {
                val resultItem = listIterator.next()
                resultItem.selected = search == resultItem.key
            }
        }

        recyclerView.submitList(listItems)

        // runCatching is inline, so the return below exits onViewCreated, and any exception during
        // the lookup is swallowed.
        runCatching {
            if (search.length != 0) {
                // Adapter position of the selected item; each group header takes one position
                var resultIndex = 0
                for (resultGroup in items) {
                    // Example: with groups of two and three items and a match on the first item of
                    // group two, resultIndex goes 1, 2, 3, then 4, so position 4 is scrolled to.
                    resultIndex++

                    for (resultItem2 in resultGroup.items) {
                        if (resultItem2.key == search) {
                            val recyclerView2 = binding.recyclerView
                            recyclerView2.post(ScrollRunnable(this@ResultsFragment, resultIndex, 3))
                            // Only the first match posts a scroll. Posting defers it until after
                            // the submitted list is handled on the main thread.
                            return
                        }
                        resultIndex++
                    }
                }
            }
        }
    }

    /**
     * The required children are checked in order. index tracks the one being looked up, so the
     * exception names the first missing view.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        val layoutView = inflater.inflate(2131492942, group, false)

        var index = 2131296434
        val buttonView = ViewBindings.findChildViewById<TextView>(layoutView, 2131296434)
        if (buttonView != null) {
            index = 2131296550
            val button1View = ViewBindings.findChildViewById<ActionButton>(layoutView, 2131296550)
            if (button1View != null) {
                index = 2131297295
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(layoutView, 2131297295)
                if (recyclerView != null) {
                    binding = LayoutBinding(
                        layoutView as FrameLayout,
                        buttonView,
                        button1View,
                        recyclerView,
                        17
                    )

                    buttonView.setOnClickListener(ClickListener(12, this))

                    val layoutManager = HoverGridLayoutManager(requireContext(), 6)
                    // The grid has six spans per row, with per-item span sizes supplied by
                    // GridSpanSizeLookup.
                    layoutManager.spanSizeLookup = GridSpanSizeLookup(2, this)

                    val defaultStampIds = listOf(2131886890, 2131886882)

                    val recyclerView2 = binding.recyclerView
                    recyclerView2.layoutManager = layoutManager

                    // Item spacing is 10 dp converted to pixels.
                    recyclerView2.addSpacing(ViewUtils.dpToPx(10.0f, null).toInt(), 1)

                    recyclerView2.setupAdapter(AdapterSetup(19, defaultStampIds, this))

                    val recentButtonView = binding.actionButton.apply {
                        visibility = if (hideEmpty) View.GONE else View.VISIBLE
                    }

                    // 0 equals View.VISIBLE, so the throttled listener is attached only when
                    // hideEmpty is false.
                    if (recentButtonView.visibility == 0) {
                        ViewUtils.setThrottledClickListener(
                            recentButtonView,
                            ThrottleClickListener(this, 0)
                        )
                    }
                    return binding.root
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        val resourceName = layoutView.resources.getResourceName(index)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun getPeekHeight(): Int? {
        return ViewUtils.dpToPx(50.0f, null).toInt()
    }

    /**
     * The fields are assigned before showDialogFragment so the view callbacks see the new query,
     * groups and hide flag. Packs load on the IO dispatcher, while the account list loads in the
     * caller's context. After showing, the call suspends one more second before returning.
     */
    suspend fun loadResults(
        host: x0.B_2,
        query: String,
        selectType: Int,
        hide: Boolean,
        callback: ((Any?) -> Unit)?
    ) {
        search = query
        this.selectType = selectType

        val results = when (this.selectType) {
            1 -> withContext(Dispatchers.IO) { PackRepository.loadPacks() }
            2 -> AccountStore.loadAccountList()
            else -> emptyList()
        }

        items = results
        hideEmpty = hide
        onRetry = callback

        ViewUtils.showDialogFragment(this, host, false)
        delay(1000L)
    }
}
