/*
 * Gathers app-wide static helpers and one object that serves as several unrelated callbacks. The
 * companion builds the navigation menu, classifies the active network, decodes Base64 and hex text
 * into okio ByteStrings, reads and applies the theme mode and launcher icon index, and sets up a
 * line-chart dialog. Theme mode and component names come from shared state in SettingsViewModel5;
 * when the mode is not cached yet, a blocking runBlocking load fills it, so the first caller of
 * getCachedMode, buildMenuItems or applyNightMode can stall its thread. Instances choose part of
 * their behaviour from the type given at construction, which create and toString read.
 */
package app.util3

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBindings
import app.backup.appDataStore
import app.backup.dataStore
import app.backup.putBoolean
import app.backup.putInt
import app.bill.ui.ItemListBuilder
import app.bill2.NavigationItem

import app.di.Dependencies
import app.dialog.ChartDialog
import app.core.TaggedDelegate
import app.events.ConfigEvent
import app.hook.Hook
import app.loader.NetworkInfoLoader
import app.loader.TimedLoader
import app.loader.Validator
import app.net.NetworkTypes
import app.privacy.AppBootstrap
import app.screens.AccessibilitySettingsActivity
import app.screens.AddressListActivity
import app.screens.ConfigSwitchActivity
import app.screens.CouponListActivity
import app.screens.FragmentHostActivity
import app.screens.FragmentHostActivityA
import app.screens.FragmentHostActivityE
import app.screens.FrameHostActivity
import app.screens.FrameHostActivityB
import app.screens.FrameHostActivityC
import app.screens.FragmentHostActivityD as FrameHostActivityD
import app.screens.MainSettingsActivity
import app.screens.OrderListActivity
import app.screens.PayoutActivity
import app.settings.CalendarDayAction
import app.settings.CalendarFragment
import app.settings.SwipeListFragment
import app.settings.TabIconIndexReader
import app.style.ArcDrawable
import app.style.ArcState
import app.style.Callback
import app.style.SweepDrawable
import app.sync2.AppIconIndexCoroutine
import app.sync2.AppIconSwitcher
import app.sync2.DispatchIntAction
import app.sync2.LedgerIdCacheLoader
import app.sync2.SettingsViewModel5
import app.sync2.ThemeModeLoader
import app.ui4.AppTasks
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.google.android.material.internal.ViewUtils
import com.haibin.calendarview.Calendar as b_2
import com.haibin.calendarview.CalendarView.OnCalendarSelectListener as j_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.flow2.c_2
import app.flow2.d_2
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import okio.Path
import kotlinx.coroutines.Dispatchers

/**
 * The type code set at construction is the only state an instance holds; create returns an MD5
 * digest for 3 and a Rect for anything else, and toString gives a fixed name only for 2.
 */
class AppUtils(val type: Int) : d_2<Any?>, Hook, j_2, Validator, Callback, ViewUtils.OnApplyWindowInsetsListener {

    /**
     * The name argument is ignored and type becomes 9, so such instances create a Rect and use the
     * default toString.
     */
    constructor(name: String) : this(9)

    companion object {

        @JvmField
        var instance: AppUtils? = null

        @JvmStatic
        fun loadLongValue(): Long {
            // Blocks the calling thread until the loader finishes; its result must be a Number or
            // the cast throws.
            return (runBlocking(EmptyCoroutineContext, LedgerIdCacheLoader()) as Number).toLong()
        }

        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // The suffix test ignores case, so "A.CLASS" also counts as a class file.
            return !path.name.endsWith(".class", true)
        }

        @JvmStatic
        fun buildMenuItems(): ArrayList<NavigationItem> {
            // Items stay in the order listed here, not by id; id 14 sits third and id 15 comes
            // before id 13.
            val menuItems: ArrayList<NavigationItem> = arrayListOf(
                NavigationItem(
                    id = 1,
                    iconResId = 2131689704,
                    nameResId = 2131886905,
                    descResId = 2131886904,
                    targetClass = FrameHostActivity::class.java.getName()
                ),
                NavigationItem(
                    id = 2,
                    iconResId = 2131690446,
                    nameResId = 2131886799,
                    descResId = 2131886184,
                    targetClass = FrameHostActivityB::class.java.getName()
                ),
                NavigationItem(
                    id = 14,
                    iconResId = 2131690197,
                    nameResId = 2131886890,
                    descResId = 2131886890,
                    targetClass = AddressListActivity::class.java.getName()
                ),
                NavigationItem(
                    id = 3,
                    iconResId = 2131690451,
                    nameResId = 2131886764,
                    descResId = 2131886766,
                    targetClass = FrameHostActivityC::class.java.getName()
                ),
                NavigationItem(
                    id = 4,
                    iconResId = 2131690444,
                    nameResId = 2131886975,
                    descResId = 2131886976,
                    targetClass = FrameHostActivityD::class.java.getName()
                ),
                NavigationItem(
                    id = 5,
                    iconResId = 2131690027,
                    nameResId = 2131886961,
                    descResId = 2131886962,
                    targetClass = ConfigSwitchActivity::class.java.getName()
                ),
                NavigationItem(
                    id = 6,
                    iconResId = 2131690316,
                    nameResId = 2131886942,
                    descResId = 2131886943,
                    targetClass = FrameHostActivityA::class.java.getName()
                ),
                NavigationItem(
                    id = 7,
                    iconResId = if (getCachedMode() == 3)
                        2131689706
                    else
                        2131689705,
                    nameResId = 2131886795,
                    descResId = 0,
                    targetClass = null,
                    targetFragmentClass = SwipeListFragment::class.java.getName()
                ),
                NavigationItem(
                    id = 8,
                    iconResId = 2131690455,
                    nameResId = 2131886305,
                    descResId = 2131886306,
                    targetClass = null,
                    targetFragmentClass = CalendarFragment::class.java.getName()
                ),
                NavigationItem(
                    id = 9,
                    iconResId = 2131689723,
                    nameResId = 2131886199,
                    descResId = 2131886821,
                    targetClass = MainSettingsActivity::class.java.getName()
                ),
                NavigationItem(
                    id = 10,
                    iconResId = 2131690196,
                    nameResId = 2131886763,
                    descResId = 2131886225,
                    targetClass = PayoutActivity::class.java.getName()
                ),
                NavigationItem(
                    id = 11,
                    iconResId = 2131690026,
                    nameResId = 2131886761,
                    descResId = 2131886214,
                    targetClass = FragmentHostActivityE::class.java.getName()
                ),
                NavigationItem(
                    id = 12,
                    iconResId = 2131690448,
                    nameResId = 2131886991,
                    descResId = 2131886991,
                    targetClass = CouponListActivity::class.java.getName()
                ),
                NavigationItem(
                    id = 15,
                    iconResId = 2131690437,
                    nameResId = 2131886784,
                    descResId = 2131886784,
                    targetClass = FragmentHostActivity::class.java.getName()
                ),
                NavigationItem(
                    id = 13,
                    iconResId = 2131689499,
                    nameResId = 2131886760,
                    descResId = 2131886207,
                    targetClass = OrderListActivity::class.java.getName()
                ),
            )

            // The extra entry appears only when AppBootstrap already holds a cached instance.
            if (AppBootstrap.cachedInstance != null) {
                val reproductionMenuItem = NavigationItem(
                    id = 101,
                    iconResId = 2131689493,
                    nameResId = 2131886748,
                    descResId = 2131886165,
                    targetClass = AccessibilitySettingsActivity::class.java.getName()
                )
                // Each item is inserted at position 3, right after the id 14 entry, pushing id 3
                // and later items down by one; with several items the last one inserted ends up
                // first.
                for (item in ItemListBuilder.singletonList(reproductionMenuItem)) {
                    menuItems.add(3, item)
                }
            }

            return menuItems
        }

        @JvmStatic
        fun getNetworkType(context: Context?): Int {
            // 16 is the result for unknown or failed lookups and is also the final ordinal in the
            // table below.
            var networkType = 16
            try {
                // Any exception from the loader, including a result that is not a NetworkInfo,
                // lands in the catch and yields 16.
                val networkInfo = TimedLoader.loadWithLogging(
                    2,
                    10L,
                    TimeUnit.SECONDS,
                    AppTasks(12),
                    NetworkInfoLoader(context?.getApplicationContext(), 1),
                    false, 10L, TimeUnit.SECONDS, null, false
                ) as NetworkInfo?

                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    val subtype = networkInfo.subtype
                    // Each network type ordinal stands for one telephony subtype code
                    for (ordinal in NetworkTypes.values(16)) {
                        val code = when (ordinal) {
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 4
                            5 -> 5
                            6 -> 6
                            7 -> 12
                            8 -> 8
                            9 -> 3
                            10 -> 13
                            11 -> 11
                            12 -> 9
                            13 -> 10
                            14 -> 15
                            15 -> 20
                            16 -> -1
                            else -> throw NullPointerException()
                        }
                        if (code == subtype) {
                            networkType = ordinal
                            break
                        }
                    }
                    return networkType
                }
                // A Wi-Fi connection returns 1 without consulting the subtype table; any other
                // connection type falls through to 16.
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return 1
                }
            } catch (exception: Exception) {
                // falls back to the unknown network type
            }

            return 16
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteString? {
            // Trailing padding and whitespace are ignored
            var limit = s.length
            // Scans backward from the end to drop trailing '=' padding and whitespace before
            // counting output bytes.
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Each remaining character carries 6 bits, so the buffer is sized at limit*6/8 bytes;
            // inner whitespace makes this an overestimate that is trimmed at the end.
            val outCount = (limit.toLong() * 6L / 8L).toInt()
            var out = ByteArray(outCount)
            var inCount = 0
            var word = 0
            var outPos = 0
            var pos = 0
            while (pos < limit) {
                var bits = s[pos].code
                // Maps the standard alphabet to 0 to 63: 'A' to 'Z' become 0 to 25, 'a' to 'z'
                // become 26 to 51 and digits become 52 to 61. Both '+' and '-' give 62 and both
                // '/' and '_' give 63, so standard and URL-safe input both decode.
                if (65 <= bits && bits < 91) {
                    bits -= 65
                } else if (97 <= bits && bits < 123) {
                    bits -= 71
                } else if (48 <= bits && bits < 58) {
                    bits += 4
                } else if (bits == 43 || bits == 45) {
                    bits = 62
                } else if (bits == 47 || bits == 95) {
                    bits = 63
                } else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
                    pos++
                    continue
                } else {
                    // Any other character, including '=' anywhere other than the trailing run,
                    // makes the whole decode fail with null.
                    return null
                }
                // Four characters fill 24 bits, which are then written out as three bytes, high
                // byte first.
                word = bits or (word shl 6)
                inCount++
                if (inCount % 4 == 0) {
                    out[outPos++] = (word shr 16).toByte()
                    out[outPos++] = (word shr 8).toByte()
                    out[outPos++] = word.toByte()
                }
                pos++
            }
            when (inCount % 4) {
                // A single leftover character holds only 6 bits, too few for a byte, so the input
                // is rejected.
                1 -> return null
                2 -> {
                    // Two leftover characters hold 12 bits; shifting left 12 then right 16 keeps
                    // their top 8 bits as one byte.
                    out[outPos++] = ((word shl 12) shr 16).toByte()
                }
                3 -> {
                    // Three leftover characters hold 18 bits; shifting left 6 makes 24 bits, of
                    // which the top two bytes are kept. For example, a three-character tail gives
                    // limit 3, outCount 2 and exactly two bytes.
                    val shifted = word shl 6
                    out[outPos++] = (shifted shr 16).toByte()
                    out[outPos++] = (shifted shr 8).toByte()
                }
            }
            // The buffer is shortened only when skipped whitespace left unused bytes at its end.
            if (outPos != outCount) {
                out = out.copyOf(outPos)
            }
            return ByteString.of(*out)
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString {
            // Odd lengths throw at once, since every byte needs two characters.
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: ".plus(s))
            }
            val byteCount = s.length / 2
            val result = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                val offset = i * 2
                // For each pair, the value produced for the first character is shifted left by
                // four and added to the value for the second, forming one byte.
                val high = w7.b_2.a(s[offset]) shl 4
                result[i] = (w7.b_2.a(s[offset + 1]) + high).toByte()
            }
            return ByteString.of(*result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            return s.encodeUtf8()
        }

        @JvmStatic
        fun getComponentList(): List<String> {
            return SettingsViewModel5.componentNames.value
        }

        @JvmStatic
        fun getEnabledComponentIndex(): Int {
            val packageManager = AppBootstrap.getAppContext().packageManager
            // Only components explicitly in the enabled state count; the default state does not
            // match.
            val position = getComponentList().indexOfFirst { componentName ->
                val context = AppBootstrap.getAppContext()
                val component = ComponentName(context, componentName)
                val enabledSetting = packageManager.getComponentEnabledSetting(component)
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED == enabledSetting
            }
            val index: Int? = if (position < 0) null else position
            return if (index != null) {
                index
            } else {
                (runBlocking(EmptyCoroutineContext, AppIconIndexCoroutine()) as Number).toInt()
            }
        }

        @JvmStatic
        fun getCachedMode(): Int {
            // The cached value is filled once by the blocking load below, and later calls reuse
            // it.
            val value = SettingsViewModel5.cachedThemeMode

            return if (value != null) {
                value
            } else {
                val number = runBlocking(EmptyCoroutineContext, ThemeModeLoader()) as Number
                SettingsViewModel5.cachedThemeMode = number.toInt()
                number.toInt()
            }
        }

        @JvmStatic
        fun applyNightMode(mode: Int?) {
            // A null argument falls back to the cached mode, which may block on first use.
            val cachedMode = if (mode != null)
                mode
            else
                getCachedMode()

            // Modes 0 and 3 both map to light mode; any value outside 0 to 3 gives null, and then
            // nothing is applied and no event is emitted.
            val nightMode = when (cachedMode) {
                0 -> AppCompatDelegate.MODE_NIGHT_NO
                1 -> AppCompatDelegate.MODE_NIGHT_YES
                2 -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                3 -> AppCompatDelegate.MODE_NIGHT_NO
                else -> null
            }

            if (nightMode != null) {
                // Setting the default night mode is skipped when it already matches, avoiding a
                // needless change; off the main thread the change is posted to the main thread
                // instead.
                if (nightMode != AppCompatDelegate.getDefaultNightMode()) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AppCompatDelegate.setDefaultNightMode(nightMode)
                    } else {
                        app.calendar.util.ViewUtils.launchOnMain(
                            DispatchIntAction(nightMode)
                        )
                    }
                }

                // The config event is sent only when a mode was passed in, even if the night mode
                // itself was unchanged; a null argument emits nothing.
                mode?.let {
                    val config = ConfigEvent(
                        _mode = mode,
                    )
                    Dependencies.eventViewModel().emit(
                        ConfigEvent::class.java.getName(),
                        config,
                        0L
                    )
                }
            }
        }

        @JvmStatic
        fun toByteString(bytes: ByteArray): ByteString {
            // Converts the whole array, from offset 0 to its full length.
            return bytes.toByteString(0, bytes.size)
        }

        @JvmStatic
        fun showChartDialog(context: Context, outData: MutableList<*>) {
            val dialog = ChartDialog(context)

            val root = LayoutInflater.from(context)
                .inflate(app.calendar.R.layout.dialog_chart, null, false)
            // The dialog layout must contain the chart view; when it is missing, the exception
            // names the resource so the bad layout is easy to find.
            val chart = ViewBindings.findChildViewById<LineChart>(root, app.calendar.R.id.chart)
            if (chart == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            app.calendar.R.id.chart
                        )
                    )
                )
            }
            // The layout root must be a CardView, or this cast throws.
            val cardView = root as CardView
            dialog.binding = TaggedDelegate(cardView, chart, 8)
            // The dialog starts with an empty data list; the caller's data is set only after the
            // chart has been configured, just before showing.
            dialog.dataPoints = emptyList<Any>()
            app.calendar.util.ViewUtils.setDialogContent(dialog, cardView)

            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.axisLineWidth = 1.0f
            xAxis.granularity = 2.0f
            xAxis.textColor = app.calendar.util.ViewUtils.getColorCompat(app.calendar.R.color.chart_text_color, 100)

            val leftYAxis = chart.axisLeft
            // Dash and gap lengths are given in dp and converted to pixels, so the grid looks the
            // same across screen densities.
            val lineLength = app.calendar.util.ViewUtils.dpToPx(6.0f, null)
            val spaceLength = app.calendar.util.ViewUtils.dpToPx(8.0f, null)
            leftYAxis.enableGridDashedLine(lineLength, spaceLength, 0.0f)
            leftYAxis.gridLineWidth = 0.5f
            leftYAxis.gridColor = app.calendar.util.ViewUtils.getColorCompat(app.calendar.R.color.bar_stroke_color, 100)
            leftYAxis.setDrawAxisLine(false)
            leftYAxis.xOffset = app.calendar.util.ViewUtils.dpToPx(5.0f, null)
            leftYAxis.textColor = app.calendar.util.ViewUtils.getColorCompat(app.calendar.R.color.chart_text_color, 100)

            // Only horizontal zoom stays possible, and the right axis, description and legend are
            // hidden, leaving the left axis as the single value scale.
            chart.isScaleYEnabled = false
            chart.axisRight.isEnabled = false
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            // An empty no-data text keeps the chart blank rather than showing a message before
            // data arrives.
            chart.setNoDataText("")
            val topOffset = app.calendar.util.ViewUtils.dpToPx(2.0f, null)
            val rightOffset = app.calendar.util.ViewUtils.dpToPx(10.0f, null)
            val bottomOffset = app.calendar.util.ViewUtils.dpToPx(1.0f, null)
            chart.setExtraLeftOffset(0.0f)
            chart.setExtraTopOffset(topOffset)
            chart.setExtraRightOffset(rightOffset)
            chart.setExtraBottomOffset(bottomOffset)
            dialog.dataPoints = outData
            dialog.show()
        }
    }

    override fun accepts(value: Any?): Boolean {
        // Both branches accept only strings and null, so the type code does not change the result.
        return when (type) {
            12 -> value is String || value == null
            else -> value is String || value == null
        }
    }

    override fun createDrawable(state: ArcState): SweepDrawable {
        val drawable = ArcDrawable(state)
        // Start and end indices of -1 and the 0.4 to 0.9 fractions are fixed; only the fill colour
        // comes from the passed state.
        drawable.startIndex = -1
        drawable.endIndex = -1
        drawable.startFraction = 0.4f
        drawable.endFraction = 0.9f
        val paint = Paint()
        drawable.paint = paint
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = state.color
        return drawable
    }

    override fun e(exception: c_2): Any? {
        // Rethrows the received exception instead of recovering from it.
        throw exception
    }

    override fun onCalendarSelect(calendar: b_2?, isClick: Boolean) {
        // Reacts only to a real click on a non-null day, and posts the day number to the main
        // thread.
        if (calendar != null && isClick) {
            app.calendar.util.ViewUtils.launchOnMain(CalendarDayAction(calendar.day))
        }
    }

    override fun create(): Any? {
        return when (type) {
            3 -> {
                var digest: MessageDigest?
                try {
                    // If MD5 is unavailable the stack trace is printed and null is returned, so
                    // callers of create must handle null for type 3.
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    digest = null
                }
                digest
            }
            else -> Rect()
        }
    }

    fun log(message: String) {
    }

    fun matches(sequence: CharSequence): Boolean {
        return false
    }

    suspend fun applyIndexAsync(
        index: Int,
        isEnabled: Boolean,
    ): Result<Any?> {
        // Runs the icon switch on the IO dispatcher and returns its Result to the suspended
        // caller.
        return withContext(
            Dispatchers.IO,
            AppIconSwitcher(isEnabled, index)
        )
    }

    override fun toString(): String {
        return when (type) {
            2 -> "RequestFactory"
            else -> super.toString()
        }
    }

    suspend fun setCardTipsShownAsync(
        shown: Boolean,
    ) {
        // Stores the flag in the preferences store under the card-tips key, suspending until the
        // write is done.
        dataStore.putBoolean(
            "key_card_manager_tips_shown",
            shown
        )
    }

    suspend fun setAppIconAsync(
        index: Int,
    ): Result<Any?> {
        // Does its work on the IO dispatcher, so the suspended caller does not block the main
        // thread.
        return withContext(
            Dispatchers.IO,
            TabIconIndexReader(index)
        )
    }

    suspend fun syncAppIconIndex() {
        val packageManager = AppBootstrap.getAppContext().packageManager
        // Uses the same explicit-enabled test as getEnabledComponentIndex but has no fallback;
        // indexOfFirst gives -1 when nothing matches.
        val index = getComponentList().indexOfFirst { componentName ->
            val context = AppBootstrap.getAppContext()
            val component = ComponentName(context, componentName)
            val enabledSetting = packageManager.getComponentEnabledSetting(component)
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED == enabledSetting
        }
        appDataStore().putInt(
            "key_app_icon_index",
            max(0, index)
        )
    }

    fun trace(message: String) {
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        relativePadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // Insets are added to the passed padding, not assigned, so repeated calls keep adding to
        // it; the caller's RelativePadding object is changed as well.
        relativePadding.bottom += insets.systemWindowInsetBottom
        // In right-to-left layouts start is the right edge; for example left 0 and right 48 add 48
        // to start in RTL and to end in LTR.
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.systemWindowInsetLeft
        val right = insets.systemWindowInsetRight
        relativePadding.start += if (isRtl) right else left
        relativePadding.end += if (isRtl) left else right
        view.setPaddingRelative(
            relativePadding.start,
            relativePadding.top,
            relativePadding.end,
            relativePadding.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
