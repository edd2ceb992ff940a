package app.anb.matcher

import android.view.accessibility.AccessibilityNodeInfo
import app.account2.AccountRepository
import app.bill.ui.ItemListBuilder
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The shared steps of the parsers: reading a labelled value off the list of screen texts, its time,
 * joining description parts, and finding the account a payment method names.
 */

/**
 * The text right after the line [key] (the label), or "" when the label is missing. A line equal
 * to the label wins over one that only contains it ("方式" finds "付款方式").
 */
fun findValueAfter(key: String, texts: List<String>): String {
    var index = texts.indexOf(key)
    if (index < 0) index = texts.indexOfFirst { it.contains(key) }
    if (index < 0) return ""
    return texts.getOrNull(index + 1)?.trim() ?: ""
}

/** The time written after the label [key] in [pattern], or now when it is missing or unreadable. */
fun findTimeAfter(key: String, pattern: String, texts: List<String>): Long {
    val value = findValueAfter(key, texts)
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(value)?.time ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
}

/** The non-blank parts joined with "/", e.g. ["Shop", "", "Tea"] gives "Shop/Tea". */
fun joinNonEmpty(parts: List<String>): String = parts.map { it.trim() }.filter { it.isNotEmpty() }.joinToString("/")

/** Every non-empty text of the tree under [node], depth first, in screen order. */
fun collectTexts(finder: NodeFinder, node: AccessibilityNodeInfo): List<String> {
    val texts = ArrayList<String>()
    fun walk(n: AccessibilityNodeInfo?) {
        if (n == null) return
        val text = n.text
        if (!text.isNullOrEmpty()) texts.add(text.toString())
        for (i in 0 until n.childCount) walk(n.getChild(i))
    }
    walk(node)
    return texts
}

/**
 * The id of the account that [paymentMethod] names (an account whose name it contains, or which
 * contains it), else of the account named by one of the app's own names in [platformNames]
 * (e.g. the wallet itself), else 1 (the first account; Meituan's refund lookup takes 1 as
 * "nothing found").
 */
suspend fun findMatchingTime(finder: NodeFinder, paymentMethod: String, platformNames: List<String>): Long {
    val accounts = try {
        AccountRepository.loadAccounts()
    } catch (e: Exception) {
        emptyList()
    }
    val named = accounts.map { it.accountId to (it.name?.displayName ?: "") }.filter { it.second.isNotEmpty() }
    val method = paymentMethod.trim()
    if (method.isNotEmpty()) {
        named.firstOrNull { method.contains(it.second) || it.second.contains(method) }?.let { return it.first }
    }
    for (platform in platformNames) {
        named.firstOrNull { it.second.contains(platform) }?.let { return it.first }
    }
    return 1L
}

/** The app's own names that its account may carry: the one name given. */
fun ItemListBuilder.forPlatform(name: String): List<String> = listOf(name)
