/*
 * Handles three kinds of callback for a SelectionFragment, chosen by the kind given at
 * construction. Kind 0 takes a TextView and opens an ItemListFragment with maxItems 3, seeded with
 * the selected ids, whose selection callback is a kind-1 handler. Kind 1 takes an account id and
 * appends that account to the list when the fetched count is positive and the id is not yet
 * selected. Other kinds bind a list row, caching its binding on the holder.
 */
package app.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.Account2
import app.bill.ui.ItemListBuilder
import app.bill.ui.getBindingAdapter
import com.drake.brv.BindingAdapter as ItemAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder as ItemHolder
import app.account2.AccountRepository
import app.ui.binding.SwipeItemBinding2
import app.carousel.DeferredActionRunnable
import app.util.isFragmentAlive
import app.util.launchInBackground
import app.util.showSafely
import app.sync2.ClearSourceJob
import app.sync2.ConfigFetcher3
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class ActionHandler(private val viewModel: SelectionFragment, private val kind: Int) :
    (Any?) -> Any {

    /**
     * This constructor always yields kind 1; the TextView argument is not stored.
     */
    constructor(fragment: SelectionFragment, view: TextView) : this(fragment, 1)

    override fun invoke(o: Any?): Any {
        val fragment = viewModel
        when (this.kind) {
            0 -> {
                val tv = o as TextView

                val popupFragment = ItemListFragment()

                val activity = fragment.i()

                val selectedIds = fragment.selectedIds

                val listener = ActionHandler(fragment, tv)

                popupFragment.maxItems = 3

                popupFragment.pendingState = selectedIds
                popupFragment.onItemSelected = listener

                popupFragment.showSafely(activity)

                return Unit
            }

            1 -> {
                val accountId = o as Long

                var goToCalc = false

                // Only a live fragment fetches the count; otherwise goToCalc stays false and the
                // branch below runs fragment.X instead.
                if (isFragmentAlive(fragment)) {
                    val stringCount =
                        runBlocking(EmptyCoroutineContext, ConfigFetcher3(2, null)).toInt()

                    goToCalc = stringCount > 0
                    // A count of zero or less also launches a ClearSourceJob in the background.
                    if (!goToCalc) {
                        launchInBackground(ClearSourceJob(fragment, null))
                    }
                }

                if (!goToCalc) {
                    // runCatching discards any exception from these calls; a null hostSheet skips
                    // its X.
                    runCatching {
                        fragment.X()
                        fragment.hostSheet?.X()
                    }
                } else if (!fragment.selectedIds.contains(accountId)) {
                    val account = AccountRepository.getAccount(accountId)
                    if (account != null) {
                        val binding = fragment.binding
                        val recyclerView: RecyclerView = binding.list
                        var newItems: List<Any?> = ItemListBuilder.singletonList(account)
                        val adapter = recyclerView.getBindingAdapter()
                        if (newItems.isNotEmpty()) {
                            // A result that is not an ArrayList is copied into a mutable list
                            // before flattening.
                            if (newItems !is ArrayList<*>) {
                                newItems = newItems.toMutableList()
                            }
                            val items = newItems
                            val oldItems = adapter.items
                            // No item list yet replaces the items, an empty list is filled in
                            // place, and a non-empty list is appended with a range-insert notice.
                            if (oldItems == null) {
                                ItemAdapter.flatten(items, null, 0)
                                adapter.replaceItems(items)
                                adapter.notifyDataSetChanged()
                            } else if (oldItems.isEmpty()) {
                                (adapter.items as? MutableList<Any?>)?.let {
                                    ItemAdapter.flatten(items, null, 0)
                                    it.addAll(items)
                                    adapter.notifyDataSetChanged()
                                }
                            } else {
                                val targetList = adapter.items as MutableList<Any?>
                                // This is read before addAll, so it points at the first new row;
                                // e.g. 2 models and 5 items give position 7.
                                val targetPosition = adapter.models.size + targetList.size
                                ItemAdapter.flatten(items, null, 0)
                                targetList.addAll(items)
                                val itemCount = items.size
                                adapter.notifyItemRangeInserted(targetPosition, itemCount)
                                // Posting defers the runnable until the view's message queue next
                                // reaches it, after this insert notice.
                                adapter.view?.post(DeferredActionRunnable(23, adapter))
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                val holder = o as ItemHolder
                val binding = holder.viewBinding
                var uiBinding: SwipeItemBinding2? = null

                if (binding == null) {
                    // Bind the item view through the binding class's static factory
                    try {
                        val method = SwipeItemBinding2::class.java.getMethod(
                            "a",
                            View::class.java
                        )
                        val result = method.invoke(null, holder.itemView)
                        // A result of another type leaves uiBinding null, so the row is not
                        // filled.
                        val viewBinding = result as? SwipeItemBinding2
                        // Caching the binding on the holder limits the reflective lookup to each
                        // holder's first bind.
                        holder.viewBinding = viewBinding
                        uiBinding = viewBinding
                    } catch (e: InvocationTargetException) {
                    }
                } else {
                    uiBinding = binding as? SwipeItemBinding2
                }

                if (uiBinding != null) {
                    val accountItem = holder.model as Account2
                    val name = accountItem.name.asText()
                    uiBinding.subtitle.setText(name)

                    val tag: View = uiBinding.tvShareAccountMainTag
                    // hideTag is true unless the base account id is positive and the row is at
                    // model position 0.
                    val hideTag =
                        fragment.baseAccountId <= 0L || holder.modelPosition != 0
                    tag.visibility = if (hideTag) 8 else 0
                }

                return Unit
            }
        }
    }
}
