/*
 * Dispatches a numbered set of list-row callbacks: the id given at construction picks one branch
 * of invoke, which casts the first argument to a view holder (or, for id 17, to the adapter and
 * its RecyclerView) and acts on that row. Most branches first read a static field of a screen
 * class. They then close the row's swipe menu, adjust footer and layout views, open a confirm or
 * action dialog for the row's bill model, or set up a nested list. View bindings come from
 * amountBinding and orderBinding, which reuse the binding cached on the holder or create and cache
 * one by reflection. The second argument is read only by ids 17 and 27, and invoke always returns
 * Unit.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter.BindingViewHolder as ClickScope
import com.drake.brv.BindingAdapter as RecyclerSetupScope
import app.binding.BindDispatcher

import app.common.ViewUtils as CommonViewUtils
import app.floating.FloatingWindowController
import app.bill2.BillRecord as BillItem
import app.model.KeyValuePair
import app.reflect.TypeProjection
import app.sync2.ItemOptions
import app.ui.binding.ItemHolderAmount
import app.ui.binding.OrderDetailBinding
import app.ui2.AccountActivity
import app.ui2.BillListActivity
import app.ui2.CategoryMenuDialogs
import app.ui2.DetailFragment
import app.ui2.DetailFragment2
import app.ui2.HomeFragment
import app.ui2.HomeSelectActivity
import app.ui2.LedgerActivity
import app.ui2.LendBorrowDetailActivity
import app.ui2.MainFragmentE
import app.ui2.MediaPickerActivity
import app.ui2.RebateDetailActivity
import app.ui2.RecurTaskActivity
import app.ui2.SelectDetailActivity
import app.ui2.SelectFilterActivity
import app.ui4.BillArgsWriter
import app.ui4.showConfirmDialog
import app.util.TypeHelpers
import com.aitsuki.swipe.SwipeLayout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * The id is fixed for the life of the instance, so one object serves one callback; ids 0 to 28
 * each have a branch, and any other value falls to the final else branch.
 */
class SwipeActionHandler(@JvmField val id: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(o: Any?, o2: Any?): Any {
        when (this.id) {
            0 -> {
                val holder = o as ClickScope
                // reading the screen's static field initializes that class
                CategoryMenuDialogs.DEFAULT_FLAG
                // amountBinding gives null when the holder already caches a binding of another
                // type, so in that case the swipe menu is left as it is.
                val binding = amountBinding(holder)
                if (binding != null) {
                    // This close step, called with false, repeats in ids 1, 2, 4, 6, 7, 23 and the
                    // else branch; those branches differ only in which screen class is touched
                    // first.
                    binding.swipeContent.closeMenu(false)
                }
            }

            1 -> {
                val holder = o as ClickScope
                DetailFragment.DEFAULT_FLAG
                val binding = amountBinding(holder)
                if (binding != null) {
                    binding.swipeContent.closeMenu(false)
                }
            }

            2 -> {
                val holder = o as ClickScope
                HomeFragment.DEFAULT_FLAG
                val binding = amountBinding(holder)
                if (binding != null) {
                    binding.swipeContent.closeMenu(false)
                }
            }

            3 -> {
                val holder = o as ClickScope
                DetailFragment2.DEFAULT_FLAG
                val binding = amountBinding(holder)
                if (binding != null) {
                    // Unlike the other amount-binding branches, id 3 only shows the footer and
                    // leaves the swipe menu alone.
                    binding.footerView.setVisibility(View.VISIBLE)
                }
            }

            4 -> {
                val holder = o as ClickScope
                DetailFragment2.DEFAULT_FLAG
                val binding = amountBinding(holder)
                if (binding != null) {
                    binding.swipeContent.closeMenu(false)
                }
            }

            5 -> {
                val holder = o as ClickScope
                LedgerActivity.DEFAULT_TAB
                val binding = amountBinding(holder)
                if (binding != null) {
                    val footerView = binding.footerView
                    footerView.setVisibility(View.VISIBLE)
                    // The cast assumes the footer's parent supplies MarginLayoutParams; any other
                    // params type throws ClassCastException after the footer has already been made
                    // visible but before any margin changes.
                    val footerParams = footerView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // dpToPx returns a float that toInt truncates, so a result of 12.75 becomes 12
                    // px.
                    footerParams.setMarginStart(ViewUtils.dpToPx(6.0f, null).toInt())
                    // Setting the params back, even though it is the same object, is what makes
                    // the view request a new layout so the changed margin takes effect.
                    footerView.setLayoutParams(footerParams)
                    val padding = ViewUtils.dpToPx(5.0f, null).toInt()
                    // The single value is applied to all four sides of the icon.
                    binding.iconView.setPadding(padding, padding, padding, padding)
                    val valueView = binding.valueView
                    val valueParams = valueView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    valueParams.setMarginStart(ViewUtils.dpToPx(6.0f, null).toInt())
                    valueView.setLayoutParams(valueParams)
                }
            }

            6 -> {
                val holder = o as ClickScope
                LedgerActivity.DEFAULT_TAB
                val binding = amountBinding(holder)
                if (binding != null) {
                    binding.swipeContent.closeMenu(false)
                }
            }

            7 -> {
                val holder = o as ClickScope
                BillListActivity.DEFAULT_FLAG
                val binding = amountBinding(holder)
                if (binding != null) {
                    binding.swipeContent.closeMenu(false)
                }
            }

            8 -> {
                val holder = o as ClickScope
                LendBorrowDetailActivity.DEFAULT_FLAG
                // The model is cast to the bill type, so a row bound to another model class throws
                // ClassCastException here. This confirm-dialog step, always built with
                // BillArgsWriter and the constant 2, recurs in ids 11, 15, 16, 21, 26 and 28.
                val item = holder.getModel<Any?>() as BillItem
                showConfirmDialog(holder.context, BillArgsWriter(item, 2))
            }

            9 -> {
                val holder = o as ClickScope
                LendBorrowDetailActivity.DEFAULT_FLAG
                // This action-dialog step is shared by ids 12, 14, 20 and 25, and its third
                // argument is always null in this class.
                CommonViewUtils.showActionDialog(holder.getModel<Any?>() as BillItem, holder.context, null)
            }

            10 -> {
                val holder = o as ClickScope
                SelectDetailActivity.DEFAULT_MODE
                // orderBinding is used wherever setupListView runs; it returns null, which skips
                // setup, if the holder already caches a binding of another type.
                val binding = orderBinding(holder)
                if (binding != null) {
                    CommonViewUtils.setupListView(binding)
                }
            }

            11 -> {
                val holder = o as ClickScope
                SelectDetailActivity.DEFAULT_MODE
                val item = holder.getModel<Any?>() as BillItem
                showConfirmDialog(holder.context, BillArgsWriter(item, 2))
            }

            12 -> {
                val holder = o as ClickScope
                SelectDetailActivity.DEFAULT_MODE
                CommonViewUtils.showActionDialog(holder.getModel<Any?>() as BillItem, holder.context, null)
            }

            13 -> {
                val holder = o as ClickScope
                SelectFilterActivity.DEFAULT_MODE
                val binding = orderBinding(holder)
                if (binding != null) {
                    // When ItemOptions has an instance, the swipe flags are set to 0 before the
                    // list is set up. Apart from that check, this branch matches ids 10, 18, 19
                    // and 24.
                    if (ItemOptions.instance != null) {
                        binding.swipeLayout.setSwipeFlags(0)
                    }
                    CommonViewUtils.setupListView(binding)
                }
            }

            14 -> {
                val holder = o as ClickScope
                SelectFilterActivity.DEFAULT_MODE
                CommonViewUtils.showActionDialog(holder.getModel<Any?>() as BillItem, holder.context, null)
            }

            15 -> {
                val holder = o as ClickScope
                SelectFilterActivity.DEFAULT_MODE
                val item = holder.getModel<Any?>() as BillItem
                showConfirmDialog(holder.context, BillArgsWriter(item, 2))
            }

            16 -> {
                val holder = o as ClickScope
                HomeSelectActivity.FLAG_NONE
                val item = holder.getModel<Any?>() as BillItem
                showConfirmDialog(holder.context, BillArgsWriter(item, 2))
            }

            17 -> {
                // Id 17 is the only branch that treats its arguments as the adapter and its
                // RecyclerView rather than as a view holder.
                val recyclerSetupScope = o as RecyclerSetupScope
                val recyclerView = o2 as RecyclerView
                HomeSelectActivity.FLAG_NONE
                // The result of this check decides which of the adapter's two pools receives the
                // String entry; the scope and the view are passed along with their names.
                val isInterface = TypeHelpers.isInterfaceChecked(
                    recyclerSetupScope, "\$this\$setup", recyclerView, "it", String::class.java
                )
                val nullableTypeMap = recyclerSetupScope.typePool
                val typeMap = recyclerSetupScope.interfacePool
                if (isInterface) {
                    // When the check is true, Binding(2, 4) goes into interfacePool; otherwise
                    // Binding(2, 5) goes into typePool. Each key is stored in only one of the two
                    // maps.
                    typeMap.put(String::class, Binding(2, 4))
                } else {
                    nullableTypeMap.put(String::class, Binding(2, 5))
                }
                // The same map choice is made for KeyValuePair of String and Double, this time
                // based on whether KeyValuePair is an interface.
                if (Modifier.isInterface(KeyValuePair::class.java.getModifiers())) {
                    TypeProjection.DEFAULT_FLAG
                    val projection = ViewUtils.invariantProjection(String::class)
                    // The key is KeyValuePair with String and Double, each given as an invariant
                    // projection; this branch stores Binding(2, 6), and the else branch stores
                    // Binding(2, 7).
                    typeMap.put(TypeHelpers.buildType(KeyValuePair::class.java, projection, ViewUtils.invariantProjection(Double::class)), Binding(2, 6))
                } else {
                    TypeProjection.DEFAULT_FLAG
                    val projection = ViewUtils.invariantProjection(String::class)
                    nullableTypeMap.put(TypeHelpers.buildType(KeyValuePair::class.java, projection, ViewUtils.invariantProjection(Double::class)), Binding(2, 7))
                }
                // After both type entries are registered, a BindDispatcher built with id 17 is
                // attached as the adapter's onBind callback.
                recyclerSetupScope.onBind(BindDispatcher(17))
            }

            18 -> {
                val holder = o as ClickScope
                HomeSelectActivity.FLAG_NONE
                val binding = orderBinding(holder)
                if (binding != null) {
                    CommonViewUtils.setupListView(binding)
                }
            }

            19 -> {
                val holder = o as ClickScope
                AccountActivity.DEFAULT_FLAG
                val binding = orderBinding(holder)
                if (binding != null) {
                    CommonViewUtils.setupListView(binding)
                }
            }

            20 -> {
                val holder = o as ClickScope
                AccountActivity.DEFAULT_FLAG
                CommonViewUtils.showActionDialog(holder.getModel<Any?>() as BillItem, holder.context, null)
            }

            21 -> {
                val holder = o as ClickScope
                AccountActivity.DEFAULT_FLAG
                val item = holder.getModel<Any?>() as BillItem
                showConfirmDialog(holder.context, BillArgsWriter(item, 2))
            }

            22 -> {
                val holder = o as ClickScope
                MediaPickerActivity.REQUEST_NONE
                val binding = amountBinding(holder)
                if (binding != null) {
                    // Id 22 shows the normal and action views and hides the footer with GONE, so
                    // the footer also gives up its layout space.
                    binding.normalView.setVisibility(View.VISIBLE)
                    binding.footerView.setVisibility(View.GONE)
                    binding.actionView.setVisibility(View.VISIBLE)
                }
            }

            23 -> {
                val holder = o as ClickScope
                MediaPickerActivity.REQUEST_NONE
                val binding = amountBinding(holder)
                if (binding != null) {
                    binding.swipeContent.closeMenu(false)
                }
            }

            24 -> {
                val holder = o as ClickScope
                RecurTaskActivity.DEFAULT_TASK_ID
                val binding = orderBinding(holder)
                if (binding != null) {
                    CommonViewUtils.setupListView(binding)
                }
            }

            25 -> {
                val holder = o as ClickScope
                RecurTaskActivity.DEFAULT_TASK_ID
                CommonViewUtils.showActionDialog(holder.getModel<Any?>() as BillItem, holder.context, null)
            }

            26 -> {
                val holder = o as ClickScope
                RecurTaskActivity.DEFAULT_TASK_ID
                val item = holder.getModel<Any?>() as BillItem
                showConfirmDialog(holder.context, BillArgsWriter(item, 2))
            }

            27 -> {
                // Id 27 only checks the argument types: both may be null, but a non-null value of
                // another type throws ClassCastException, and nothing else happens.
                o as Activity?
                o2 as FloatingWindowController?
            }

            28 -> {
                val holder = o as ClickScope
                RebateDetailActivity.defaultCode
                val item = holder.getModel<Any?>() as BillItem
                showConfirmDialog(holder.context, BillArgsWriter(item, 2))
            }

            else -> {
                // Any id not matched above, including negative values, lands here and treats the
                // first argument as a view holder.
                val holder = o as ClickScope
                MainFragmentE.DEFAULT_FLAG
                val binding = amountBinding(holder)
                if (binding != null) {
                    binding.swipeContent.closeMenu(false)
                }
            }
        }
        // Every branch falls through to this one Unit return, which satisfies the Any return type
        // of Function2.
        return Unit
    }

    // Returns the holder's binding if it has the requested type; when none is cached yet,
    // binds the item view through the binding class's static method "a" and caches the result.
    private fun amountBinding(holder: ClickScope): ItemHolderAmount? {
        // A holder that already has a binding is never rebound; the cached value is returned only
        // if it is an ItemHolderAmount, and null otherwise.
        val cached = holder.viewBinding
        if (cached != null) {
            return cached as? ItemHolderAmount
        }
        return try {
            // The static method named "a" is looked up on every uncached call; if it is absent,
            // the NoSuchMethodException from getMethod is not caught here and propagates out of
            // invoke.
            val bound = ItemHolderAmount::class.java.getMethod("a", View::class.java)
                .invoke(null, holder.itemView) as? ItemHolderAmount
            // The result is cached even when the safe cast yields null, so a later call finds
            // viewBinding null and tries the reflective bind again.
            holder.viewBinding = bound
            bound
        } catch (e: InvocationTargetException) {
            // Only an exception thrown inside the binding method is swallowed, and the holder's
            // cache is left untouched.
            null
        }
    }

    /**
     * Follows the same cache-or-bind steps as amountBinding, for OrderDetailBinding; a holder that
     * already caches an ItemHolderAmount gets null here rather than a new binding.
     */
    private fun orderBinding(holder: ClickScope): OrderDetailBinding? {
        val cached = holder.viewBinding
        if (cached != null) {
            return cached as? OrderDetailBinding
        }
        return try {
            val bound = OrderDetailBinding::class.java.getMethod("a", View::class.java)
                .invoke(null, holder.itemView) as? OrderDetailBinding
            // As in amountBinding, a null result from the safe cast is stored too, which leaves
            // the holder uncached for the next call.
            holder.viewBinding = bound
            bound
        } catch (e: InvocationTargetException) {
            null
        }
    }
}
