package app.draremex

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The update job a widget provider's onUpdate starts (`new XUpdateAll(manager, context, ids, null)`
 * for each of the eight widgets), one for all: it runs the provider's update-all [update], which
 * takes a null manager as the context's and null ids as every placed widget of that provider.
 */
open class WidgetUpdateAllJob(
    private val appWidgetManager: AppWidgetManager?,
    private val context: Context,
    private val appWidgetIds: IntArray?,
    private val update: suspend (AppWidgetManager?, Context, IntArray?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update(appWidgetManager, context, appWidgetIds)
}
