/*
 * Turns the text shown on a payment app's bill screens into BillRecord3 entries. findFirstNode
 * confirms the screen against decoded marker strings and only then gathers the text of every node
 * that NodeFilter.ALIPAY accepts into one ordered list. collectMatches reads that list by fixed
 * positions and by labels such as "时间" or "付款方式" to build a payment-result, transfer, expense or
 * income record. matchesText decides which view class names take part in the node walk, and
 * collectChildren hands the walk to collectTexts. For the payment-result, expense and income
 * records, findMatchingTime turns payment text and the platform items into the paymentMeans code.
 */
package app.anb.matcher

import android.view.accessibility.AccessibilityNodeInfo
import app.account.OtherMoney
import app.background.AppUtils
import app.bill2.BillRecord3
import app.bill.ui.ItemListBuilder
import app.filter.ConditionGroup
import money.otherMoneyNames

/**
 * 支付宝记账解析器
 */
object AlipayParser : NodeFinder {

    /**
     * Decoded once when the object is initialised; PACKAGE_NAME below copies this value, so both
     * always hold the same string.
     */
    override val name: String = AppUtils.decodeBase64("Y29tLmVnLmFuZHJvaWQuQWxpcGF5R3Bob25l")
    /**
     * Fixed type code for this parser; MeituanParser uses 5.
     */
    override val type: Int = 2

    /** The package whose nodes NodeFilter passes to this parser. */
    @JvmField
    val PACKAGE_NAME: String = name

    /**
     * children is the ordered list built by findFirstNode. Several values are read by index, so
     * the order of that list matters. Returns null when no branch applies.
     */
    override suspend fun collectMatches(children: List<String>): Any? {
        // The payment-result screen is recognised by a decoded first entry and one of two decoded
        // last entries. It is checked before the detail-page branches, which read entry 1 in a
        // different way.
        if (children.firstOrNull() == AppUtils.decodeBase64("5pSv5LuY5oiQ5Yqf") &&
            (children.lastOrNull() == AppUtils.decodeBase64("5a6M5oiQ") ||
             children.lastOrNull() == AppUtils.decodeBase64("5Y+N6aaI5LiO5oqV6K+J"))) {
            // A non-empty normalized amount after the decoded label becomes an OtherMoney entry
            // with a leading minus, e.g. "2.00" is stored as "-2.00".
            val otherAmount = AppUtils.normalizeAmount(
                findValueAfter(AppUtils.decodeBase64("56Kw5LiA5LiL56uL5YeP"), children)
            )
            val otherMoney = if (otherAmount.isNotEmpty()) {
                OtherMoney(otherMoneyNames()[6], "-" + otherAmount)
            } else {
                null
            }
            // 碰一下付款时金额和描述的位置后移
            val isTapPayment = otherAmount.isNotEmpty() || children.getOrNull(1) == "\uffe5"
            // This branch reads no time from the screen, so the record is stamped with the current
            // clock.
            val recordTime = System.currentTimeMillis()
            // On tap payments the amount is read from index 4 and the description part from index
            // 3; otherwise from 1 and 2. A missing entry gives an empty amount.
            val moneyValue = AppUtils.normalizeAmount(children.getOrNull(if (isTapPayment) 4 else 1) ?: "")
            // The first entry and the chosen entry are joined with "/", and tap payments also get
            // the "/碰一下" suffix.
            val desc = "${children.firstOrNull()}/${children.getOrNull(if (isTapPayment) 3 else 2)}" +
                    (if (isTapPayment) "/碰一下" else "")

            // The value after the short label "方式" is the payment text matched against the
            // platform items.
            val paymentMethod = findValueAfter("方式", children)
            val platformItems = ItemListBuilder.forPlatform("支付宝")
            val itemCode = findMatchingTime(this, paymentMethod, platformItems)

            return BillRecord3(
                transactionType = 0,
                recordTime = recordTime,
                moneyStr = moneyValue,
                otherMoney = otherMoney,
                description = desc,
                paymentMeans = itemCode
            )
        }
        // On detail pages, entry 0 is the title and entry 1 is the amount text. That text carries
        // words such as "支出", "收入" and "元", which each branch strips.
        var amountStr = children.getOrNull(1) ?: ""
        val description = children.firstOrNull() ?: ""

        // A single time is parsed here with the yyyy-MM-dd HH:mm:ss pattern from the value after
        // "时间". All three detail branches use it.
        val recordTime = findTimeAfter("时间", "yyyy-MM-dd HH:mm:ss", children)

        // Transfers are checked first, so a transfer page whose amount text contains "支出" still
        // yields type 2. For example, "支出100.00元" becomes "100.00".
        if (children.contains("转账备注")) {
            amountStr = amountStr
                .replace("支出", "")
                .replace("收入", "")
                .replace("元", "")

            // The record description is the page title plus the note after "备注", skipping empty
            // parts.
            val desc = joinNonEmpty(listOf(
                description,
                findValueAfter("备注", children)
            ))

            // Thousands separators are removed, so "1,234.50" becomes "1234.50".
            val moneyValue = amountStr.replace(",", "")
            return BillRecord3(transactionType = 2, recordTime = recordTime, moneyStr = moneyValue, description = desc)
        }

        // 判断是支出还是收入
        if (amountStr.contains("支出") && amountStr.contains("元")) {
            // Only reached when the amount has both "支出" and "元". For example, "支出1,200.00元"
            // becomes "1,200.00" here and "1200.00" after the comma removal below.
            amountStr = amountStr
                .replace("支出", "")
                .replace("元", "")

            // The page title, the item description and the payee's full name are combined into the
            // description.
            val desc = joinNonEmpty(listOf(
                description,
                findValueAfter("商品说明", children),
                findValueAfter("收款方全称", children)
            ))

            val paymentMethod = findValueAfter("付款方式", children)
            val platformItems = ItemListBuilder.forPlatform("支付宝")
            val itemCode = findMatchingTime(this, paymentMethod, platformItems)

            val moneyValue = amountStr.replace(",", "")
            return BillRecord3(
                transactionType = 0,
                recordTime = recordTime,
                moneyStr = moneyValue,
                description = desc,
                paymentMeans = itemCode
            )
        }

        // 判断是收入
        val accountCategory = findValueAfter("账单分类", children)
        // Any amount text still containing "元" lands here, because text holding both "支出" and "元"
        // has already returned above. A category of "收入" also selects this branch even when the
        // amount text has neither word.
        if (accountCategory == "收入" || amountStr.contains("收入") || amountStr.contains("元")) {
            // Re-reads entry 1. This equals amountStr at this point, since every earlier branch
            // that changed amountStr returned.
            amountStr = children.getOrNull(1) ?: ""
            amountStr = amountStr
                .replace("收入", "")
                .replace("元", "")
            val desc = joinNonEmpty(listOf(
                description,
                findValueAfter("说明", children)
            ))

            val platformItems = ItemListBuilder.forPlatform("支付宝")
            // An empty payment text is passed, because this branch reads no payment label.
            val incomeItemCode = findMatchingTime(this, "", platformItems)

            val moneyValue = amountStr.replace(",", "")
            return BillRecord3(
                transactionType = 1,
                recordTime = recordTime,
                moneyStr = moneyValue,
                description = desc,
                paymentMeans = incomeItemCode
            )
        }

        // Reached, for example, when the amount text has none of "支出", "收入" or "元" and the bill
        // category is not "收入".
        return null
    }

    /**
     * The page passes if it matches the first decoded marker and then the second. Otherwise it
     * must match the third and fourth markers, which are the same encoded strings collectMatches
     * compares with entry 0 and the last entry. These two checks use check(false) instead of
     * check(true). On success, the text of each NodeFilter.ALIPAY node is returned in collect
     * order as an ArrayList, which satisfies the Serializable return type.
     */
    override suspend fun findFirstNode(node: AccessibilityNodeInfo): java.io.Serializable? {
        val cond = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("6LSm5Y2V6K+m5oOF")); }
        var matched = cond.check(true)
        if (matched) {
            val cond2 = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("5a+55q2k6K6i5Y2V5pyJ55aR6Zeu")); }
            matched = cond2.check(true)
        }

        if (!matched) {
            val cond3 = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("5pSv5LuY5oiQ5Yqf")); }
            if (!cond3.check(false)) return null
            val cond4 = ConditionGroup().apply { addStringConditions(AppUtils.decodeBase64("5a6M5oiQ")); }
            if (!cond4.check(false)) return null
        }

        val collectCond = ConditionGroup().apply { add(NodeFilter.ALIPAY) }
        val results = collectCond.collect(true)
        return results.mapTo(ArrayList(results.size)) { it.node.text().toString() }
    }

    /**
     * This one WebView class is rejected before the other checks run. The suffix check ignores
     * case, while the two prefix checks do not.
     */
    override fun matchesText(clzName: CharSequence): Boolean {
        if (clzName == "com.alipay.mywebview.sdk.WebView") return false
        return clzName.endsWith(AppUtils.decodeBase64("V2ViVmlldw"), true) ||
                clzName.startsWith(AppUtils.decodeBase64("YW5kcm9pZC52aWV3Lg")) ||
                clzName.startsWith(AppUtils.decodeBase64("YW5kcm9pZC53aWRnZXQu"))
    }

    /**
     * Delegates to the shared collectTexts helper with this parser as the finder.
     */
    override fun collectChildren(node: AccessibilityNodeInfo): List<String> {
        return collectTexts(this, node)
    }
}
