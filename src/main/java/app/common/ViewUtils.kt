/*
 * Bundles Android helpers for an entry and bill list UI. They bind list rows, build a preferences
 * store, route key events on pre-28 devices, work out colours and easing values, and handle bitmap
 * pool reuse. Many helpers read a value from a static cache such as SettingsCache, AppGlobals or
 * ColorPickerFragment. On the first call they load it with a blocking BlockingRunner.run and store
 * it, so that first call blocks the calling thread. The key-event helpers share four companion
 * fields so that each reflective lookup runs at most once per process.
 */
package app.common

import actions.ItemMenuClickListener
import actions.ItemTask
import actions.StorageWriteAction
import app.ui4.ViewHelpers
import adapters.EntryListAdapter
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface.OnKeyListener
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.appcompat.widget.k1_2
import androidx.lifecycle.LifecycleOwner as A_2
import androidx.lifecycle.Lifecycle
import app.startup.App
import bitmaputil.BitmapSizes
import cache.BitmapCache
import cache.BitmapPool
import cache.CorruptionHandler
import app.settings2.ChartColorsLoader
import app.settings2.ChartColorsLoader2
import app.settings2.ColorPickerFragment
import colors.ColorMath
import compat.KeyEventDispatcher
import compat.ViewCompatKeyHelper
import compat.ViewKeyCompat
import app.settings.SettingsHelper
import app.ui.ActionClickListener
import core.AppGlobals
import core.DefaultCorruptionHandler
import app.ui.FontScalePreferenceLoader
import core.StoreSerializer
import core.TabSelectListener
import coroutines.BlockingRunner
import kotlinx.coroutines.CoroutineScope as WorkScope
import app.ui.binding.BadgeRowBinding
import app.ui.binding.OrderDetailBinding
import datastore.MigrationStep
import datastore.PreferencesStoreCore
import datastore.StoreCorruptionHandler
import datastore.StoreFileStorage
import fileutil.FileNames
import format.TextFormat
import fragments.BaseSheetFragment
import fragments.FragmentController
import fragments.FragmentHost
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1
import imageformat.ImageTypes
import app.bill2.BillRecord as BillItem
import app.ledger.state.CardItem
import logging.Logger
import money.MoneyFormat
import preferences.FileLocator
import preferences.FileProducer
import preferences.StoreConfig
import prefs.SecurePreferencesCompat
import prefstore.PreferencesStore
import res.ContextColors
import app.core.AppContext
import scopes.ScopedLauncher
import settings.SettingsCache
import settings.ShowEntryDateLoader
import storage.StorageConnection
import store.FileSpec
import support.ErrorReporter
import support.ThemeAttrs
import app.binding.TaskDispatcher
import text.StringChecks
import text.TextCharsets
import ui.AmountColors
import ui.AmountUtils
import app.calendar.util.ColorUtils
import app.calendar.util.DateUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Holds the static helpers in its companion object, plus two overridable fragment hooks.
 */
abstract class ViewUtils {

    /**
     * Does nothing by default, so subclasses override only the hooks they need.
     */
    open fun onFragmentEvent(controller: FragmentController, fragment: BaseSheetFragment) {}

    /**
     * Does nothing by default, like onFragmentEvent, but also receives the fragment's view.
     */
    open fun onFragmentViewEvent(controller: FragmentController, fragment: BaseSheetFragment, view: View) {}

    companion object {

        @JvmStatic
        fun runWithStoragePermission(
            ui: FragmentHost,
            title: CharSequence,
            sdcard: Boolean = false,
            includeArlSafHint: Boolean = false,
            action: Function1<Any?, Any?>
        ) {
            // Builds the action up front so both branches below run the same StorageWriteAction:
            // either now, or later from the dialog.
            val task = StorageWriteAction(ui, title, sdcard, includeArlSafHint, action)
            // A prompt appears only on SDK 29 and below, and only when k1_2.e reports false for
            // WRITE_EXTERNAL_STORAGE. On SDK 30 and above the action always runs at once.
            if (Build.VERSION.SDK_INT <= 29 && !k1_2.e(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Wraps the pending action so the positive button can start it later through
                // ActionClickListener.
                val dispatcher = TaskDispatcher(22, task)
                val builder = ColorUtils.dialogBuilder(ui)
                builder.setTitle(2131886296)
                builder.setMessage(2131886390)
                builder.setPositiveButton(2131886190, ActionClickListener(6, dispatcher))
                // The negative button has no listener, so declining only closes the dialog and the
                // action never runs.
                builder.setNegativeButton(2131886181, null)
                builder.show()
            } else {
                task.invoke()
            }
        }

        @JvmStatic
        @Synchronized
        fun incrementStoredLong(ctx: Context, key: String): Long {
            // A missing, empty or non-numeric stored value counts as 0. For example, "abc" makes
            // toLong throw, the catch yields 0, and the method returns 1.
            var counter = try {
                val raw = SecurePreferencesCompat.read(ctx, key, null, null)
                if (!TextUtils.isEmpty(raw)) raw!!.toLong() else 0L
            } catch (t: Throwable) {
                0L
            }
            // Stored "41" becomes 42. At Long.MAX_VALUE the increment wraps to Long.MIN_VALUE.
            counter++
            try {
                // A failed write is swallowed, so the caller still gets the incremented value even
                // though the next call may read the old one.
                SecurePreferencesCompat.write(ctx, key, counter.toString(), null)
            } catch (_: Throwable) {
            }
            return counter
        }

        @JvmStatic
        fun bindEntryViews(holder: BadgeRowBinding, item: CardItem, color: Int?) {
            val date = item.date
            holder.titleText.text = date
            val dateView = holder.dateText
            // The show-date flag is loaded once with a blocking read, then served from
            // SettingsCache for every later row bind.
            val cached = SettingsCache.showEntryDate
            val showEntryDate: Boolean
            if (cached != null) {
                showEntryDate = cached
            } else {
                val loaded = BlockingRunner.run(EmptyCoroutineContext, ShowEntryDateLoader(2, null)) as Boolean
                SettingsCache.showEntryDate = loaded
                showEntryDate = loaded
            }
            dateView.visibility = if (showEntryDate) View.VISIBLE else View.GONE
            if (dateView.visibility == View.VISIBLE) {
                // A parse result of -1 marks an unparsable date and leaves the date view with
                // empty text instead of a wrong date.
                val dateInMills: Long? = DateUtils.parseDate(date, "yyyy-MM-dd")
                    .takeIf { it != -1L }
                dateView.text = dateInMills?.let { DateUtils.formatDate(it) } ?: ""
            }
            // Builds "income / expense" when both texts exist, or only the non-empty one. Each
            // part gets its own colour, and the separator uses a fixed colour.
            val sb = SpannableStringBuilder()
            if (item.incomeText().isNotEmpty()) {
                val colorHex = AmountColors.resolve(2131099689, true)
                sb.append(ColorUtils.colorize(colorHex, 0, 6, item.incomeText()))
                if (item.expenseText().isNotEmpty()) {
                    sb.append(ColorUtils.colorize(2131099685, 0, 6, " / "))
                    val amountHex = AmountColors.resolve(2131099686, true)
                    sb.append(ColorUtils.colorize(amountHex, 0, 6, item.expenseText()))
                }
            } else if (item.expenseText().isNotEmpty()) {
                val amountHex = AmountColors.resolve(2131099686, true)
                sb.append(ColorUtils.colorize(amountHex, 0, 6, item.expenseText()))
            }
            // A non-null color recolours the whole built text, so the caller's colour wins over
            // the per-part colours.
            holder.amountText.text = if (color != null) ColorUtils.colorize(color, 0, 6, sb) else sb
            holder.stickyTitleText.text = date
        }

        @JvmStatic
        @JvmOverloads
        fun bindCardView(
            holder: OrderDetailBinding,
            item: BillItem,
            fromWidget: Boolean = true,
            settings: Boolean = false,
            isIncludedInTotal: Boolean = false
        ) {
            // Reads the four display settings once per bind so every branch below sees the same
            // values.
            val article = ColorUtils.isRemarkFirst()
            val money = ColorUtils.isTagTabsEnabled()
            val isBanking = ColorUtils.isBankingColors()
            val hideColor = ColorUtils.isBalanceColored()
            // Dims the row to half opacity only when neither the caller nor the item marks it as
            // included in totals.
            val alpha = if (!isIncludedInTotal && !item.included) 0.5f else 1f

            holder.content.alpha = alpha
            holder.icon.setImageResource(item.iconRes())

            val remark = item.remark
            // With remark-first on, the title shows the remark and falls back to the organization
            // when the remark is empty.
            val descriptionOrOrganization = if (article && remark.isNotEmpty()) remark else item.organization()
            holder.titleText.text = descriptionOrOrganization

            val desc = holder.descText
            val type = item.type
            // Branch order matters: an undefined item wins over all others, and type 11 is treated
            // like a repayment. A recycled holder only goes invisible in the final branch.
            when {
                item.isUndefined -> {
                    desc.visibility = View.VISIBLE
                    desc.text = ColorUtils.string(2131886184, "")
                }

                item.isRepayment() || type == 11 -> {
                    desc.visibility = View.VISIBLE
                    desc.text = ColorUtils.colorize(if (isBanking) 2131099682 else 2131099685, 0, 6, item.repaymentText())
                }

                item.isReimbursement() || item.isTransfer() -> {
                    desc.visibility = View.VISIBLE
                    desc.text = item.relationText()
                }

                item.isInstallment() -> {
                    val installment = item.installment
                    if (installment != null) {
                        desc.visibility = View.VISIBLE
                        val current = installment.current
                        // Current 0 builds text from a template of two strings. Otherwise the text
                        // is the label plus "current/total", such as "<label> 3/12" for current 3
                        // of 12.
                        val installmentText = if (current == 0) {
                            val installmentNumber = ColorUtils.string(2131886905, "")
                            val installmentType = ColorUtils.string(2131886950, "")
                            ColorUtils.string(2131887073, "", installmentNumber, installmentType)
                        } else {
                            val installmentNumber = ColorUtils.string(2131886905, "")
                            installmentNumber + " " + current + "/" + installment.total
                        }
                        desc.text = installmentText
                    }
                }

                else -> {
                    // INVISIBLE rather than GONE keeps the description's space in the layout. The
                    // single space keeps the text view from being empty.
                    desc.text = " "
                    desc.visibility = View.INVISIBLE
                }
            }

            val isIncome = item.isIncome()
            val amount = holder.amountText
            val rawAmount = item.rawAmount
            val itemMoney = item.money
            // The first matching case picks both colour and text. Positive income, then budget,
            // then positive transfer (type 8 gets the income colour), then a zero raw amount, then
            // the original amount for everything else.
            val amountFormatted = if (isIncome && AmountUtils.valueOf(itemMoney) > 0.0) {
                amount.setTextColor(ColorUtils.colorWithAlpha(AmountColors.resolve(2131099689, true), 100))
                item.amountText()
            } else if (item.isBudget()) {
                amount.setTextColor(ColorUtils.colorWithAlpha(AmountColors.resolve(2131099686, true), 100))
                MoneyFormat.format(item.budget, true, null, true, 6)
            } else if (item.isTransfer() && AmountUtils.valueOf(itemMoney) > 0.0) {
                amount.setTextColor(ColorUtils.colorWithAlpha(AmountColors.resolve(if (type == 8) 2131099689 else 2131099686, true), 100))
                item.amountText()
            } else if (MoneyFormat.parse(rawAmount) == 0.0) {
                amount.setTextColor(ColorUtils.colorWithAlpha(2131099682, 100))
                item.amountText()
            } else {
                amount.setTextColor(ColorUtils.colorWithAlpha(2131100443, 100))
                item.originalAmountText()
            }
            val padded = TextFormat.pad(amountFormatted, "  ")
            // A two-space prefix is added only when the description is visible, and a blank padded
            // amount becomes empty text.
            amount.text = (if (desc.visibility != View.VISIBLE) "" else "  ") + (if (StringChecks.isBlank(padded)) "" else padded)

            val subAmount = holder.subAmountText
            // The secondary amount shows only outside settings, for non-reimbursements, and when
            // the raw amount differs from baseAmount. A raw "100" with baseAmount 100 hides it.
            subAmount.visibility = if (settings || item.isReimbursement() || MoneyFormat.parse(rawAmount) - item.baseAmount == 0.0) View.GONE else View.VISIBLE
            if (subAmount.visibility == View.VISIBLE) {
                // Shows the size of the difference without its sign, formatted by
                // MoneyFormat.formatDecimal with 2.
                subAmount.text = MoneyFormat.formatDecimal(2, Math.abs(item.baseDifference))
            }


            val balance = holder.balanceText
            balance.isEnabled = item.hasBalance()
            // With balance colouring on, a positive baseDifference takes the first colour, and
            // zero or a negative one takes the second. Otherwise muted items get a fixed colour,
            // and the rest take a colour from the view's context.
            if (balance.isEnabled && hideColor) {
                val amountHex = AmountColors.resolve(if (item.baseDifference > 0.0) 2131099686 else 2131099689, true)
                balance.setTextColor(ColorUtils.colorWithAlpha(amountHex, 100))
            } else {
                if (item.isMuted()) {
                    balance.setTextColor(ColorUtils.colorWithAlpha(2131099685, 100))
                } else {
                    balance.setTextColor(ContextColors.getColor(balance.context, 2131100471))
                }
            }
            // Must run after the sub-amount step, because the balance text depends on whether that
            // view ended up visible.
            balance.text = if (subAmount.visibility == View.VISIBLE) item.balanceWithBaseText() else item.balanceText()


            val status = item.statusText()
            val statusView = holder.statusText
            statusView.visibility = if (status.isNotEmpty()) View.VISIBLE else View.GONE
            if (statusView.visibility == View.VISIBLE) {
                statusView.text = status
            }


            holder.tagText.text = item.tagLabel()
            // Shows whichever of remark and organization the title did not use. With remark-first
            // on it shows the organization, with it off it shows the remark, and an empty remark
            // leaves it blank.
            holder.organizationText.text = if (remark.isNotEmpty()) TextFormat.pad(if (article) item.organization() else remark, " ") else ""
            holder.noteText.text = item.note
            // Extra time, when present, is joined to the time text through the same template used
            // for installments.
            val time = if (item.extraTime.isEmpty()) item.timeText() else ColorUtils.string(2131887073, "", item.timeText(), item.extraTime)
            holder.timeText.text = ColorUtils.colorize(if (isBanking) 2131099682 else 2131099685, 0, 6, time)


            // The overflow control is hidden for budgets, transfers, adjustments and types 9, 10,
            // 12, 13, 14 and 15.
            holder.moreView.visibility = if (item.isBudget() || item.isTransfer() || type == 9 || type == 10 || type == 14 || type == 15 || type == 13 || type == 12 || item.isAdjustment()) View.GONE else View.VISIBLE


            val tags = holder.tagCountText
            val tabs = holder.tagTabs


            val tagItems = item.tags

            // Tag tabs appear only when the tag-tab setting is on and fromWidget is true.
            // Otherwise the row shows a tag count, such as "3" for three tags, and a null or empty
            // tag list hides both views.
            val showTabs = money && fromWidget
            if (showTabs) {
                tabs.visibility = if (tagItems == null || tagItems.isEmpty()) View.GONE else View.VISIBLE
                if (tabs.visibility == View.VISIBLE) {
                    DateUtils.setTags(tabs, tagItems)
                }
                tags.visibility = View.GONE
            } else {
                tabs.visibility = View.GONE
                val size = tagItems?.size ?: 0
                tags.visibility = if (size <= 0) View.GONE else View.VISIBLE
                if (tags.visibility == View.VISIBLE) {
                    tags.text = size.toString()
                }
            }
        }

        @JvmStatic
        fun createPreferencesStore(
            corruptionHandler: CorruptionHandler?,
            migrations: List<*>,
            scope: WorkScope,
            configure: Function1<Any?, Any?>,
            produceFile: FileProducer
        ): PreferencesStore {
            val serializer = StoreSerializer(15)
            // The file is produced before configure runs. configure gets a fresh StoreConfig whose
            // result is not kept.
            val produced = produceFile.invoke()
            configure.invoke(StoreConfig())
            val spec = produced as FileSpec
            val file = spec.file
            // A file whose extension, as FileNames.extensionOf reports it, is not preferences_pb
            // throws before any storage object is built.
            if (FileNames.extensionOf(file) != "preferences_pb") {
                throw IllegalStateException(
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                )
            }
            val fileSystem = spec.fileSystem
            // The connection receives the file name as bytes in TextCharsets.DEFAULT, together
            // with the file system and serializer.
            val bytes = file.name.toByteArray(TextCharsets.DEFAULT)
            val connection = StorageConnection(fileSystem, bytes, serializer, 12)
            val storage = StoreFileStorage(connection, FileLocator(file, 0))
            // A null handler is replaced with DefaultCorruptionHandler(27), so the core always has
            // one.
            val handler: StoreCorruptionHandler = corruptionHandler ?: DefaultCorruptionHandler(27)
            // All migrations go into a single MigrationStep, and the given scope goes to the store
            // core.
            val steps = listOf(MigrationStep(migrations, null))
            return PreferencesStore(PreferencesStoreCore(storage, steps, handler, scope))
        }

        @JvmStatic
        fun setupListView(holder: OrderDetailBinding) {
            val tabs = holder.tagTabs
            // Sets tab text size 14 and a selection listener built from this holder, so the tabs
            // can act on the same binding.
            DateUtils.setTabTextSize(tabs, 14)

            DateUtils.setOnTabSelected(tabs, TabSelectListener(8, holder))
        }

        @JvmStatic
        fun handleKeyEventTracking(v: View, event: KeyEvent): Boolean {
            // Returns true only on SDK below 28, when the event is new and a captured view
            // reference exists for its key code.
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                // Keeps the per-view tracker as a view tag so it lives exactly as long as the
                // view, and creates an empty one on first use.
                var tracker = v.getTag(2131297437) as ViewCompatKeyHelper?
                var target: WeakReference<*>? = null
                if (tracker == null) {
                    tracker = ViewCompatKeyHelper()
                    tracker.listenerViews = null
                    tracker.capturedKeys = null
                    tracker.lastEvent = null
                    v.setTag(2131297437, tracker)
                }
                val lastEvent = tracker.lastEvent
                // The same KeyEvent object arriving twice is seen through the weak reference and
                // skipped, so it is handled at most once. The weak reference does not keep the
                // event alive.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tracker.lastEvent = WeakReference(event)
                    if (tracker.capturedKeys == null) {
                        tracker.capturedKeys = SparseArray()
                    }
                    val captureMap = tracker.capturedKeys!!
                    // Action 1 is KeyEvent.ACTION_UP. On key up the captured entry is taken out so
                    // the capture ends with that key release.
                    if (event.action == 1) {
                        val idx = captureMap.indexOfKey(event.keyCode)
                        // Remove & store the view if it is captured already.
                        if (idx >= 0) {
                            target = captureMap.valueAt(idx) as WeakReference<*>?
                            captureMap.removeAt(idx)
                        }
                    }
                    if (target == null) {
                        target = captureMap.get(event.keyCode) as WeakReference<*>?
                    }
                    if (target != null) {
                        val targetView = target.get() as View?
                        if (targetView != null && targetView.isAttachedToWindow) {
                            val listeners = targetView.getTag(2131297438) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    // A registered entry never has the listener type, so the cast always fails.
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Counts as handled whenever a reference was found, even if its view is
                        // gone or detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun dispatchKeyEventCompat(dispatcher: KeyEventDispatcher?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            // Without a dispatcher nothing can be sent, so the event is reported unhandled.
            if (dispatcher == null) return false

            // SDK 28 and above hand the event straight to the dispatcher, which skips the manual
            // routing below.
            if (Build.VERSION.SDK_INT >= 28) return dispatcher.superDispatchKeyEvent(event)

            if (callback is Activity) {
                val activity = callback
                // Mirrors the Activity path: report user interaction, offer the menu key to the
                // action bar, then the window, then unhandled-key dispatch on the decor view, and
                // finally KeyEvent.dispatch with the activity as callback.
                activity.onUserInteraction()
                val window = activity.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = activity.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The reflective lookup runs once. A missing method leaves
                        // onMenuKeyEventMethod null and is not retried.
                        if (!menuKeyLookupDone) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                                // Reflective access failed
                            }
                            menuKeyLookupDone = true
                        }
                        var menuHandled = false
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                // A null result from the call counts as not handled.
                                if (result != null) {
                                    menuHandled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                                // Reflective access failed
                            } catch (e: InvocationTargetException) {
                                // Reflective access failed
                            }
                        }
                        if (menuHandled) {
                            return true
                        }
                    }
                }
                // The window gets the event before the decor view's unhandled-key dispatch, which
                // only runs if the window returns false.
                if (window.superDispatchKeyEvent(event)) {
                    return true
                }
                val decor = window.decorView
                return decor != null && ViewKeyCompat.dispatchUnhandled(decor, event) || event.dispatch(activity, decor?.keyDispatcherState, activity)
            } else if (callback is Dialog) {
                val dialog = callback
                // The dialog's own OnKeyListener, read by reflection, goes first, as
                // Dialog.dispatchKeyEvent does.
                val keyListener = getDialogOnKeyListener(dialog)
                if (keyListener != null && keyListener.onKey(dialog, event.keyCode, event)) {
                    return true
                }
                // Assumes the dialog has a window, so a windowless dialog throws here.
                val window = dialog.window!!
                if (window.superDispatchKeyEvent(event)) {
                    return true
                }
                val decor = window.decorView
                return decor != null && ViewKeyCompat.dispatchUnhandled(decor, event) || event.dispatch(dialog, decor?.keyDispatcherState, dialog)
            }

            // Neither an Activity nor a Dialog: tries unhandled dispatch on the given view, then
            // falls back to the dispatcher.
            return view != null && ViewKeyCompat.dispatchUnhandled(view, event) || dispatcher.superDispatchKeyEvent(event)
        }

        /**
         * Reads Dialog's private mOnKeyListener field. The Field is looked up once and cached, and
         * the method returns null if the field is missing or can't be read.
         */
        private fun getDialogOnKeyListener(dialog: Dialog): OnKeyListener? {
            if (!dialogKeyListenerLookupDone) {
                try {
                    dialogOnKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogOnKeyListenerField!!.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    // Reflective access failed
                }
                // Set even after a failed lookup, so later calls skip straight to the null field
                // check.
                dialogKeyListenerLookupDone = true
            }
            if (dialogOnKeyListenerField != null) {
                try {
                    return dialogOnKeyListenerField!![dialog] as OnKeyListener?
                } catch (e: IllegalAccessException) {
                    // Reflective access failed
                }
            }
            return null
        }

        @JvmField
        var dialogKeyListenerLookupDone = false
        @JvmField
        var dialogOnKeyListenerField: Field? = null
        @JvmField
        var menuKeyLookupDone = false
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Cubic ease-in-out from 0 to change, with t as elapsed time in the same units as
         * duration. With duration 1, t=0.25 gives 0.0625·change, and t=0.75 gives 0.9375·change (t
         * becomes 1.5, then -0.5, and change/2·(-0.125+2)).
         */
        @JvmStatic
        fun easeInOutCubic(t: Float, change: Float, duration: Float): Float {
            var t = t
            t /= duration / 2f
            // In the second half the let block lowers t by 2 before the other factors are read, so
            // the expression is (t-2)³ + 2 and not a mix of old and new t.
            return if (t < 1) change / 2f * t * t * t + 0f else change / 2f * ((t - 2).let { t -= 2;t } * t * t + 2) + 0f
        }

        // 计算颜色亮度
        @JvmStatic
        fun Int.isLightColor(): Boolean {
            // Colour 0 is reported as not light. Only red, green and blue are read, so alpha never
            // changes the result.
            if (this != 0) {
                val cache = ColorMath.tempXyz
                // Reuses the array held in ColorMath.tempXyz, creating and storing one on first
                // use, so no array is allocated per call.
                var xyz: DoubleArray? = cache.get()
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    cache.set(xyz)
                }
                val red = Color.red(this)
                val green = Color.green(this)
                val blue = Color.blue(this)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                var sr = red / 255.0
                // The sRGB curve to linear light: a linear segment below 0.04045, then the 2.4
                // power curve. Channel 128 gives about 0.216.
                sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                var sg = green / 255.0
                sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                var sb = blue / 255.0
                sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
                // Only this Y row decides the result. White gives 0.2126+0.7152+0.0722 = 1.0,
                // scaled to 100, so white is light.
                xyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
                xyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0
                val luminance = xyz[1] / 100.0
                // Relative luminance above 0.5 is light. Mid grey at 128 gives about 0.216, so it
                // is not.
                if (luminance > 0.5) {
                    return true
                }
            }
            return false
        }

        // 模拟透明度效果
        @JvmStatic
        fun Int.blendColorWithAlpha(alpha: Float, color: Int): Int {
            // Scales the colour's own alpha by the factor. Alpha 255 with factor 0.4 gives
            // round(102.0) = 102, and the receiver is passed as the second argument to
            // ColorMath.composite.
            val alphaValue = Math.round(Color.alpha(color) * alpha)
            val blendedWithAlpha = ColorMath.withAlpha(color, alphaValue)
            return ColorMath.composite(blendedWithAlpha, this)
        }

        @JvmStatic
        fun getDefaultScale(): Float {
            var scale = AppGlobals.fontScale
            // 0 means "not loaded yet", so a blocking load runs and its value is cached in
            // AppGlobals. A loaded value of 0 means the load repeats on every call.
            if (scale == 0F) {
                val number = BlockingRunner.run(EmptyCoroutineContext, FontScalePreferenceLoader(2, null)) as Number
                AppGlobals.fontScale = number.toFloat()
                scale = number.toFloat()
            }
            return scale
        }

        @JvmStatic
        fun getAppContext(): Context {
            // Tries three sources in order: AppGlobals.appContext, then App.context, then
            // AppContext.get().
            var context: Context? = AppGlobals.appContext
            if (context == null) {
                context = App.context
                if (context == null) {
                    context = AppContext.get()
                }
            }
            return context
        }

        @JvmStatic
        fun getChartColors(): List<Any?> {
            val mode = SettingsHelper.themeMode()
            var colors: List<Any?>?
            if (mode == 3) {
                colors = ColorPickerFragment.darkChartColors
                if (colors == null) {
                    colors = BlockingRunner.run(EmptyCoroutineContext, ChartColorsLoader2(2, null)) as List<Any?>
                    ColorPickerFragment.darkChartColors = colors
                }
            } else {
                colors = ColorPickerFragment.chartColors
                if (colors == null) {
                    colors = BlockingRunner.run(EmptyCoroutineContext, ChartColorsLoader(2, null)) as List<Any?>
                    ColorPickerFragment.chartColors = colors
                }
            }
            return colors
        }

        @JvmStatic
        fun Context.resolveThemeColor(attr: Int, default: Int): Int {
            val typedValue = ThemeAttrs.resolve(this, attr)
            return if (typedValue != null) {
                // A non-zero resourceId means the attribute points to a colour resource, which is
                // then looked up. Otherwise data holds the colour itself. An attribute that fails
                // to resolve returns default.
                if (typedValue.resourceId != 0) {
                    getColor(typedValue.resourceId)
                } else {
                    typedValue.data
                }
            } else {
                default
            }
        }

        @JvmStatic
        fun View.resolveViewThemeColor(attr: Int): Int {
            val viewContext = context
            // Unlike resolveThemeColor there is no default: a missing attribute makes
            // ThemeAttrs.resolveOrThrow fail, with the view's class name passed along.
            val typedValue = ThemeAttrs.resolveOrThrow(context, attr, javaClass.canonicalName)
            return if (typedValue.resourceId != 0) viewContext.getColor(typedValue.resourceId) else typedValue.data
        }

        @JvmStatic
        fun showActionDialog(e: BillItem, context: Context?, action: Function1<Any?, Any?>) {
            // A null context returns without showing anything, so callers may pass a context that
            // may already be gone.
            if (context == null) return
            val builder = ColorUtils.dialogBuilder(context)
            builder.setTitle(2131886196)
            // Two list items. ItemMenuClickListener gets the item, the context and the action, and
            // acts on the chosen index.
            builder.setItems(
                arrayOf(ColorUtils.string(2131886834, ""), ColorUtils.string(2131886842, "")),
                ItemMenuClickListener(e, context, action, 0)
            )
            builder.setNegativeButton(2131886181, null)
            builder.show()
        }

        @JvmStatic
        fun showDialogFor(e: BillItem, context: Context) {
            // Hands the item to ViewHelpers.showFor wrapped in ItemTask with mode 2.
            ViewHelpers.showFor(context, ItemTask(e, 2))
        }

        @JvmStatic
        fun removeEntry(adapter: EntryListAdapter, position: Int) {
            // Positions are adapter positions that include headers, so the list index is position
            // minus headers.size. Anything thrown is reported through ErrorReporter and not
            // rethrown.
            try {
                if (adapter.items == null) {
                    adapter.items = ArrayList()
                }
                val items = adapter.items as ArrayList<Any?>
                val previousPosition = position - 1
                val previousIsHeader = adapter.isHeader(previousPosition)
                val footers = adapter.footers
                val headers = adapter.headers
                // Neighbours are looked up by the same header, content and footer split the
                // adapter uses. A footer index subtracts both the header count and the content
                // count.
                val previous: CardItem? = if (previousIsHeader) {
                    headers[previousPosition] as? CardItem
                } else if (adapter.isFooter(previousPosition)) {
                    footers[previousPosition - adapter.headers.size - adapter.contentItemCount()] as? CardItem
                } else {
                    adapter.items?.getOrNull(previousPosition - adapter.headers.size) as? CardItem
                }
                val nextPosition = position + 1
                // Both neighbours are read before removal, so they refer to the list as it was
                // before the change.
                val next: BillItem? = if (adapter.isHeader(nextPosition)) {
                    headers[nextPosition] as? BillItem
                } else if (adapter.isFooter(nextPosition)) {
                    footers[nextPosition - adapter.headers.size - adapter.contentItemCount()] as? BillItem
                } else {
                    adapter.items?.getOrNull(nextPosition - adapter.headers.size) as? BillItem
                }
                // Removing the entry first leaves the previous index valid, because that index is
                // lower and does not shift.
                items.removeAt(position - headers.size)
                val observable = adapter.observable
                // A header left without an entry below it is removed together with the entry.
                if (previous != null && next == null) {
                    items.removeAt(previousPosition - headers.size)
                    observable.notifyRemoved(previousPosition, 2)
                    return
                }
                // Otherwise only the entry goes, and a single-item removal at its adapter position
                // is reported.
                observable.notifyRemoved(position, 1)
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            }
        }

        @JvmStatic
        fun launchOnMain(block: Function2<Any?, Any?, Any?>): ScopedLauncher {
            // Runs the block on the main dispatcher. The launcher is returned so the caller can
            // hold on to it.
            val dispatcher = Dispatchers.Main
            val launcher = ScopedLauncher(dispatcher)
            launcher.launch(block)
            return launcher
        }

        @JvmStatic
        fun launchUntilDestroyed(owner: A_2, block: Function2<Any?, Any?, Any?>): ScopedLauncher {
            val event = Lifecycle.Event.ON_DESTROY
            val dispatcher = Dispatchers.Main
            // Builds the launcher with the owner and Lifecycle.Event.ON_DESTROY, so its work is
            // tied to that owner's lifecycle, and runs it on the main dispatcher.
            val launcher = ScopedLauncher(owner, event, dispatcher)
            launcher.launch(block)
            return launcher
        }

        @JvmStatic
        fun setupItemActions(adapter: EntryListAdapter) {
            // Each call replaces the adapter's helper with a new ViewHelpers instance.
            adapter.viewHelpers = ViewHelpers()
        }

        @JvmStatic
        fun freeBitmapToCache(bitmap: Bitmap?, cache: BitmapCache) {
            // Null or already recycled bitmaps are ignored. The cache must be a BitmapPool, or the
            // cast throws.
            if (bitmap != null && !bitmap.isRecycled) {
                // An accepted bitmap is kept for reuse, and a rejected one is recycled at once so
                // its memory is freed.
                if ((cache as BitmapPool).put(bitmap)) {
                    if (Logger.isLoggable(131074)) {
                        val stackTrace = Exception().stackTrace
                        // Frame 1 is this method's caller, so the log names who freed the bitmap.
                        // Frame 0 is a fallback for a one-frame trace.
                        val element = if (stackTrace.size > 1) stackTrace[1] else stackTrace[0]
                        Logger.debug(
                            "BitmapPoolUtils", "Put to bitmap pool. info:%dx%d,%s,%s - %s.%s:%d", bitmap.width,
                            bitmap.height, bitmap.config, BitmapSizes.describe(bitmap), element.className,
                            element.methodName, element.lineNumber
                        )
                    }
                } else {
                    if (Logger.isLoggable(131074)) {
                        val stackTrace = Exception().stackTrace
                        val element = if (stackTrace.size > 1) stackTrace[1] else stackTrace[0]
                        Logger.debug(
                            "BitmapPoolUtils", "Recycle bitmap. info:%dx%d,%s,%s - %s.%s:%d", bitmap.width,
                            bitmap.height, bitmap.config, BitmapSizes.describe(bitmap), element.className,
                            element.methodName, element.lineNumber
                        )
                    }
                    bitmap.recycle()
                }
            }
        }

        @JvmStatic
        fun freeBitmapToPool(bitmap: Bitmap?, pool: BitmapPool) {
            // Same flow as freeBitmapToCache but takes the pool directly, so no cast can fail.
            if (bitmap != null && !bitmap.isRecycled) {
                if (!pool.put(bitmap)) {
                    if (Logger.isLoggable(131074)) {
                        val stackTrace = Exception().stackTrace
                        val element = if (stackTrace.size > 1) stackTrace[1] else stackTrace[0]
                        Logger.debug(
                            "BitmapPoolUtils", "Recycle bitmap. info:%dx%d,%s,%s - %s.%s:%d", bitmap.width,
                            bitmap.height, bitmap.config, BitmapSizes.describe(bitmap), element.className,
                            element.methodName, element.lineNumber
                        )
                    }
                    bitmap.recycle()
                } else if (Logger.isLoggable(131074)) {
                    val stackTrace = Exception().stackTrace
                    val element = if (stackTrace.size > 1) stackTrace[1] else stackTrace[0]
                    Logger.debug(
                        "BitmapPoolUtils", "Put to bitmap pool. info:%dx%d,%s,%s - %s.%s:%d", bitmap.width,
                        bitmap.height, bitmap.config, BitmapSizes.describe(bitmap), element.className,
                        element.methodName, element.lineNumber
                    )
                }
            }
        }

        @JvmStatic
        fun setInBitmapFromPool(
            options: BitmapFactory.Options,
            outWidth: Int,
            outHeight: Int,
            outMimeType: String?,
            pool: BitmapPool
        ) {
            // With a zero width or height, only the warning at the end runs and options stay
            // unchanged.
            if (outWidth != 0 && outHeight != 0) {
                // An empty MIME type returns after a warning and leaves inBitmap unset.
                if (TextUtils.isEmpty(outMimeType)) {
                    Logger.warn("BitmapPoolUtils", "outMimeType is empty")
                    return
                }
                // A sample size of 0 or below is treated as 1 before any size is computed.
                if (options.inSampleSize <= 0) {
                    options.inSampleSize = 1
                }
                var inSampleSize = options.inSampleSize
                ImageTypes.fromMimeType(outMimeType)
                var finalWidth = BitmapSizes.sampledSize(outWidth, inSampleSize)
                var finalHeight = BitmapSizes.sampledSize(outHeight, inSampleSize)
                // Halve the sample size until both sampled dimensions are positive.
                while (finalWidth <= 0 || finalHeight <= 0) {
                    inSampleSize /= 2
                    if (inSampleSize == 0) {
                        finalWidth = outWidth
                        finalHeight = outHeight
                        continue
                    }
                    finalWidth = BitmapSizes.fallbackSampledSize(outWidth, inSampleSize)
                    finalHeight = BitmapSizes.fallbackSampledSize(outHeight, inSampleSize)
                }
                // Writes back only a changed sample size, so options match the size that was
                // requested from the pool.
                if (inSampleSize != options.inSampleSize) {
                    options.inSampleSize = inSampleSize
                }
                // The pool may return null. That null is still stored below, so decoding then
                // allocates a new bitmap.
                val bitmap = pool.get(finalWidth, finalHeight, options.inPreferredConfig)
                if (bitmap != null && Logger.isLoggable(131074)) {
                    val byteCount = BitmapSizes.byteCount(outWidth, outHeight, options.inPreferredConfig)
                    Logger.debug(
                        "BitmapPoolUtils", "setInBitmapFromPool. options=%dx%d,%s,%d,%d. inBitmap=%s,%d",
                        outWidth, outHeight, options.inPreferredConfig, inSampleSize, byteCount,
                        Integer.toHexString(bitmap.hashCode()), BitmapSizes.allocationByteCount(bitmap)
                    )
                }
                options.inBitmap = bitmap
                // BitmapFactory reuses inBitmap only for mutable decoding, so this is set together
                // with inBitmap.
                options.inMutable = true
                return
            }
            // The message text is logged as written, whichever dimension is 0.
            Logger.warn("BitmapPoolUtils", "outWidth or ourHeight is 0")
        }
    }
}
