/*
 * Top-level helpers for a bookkeeping app, compiled into the shared LedgerUtils facade class. They
 * pick a per-device adapter from the build brand and from system properties read by reflection.
 * They cache a one-time check for the GIF library and turn BillRecord lists into Bill objects and
 * totals through ViewUtils.calculateTotals. They also add missing account or ledger names and then
 * reload them. buildPeriodSummary builds on buildSummary, which builds on toTransaction, while
 * smaller helpers cover edge-effect distance across API levels, cubic easing, lazy values and
 * finding a context.
 */
@file:JvmMultifileClass
@file:JvmName("LedgerUtils")

package app.util2

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.widget.EdgeEffect
import app.account.Account
import app.account.Account2
import app.account.Bill
import app.account.Currency2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.account2.LedgerSync
import app.bill2.BillRecord
import app.bill2.CategoryModel
import app.calendar.util.ViewUtils

import app.db.schema.Name
import app.font.NameProvider
import app.gif.GifUnsupportedException
import app.launch.MainActivity
import app.launch.MainApplication
import app.rom.OppoRomAdapter
import app.rom2.DefaultRomAdapter
import app.privacy.AppBootstrap as RouterHub
import app.ui2.BaseActivity
import app.ui2.FontScaleLoadCoroutine
import app.widget.WidgetHelper
import app.widget2.BillWidgetHelper
import app.sync2.TransactionImportViewModel
import app.bind.k_2
import app.bind.q_2
import h0.c_2
import h0.d_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import pl.droidsonroids.gif.GifDrawable
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Tri-state cache for isGifLibraryAvailable: 0 means not yet checked, 1 means the library loaded,
 * and -1 means its class failed to load.
 */
@JvmField
var gifState: Int = 0
@JvmField
var reflectField: Field? = null
@JvmField
var gifChecked: Boolean = false
@JvmField
var systemPropertiesClass: Class<*>? = null
@JvmField
var gifLoaded: Boolean = false
@JvmField
var systemPropertyGetter: Field? = null
@JvmField
var hwPropertyChecked: Boolean = false
@JvmField
var edgeEffectField: Field? = null
@JvmField
var edgeEffectChecked: Boolean = false

/**
 * Matches Build.BRAND case-insensitively against fixed brand groups, returning a separate adapter
 * for each group; an empty brand gives null.
 */
fun getRomAdapter(): NameProvider? {
    val brand = Build.BRAND
    if (android.text.TextUtils.isEmpty(brand)) return null
    
    if (brand.equals("huawei", true) || brand.equals("honor", true) || brand.equals("华为", true)) {
        return BillWidgetHelper(14)
    }
    
    if (brand.equals("xiaomi", true) || brand.equals("redmi", true) || brand.equals("meitu", true) || brand.equals("小米", true) || brand.equals("blackshark", true)) {
        return WidgetHelper(17)
    }
    
    if (brand.equals("vivo", true)) {
        return BillWidgetHelper(16)
    }
    
    if (brand.equals("oppo", true) || brand.equals("oneplus", true) || brand.equals("realme", true)) {
        // This adapter, like the one in the next branch, is returned with supported set to false.
        var adapter: OppoRomAdapter? = OppoRomAdapter(1)
        adapter!!.supported = false
        return adapter
    }

    if (brand.equals("lenovo", true) || brand.equals("zuk", true)) {
        var adapter: DefaultRomAdapter? = DefaultRomAdapter()
        adapter!!.supported = false
        adapter.checked = false
        return adapter
    }
    else if (brand.equals("nubia", true)) {
        return BillWidgetHelper(15)
    }
    else if (brand.equals("samsung", true)) {
        return WidgetHelper(16)
    }
    else {
        // For brands not matched above, two system properties are read; if either is non-empty,
        // the same adapter as the first group is returned, otherwise only two further brand names
        // get an adapter and all others give null.
        val emui = getSystemProperty("ro.build.version.emui")
        val hwSc = getSystemProperty("hw_sc.build.platform.version")
        return when {
            android.text.TextUtils.isEmpty(emui) && android.text.TextUtils.isEmpty(hwSc) -> {
                if (brand.equals("meizu", true) || brand.equals("mblu", true)) WidgetHelper(15) else null
            }
            else -> BillWidgetHelper(14)
        }
    }
}

/**
 * Calls the non-public SystemProperties.get(String) by reflection. Any failure, including an
 * absent class or method, is swallowed and the initial empty string is returned; a null from
 * invoke is passed through as null.
 */
fun getSystemProperty(propName: String): String? {
    var value: String? = ""
    
    try {
        val getMethod = Class.forName("android.os.SystemProperties")
            .getDeclaredMethod("get", String::class.java)
        value = getMethod.invoke(null, propName) as String?
    } catch (e: Throwable) {
        // Ignore reflection errors
    }
    
    return value
}

fun isGifLibraryAvailable(): Boolean {
    // Double-checked locking: the outer read skips the lock once a result is cached, and the inner
    // read stops concurrent first callers from repeating the load. A failure is cached as well, so
    // a missing library reports false for the rest of the process.
    if (gifState == 0) {
        synchronized(gifState::class.java) {
            if (gifState == 0) {
                try {
                    // Touching this member forces GifDrawable to load. A missing library then
                    // surfaces as a caught NoClassDefFoundError or ClassNotFoundException.
                    GifDrawable.s
                    gifState = 1
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                    gifState = -1
                } catch (e: NoClassDefFoundError) {
                    e.printStackTrace()
                    gifState = -1
                }
            }
        }
    }
    return gifState == 1
}

@Throws(GifUnsupportedException::class)
fun requireGifSupport() {
    if (!isGifLibraryAvailable()) {
        throw GifUnsupportedException()
    }
}

fun buildSummary(
    records: List<BillRecord>,
    includeIncome: Boolean = false,
    includeExpense: Boolean = false,
    targetCurrency: Currency2 = CurrencyRepository.defaultCurrency,
    alwaysConvert: Boolean = false
): Pair<Any, Any> {
    // Each record is converted with toTransaction before totalling; alwaysConvert is forwarded as
    // the isTotalCategory argument.
    val list = ArrayList<Bill>(records.size)
    for (item in records) {
        list.add(toTransaction(item))
    }
    return ViewUtils.calculateTotals(list, includeIncome, includeExpense = includeExpense, targetCurrency = targetCurrency, isTotalCategory = alwaysConvert)
}

fun findAccountBalance(s: String, args: List<Account2>): Long {
    // Matches by exact display name and returns that account's accountId, falling back to 1 when
    // no name matches or the list is empty.
    val account = args.find { it.name.displayName == s }
    return account?.accountId ?: 1L
}

fun findLedgerBalance(s: String, args: List<Account>): Long {
    // This fixed name always maps to id 1 without a search; other names also fall back to 1 when
    // nothing matches.
    if (s == "日常账本") return 1L
    val ledger = args.find { it.name.displayName == s }
    return ledger?.id ?: 1L
}

suspend fun syncAccounts(
    dbAccounts: List<Account2>,
    newAccountNames: ArrayList<String>
): Any? {
    val dbNames = dbAccounts.map { it.name.displayName }
    // Only non-blank names not already in the database list are saved; existing names are skipped
    // rather than updated.
    val namesToSave = k_2.i0(newAccountNames).filter { 
        it.isNotBlank() && it !in dbNames 
    }
    
    val savedIds = ArrayList<Long>()
    for (name in namesToSave) {
        val account = Account2(
            0L, 2, Long.MIN_VALUE, Name(displayName = name), null, null, null, null, null, true
        )
        val ids = AccountRepository.saveAccounts(account)
        // Only the first id from each save is kept; a save that returns no ids adds nothing.
        if (ids.isNotEmpty()) savedIds.add(ids[0])
    }
    
    // The collected ids go to q_2.C with TransactionImportViewModel.tempResults before the
    // accounts, hidden ones included, are read back from the first emission of observeAccounts.
    q_2.C(TransactionImportViewModel.tempResults, savedIds)
    
    return AccountRepository.observeAccounts(includeHidden = true).first()
}

suspend fun syncTransactions(
    dbLedgers: List<Account>,
    newLedgerNames: ArrayList<String>
): Any? {
    val dbNames = dbLedgers.map { it.name.displayName }
    val namesToSave = k_2.i0(newLedgerNames).filter {
        it.isNotBlank() && it !in dbNames
    }
    
    val savedIds = ArrayList<Long>()
    for (name in namesToSave) {
        val ledger = Account(0L, Name(displayName = name))
        // Same flow as syncAccounts, but ledgers are saved through LedgerSync with false as the
        // first argument, and the ids are passed along with importMode.
        val ids = LedgerSync.saveLedgers(false, ledger)
        if (ids.isNotEmpty()) savedIds.add(ids[0])
    }

    q_2.C(TransactionImportViewModel.importMode, savedIds)
    
    return LedgerSync.loadAllLedgers()
}

fun getAppContext(): Context {
    // Prefers the current activity, then MainActivity.instance, and asks RouterHub for a context
    // only when both are null.
    return BaseActivity.currentActivity 
        ?: MainActivity.instance 
        ?: MainApplication.routerHub.let { 
            RouterHub.getAppContext()
        }
}

fun splitOnQuestionMark(input: String): String {
    // Splits on each literal '?' and returns only the first piece, so the result is the text
    // before the first question mark, or the whole input if there is none. For "a?b?c" the pieces
    // are "a", "b" and "c" and "a" is returned; "?x" gives "".
    val parts = Pattern.compile("\\?").let { pattern ->
        val matcher = pattern.matcher(input)
        if (!matcher.find()) {
            listOf(input.toString())
        } else {
            val result = ArrayList<String>(10)
            var lastEnd = 0
            
            do {
                result.add(input.subSequence(lastEnd, matcher.start()).toString())
                lastEnd = matcher.end()
            } while (matcher.find())
            
            result.add(input.subSequence(lastEnd, input.length).toString())
            result
        }
    }
    return (parts.toTypedArray() as Array<Any?>)[0] as String
}

fun easeInOutCubic(t: Float, b: Float, c: Float): Float {
    // Cubic ease-in-out that always starts at 0, with b as the total change and c as the duration;
    // time is scaled so the first half of c maps to 0..1. With b=2 and c=1, t=0.25 gives time 0.5
    // and 1*0.125 = 0.125, while t=1 gives time 2, shifted to 0, and (0+2)*1 = 2, the full change.
    var time = t / (c / 2.0f)
    val changeInValue = b / 2.0f
    
    return if (time < 1.0f) {
        0.0f + changeInValue * time * time * time
    } else {
        // Past the midpoint, time is shifted into -1..0, so the curve slows down as it approaches
        // b.
        time -= 2.0f
        (time * time * time + 2.0f) * changeInValue + 0.0f
    }
}

fun toTransaction(d: BillRecord): Bill {
    // The Bill is built from the record by position, and fields with no counterpart get null, zero
    // or false.
    val bill = Bill(
        d.billId, 0, false, d.categoryType, d.timestamp, d.currency, d.exchangeRate, d.totalReturnAmount,
        null, null, null, null, 0L, d.repaidAmount, d.totalReturnMoneyNum, d.moneyNum, null,
        d.moreReturnMoneyNum, d.account, d.remark, null, d.isVisible, d.isCounted, false, null, 0, null, 0L, null
    )
    // The record's balance is stored as the discount after construction.
    bill.discount = d.balance
    return bill
}

fun setEdgeEffectDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    // From API 31 the call goes through d_2.c and its result is returned; on older levels c_2.a is
    // called and deltaDistance is returned unchanged.
    return if (Build.VERSION.SDK_INT >= 31) {
        d_2.c(effect, deltaDistance, displacement)
    } else {
        c_2.a(effect, deltaDistance, displacement)
        deltaDistance
    }
}

fun getEdgeEffectDistance(effect: EdgeEffect): Float {
    // Below API 31 the distance is always reported as 0.
    return if (Build.VERSION.SDK_INT >= 31) d_2.b(effect) else 0.0f
}

fun <T> newLazyValue(initializer: () -> T): Lazy<T> {
    // The default lazy is synchronized, so the initializer runs at most once even with concurrent
    // first access.
    return lazy(initializer)
}

fun <T> createStrategy(mode: LazyThreadSafetyMode, action: () -> T): Lazy<T> {
    // Each mode maps to a lazy with that same mode, and the when covers all three enum values.
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> lazy(action)
        LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, action)
        LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, action)
    }
}

fun buildPeriodSummary(
    records: List<BillRecord>,
    dateTime: String,
    currency: Currency2 = CurrencyRepository.defaultCurrency,
    includeIncome: Boolean = false,
    includeExpense: Boolean = true,
    alwaysConvert: Boolean = false
): CategoryModel {
    val summary = buildSummary(records, includeIncome, includeExpense, currency, alwaysConvert)
    
    // Both totals must be Numbers or these casts throw ClassCastException. The first total is
    // negated and the second passed as it is, so -120.0 and 80.0 become 120.0 and 80.0; unlike
    // buildSummary, includeExpense defaults to true here.
    val income = summary.first as Number
    val expense = summary.second as Number
    return CategoryModel(dateTime, currency, -income.toDouble(), expense.toDouble())
}
