package app.billing.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter

/**
 * One binder for the settings pages' on/off lists (ChartOptionsSetup, ToggleListSetup,
 * HomeHeaderFuncsRows): each model of [type] takes the row [layout] and is shown by [show]; a tap
 * on the row's [clickId] puts [flip]'s model in its place (the same one when it flips itself),
 * hands the old one to [save] and shows the row again.
 */
internal fun <M : Any> BindingAdapter.onOffRows(
    type: Class<M>,
    layout: Int,
    clickId: Int,
    show: BindingAdapter.BindingViewHolder.(M) -> Unit,
    flip: (M) -> M,
    save: (old: M) -> Unit,
) {
    val row: Any.(Int) -> Int = { layout }
    typePool[type] = row
    onBind { show(getModel<M>()) }
    onClick(clickId) {
        val old = getModel<M>()
        val position = modelPosition
        val new = flip(old)
        @Suppress("UNCHECKED_CAST")
        if (new !== old) (models as? MutableList<Any?>)?.set(position, new)
        save(old)
        notifyItemChanged(position)
    }
}

/**
 * The (hidden, title) rows of ChartOptionsSetup and ToggleListSetup: the row shows [title] of the
 * pair's second and a mark that is on while the item is hidden; a tap on the title flips the mark
 * and hands the old pair to [save].
 */
internal fun BindingAdapter.hiddenTitleRows(title: (Any?) -> String, save: (old: Pair<*, *>) -> Unit) =
    onOffRows(Pair::class.java, 2131493100, 2131297663, {
        // The row's views as ImagePairTextBinding names them: the mark, a second image, the title.
        ViewUtils.setToggleIconView(itemView.findViewById<ImageView>(2131296863)!!, it.first as Boolean)
        itemView.findViewById<View>(2131296882)!!.visibility = View.GONE
        itemView.findViewById<TextView>(2131297663)!!.text = title(it.second)
    }, { Pair(!(it.first as Boolean), it.second) }, save)
