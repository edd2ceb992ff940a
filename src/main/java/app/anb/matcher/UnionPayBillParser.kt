package app.anb.matcher

import android.view.accessibility.AccessibilityNodeInfo

/**
 * The parser that NodeSearchEngine lists at type 3 (NodeFilter kind 3). The tree holds neither its
 * app's package nor the texts of its payment screens, so it names no package and recognises no
 * screen: events of every app pass it by, and it records nothing.
 */
object UnionPayBillParser : NodeFinder {
    @JvmField
    val PACKAGE_NAME: String = ""

    override val name: String = PACKAGE_NAME
    override val type: Int = 3

    override suspend fun collectMatches(children: List<String>): Any? = null

    override suspend fun findFirstNode(node: AccessibilityNodeInfo): java.io.Serializable? = null

    override fun collectChildren(node: AccessibilityNodeInfo): List<String> = collectTexts(this, node)

    override fun matchesText(clzName: CharSequence): Boolean = false
}
