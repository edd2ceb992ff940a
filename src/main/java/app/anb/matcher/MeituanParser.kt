/*
 * Parses the text entries of a bill detail page into an expense or income BillRecord3.
 * findFirstNode confirms the page through a chain of decoded marker checks and then gathers the
 * text of NodeFilter.MEITUAN nodes. collectMatches finds a decoded heading in that list, reads the
 * description and amount at offsets from it, and picks the direction from the sign in the amount.
 * matchesText limits which view class names join the node walk, and collectChildren delegates to
 * collectTexts.
 */
package app.anb.matcher

import android.view.accessibility.AccessibilityNodeInfo
import app.background.AppUtils
import app.bill2.BillRecord3
import app.filter.ConditionGroup

/**
 * 美团记账解析器
 */
object MeituanParser : NodeFinder {

    override val name: String = AppUtils.decodeBase64("Y29tLnNhbmt1YWkubWVpdHVhbg")
    override val type: Int = 5

    /** The package whose nodes NodeFilter passes to this parser. */
    @JvmField
    val PACKAGE_NAME: String = name

    /**
     * If the heading is absent, indexOf gives -1. The offsets below then read the description from
     * index 1 and the amount from index 2.
     */
    override suspend fun collectMatches(children: List<String>): Any? {
        // 查找账单详情的动态位置
        val index = children.indexOf(AppUtils.decodeBase64("6LSm5Y2V6K+m5oOF"))

        // 动态计算描述和金额的位置
        val descriptionIndex = index + 2
        var description = children.getOrNull(descriptionIndex) ?: ""
        val timeIndex = index + 1
        var timeIndex2 = index

        // When entry index+2 repeats the heading, the description moves to index+3, or to index+4
        // when index+3 is "全部账单". With index 0, the amount is then read at 4 or 5 instead of the
        // usual 3.
        if (description == AppUtils.decodeBase64("6LSm5Y2V6K+m5oOF")) {
            description = children.getOrNull(index + 3) ?: ""
            if (description == "全部账单") {
                description = children.getOrNull(index + 4) ?: ""
                timeIndex2 = descriptionIndex
            } else {
                timeIndex2 = timeIndex
            }
        }

        // The time comes from the "时间" label rather than from the heading offsets.
        val recordTime = findTimeAfter("时间", "yyyy-MM-dd HH:mm:ss", children)
        val amountStr = children.getOrNull(timeIndex2 + 3) ?: ""

        // The sign is stripped only from moneyValue, e.g. "-25.00" becomes "25.00". amountStr
        // keeps the sign, which the checks below use.
        val moneyValue = amountStr.replace("-", "").replace("+", "")
        val desc = joinNonEmpty(listOf(
            description,
            findValueAfter("消费场景", children)
        ))

        // 判断是支出还是收入
        if (amountStr.contains("-")) {
            // A minus sign marks an expense; the payment text after "支付方式" is matched against the
            // two fixed wallet names.
            val paymentMethod = findValueAfter("支付方式", children)
            val platformItems = listOf("美团", "美团钱包")

            val paymentItemCode = findMatchingTime(this, paymentMethod, platformItems)
            return BillRecord3(
                transactionType = 0,
                recordTime = recordTime,
                moneyStr = moneyValue,
                description = desc,
                paymentMeans = paymentItemCode
            )
        }

        // A plus sign marks income, such as a refund.
        if (amountStr.contains("+")) {
            val refundedDestination = findValueAfter("退款至", children)
            // The refund destination is tried first with no platform items. If that returns 1L,
            // matching is retried with the value after "到账至" and the two fixed names.
            var itemCode = findMatchingTime(this, refundedDestination, emptyList())

            if (itemCode == 1L) {
                val toAccount = findValueAfter("到账至", children)
                val items = listOf("美团", "美团钱包")
                itemCode = findMatchingTime(this, toAccount, items)
            }

            return BillRecord3(
                transactionType = 1,
                recordTime = recordTime,
                moneyStr = moneyValue,
                description = desc,
                paymentMeans = itemCode
            )
        }

        // Reached when the entry at the computed amount position has neither "-" nor "+".
        return null
    }

    /**
     * The page passes if it matches the heading marker and then a second marker. Failing that, it
     * must match the third marker, or else the fourth, and otherwise null is returned. Every check
     * here uses check(true). The text of each NodeFilter.MEITUAN node is then returned in collect
     * order.
     */
    override suspend fun findFirstNode(node: AccessibilityNodeInfo): java.io.Serializable? {
        val cond1 = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("6LSm5Y2V6K+m5oOF")) }
        var cond1Check = cond1.check(true)
        if (cond1Check) {
            val cond2 = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("5a+56K+l6LSm5Y2V5Y+R6LW35oqV6K+J")) }
            cond1Check = cond2.check(true)
        }
        if (!cond1Check) {
            val cond3 = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("6YCA5qy+6Iez")) }
            cond1Check = cond3.check(true)
        }
        if (!cond1Check) {
            val cond4 = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("5Yiw6LSm6Iez")) }
            if (!cond4.check(true)) return null
        }

        val collectCond = ConditionGroup().apply { add(NodeFilter.MEITUAN) }
        val results = collectCond.collect(true)
        return results.mapTo(ArrayList(results.size)) { it.node.text().toString() }
    }

    /**
     * Two decoded class names must match exactly; any other name is accepted only by the decoded
     * prefix.
     */
    override fun matchesText(clzName: CharSequence): Boolean {
        return (clzName == AppUtils.decodeBase64("YW5kcm9pZC52aWV3LlZpZXc") ||
                clzName.startsWith(AppUtils.decodeBase64("YW5kcm9pZC53aWRnZXQu")) ||
                clzName == AppUtils.decodeBase64("Y29tLnNhbmt1YWkuZWguZnJhbWV3b3JrLkVIQ29udGFpbmVyQWN0aXZpdHk"))
    }

    /**
     * Delegates to the shared collectTexts helper with this parser as the finder.
     */
    override fun collectChildren(node: AccessibilityNodeInfo): List<String> {
        return collectTexts(this, node)
    }
}
