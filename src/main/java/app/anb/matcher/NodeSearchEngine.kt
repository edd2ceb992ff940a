package app.anb.matcher

import kotlinx.coroutines.Job

/**
 * The parsers that AccessibilityWatcherService asks, in this order (the first whose name is the
 * event's package wins), and the one search that runs at a time. The auto-record help link's app
 * list picks a parser by its position here: Alipay, WeChat, UnionPay, then the other two.
 */
object NodeSearchEngine {
    @JvmField
    val companion: NodeSearchEngine = this

    @JvmField
    val nodeFinders: Lazy<List<NodeFinder>> = lazy {
        listOf(AlipayParser, WeChatBillParser, UnionPayBillParser, PinduoduoBillParser, MeituanParser)
    }

    /** The running search; the service cancels it before it starts the next. */
    @JvmField
    @Volatile
    var searchJob: Job? = null

    /** The node tree of the event being searched, used when the service has no active window root. */
    @JvmField
    @Volatile
    var eventRoot: android.view.accessibility.AccessibilityNodeInfo? = null

    fun finderOfType(type: Int): NodeFinder? = nodeFinders.value.firstOrNull { it.type == type }
}
