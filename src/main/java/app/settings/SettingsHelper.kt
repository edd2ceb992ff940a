/*
 * Gathers helpers for the settings screens. The companion object builds the settings menu, reads
 * and caches the stored theme/icon index, applies AppCompat night mode, finds the enabled launcher
 * alias, deletes emoji spans around the cursor and builds a date picker dialog. Stored values are
 * read synchronously through loader objects run with runBlocking. The index is cached in
 * AppIconPrefs.cachedIndex after its first read, and both buildItems and applyNightMode(null) go
 * through getIconIndex. Instance members are suspend writers to PreferenceStore plus
 * implementations of several listener, filter and factory interfaces, with the constructor's type
 * choosing what accepts and toString return.
 */
package app.settings

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.net.NetworkInfo
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsCompat

import base.BaseApp

import com.bumptech.glide.c_2
import app.calendar.util.ViewUtils

import com.haibin.calendarview.CalendarView.OnCalendarSelectListener as j_2
import com.zyyoona7.picker.DatePickerView

import databinding.DialogBinding as LayoutDatePickerBinding

import dialogs.DatePickerDialog

import dispatch.EventDispatcher

import eventhub.EventHub

import events.NightModeEvent

import factory.IndicatorFactory

import filter.ValueFilter


import indicator.DotIndicator
import indicator.Indicator

import input.BatchEditConnection

import lists.ItemLists

import menu.MenuEntry

import pages.AboutPage
import pages.AppIconPage
import pages.BackupPage
import pages.CurrencyPage
import pages.GeneralSettingsPage
import pages.InsideTesterPage
import pages.LanguagePage
import pages.PermissionPage
import pages.PrivacyPolicyPage
import pages.RateUsPage
import pages.TermsPage
import pages.TestPage
import pages.ThemePage
import pages.UserContactPage

import pool.ObjectFactory

import prefs.AppIconPrefs
import prefs.DefaultIndexLoader
import prefs.IconIndexLoader
import prefs.LongValueLoader
import prefs.NightModeApplier
import prefs.PreferenceTask

import screens.CardIconActivity
import screens.ClickAction
import screens.DateSelectedTask
import screens.IndexTask
import screens.VersionHistoryActivity

import state.Resettable

import store.PreferenceStore

import style.IndicatorStyle

import text.EmojiGlyphSpan

import ui.UiHelpers

import widget.IconButton

import kotlin.jvm.functions.Function1

import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Each instance keeps the Int passed in as type. accepts uses it to choose between NetworkInfo and
 * String values, and toString uses it to pick a fixed label. The other overrides behave the same
 * for every type.
 */
class SettingsHelper(@JvmField val type: Int) : j_2, ValueFilter, ObjectFactory, Resettable, IndicatorFactory,
    ViewUtils.OnApplyWindowInsetsListener {

    /**
     * Discards extra and delegates to the primary constructor, so instances built either way
     * differ only by type.
     */
    constructor(type: Int, extra: Any?) : this(type)

    companion object {
        @JvmField
        var instance: SettingsHelper? = null // 单例实例

        /**
         * 同步读取一个 Long 类型的设置值。
         */
        @JvmStatic
        fun loadLongSetting(): Long {

            // Blocks the calling thread until the LongValueLoader coroutine finishes, so a call
            // from the main thread holds the UI for the whole read.
            val result: Any = runBlocking(
                EmptyCoroutineContext,
                LongValueLoader(2, null)
            )

            // The loader result is typed Any, and the cast throws ClassCastException if it is not
            // a Number.
            return (result as Number).toLong()
        }

        @JvmStatic
        fun buildItems(): ArrayList<MenuEntry> {

            // Entries are listed in declaration order, not id order. The ids run 1, 2, 14, 3, 4,
            // 5, 6, 7, 8, 9, 10, 11, 12, 15, 13, so language (id 14) is third and user contact (id
            // 13) is last. Callers must not treat ids as positions.
            val item0 = MenuEntry(
                id = 1, icon = R.mipmap.home_nav_setting, nameId = R.string.settings, summaryId = R.string.settings_desc, fragmentClassName = GeneralSettingsPage::class.java.name
            )
            val item1 = MenuEntry(
                id = 2, icon = R.mipmap.home_nav_permission, nameId = R.string.settings_permission, summaryId = R.string.settings_permission_desc, fragmentClassName = PermissionPage::class.java.name
            )
            val item2 = MenuEntry(
                id = 14, icon = R.mipmap.home_nav_language, nameId = R.string.settings_language, summaryId = R.string.settings_language, fragmentClassName = LanguagePage::class.java.name
            )
            val item3 = MenuEntry(
                id = 3, icon = R.mipmap.home_nav_theme, nameId = R.string.setting_theme, summaryId = R.string.setting_theme_desc, fragmentClassName = ThemePage::class.java.name
            )
            val item4 = MenuEntry(
                id = 4, icon = R.mipmap.home_nav_app_icon, nameId = R.string.setting_app_icon, summaryId = R.string.setting_app_icon_desc, fragmentClassName = AppIconPage::class.java.name
            )
            val item5 = MenuEntry(
                id = 5, icon = R.mipmap.home_nav_backup, nameId = R.string.setting_backup_manager, summaryId = R.string.settings_backup_manager_desc, fragmentClassName = BackupPage::class.java.name
            )
            val item6 = MenuEntry(
                id = 6, icon = R.mipmap.home_nav_currency, nameId = R.string.setting_currency, summaryId = R.string.setting_currency_desc, fragmentClassName = CurrencyPage::class.java.name
            )
            // This entry has no summaryId and names an activity rather than a fragment. Its icon
            // depends on the stored index: 3 gives ic_home_nav_default and any other value gives
            // ic_home_nav_round. The first call may block on getIconIndex's synchronous read.
            val item7 = MenuEntry(
                id = 7,
                icon = if (getIconIndex() == 3) R.mipmap.ic_home_nav_default else R.mipmap.ic_home_nav_round,
                nameId = R.string.setting_card_icon,
                activityClassName = CardIconActivity::class.java.name
            )
            // Version history is the second entry that opens an activity instead of a fragment
            // page.
            val item8 = MenuEntry(
                id = 8, icon = R.mipmap.more_nav_version_history, nameId = R.string.versionHistory, summaryId = R.string.versionLog, activityClassName = VersionHistoryActivity::class.java.name
            )
            val item9 = MenuEntry(
                id = 9, icon = R.mipmap.more_nav_about, nameId = R.string.settings_about, summaryId = R.string.settings_about_desc, fragmentClassName = AboutPage::class.java.name
            )
            val item10 = MenuEntry(
                id = 10, icon = R.mipmap.more_nav_terms, nameId = R.string.settings_term, summaryId = R.string.settings_term_desc, fragmentClassName = TermsPage::class.java.name
            )
            val item11 = MenuEntry(
                id = 11, icon = R.mipmap.more_nav_privacy_policy, nameId = R.string.settings_privacy_policy, summaryId = R.string.settings_privacy_policy_desc, fragmentClassName = PrivacyPolicyPage::class.java.name
            )
            val item12 = MenuEntry(
                id = 12, icon = R.mipmap.home_nav_sign_out, nameId = R.string.test, summaryId = R.string.test, fragmentClassName = TestPage::class.java.name
            )
            val item13 = MenuEntry(
                id = 15, icon = R.mipmap.ic_google, nameId = R.string.setting_rateus, summaryId = R.string.setting_rateus, fragmentClassName = RateUsPage::class.java.name
            )
            val item14 = MenuEntry(
                id = 13, icon = R.mipmap.home_nav_user_agreement, nameId = R.string.setting_user_contact, summaryId = R.string.settings_user_contact_desc, fragmentClassName = UserContactPage::class.java.name
            )

            val items = arrayListOf(
                item0,
                item1,
                item2,
                item3,
                item4,
                item5,
                item6,
                item7,
                item8,
                item9,
                item10,
                item11,
                item12,
                item13,
                item14
            )

            // 内测入口逐个插入到第 3 个位置
            if (BaseApp.testerInfo != null) {
                val item15 = MenuEntry(
                    id = 101, icon = R.mipmap.ic_review, nameId = R.string.app_inside_tester, summaryId = R.string.app_inside_tester_desc, fragmentClassName = InsideTesterPage::class.java.name
                )
                // Every entry is inserted at the same index 3, between language and theme. If
                // ItemLists.of yields several entries, later ones end up before earlier ones.
                for (entry in ItemLists.of(item15)) {
                    items.add(3, entry)
                }
            }

            return items
        }

        /**
         * 删除光标前后指定长度内的文本，并扩展到完整覆盖相交的 span。
         * @param mustDeleteCompleteCodepoints 为 true 时按完整码点（代理对）计算删除范围
         */
        @JvmStatic
        fun deleteSpansInRange(
            inputConnection: BatchEditConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            mustDeleteCompleteCodepoints: Boolean,
        ): Boolean {
            // A null editable or a negative length returns false before the text is read.
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            var a = Selection.getSelectionStart(editable)
            var b = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled. No selection (-1) or a non-empty range returns
            // false without deleting anything.
            if (a == -1 || b == -1 || a != b) return false

            // In codepoint mode, each bound is found by walking over whole surrogate pairs, and -1
            // marks a broken pair. Otherwise the bounds are plain char offsets.
            if (mustDeleteCompleteCodepoints) {
                // 从光标处向前跨过 beforeLength 个码点，代理对不完整时返回 -1
                a = run {
                    // Backward walk example: for "a😀" with the cursor at 3 and beforeLength 1,
                    // index 2 is a low surrogate, so it is marked. Index 1 is the matching high
                    // surrogate, so remaining hits 0 and the result is 1. With beforeLength 2, the
                    // walk also takes 'a' and returns 0.
                    var index = a
                    var remaining = max(beforeLength, 0)
                    if (index < 0 || editable.length < index || remaining < 0) return@run -1
                    var lowSurrogateSeen = false
                    while (remaining != 0) {
                        index--
                        if (index < 0) {
                            // Running past the start is accepted and clamped to 0, unless a low
                            // surrogate is still waiting for its high half.
                            return@run if (lowSurrogateSeen) -1 else 0
                        }
                        val currentChar = editable[index]
                        if (lowSurrogateSeen) {
                            // A low surrogate not preceded by a high surrogate is a broken pair,
                            // so the walk fails.
                            if (!Character.isHighSurrogate(currentChar)) return@run -1
                            remaining--
                            lowSurrogateSeen = false
                        } else if (!Character.isSurrogate(currentChar)) {
                            remaining--
                        } else if (Character.isHighSurrogate(currentChar)) {
                            // Walking backward, a high surrogate met first has no low half after
                            // it inside the span already walked, so the walk fails.
                            return@run -1
                        } else {
                            lowSurrogateSeen = true
                        }
                    }
                    index
                }

                // 从光标处向后跨过 afterLength 个码点，代理对不完整时返回 -1
                b = run {
                    // The forward walk mirrors the backward one. A high surrogate is stepped over
                    // and marked, then the next char must be its low half before the pair counts
                    // as one codepoint.
                    var index = b
                    var remaining = max(afterLength, 0)
                    val textLength = editable.length
                    if (index < 0 || textLength < index || remaining < 0) return@run -1
                    var highSurrogateSeen = false
                    while (remaining != 0) {
                        if (index >= textLength) {
                            // Reaching the end counts as success and returns the text length,
                            // unless a high surrogate is still missing its low half.
                            return@run if (highSurrogateSeen) -1 else textLength
                        }
                        val currentChar = editable[index]
                        if (highSurrogateSeen) {
                            if (!Character.isLowSurrogate(currentChar)) return@run -1
                            remaining--
                            index++
                            highSurrogateSeen = false
                        } else if (!Character.isSurrogate(currentChar)) {
                            remaining--
                            index++
                        } else if (Character.isLowSurrogate(currentChar)) {
                            // A lone low surrogate at the start of a step means the cursor sits
                            // inside a pair, so the walk fails.
                            return@run -1
                        } else {
                            index++
                            highSurrogateSeen = true
                        }
                    }
                    index
                }

                // If either walk failed, the text around the cursor has broken pairs, and nothing
                // is deleted.
                if (a == -1 || b == -1) {
                    return false
                }
            } else {
                // Char mode only clamps. For example, cursor 5 with beforeLength 10 gives a = 0,
                // and afterLength beyond the end clamps b to the text length.
                a = max(a - beforeLength, 0)
                b = min(b + afterLength, editable.length)
            }

            // Only EmojiGlyphSpan spans overlapping [a, b] are looked at. When none exist, the
            // method returns false and leaves the text untouched, even if plain chars lie in the
            // range.
            val spans = editable.getSpans(
                a,
                b,
                EmojiGlyphSpan::class.java,
            )

            if (spans.isNullOrEmpty()) {
                return false
            }

            var startIndex = a
            var endIndex = b

            // The range widens to swallow every overlapping span whole. For example, range [3, 5]
            // with spans at [2, 4] and [4, 7] becomes [2, 7].
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)

                startIndex = min(spanStart, startIndex)
                endIndex = max(spanEnd, endIndex)
            }

            // The widened range is clamped back into the editable's bounds before deleting.
            startIndex = max(startIndex, 0)
            endIndex = min(endIndex, editable.length)
            // The deletion runs inside a batch edit, so the connection sees a single change.
            // inputConnection must be non-null whenever a span is found, otherwise the !! throws.
            inputConnection!!.beginBatchEdit()
            editable.delete(startIndex, endIndex)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * 根据索引设置夜间模式；传入 null 时使用已保存的索引。
         */
        @JvmStatic
        fun applyNightMode(verson: Int?) {
            // 1. 确定目标模式
            val targetMode = verson ?: getIconIndex()

            // 2. 映射到 AppCompatDelegate 常量
            val aVar = when (targetMode) {
                // Maps index 0 to MODE_NIGHT_NO (1), 1 to MODE_NIGHT_YES (2) and 2 to
                // MODE_NIGHT_FOLLOW_SYSTEM (-1). Any other index maps to null, which changes no
                // mode and posts no event.
                0 -> 1
                1 -> 2
                2 -> -1
                3 -> 1 // theme-index 3 时设为 MODE_NIGHT_NO（浅色）
                else -> null
            }

            // 3. 如果映射成功，则应用模式
            if (aVar != null) {
                // When the mapped mode already equals the default, setDefaultNightMode is skipped.
                // Otherwise it runs on the main looper directly, while other threads hand the mode
                // to NightModeApplier through UiHelpers.postToMain.
                if (aVar != AppCompatDelegate.getDefaultNightMode()) {

                    // 检查是否在主线程
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AppCompatDelegate.setDefaultNightMode(aVar)

                    } else {

                        // 非主线程时切换到主线程执行
                        UiHelpers.postToMain(NightModeApplier(aVar, null))
                    }
                }

                // 4. 显式传入索引时发送变更事件
                if (verson != null) {
                    // The event carries the raw index, not the AppCompat constant. It is posted
                    // even when the mode was unchanged, as long as the index was explicit and
                    // mapped.
                    val cVar = NightModeEvent(index = verson)
                    (EventHub.get() as EventDispatcher)
                        .post(NightModeEvent::class.java.name, cVar, 0L)
                }
            }
        }

        /**
         * 获取已保存的索引，首次读取后缓存在内存中。
         */
        @JvmStatic
        fun getIconIndex(): Int {
            // 1. 检查内存缓存
            val cachedIndex = AppIconPrefs.cachedIndex
            // Within this class nothing clears the cache, so every read after the first returns
            // the first loaded value.
            if (cachedIndex != null) {
                // 2. 如果缓存存在，直接返回
                return cachedIndex
            }

            // 3. 缓存不存在，同步读取
            val loadedValue = runBlocking(
                EmptyCoroutineContext,
                IconIndexLoader(2, null)
            ) as Number

            // 4. 更新内存缓存
            AppIconPrefs.cachedIndex = loadedValue.toInt()

            return loadedValue.toInt()
        }

        @JvmStatic
        fun getAliasNames(): List<String> {
            // Returns the current AppIconPrefs.aliasNames value. Its order defines the indices
            // reported by findEnabledAliasIndex and saveAppIconIndex.
            return AppIconPrefs.aliasNames.value
        }

        /**
         * 查找并返回当前被系统启用的应用别名的索引。
         * 如果未找到启用的别名，则返回默认的图标索引。
         */
        @JvmStatic
        fun findEnabledAliasIndex(): Int {
            val packageManager: PackageManager = BaseApp.appContext().packageManager


            // Aliases are checked in list order, and the first one whose state is exactly
            // COMPONENT_ENABLED_STATE_ENABLED wins. An alias in the DEFAULT state does not count,
            // so if none was explicitly enabled, the index comes from DefaultIndexLoader.
            getAliasNames().forEachIndexed { index, aliasName ->

                val state = packageManager.getComponentEnabledSetting(
                    ComponentName(
                        BaseApp.appContext(),
                        aliasName
                    )
                )

                // 检查当前别名组件是否处于“启用”状态
                if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == state) {

                    // This return inside the forEachIndexed lambda exits findEnabledAliasIndex
                    // itself, ending the scan.
                    return index
                }
            }

            // 没有启用的别名时读取默认索引
            return (runBlocking(
                EmptyCoroutineContext,
                DefaultIndexLoader(2, null)
            ) as Number).toInt()
        }

        @JvmStatic
        fun createPickerDialog(
            context: Context,
            initialYear: Int,
            initialMonth: Int,
            initialDay: Int,
            listener: Function1<Any?, Any?>?
        ): DatePickerDialog {
            val datePickerDialog = DatePickerDialog(context)

            val inflater = LayoutInflater.from(context)
            // The layout is inflated without a parent. Its root is cast to LinearLayout below, so
            // the layout must keep a LinearLayout root.
            val rootView = inflater.inflate(R.layout.layout_date_picker, null, false)

            // 记录当前查找的控件 ID，缺失时用于异常信息
            var missingId = R.id.btn_close
            // Lookups run in order: close, confirm, picker. missingId advances only after each
            // lookup succeeds, so on failure it names the first absent view. For example, a layout
            // lacking btn_confirm throws with that id's resource name.
            val btnClose = c_2.e(rootView, R.id.btn_close) as IconButton?
            if (btnClose != null) {
                missingId = R.id.btn_confirm
                val btnConfirm = c_2.e(rootView, R.id.btn_confirm) as IconButton?
                if (btnConfirm != null) {
                    missingId = R.id.date_picker_view
                    val datePickerView = c_2.e(rootView, R.id.date_picker_view) as DatePickerView?
                    if (datePickerView != null) {
                        val layout = rootView as LinearLayout
                        datePickerDialog.binding = LayoutDatePickerBinding(layout, btnClose, btnConfirm, datePickerView)

                        // The date fields are first reset to -1, then overwritten with the
                        // caller's values just before show().
                        datePickerDialog.currentYear = -1
                        datePickerDialog.currentMonth = -1
                        datePickerDialog.currentDay = -1

                        UiHelpers.setDialogContent(datePickerDialog, layout)

                        datePickerView.setCurved(true)

                        // 设置关闭按钮的点击监听器
                        btnClose.setOnClickListener(ClickAction(29, datePickerDialog))

                        // A -1 in any field matches the reset value.
                        // createPickerDialogWithDefaults passes -1 for masked fields.
                        datePickerDialog.onDateSelectedListener = listener
                        datePickerDialog.currentYear = initialYear
                        datePickerDialog.currentMonth = initialMonth
                        datePickerDialog.currentDay = initialDay

                        // Show the dialog
                        datePickerDialog.show()

                        // Return the created instance
                        return datePickerDialog
                    }
                }
            }
            // This point is reached only when one of the three lookups returned null.
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Calls [createPickerDialog]; each bit set in mask (2, 4, 8) replaces year, month or day with -1.
         */
        @JvmStatic
        fun createPickerDialogWithDefaults(
            context: Context,
            year: Int,
            month: Int,
            day: Int,
            listener: Function1<Any?, Any?>?,
            mask: Int
        ): DatePickerDialog {
            // Example: mask 6 (2 | 4) gives year -1 and month -1 and keeps day. Bit 1 and bits
            // above 8 are ignored.
            val finalYear = if ((mask and 2) != 0) -1 else year
            val finalMonth = if ((mask and 4) != 0) -1 else month
            val finalDay = if ((mask and 8) != 0) -1 else day

            return createPickerDialog(context, finalYear, finalMonth, finalDay, listener)
        }

    }

    /**
     * 保存第一个处于启用状态的应用别名索引（没有则为 0）。
     */
    suspend fun saveAppIconIndex(): Any {
        // Starts at 0, so index 0 is stored when no alias is enabled. findEnabledAliasIndex, by
        // contrast, falls back to DefaultIndexLoader.
        var max = 0
        val packageManager: PackageManager =
            BaseApp.appContext().packageManager

        // The alias list is re-read on every pass, and the loop stops at the first alias in the
        // ENABLED state.
        for (i in getAliasNames().indices) {
            val aliasName: String = getAliasNames()[i]
            val context: Context = BaseApp.appContext()
            if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == packageManager.getComponentEnabledSetting(
                    ComponentName(
                        context,
                        aliasName
                    )
                )
            ) {
                max = i
                break
            }
        }

        // 确保索引非负
        max = max(0, max)

        // The index is written under key_app_icon_index in the app icon store.
        // AppIconPrefs.cachedIndex is not touched here.
        PreferenceStore.putInt(PreferenceStore.appIconStore(), "key_app_icon_index", max)

        return Unit
    }

    suspend fun applyPreference(i: Int, z: Boolean): Result<Any?> {
        // Runs PreferenceTask on Dispatchers.IO, suspending the caller until the task finishes and
        // returning its Result.
        return withContext(Dispatchers.IO, PreferenceTask(z, i, null))
    }

    suspend fun saveCardManagerTipsShown(z: Boolean): Any {
        // Each save writer stores under a fixed key in PreferenceStore.settings and returns Unit.
        // Readers must use the same key strings.
        PreferenceStore.putBoolean(PreferenceStore.settings, "key_card_manager_tips_shown", z)

        return Unit
    }

    suspend fun saveBillKeyboardDotType(value: Int): Any {
        PreferenceStore.putInt(PreferenceStore.settings, "key_bill_keyboard_dot_type", value)

        return Unit
    }

    suspend fun saveBillKeyboardHeightScale(value: Float): Any {
        PreferenceStore.putFloat(PreferenceStore.settings, "key_bill_keyboard_height_scale", value)

        return Unit
    }

    suspend fun saveBillKeyboardLayoutType(value: Int): Any {
        PreferenceStore.putInt(PreferenceStore.settings, "key_bill_keyboard_lyt_type", value)

        return Unit
    }

    suspend fun runIndexTask(value: Int): Result<Any?> {
        // Runs IndexTask on Dispatchers.IO with the given value and returns its Result.
        return withContext(Dispatchers.IO, IndexTask(value, null))
    }

    /**
     * 空实现。
     */
    fun logDebug(message: String) {
    }

    /**
     * 空实现。
     */
    fun logInfo(message: String) {
    }

    fun isInputBlocked(s: CharSequence?): Boolean {
        // Returns false for any input, including null, so no text is ever reported as blocked.
        return false
    }

    override fun accepts(value: Any?): Boolean? {
        return when(type) {
            // Type 12 accepts NetworkInfo and every other type accepts String. null passes for all
            // types, so the nullable Boolean result is never null here.
            12 -> value is NetworkInfo || value == null
            else -> value is String || value == null
        }
    }
    override fun create(): Any {
        // Returns a new empty Rect on each call. No instance is reused.
        return Rect()
    }

    /**
     * Both indices start at -1 and the fraction range is 0.4 to 0.9. The fill paint takes its
     * color from style, so style must be non-null or the !! throws.
     */
    override fun createIndicator(style: IndicatorStyle?): Indicator {
        val ic = DotIndicator(style)
        ic.firstIndex = -1
        ic.secondIndex = -1
        ic.minFraction = 0.4f
        ic.maxFraction = 0.9f
        val iPaint = Paint()
        ic.paint = iPaint
        iPaint.isAntiAlias = true
        iPaint.style = Paint.Style.FILL
        iPaint.color = style!!.color
        return ic
    }

    override fun onCalendarSelect(data: com.haibin.calendarview.Calendar?, isSelected: Boolean) {

        // Only a non-null, selected date launches DateSelectedTask, and only the day of month is
        // passed. Deselection does nothing.
        if (data != null) {
            if (isSelected) {
                UiHelpers.launchAsync(
                    DateSelectedTask(data.day, null)
                )
            }
        }

    }
    override fun onApplyWindowInsets(
        view: View?,
        insets: WindowInsetsCompat,
        spacingPaddingDefaults: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // The insets are added into the given RelativePadding, which is changed in place. Passing
        // the same object twice adds the insets twice.
        spacingPaddingDefaults.bottom += insets.systemWindowInsetBottom
        val layoutDirection = view!!.layoutDirection
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. In RTL the right inset goes to start
        // and the left inset to end. For example, left 0 and right 24 in RTL add 24 to start.
        val isRtl = layoutDirection == 1
        val b = insets.systemWindowInsetLeft
        val c = insets.systemWindowInsetRight
        spacingPaddingDefaults.start += if (isRtl) c else b
        spacingPaddingDefaults.end += if (isRtl) b else c
        view.setPaddingRelative(
            spacingPaddingDefaults.start,
            spacingPaddingDefaults.top,
            spacingPaddingDefaults.end,
            spacingPaddingDefaults.bottom
        )
        // The insets are returned unchanged, not consumed.
        return insets
    }
    /**
     * reset does nothing, whatever the type.
     */
    override fun reset() {

    }
    /**
     * Types 0, 1 and 2 return fixed labels. Any other type falls back to the default
     * Object.toString.
     */
    override fun toString(): String = when (type) {
        0 -> "DefaultImageDisplayer"
        1 -> {
            val locale = Locale.US
            "HurlStack(maxRetryCount=0,connectTimeout=7000,readTimeout=7000,userAgent=null)"
        }
        2 -> "OptionsFilterManager"
        else -> super.toString()
    }

}
