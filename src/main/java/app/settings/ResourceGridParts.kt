package app.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.calendar.util.ViewUtils
import app.core.AppContext
import app.sync2.ConfigFetcher3
import app.ui.binding.ImageCardBinding
import app.ui.binding.RelativeItemBinding
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The icon grid's set-up (ClickActionLambda kind 19 with its layouts, BindingCallback kind 1 and
 * ItemClickHandler kind 1, written on their own): a group is a title row over all six spans, its
 * icons one span each; the icon whose key is the sheet's query is marked; a tap on an icon hands
 * its key to the sheet's result callback and closes the grid. [labels] are the titles whose rows
 * show the centre badge. The title's help badge (ItemClickHandler kind 0, ListHeaderFragment) is
 * shown for no group this grid lists.
 */
class ResourceGridSetup(private val labels: List<*>, private val fragment: ResourceGridFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val title: Any.(Int) -> Int = { R.layout.icon_group_title }
        val icon: Any.(Int) -> Int = { R.layout.adapter_title }
        adapter.typePool[IconGroup::class.java] = title
        adapter.typePool[ResourceItem::class.java] = icon
        adapter.onBind {
            val model = getModel<Any?>()
            if (model is IconGroup) {
                val row = RelativeItemBinding.bind(itemView)
                val text = ViewUtils.getStringSafe(model.groupId, "")
                row.titleText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                if (row.titleText.visibility == View.VISIBLE) row.titleText.text = text
                // The help badge belongs to the cloud-backup group, which this grid does not list.
                row.leftIcon.visibility = View.GONE
                row.centerIcon.visibility = if (labels.contains(model.groupId)) View.VISIBLE else View.GONE
                // The VIP badge: a titled group, shown while the stored VIP level is 0.
                val level = if (row.titleText.visibility == View.VISIBLE) {
                    (runBlocking(Dispatchers.IO) { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0
                } else 1
                row.rightIcon.visibility = if (level == 0) View.VISIBLE else View.GONE
            } else if (model is ResourceItem) {
                val cell = ImageCardBinding.bind(itemView)
                cell.icon.setImageResource(ViewUtils.getResourceIdByName(model.resKey, "mipmap"))
                cell.container.setBackgroundResource(if (model.selected) R.drawable.material_bg_bottom_sheet else 0)
            }
        }
        adapter.onClick(R.id.card) {
            fragment.resultCallback?.invoke(getModel<ResourceItem>().resKey)
            fragment.dismiss()
        }
    }
}

/**
 * The category icons the app holds, as the grid lists them: the mipmaps freeicon1, freeicon2, ...
 * (the code's default icon is "freeicon1"), in number order, under the all-icons title.
 */
object CategoryIcons {
    fun names(): List<String> {
        val resources = AppContext.get().resources
        val packageName = AppContext.get().packageName
        return generateSequence(1) { it + 1 }
            .map { "freeicon$it" }
            .takeWhile { resources.getIdentifier(it, "mipmap", packageName) != 0 }
            .toList()
    }

    fun groups(): List<IconGroup> = listOf(IconGroup(R.string.all_icon, names().map { ResourceItem(it) }))
}
