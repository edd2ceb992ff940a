package app.filter

import android.view.accessibility.AccessibilityNodeInfo
import app.accessibility.BaseAccessibilityService
import app.anb.matcher.NodeSearchEngine
import kotlinx.coroutines.delay
import node.ConditionInput

/**
 * A query over the nodes of the window that the accessibility service sees: a node matches when
 * every added condition holds for it. With wait set, the query looks again for a while (the
 * screen may still be drawing) before it gives up.
 */
class ConditionGroup {
    val conditions = ArrayList<Condition>()

    fun add(condition: Condition): ConditionGroup {
        conditions.add(condition)
        return this
    }

    /** A condition that the node's text is one of [texts]. */
    fun addStringConditions(vararg texts: String): ConditionGroup = add(TextCondition(arrayOf(*texts)))

    /** Whether any node of the window matches. */
    suspend fun check(wait: Boolean): Boolean = collect(wait).isNotEmpty()

    /** The matching nodes in screen order (depth first). */
    suspend fun collect(wait: Boolean): List<Match> {
        var tries = if (wait) WAIT_TRIES else 1
        while (true) {
            val found = collectNow()
            tries--
            if (found.isNotEmpty() || tries <= 0) return found
            delay(WAIT_STEP_MS)
        }
    }

    private fun collectNow(): List<Match> {
        val root = BaseAccessibilityService.activeRoot() ?: NodeSearchEngine.eventRoot ?: return emptyList()
        val found = ArrayList<Match>()
        fun walk(node: AccessibilityNodeInfo?) {
            if (node == null) return
            val input = ConditionInput(node)
            if (conditions.isNotEmpty() && conditions.all { it.matches(input) }) found.add(Match(input))
            for (i in 0 until node.childCount) walk(node.getChild(i))
        }
        walk(root)
        return found
    }

    /** One matching node. */
    class Match(@JvmField val node: ConditionInput)

    private companion object {
        const val WAIT_TRIES = 10
        const val WAIT_STEP_MS = 100L
    }
}
