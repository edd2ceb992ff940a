package app.bill.ui2

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.bill2.NavigationItem
import app.billing.settings.onOffRows
import app.calendar.util.ViewUtils
import app.ui.binding.SwitchItemBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer

/**
 * The home-header functions (key_home_header_funcs_set, HomeHeaderFuncsSettings) as the page
 * (HomeHeaderFuncsFragment) and the bill page use them: HomeHeaderFuncsLoader and
 * HomeHeaderFuncsSaver written on their own. Settings never stored are the serializer's defaults
 * (not shown on the bill page, titles shown, every function of the function menu checked in its
 * order).
 */
object HomeHeaderFuncsParts {
    private const val KEY = "key_home_header_funcs_set"

    @Suppress("UNCHECKED_CAST")
    private val serializer get() = HomeHeaderFuncsSettingsSerializer.instance as KSerializer<HomeHeaderFuncsSettings>

    @JvmStatic
    fun load(): HomeHeaderFuncsSettings = runBlocking(Dispatchers.IO) {
        val stored = dataStore.readString(KEY, "")
        runCatching { AppUtils.getRepository().decodeFromString(serializer, stored) }.getOrNull()
            ?: AppUtils.getRepository().decodeFromString(serializer, "{}")
    }

    /** Starts the save and does not wait for it, as the page does. */
    @JvmStatic
    fun save(settings: HomeHeaderFuncsSettings) {
        ViewUtils.launchDefaultTask { dataStore.putString(KEY, AppUtils.getRepository().encodeToString(serializer, settings)) }
    }

    /** The page's list stored as it stands (what the page's onResume stores), so that a flip holds when the page closes. */
    @JvmStatic
    fun saveRows(models: List<Any?>?) {
        val updated = load()
        updated.idChecks = models.orEmpty().filterIsInstance<NavigationItem>().map { Pair(it.id, it.expanded) }
        HomeHeaderFuncsFragment.settings = updated
        save(updated)
    }

    /** The bill page's header shortcuts: while the header functions are on, the checked ones in their order. */
    @JvmStatic
    fun showOnBillPage(list: RecyclerView) {
        val settings = load()
        list.models = if (settings.enabled) settings.getCheckedItems().filter { (it as NavigationItem).expanded } else emptyList<Any?>()
    }
}

/**
 * The page's list (its set-up kind, written on its own): one switch row per function, on while it
 * shows in the bill page's header; a tap flips it and stores the list (as the page does when it resumes).
 */
class HomeHeaderFuncsRows : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        adapter.onOffRows(NavigationItem::class.java, 2131493104, R.id.main, { item ->
            val binding = SwitchItemBinding.bind(itemView)
            binding.titleText.text = item.title.ifEmpty { if (item.titleResId != 0) context.getString(item.titleResId) else "" }
            binding.summaryText.visibility = View.GONE
            binding.switchView.isChecked = item.expanded
        }, flip = { item -> item.apply { expanded = !expanded } }, save = { HomeHeaderFuncsParts.saveRows(adapter.models) })
        return Unit
    }
}

/**
 * The page's options button (ActionHandler kind 25 with MultiChoiceListener kind 2, written on
 * their own): one choice, whether the functions show in the bill page's header; a change is
 * stored at once.
 */
class HomeHeaderFuncsOptions : (View) -> Unit {
    override fun invoke(view: View) {
        val settings = HomeHeaderFuncsParts.load()
        val builder = ViewUtils.createHelper(view.context)
        builder.setMultiChoiceItems(arrayOf(ViewUtils.getStringSafe(2131887006, "")), booleanArrayOf(settings.enabled)) { _: DialogInterface, _: Int, checked: Boolean ->
            settings.enabled = checked
            HomeHeaderFuncsFragment.settings = settings
            HomeHeaderFuncsParts.save(settings)
        }
        builder.show()
    }
}
