package app.anb.matcher

import android.view.accessibility.AccessibilityNodeInfo
import java.io.Serializable

/**
 * Implemented once per source app: [name] is the app's package, [type] the bill type that the
 * auto-record screen (AutoNewBillActivity's key_auto_new_bill_type) opens with. A search takes the
 * texts of the app's screen ([findFirstNode]) and turns them into a bill ([collectMatches]).
 */
interface NodeFinder {
    val name: String
    val type: Int

    suspend fun collectMatches(children: List<String>): Any?

    suspend fun findFirstNode(node: AccessibilityNodeInfo): Serializable?

    fun collectChildren(node: AccessibilityNodeInfo): List<String>

    fun matchesText(clzName: CharSequence): Boolean

    companion object {
        /** All implementations share this one search engine. */
        @JvmField
        val companion: NodeSearchEngine = NodeSearchEngine
    }
}
