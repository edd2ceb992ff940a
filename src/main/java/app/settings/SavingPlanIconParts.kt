package app.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The saving plan form's icon card (ClickHandler2 kind 3 of InstallmentDetailFragment): the form
 * keeps its icon as a mipmap key (setIconName, the category icons' "freeicon" keys), and the tree's
 * one picker of such keys is the icon grid (ResourceGridFragment.loadItems: host, the marked key,
 * the groups, a callback with the picked key), as the entry sheet's icon card opens it
 * (app/flow2/EventFlowAction.kt). The grid lists the app's category icons with the form's icon
 * marked; the picked icon goes on the form.
 */
object SavingPlanIcon {
    @JvmStatic
    fun pick(form: InstallmentDetailFragment) {
        val host = form.activity ?: return
        form.lifecycleScope.launch {
            val current = form.view?.findViewById<View>(R.id.category_icon)?.tag as? String ?: ""
            val groups = withContext(Dispatchers.Default) { CategoryIcons.groups() }
            ResourceGridFragment().loadItems(host, current, groups, { key: Any? -> form.setIconName(key as String) })
        }
    }
}
