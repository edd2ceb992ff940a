/*
 * Reads a bill-detail screen through accessibility nodes and turns its text lines into a BillInfo
 * record. collectBillLines first checks for fixed marker texts on screen and, when they are
 * present, returns the text of every node passing NodeTextFilter. parseBill then picks a branch by
 * the first line and by markers found in that list, and derives the amount, tag, time and category
 * ids from fixed keys or fixed positions. isWebViewClass and getPackageName tell the caller which
 * window classes and which package this parser handles.
 */
package accessibility

import android.view.accessibility.AccessibilityNodeInfo
import app.common.ActionHelper
import app.dashboard.CursorColumns
import app.ledger.state.BillInfo
import app.misc.AccountHeader
import app.background.AppUtils as JsonProvider
import app.misc.NodeWaiter

object AlipayBillParser : BillParser {
    /**
     * One exact WebView class is excluded even though it would match the case-insensitive prefix
     * check. Otherwise the name passes on any of three decoded prefixes (only the first ignores
     * case) or on one exact activity name.
     */
    override fun isWebViewClass(clzName: CharSequence): Boolean {
        return clzName != "com.alipay.mywebview.sdk.WebView" && (
                clzName.startsWith(JsonProvider.text("V2ViVmlldw"), true) ||
                        clzName.startsWith(JsonProvider.text("YW5kcm9pZC52aWV3Lg")) ||
                        clzName.startsWith(JsonProvider.text("YW5kcm9pZC53aWRnZXQu")) ||
                        clzName == "com.alipay.android.msp.ui.views.MspContainerActivity"
                )
    }

    val targetPackage = JsonProvider.text("Y29tLmVnLmFuZHJvaWQuQWxpcGF5R3Bob25l")

    override suspend fun collectBillLines(node: AccessibilityNodeInfo): Any? {
        // The normal path needs both decoded markers found through exists(true). If either is
        // missing, the screen must still show one of three result markers and also the completion
        // marker (each checked with exists(false)), or null is returned.
        if (!(NodeWaiter().also { ActionHelper.byText(it, JsonProvider.text("6LSm5Y2V6K+m5oOF")) }.exists(true) &&
                    NodeWaiter().also { ActionHelper.byText(it, JsonProvider.text("5a+55q2k6K6i5Y2V5pyJ55aR6Zeu")) }.exists(true))
        ) {
            if (!NodeWaiter().also { ActionHelper.byText(it, JsonProvider.text("5pSv5LuY5oiQ5Yqf")) }.exists(false) &&
                !NodeWaiter().also { ActionHelper.byText(it, JsonProvider.text("6L2s6LSm5oiQ5Yqf")) }.exists(false) &&
                !NodeWaiter().also { ActionHelper.byText(it, JsonProvider.text("5Yiw6LSm5oiQ5Yqf")) }.exists(false)
            ) {
                return null
            }
            if (!NodeWaiter().also { ActionHelper.byText(it, JsonProvider.text("5a6M5oiQ")) }.exists(false)) {
                return null
            }
        }
        // Lines come back in the order findAll yields them, so the index-based reads in parseBill
        // depend on that order.
        return NodeWaiter().also { it.setFilter(NodeTextFilter) }.findAll(true).map { n -> n.node.text().toString() }
    }

    override fun getPackageName(): String = targetPackage

    override fun getType(): Int = 2

    override suspend fun parseBill(list: List<String>): BillInfo? {
        return when {
            list.firstOrNull() == JsonProvider.text("5pSv5LuY5oiQ5Yqf") && (list.contains(JsonProvider.text("5a6M5oiQ")) || list.contains(JsonProvider.text("5Y+N6aaI5LiO5oqV6K+J"))) -> list.toMutableList().run {
                // Only the first occurrence of this label is removed, before any of the positional
                // reads below.
                remove("回首页")
                // A non-empty deduction becomes an account header under column 6 with the value
                // negated, e.g. "2.00" gives "-2.00".
                val deduction = JsonProvider.normalize(findValueAfterKey(JsonProvider.text("56Kw5LiA5LiL56uL5YeP"), this))
                val accountHeader = if (deduction.isNotEmpty()) {
                    AccountHeader(CursorColumns.columns()[6], "-$deduction")
                } else null
                // With a deduction or a currency sign as second line, amount and tag sit further down
                val tapped = deduction.isNotEmpty() || getOrNull(1) == "￥"
                BillInfo(
                    type = 0,
                    createTimeMillis = System.currentTimeMillis(),
                    amountCents = JsonProvider.normalize(getOrNull(if (tapped) 4 else 1) ?: ""),
                    accountHeader = accountHeader,
                    tag = "${firstOrNull()}/${getOrNull(if (tapped) 3 else 2)}${if (tapped) "/碰一下" else ""}",
                    paymentCategoryId = findClosestId(findValueAfterKey("方式", this), listOf("支付宝"))
                )
            }

            list.firstOrNull() == JsonProvider.text("6L2s6LSm5oiQ5Yqf") && (list.contains(JsonProvider.text("5a6M5oiQ")) || list.contains(JsonProvider.text("5Zue6aaW6aG1"))) -> BillInfo(
                type = 2,
                createTimeMillis = System.currentTimeMillis(),
                amountCents = JsonProvider.normalize(list.getOrNull(1) ?: ""),
                fromCategoryId = findClosestId(findValueAfterKey("交易方式", list), listOf("支付宝")),
                recordCategoryId = findClosestId(findValueAfterKey("收款方", list), emptyList()),
                tag = list.firstOrNull().run { "$this/${list.getOrNull(3)}" }
            )

            list.firstOrNull() == JsonProvider.text("5Yiw6LSm5oiQ5Yqf") && (list.contains(JsonProvider.text("5a6M5oiQ")) || list.contains(JsonProvider.text("5Zue6aaW6aG1"))) -> BillInfo(
                type = 2,
                createTimeMillis = parseTimestamp("时间", "yyyy-MM-dd HH:mm", list),
                amountCents = JsonProvider.normalize(list.getOrNull(1) ?: ""),
                fromCategoryId = findClosestId(findValueAfterKey("交易方式", list), listOf("支付宝")),
                recordCategoryId = findClosestId(list.getOrNull(2) ?: "", emptyList()),
                tag = list.firstOrNull().run { "$this/${list.getOrNull(2)}" }
            )

            else -> {
                val amountLine = list.getOrNull(1) ?: ""
                val id = list.firstOrNull() ?: ""
                val t = parseTimestamp("时间", "yyyy-MM-dd HH:mm:ss", list)
                when {
                    // A "转账备注" line anywhere makes the bill a transfer. Direction and unit words
                    // are stripped first, e.g. "支出12.50元" becomes "12.50" before normalize.
                    list.contains("转账备注") -> {
                        BillInfo(
                            type = 2,
                            createTimeMillis = t,
                            amountCents = JsonProvider.normalize(
                                amountLine.replace("支出", "").replace("收入", "").replace("元", "")
                            ),
                            tag = listOf(
                                id,
                                findValueAfterKey("备注", list)
                            ).joinNonEmptySegments()
                        )
                    }

                    // Expense needs both words in the amount line. The tag keeps only the
                    // non-empty segments among id, item description and payee full name.
                    amountLine.contains("支出") && amountLine.contains("元") -> {
                        BillInfo(
                            type = 0,
                            createTimeMillis = t,
                            amountCents = JsonProvider.normalize(amountLine.replace("支出", "").replace("元", "")),
                            tag = listOf(
                                id,
                                findValueAfterKey("商品说明", list),
                                findValueAfterKey("收款方全称", list)
                            ).joinNonEmptySegments(),
                            paymentCategoryId = findClosestId(
                                findValueAfterKey("付款方式", list),
                                listOf("支付宝")
                            )
                        )
                    }

                    else -> {
                        // Null is returned only when all three tests fail. So an amount line
                        // containing "元", or a "收入" category value, is enough to reach the income
                        // record.
                        if (!findValueAfterKey("账单分类", list).equals("收入") && !amountLine.contains("收入") && !amountLine.contains("元")) {
                            return null
                        }
                        // Income has no payment method key to read, so matching starts from an
                        // empty string and relies only on the fallback list.
                        BillInfo(
                            type = 1,
                            createTimeMillis = t,
                            amountCents = JsonProvider.normalize(amountLine.replace("收入", "").replace("元", "")),
                            tag = listOf(
                                id,
                                findValueAfterKey("说明", list)
                            ).joinNonEmptySegments(),
                            paymentCategoryId = findClosestId(
                                "",
                                listOf("支付宝")
                            )
                        )
                    }
                }
            }
        }
    }
}
