package app.anb.matcher

import android.content.Intent
import android.view.accessibility.AccessibilityNodeInfo
import app.background.AppUtils
import app.calendar.util.ViewUtils
import app.privacy.AppBootstrap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * One search of a payment app's screen, launched by AccessibilityWatcherService for the event's
 * [node]: [finder] reads the texts of the screen; when they make a bill, the auto-record screen
 * (AutoNewBillActivity) opens with the finder's type and the texts as its content, where the quick
 * bill picker turns them into the bill to save.
 */
class NodeSearchCoroutine(
    private val finder: NodeFinder,
    private val node: AccessibilityNodeInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { search() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun search() {
        NodeSearchEngine.eventRoot = node
        @Suppress("UNCHECKED_CAST")
        val texts = (finder.findFirstNode(node) as? List<*>)?.map { it.toString() } ?: return
        // A screen whose texts make no bill (a list, a page still loading) opens nothing.
        if (texts.isEmpty() || finder.collectMatches(texts) == null) return
        val content = AppUtils.json().encodeToString(ListSerializer(String.serializer()), texts)
        val context = AppBootstrap.getAppContext()
        ViewUtils.launchOnMain {
            // AutoNewBillActivity (app/screens) is named by its class name: it waits outside the
            // build on the quick bill picker (app.settings.OptionPickerDialog2).
            val intent = Intent().setClassName(context, AUTO_NEW_BILL_ACTIVITY)
            IntentOrRateQueryAction(finder.type, content).invoke(intent)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        const val AUTO_NEW_BILL_ACTIVITY = "app.screens.AutoNewBillActivity"
    }
}
