/*
 * Dispatches one RecyclerView callback per instance: the constructor's kind picks a branch, and
 * invoke casts its two untyped arguments to what that branch needs. Most branches take an item
 * holder and an Int index, look up the row's view binding and then reset the swipe menu, adjust
 * views, bind the bill row, or pass the row's BillRecord to BillViewUtils. Kind 17 instead takes
 * an adapter and a RecyclerView and registers item layouts plus a bind callback, and kind 27 takes
 * an Activity and a HostCallback and does nothing else.
 */
package app.ui2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.BillViewUtils
import callback.BindCallback
import com.aitsuki.swipe.SwipeLayout
import app.ui.binding.SwipeItemBinding3
import app.ui.binding.SwipeToggleItemBinding
import host.HostCallback
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import app.bill2.BillRecord
import com.drake.brv.BindingAdapter as ItemAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder as ItemHolder
import app.sync2.CategoryItem
import util.dp

// Create and click callbacks for list items; kind selects which one runs.
class SwipeActionHandler(val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * The arguments are untyped, so each branch's casts are its only check: a wrong argument type
     * throws ClassCastException before any view is touched, and a null p0 or p1 throws in every
     * branch except 27, whose casts are to nullable types.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        // Kinds with no matching branch, such as 29 or -1, fall through to else, which behaves the
        // same as kind 0.
        when (kind) {
            0 -> {
                // The index is cast but never read; the cast still makes a non-Int second argument
                // fail here.
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                // An already-set viewBinding is safe-cast, so a row holding another binding type
                // gives null and the let below is skipped without error; otherwise getBinding
                // supplies the binding.
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                // Passing false to closeMenu puts the row back into its closed state, so the row
                // is shown with its swipe menu shut; kinds 1, 2, 4, 6, 7, 23 and else repeat this
                // exact step.
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
            1 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
            2 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
            3 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                // Unlike the menu-closing kinds, this one only makes the card visible and leaves
                // the swipe menu alone.
                b?.let { it.card.visibility = View.VISIBLE }
                return Unit
            }
            4 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
            5 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                // Same lookup as the other toggle-row kinds; every change below applies only when
                // the binding is a SwipeToggleItemBinding.
                val binding =
                    if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                binding?.let { b ->
                    b.card.visibility = View.VISIBLE
                    // This cast assumes the card's parent gives it margin-capable layout params;
                    // otherwise it throws ClassCastException.
                    val lp = b.card.layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = dp(6f, null).toInt()
                    // The modified params are assigned back so that the view is laid out again
                    // with the new start margin; changing lp in place alone does not request that
                    // layout pass.
                    b.card.layoutParams = lp

                    // One value is used for all four sides, so the icon keeps the same inset on
                    // every edge.
                    val pad = dp(5f, null).toInt()
                    b.leftIcon.setPadding(pad, pad, pad, pad)

                    // The container gets the same start margin value as the card, 6f passed
                    // through dp, keeping the two aligned at their leading edge.
                    val llp = b.container.layoutParams as ViewGroup.MarginLayoutParams
                    llp.marginStart = dp(6f, null).toInt()
                    b.container.layoutParams = llp
                }
                return Unit
            }
            6 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
            7 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
            8 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                // The holder's model must be a BillRecord: a null model or a model of another type
                // makes this cast throw before openBillDetail is called.
                BillViewUtils.openBillDetail(holder.getModel<Any?>() as BillRecord, holder.context)
                return Unit
            }
            9 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                // The third argument to showChoiceDialog is always null in this class; kinds 9,
                // 12, 14, 20 and 25 make the same call.
                BillViewUtils.showChoiceDialog(holder.getModel<Any?>() as BillRecord, holder.context, null)
                return Unit
            }
            10 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                (if (holder.viewBinding == null) holder.getBinding<SwipeItemBinding3>()
                    else holder.viewBinding as? SwipeItemBinding3)?.let {
                    // Kinds 10, 18, 19 and 24 share this step: the row is bound through
                    // BillViewUtils only when its binding is a SwipeItemBinding3.
                    BillViewUtils.bindBillView(it)
                }
                return Unit
            }
            11 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.openBillDetail(holder.getModel<Any?>() as BillRecord, holder.context)
                return Unit
            }
            12 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.showChoiceDialog(holder.getModel<Any?>() as BillRecord, holder.context, null)
                return Unit
            }
            13 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                (if (holder.viewBinding == null) holder.getBinding<SwipeItemBinding3>()
                    else holder.viewBinding as? SwipeItemBinding3)?.let { b ->
                    if (CategoryItem.pendingItems != null) {
                        // While CategoryItem.pendingItems is non-null, the row's swipe flags are
                        // cleared to 0 before it is bound; once pendingItems is null the flags are
                        // left as they were.
                        b.swipeLayout.setSwipeFlags(0)
                    }
                    BillViewUtils.bindBillView(b)
                }
                return Unit
            }
            14 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.showChoiceDialog(holder.getModel<Any?>() as BillRecord, holder.context, null)
                return Unit
            }
            15 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.openBillDetail(holder.getModel<Any?>() as BillRecord, holder.context)
                return Unit
            }
            16 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.openBillDetail(holder.getModel<Any?>() as BillRecord, holder.context)
                return Unit
            }
            17 -> {
                // In this branch the first argument is the adapter itself and the second a
                // RecyclerView, not a holder and an index, so this kind must be given that pair.
                val adapter = p0 as ItemAdapter
                @Suppress("UNUSED_VARIABLE") val recyclerView = p1 as RecyclerView
                // Registers the item layouts for String rows and (String, Double) rows
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<String>()] = LayoutProvider(2, 6)
                } else {
                    adapter.typePool[typeOf<String>()] = LayoutProvider(2, 7)
                }
                // Pair is also a class, so Pair<String, Double> rows are registered in typePool
                // with LayoutProvider(2, 9); typeOf keeps the type arguments, so the key is the
                // full Pair<String, Double> type.
                if (Modifier.isInterface(Pair::class.java.modifiers)) {
                    adapter.interfacePool[typeOf<Pair<String, Double>>()] = LayoutProvider(2, 8)
                } else {
                    adapter.typePool[typeOf<Pair<String, Double>>()] = LayoutProvider(2, 9)
                }
                // The bind callback is set after both pools are filled, so rows of either
                // registered type are bound through BindCallback(14).
                adapter.onBind = BindCallback(14)
                return Unit
            }
            18 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                (if (holder.viewBinding == null) holder.getBinding<SwipeItemBinding3>()
                    else holder.viewBinding as? SwipeItemBinding3)?.let {
                    BillViewUtils.bindBillView(it)
                }
                return Unit
            }
            19 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                (if (holder.viewBinding == null) holder.getBinding<SwipeItemBinding3>()
                    else holder.viewBinding as? SwipeItemBinding3)?.let {
                    BillViewUtils.bindBillView(it)
                }
                return Unit
            }
            20 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.showChoiceDialog(holder.getModel<Any?>() as BillRecord, holder.context, null)
                return Unit
            }
            21 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.openBillDetail(holder.getModel<Any?>() as BillRecord, holder.context)
                return Unit
            }
            22 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val binding =
                    if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                binding?.let { b ->
                    b.name.visibility = View.VISIBLE
                    b.card.visibility = View.GONE
                    b.avatar.visibility = View.VISIBLE
                }
                return Unit
            }
            23 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
            24 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                (if (holder.viewBinding == null) holder.getBinding<SwipeItemBinding3>()
                    else holder.viewBinding as? SwipeItemBinding3)?.let {
                    BillViewUtils.bindBillView(it)
                }
                return Unit
            }
            25 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.showChoiceDialog(holder.getModel<Any?>() as BillRecord, holder.context, null)
                return Unit
            }
            26 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                BillViewUtils.openBillDetail(holder.getModel<Any?>() as BillRecord, holder.context)
                return Unit
            }
            27 -> {
                // Both casts are to nullable types, so null arguments pass; neither value is used
                // and the branch returns without acting.
                @Suppress("UNUSED_VARIABLE") val activity = p0 as Activity?
                @Suppress("UNUSED_VARIABLE") val callback = p1 as HostCallback?
                return Unit
            }
            28 -> {
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                // Kinds 8, 11, 15, 16, 21, 26 and 28 all make this same call, so any of them opens
                // detail for the holder's BillRecord in the holder's context.
                BillViewUtils.openBillDetail(holder.getModel<Any?>() as BillRecord, holder.context)
                return Unit
            }
            else -> {
                // This fallback still requires a holder and an Int; an unknown kind given other
                // arguments throws here.
                val holder = p0 as ItemHolder
                @Suppress("UNUSED_VARIABLE") val idx = p1 as Int
                val b = if (holder.viewBinding == null) holder.getBinding<SwipeToggleItemBinding>()
                    else holder.viewBinding as? SwipeToggleItemBinding
                // The fallback closes the menu in the same way as kind 0, so unknown kinds never
                // leave a row with an open swipe menu.
                b?.let { it.swipeLayout.closeMenu(false) }
                return Unit
            }
        }
    }
}
