package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.background.AppUtils
import app.privacy.ThirdTabTag
import app.screens.FeatureListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/**
 * FeatureListActivity's load: follows the stored third-tab tag and lists the features as
 * (chosen, title) pairs, the feature whose tag is stored checked (ScreenUpdateLambda's kind 11).
 */
class ThirdTabTagSaver(
    private val activity: FeatureListActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ThirdTabTag.flow().distinctUntilChanged().flowOn(Dispatchers.IO).collect { selected ->
            val options = FeatureListActivity.menuItems as List<Triple<String, String, Int>>
            AppUtils.setModels(activity.binding.listView as RecyclerView, options.map { Pair(it.first == selected, it.third) })
        }
    }
}
