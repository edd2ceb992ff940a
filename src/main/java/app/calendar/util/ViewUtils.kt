package app.calendar.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.R
import app.account.OtherMoney
import app.background.AppUtils
import app.swipe.DebouncedClickListener as ThrottledClickListener
import util.base64.Base642 as ByteDecoder
import com.google.android.material.snackbar.Snackbar
import com.haibin.calendarview.CalendarView
import app.core.AppContext as AppContextProvider
import dialog.MessageDialog
import app.core.AppContext as FileHelper
import itemtypes.ItemLayoutLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.drake.brv.BindingAdapter as ItemAdapter
import recycler.PageTracker
import selection.SelectableItem
import settings.AppSettings
import app.background.FormattingTextWatcher as InputTextWatcher
import app.background.AppUtils as StringDecoder
import support.ThemeManager
import app.core.AppContext as ThemeContextProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder as ViewHelper
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

abstract class ViewUtils {

    fun setViewAlpha(view: View, alpha: Float) {
        if (hasAlphaApi) {
            try {
                view.transitionAlpha = alpha
            } catch (e: NoSuchMethodError) {
                // This is cleared once for the whole process, so after the first NoSuchMethodError
                // every view uses plain alpha.
                hasAlphaApi = false
                // Fallback to old method
                view.alpha = alpha
            }
        } else {
            view.alpha = alpha
        }
    }

    fun setViewFlags(view: View, flag: Int) {
        // The reflective lookup runs only once. If the field is missing, viewFlagsField stays null
        // and every later call returns without touching the view.
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }

        val field = viewFlagsField ?: return

        try {
            // Clears the bits in 0xC and ORs in flag, leaving all other bits as they were: flags
            // 0x1C with flag 0x4 give 0x14. A flag with bits outside 0xC sets those bits as well.
            val currentFlags = field.getInt(view)
            // 0xC covers the visibility bits of mViewFlags
            field.setInt(view, (currentFlags and 0xC.inv()) or flag)
        } catch (e: IllegalAccessException) {
        }
    }

    fun getViewAlpha(view: View): Float {
        if (hasAlphaApi) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                hasAlphaApi = false
                return view.alpha
            }
        }
        return view.alpha
    }

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var hasAlphaApi = true

        // Cache the Field
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        /** Holds the last shown [Toast]. */
        @JvmField
        var toast: Toast? = null

        /**
         * GlobalScope jobs are tied to no lifecycle; they run until they finish or the returned
         * Job is cancelled.
         */
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job =
            GlobalScope.launch(Dispatchers.Main, block = block)

        /**
         * Launches [block] in the lifecycle scope of [owner] (an activity, a fragment or a context
         * that is a [LifecycleOwner]); any other owner launches nothing and gives null.
         */
        @JvmStatic
        fun launchInLifecycle(owner: Any?, block: suspend CoroutineScope.() -> Unit): Job? =
            (owner as? LifecycleOwner)?.lifecycleScope?.launch(EmptyCoroutineContext, block = block)

        /**
         * Collects [flow] into [collector] while [owner] is at least STARTED: collection stops
         * when the owner stops and starts again (from the flow's current value) when it restarts.
         */
        @JvmStatic
        fun collectInLifecycle(flow: Flow<*>, owner: LifecycleOwner, collector: FlowCollector<Any?>): Job =
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collector) }
            }

        /** Same as launchOnMain, but on Dispatchers.Default. */
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun launchDefaultTask(block: suspend CoroutineScope.() -> Unit): Job =
            GlobalScope.launch(Dispatchers.Default, block = block)

        @JvmStatic
        @JvmOverloads
        fun showFragment(
            fragment: Fragment,
            context: Context,
            containerId: Int = 2131296676,
            isAnimation: Boolean = true,
            reverse: Boolean = false,
            addToBackStack: Boolean = true,
            args: ((Bundle) -> Unit)? = null,
        ) {
            val destinationClassName = fragment::class.java.simpleName
            // A context that is not a FragmentActivity shows nothing.
            val host = context as? FragmentActivity ?: return
            // Failures are swallowed and nothing is shown, for example a commit after the activity
            // has saved its state.
            runCatching {
                // This is posted to the UI queue, so the keyboard hides after this call returns,
                // while the transaction below is committed right away.
                host.window.decorView.post {
                    (host.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(host.window.decorView.windowToken, 0)
                }
                val transaction = host.supportFragmentManager.beginTransaction().apply {
                    if (isAnimation) {
                        if (reverse) {
                            setCustomAnimations(
                                R.anim.fragment_enter_backward,
                                0,
                                0,
                                R.anim.fragment_exit_backward,
                            )
                        } else {
                            setCustomAnimations(2130771983, 0, 0, R.anim.fragment_exit)
                        }
                    }
                    // Arguments are replaced only when args is given; otherwise the fragment keeps
                    // any it already had.
                    args?.let {
                        fragment.arguments = Bundle().also {
                            args(it)
                        }
                    }
                    // add keeps the current fragment underneath. The class simple name serves as
                    // both the tag and the back stack name.
                    // A screen without the page container (e.g. the VIP page opened from a sheet
                    // over another screen) shows the page over its whole content instead.
                    add(
                        if (host.findViewById<View>(containerId) != null) containerId else android.R.id.content,
                        fragment,
                        destinationClassName,
                    )
                }
                if (addToBackStack) {
                    transaction.addToBackStack(destinationClassName)
                }
                transaction.commit()
            }
        }

        @JvmStatic
        fun openDocumentPicker(activity: FragmentActivity, filePath: String) {
            try {
                // EXTRA_INITIAL_URI needs API 26, and on that path filePath is not used. Older
                // versions open filePath directly instead of a picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.startActivity(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "*/*"
                        putExtra(
                            DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(
                                StringDecoder.decode(
                                    "Y29udGVudDovL2NvbS5hbmRyb2lkLmV4dGVybmFsc3RvcmFnZS5kb2N1bWVudHMvZG9jdW1lbnQvcHJpbWFyeTpEb2N1bWVudHMlMmZEYWFrTGVkZ2Vy"
                                )
                            )
                        )
                    }
                    )
                } else {
                    openFile(activity, filePath, "*/*")
                }
            } catch (e: Throwable) {
            }
        }

        @JvmStatic
        fun openFile(context: Context, filePath: String, type: String): Result<Unit> = runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(FileHelper.getUriForFile(File(filePath)), type)
            // NEW_TASK allows starting from a context that is not an activity. The read grant
            // gives the viewer access to the content URI from FileHelper.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }

        @JvmStatic
        fun popBackStackSafely(fragment: Fragment) {
            runCatching {
                // This return leaves popBackStackSafely itself; with no activity, nothing is
                // popped.
                val host = fragment.activity ?: return
                host.window.decorView.post {
                    (host.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(host.window.decorView.windowToken, 0)
                }
                host.supportFragmentManager.popBackStack()
            }
        }

        @JvmStatic
        fun setCalendarMonth(calendarView: CalendarView, year: Int, month: Int) {
            // Month is 1-based, and pages count from the first month of minYear: with minYear Y,
            // year Y + 1 and month 3, the page is 12 + 3 - 1 = 14.
            val position = (year - calendarView.curYear) * 12 + (month - calendarView.curMonth)
            if (position != 0) {
                calendarView.scrollToMonth(year, month)
            }
        }

        @JvmStatic
        fun setToggleIcon(view: ImageView, isActive: Boolean) {
            view.setImageResource(if (isActive) R.drawable.riv_filter_active else R.drawable.riv_filter_inactive)
        }

        @JvmStatic
        fun setToggleIconView(view: ImageView, isActive: Boolean) {
            view.setImageResource(
                if (isActive) R.drawable.riv_filter_active else R.drawable.riv_filter_inactive
            )
        }

        /** Registers an item type for [Any] and appends one such item. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun registerObjectAdapter(adapter: ItemAdapter) {
            if (Modifier.isInterface(Any::class.java.modifiers)) {
                adapter.interfacePool[Any::class] = ItemLayoutLambda(2, 22)
            } else {
                adapter.typePool[Any::class] = ItemLayoutLambda(2, 23)
            }

            adapter.mutable.add(Any())
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun setForegroundResource(view: FrameLayout, resId: Int) {
            // Resource 0 clears the foreground instead of looking up a drawable.
            view.foreground = if (resId == 0) null else ThemeContextProvider.context().getDrawable(resId)
        }

        @JvmStatic
        fun setThrottledClickListener(view: View, action: (View) -> Unit) {
            view.setOnClickListener(ThrottledClickListener(500L, action, 1))
        }

        @JvmStatic
        @JvmOverloads
        fun showDialogMessage(activity: FragmentActivity, onShown: ((MessageDialog) -> Unit)? = null): MessageDialog? {
            // API 30 and above always get mode 3; older versions pick 2 or 1 by night mode.
            val themeMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                3
            } else {
                if (isDarkMode(activity)) 2 else 1
            }
            val dialog = MessageDialog(activity, themeMode)
            val message = activity.getText(2131886663).toString()
            // Layout type 5 binds the message to a different view.
            if (dialog.layoutType != 5) {
                (dialog.binding.message as TextView).text = message
            } else {
                (dialog.binding.layout5Message as TextView).text = message
            }
            // Without onShown, the dialog shows at once and is returned, or null if showing
            // throws.
            if (onShown == null) {
                return runCatching {
                    dialog.showDialog()
                    dialog
                }.getOrNull()
            }
            // With onShown, the dialog waits until the activity is started. This function then
            // returns null, and the dialog reaches the caller only through onShown.
            activity.lifecycleScope.launchWhenStarted {
                dialog.showDialog()
                onShown(dialog)
            }
            return null
        }

        /**
         * Shows a snackbar on this view. Without an explicit [duration], the snackbar is
         * indefinite when [buttonText] is set and long otherwise.
         */
        @JvmStatic
        @JvmOverloads
        fun showSnackbar(
            view: View,
            message: String,
            duration: Int? = null,
            buttonText: CharSequence? = null,
            onClick: View.OnClickListener? = null,
        ) {
            val calculatedDuration = duration ?: if (buttonText.isNullOrEmpty()) {
                Snackbar.LENGTH_LONG
            } else {
                Snackbar.LENGTH_INDEFINITE
            }
            // LENGTH_SHORT and LENGTH_LONG become 3000 and 6000 ms here. LENGTH_INDEFINITE and any
            // custom millisecond value pass through unchanged.
            val durationMillis = when (calculatedDuration) {
                Snackbar.LENGTH_SHORT -> TimeUnit.SECONDS.toMillis(3L)
                Snackbar.LENGTH_LONG -> TimeUnit.SECONDS.toMillis(6L)
                else -> calculatedDuration
            }.toInt()

            Snackbar.make(view, message, durationMillis).run {
                // A failed color lookup gives 0, which stays fully transparent.
                this.view.backgroundTintList = ColorStateList.valueOf(getColorCompat(2131099722, 100))
                setTextColor(getColorCompat(2131100470, 100))
                setActionTextColor(getColorCompat(2131099682, 100))
                // Without a listener, the action button only dismisses the snackbar.
                if (onClick == null) {
                    setAction(buttonText) {
                        dismiss()
                    }
                } else {
                    setAction(buttonText, onClick)
                }
            }.show()
        }

        @JvmStatic
        fun showSnackbarRes(view: View, textRes: Int) {
            // This snackbar shows for 6000 ms. A
            // missing string shows an empty message.
            showSnackbar(view, getStringSafe(textRes, ""), Snackbar.LENGTH_LONG)
        }

        @JvmStatic
        fun showToastRes(message: Int, duration: Int) {
            val text = AppContextProvider.context().getText(message)
            showToast(duration, text)
        }

        /**
         * Shows [text] as a toast, posting to the main thread when called from another thread.
         *
         * @param duration Toast duration (e.g., [Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]).
         */
        @JvmStatic
        fun showToast(duration: Int, text: CharSequence) {
            // The previous toast is cancelled first, so only the latest one stays on screen.
            val showToastAction = {
                toast?.cancel()
                toast = Toast.makeText(AppContextProvider.context(), text, duration).apply { show() }
            }
            // The toast is made on the main thread; other threads hand it over through
            // launchOnMain.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showToastAction()
            } else {
                launchOnMain { showToastAction() }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun showDialogFragment(dialog: DialogFragment, activity: FragmentActivity?, allowInstant: Boolean = false) {
            activity ?: return
            // A finishing or destroyed activity gets no dialog.
            if (!isActivityAlive(activity)) return
            runCatching {
                val tag = dialog::class.java.simpleName
                // With allowInstant set, a fragment already present under the same tag blocks a
                // second one. Without it, the dialog is shown even if one already exists.
                if (allowInstant && activity.supportFragmentManager.findFragmentByTag(tag) != null) return@runCatching

                dialog.show(activity.supportFragmentManager, tag)
            }
        }

        @JvmStatic
        fun requestOverlayPermission(activity: Activity?) {
            val self = activity ?: return
            runCatching {
                self.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                        // The package URI points the settings screen at this app. Failures, such
                        // as no screen to handle it, are ignored.
                        data = Uri.parse("package:${self.packageName}")
                    })
            }
        }

        /** Resolves a color resource (0 on failure) and applies [alphaPercent] via [withAlpha]. */
        @JvmStatic
        fun getColorCompat(colorRes: Int, alphaPercent: Int): Int =
            runCatching { ThemeContextProvider.context().getColor(colorRes) }
                .getOrDefault(0)
                .withAlpha(alphaPercent)

        /**
         * Resolves a theme attribute to the resource it references.
         *
         * @param resId Attribute resource ID (e.g., android.R.attr.colorPrimary)
         * @param fallback Returned when the attribute references no resource
         * @return Resource ID or fallback
         */
        @JvmStatic
        fun resolveThemeAttr(resId: Int, fallback: Int): Int {
            val typedValue = TypedValue()
            ThemeContextProvider.context().theme.resolveAttribute(resId, typedValue, true)
            // resourceId is 0 when the attribute holds a literal value rather than a reference, so
            // such attributes also return fallback.
            return typedValue.resourceId.takeIf { it != 0 } ?: fallback
        }

        /**
         * Returns a [ColorStateList] using the given color for the selected state and the same
         * color at 25% alpha for the default state.
         *
         * @param colorRes Color resource ID.
         * @return ColorStateList? or null on failure.
         */
        @JvmStatic
        fun createCheckedColorStateList(colorRes: Int): ColorStateList? {
            return runCatching {
                val checked = ThemeContextProvider.context().getColor(colorRes)
                // The unchecked state gets 25% alpha only for an opaque resource color; a
                // translucent color keeps its own alpha in both states.
                val unchecked = checked.withAlpha(25)
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(checked, unchecked),
                )
            }.getOrNull()
        }

        @JvmStatic
        fun createHelper(context: Context): ViewHelper = ViewHelper(context)

        /**
         * Returns a plural resource string, falling back to an empty string if the resource
         * cannot be retrieved.
         *
         * @param pluralRes The resource ID of the plural string.
         * @param quantity The quantity used to select the right plural form.
         * @param formatArgs Optional formatting arguments.
         * @return The formatted plural string or empty string if retrieval fails.
         */
        @JvmStatic
        fun getQuantityStringSafe(pluralRes: Int, quantity: Int, vararg formatArgs: Any?): String =
            runCatching {
                // Without arguments the unformatted overload is used, so a '%' in the text is left
                // as it is.
                if (formatArgs.isEmpty()) {
                    ThemeContextProvider.context().resources.getQuantityString(pluralRes, quantity)
                } else {
                    ThemeContextProvider.context().resources.getQuantityString(pluralRes, quantity, *formatArgs)
                }
            }.getOrDefault("")

        @JvmStatic
        fun loadBitmapDrawable(activity: Activity, encoded: String): BitmapDrawable? {
            var inputStream: ByteArrayInputStream? = null
            return try {
                inputStream = ByteArrayInputStream(ByteDecoder.decode(encoded))
                val opt = BitmapFactory.Options()
                // Images are treated as 480 dpi and scaled to the screen: at 240 dpi, a
                // 300-pixel-wide image decodes to 150.
                opt.inDensity = 480
                opt.inTargetDensity = activity.resources.displayMetrics.densityDpi
                val bitmap = BitmapFactory.decodeStream(inputStream, null, opt)
                // A stream BitmapFactory cannot decode yields a drawable with no bitmap, not null;
                // only exceptions return null.
                BitmapDrawable(activity.resources, bitmap)
            } catch (e: Throwable) {
                null
            } finally {
                try {
                    inputStream?.close()
                } catch (ex: Throwable) {
                }
            }
        }

        /**
         * Retrieves a string resource with optional formatting, falling back to [def] if the resource
         * is not found or an error occurs.
         *
         * @param resId The resource ID of the string (e.g., R.string.app_name).
         * @param def Default string to return if the resource is missing or invalid.
         * @param args Optional formatting arguments for the string, similar to printf.
         * @return The formatted string if successful, otherwise [def].
         */
        @JvmStatic
        fun getStringSafe(resId: Int, def: String, vararg args: Any?): String =
            runCatching {
                if (args.isNotEmpty()) {
                    ThemeContextProvider.context().getString(resId, *args)
                } else {
                    ThemeContextProvider.context().getString(resId)
                }
            }.getOrDefault(def)

        /**
         * The name of a money-flow type: -100 and 0 money out (expense), -101 and 1 money in
         * (income), as the type filters read them; a type not named below has no name ("").
         */
        @JvmStatic
        fun getStatusText(type: Int): String = when (type) {
            -100, 0 -> getStringSafe(app.R.string.status_expense, "")
            -101, 1 -> getStringSafe(app.R.string.status_income, "")
            // 2 a transfer, 3 a refund, 4 a claim (the refund / claim sheet stores them).
            2 -> getStringSafe(app.R.string.transfer, "")
            3 -> getStringSafe(app.R.string.refund, "")
            4 -> getStringSafe(app.R.string.claim, "")
            // The lend/borrow types: 5 lent, 6 its collection, 7 borrowed, 8 its repayment.
            5 -> getStringSafe(app.R.string.lend_out, "")
            6 -> getStringSafe(app.R.string.collect, "")
            7 -> getStringSafe(app.R.string.borrow_in, "")
            8 -> getStringSafe(app.R.string.repay, "")
            // Balance bills (Bill.isInstallmentType: detail's Edit opens the balance sheet for them) take the
            // bill types page's balance entry; 12 and 13 the title detail's Edit gives them (the debt entry).
            9, 10, 14, 15 -> getStringSafe(2131886300, "")
            12, 13 -> getStringSafe(2131886815, "")
            // A string resource (the saving plans list's choice binds its two option texts).
            in 0x7f120000..0x7f12ffff -> getStringSafe(type, "")
            else -> ""
        }

        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            val state = Environment.getExternalStorageState()
            // A read-only mount also counts as available.
            return !state.isNullOrEmpty() &&
                    (state == Environment.MEDIA_MOUNTED || state == Environment.MEDIA_MOUNTED_READ_ONLY) &&
                    Environment.getExternalStorageDirectory() != null
        }

        /** Sets the margins of [view]; margins not given keep their current value. */
        @JvmStatic
        @JvmOverloads
        fun setMarginsCompat(
            view: View,
            left: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            top: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            right: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            bottom: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        ) {
            // This throws if the view has no MarginLayoutParams, even when all four margins are
            // given.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(left, top, right, bottom)
            // Reassigning layoutParams makes the view lay out again with the new margins.
            view.layoutParams = lp
        }

        /** Sets only the bottom margin of [view]; the other margins keep their current value. */
        @JvmStatic
        fun setBottomMarginCompat(view: View, bottom: Int) = setMarginsCompat(view, bottom = bottom)

        /**
         * Makes [root] the content of [dialog] on a transparent window, so that the root layout
         * draws the dialog's own background.
         */
        @JvmStatic
        fun setDialogContent(dialog: Dialog, root: View) {
            dialog.setContentView(root)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        /** Height of the status bar in pixels, or 0 when the system defines none. */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val res = context.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

        /** The amount of [money] as a number; 0.0 for no money or a number that does not parse. */
        @JvmStatic
        fun getAmount(money: OtherMoney?): Double = AppUtils.parseDoubleOrZero(money?.num)

        /** The application context. */
        @JvmStatic
        fun getAppContext(): Context = AppContextProvider.context()

        @JvmStatic
        fun addTextChangeListener(target: EditText) {
            target.addTextChangedListener(InputTextWatcher(target, null))
        }

        /**
         * Keeps an existing partial alpha of this color; an opaque color gets
         * [alphaPercent] (0–100) as its alpha instead.
         */
        @JvmStatic
        fun Int.withAlpha(alphaPercent: Int): Int {
            // Only a fully opaque color takes alphaPercent. Percent 25 gives 25 * 2.55 = 63.75,
            // truncated to 63, and 100 gives 255. A color already below 255 keeps its alpha, and
            // that includes the 0 returned when a lookup fails.
            val alpha = Color.alpha(this).takeIf { it < 255 }
                ?: alphaPercent.coerceIn(0, 100) * 255 / 100
            return Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))
        }

        /**
         * Checks whether the [Activity] is truly alive (i.e., not finishing or destroyed).
         *
         * @return `true` if the activity is not finishing and has not been destroyed; `false` otherwise.
         */
        @JvmStatic
        fun isActivityAlive(activity: Activity?): Boolean {
            return activity != null && !activity.isFinishing && !activity.isDestroyed
        }

        /** Colors [start]..[end] of [text] with the color resource [colorResId]. */
        @JvmStatic
        fun applyColorResSpan(colorResId: Int, start: Int, end: Int, text: CharSequence): Spannable {
            return applyColorSpan(getColorCompat(colorResId, 100), start, end, text)
        }

        /** Colors the whole of [text] with the color resource [colorResId]. */
        @JvmStatic
        fun applyColorResSpan(colorResId: Int, text: CharSequence): Spannable =
            applyColorResSpan(colorResId, 0, text.length, text)

        /**
         * Check if a specific fragment instance is currently active and attached to an Activity.
         *
         * This function verifies:
         * 1. The fragment is not null
         * 2. The fragment is currently added (isAdded = true)
         * 3. The fragment's host activity is still alive and not finishing or destroyed
         *
         * @param fragment The fragment instance to check
         * @return true if the fragment is active and its activity is alive, false otherwise
         */
        @JvmStatic
        fun isFragmentActive(fragment: Fragment?): Boolean {
            // A fragment that is not added, or has no activity, gives null, which isActivityAlive
            // treats as not alive.
            val activity = fragment?.takeIf { it.isAdded }?.activity
            return isActivityAlive(activity)
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Out-of-range indexes are reported before a reversed range. fromIndex equal to
            // toIndex is an allowed empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Applies a foreground color to the range [`start`, `end`) in this CharSequence.
         * The range is clamped to the text; nothing is applied if it is empty.
         *
         * @param color ARGB color value.
         * @param start Start index.
         * @param end End index.
         * @return This text as a [Spannable]
         */
        @JvmStatic
        fun applyColorSpan(color: Int, start: Int, end: Int, text: CharSequence): Spannable {
            // Text that is already Spannable gets the span in place, so the caller's object
            // changes. Any other text is copied into a new SpannableString.
            val spannable: Spannable = if (text is Spannable) text else SpannableString(text)
            val s = start.coerceIn(0, spannable.length)
            // Coercing end against s keeps e >= s: start 5 and end 2 on a 10-char text give the
            // empty range 5..5 instead of a reversed one.
            val e = end.coerceIn(s, spannable.length)
            if (s < e) {
                spannable.setSpan(ForegroundColorSpan(color), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

        /** Sets every selectable item to [checked] and records the checked positions. */
        @JvmStatic
        fun setAllChecked(adapter: ItemAdapter, checked: Boolean) {
            // Positions are cleared first, so unchecking leaves the set empty. Indexes count every
            // model, including items that are not SelectableItem. Null models only clear the set.
            val positions = adapter.checkedPosition
            positions.clear()
            adapter.models?.forEachIndexed { index, item ->
                if (item is SelectableItem) {
                    item.checked = checked
                    if (checked) {
                        positions.add(index)
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun applyClickableSpan(string: String, action: (View) -> Unit): Spannable {
            val text: CharSequence = string
            // A String is never Spannable, so a new SpannableString is always made. The click span
            // covers the whole text, and an empty string gets none.
            val spannable: Spannable = if (text is Spannable) text else SpannableString(text)

            val start = 0.coerceIn(0, spannable.length)
            val end = string.length.coerceIn(start, spannable.length)

            if (start < end) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) = action(widget)
                    },
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            return spannable
        }

        @JvmStatic
        fun <T> collectInLifecycle(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>) {
            owner.lifecycleScope.launch {
                // Collection starts at STARTED, is cancelled on stop, and starts again from
                // scratch on the next start.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect(collector)
                }
            }
        }

        /** Sets the text size of the whole of [text] to the dimension resource [dimenResId]. */
        @JvmStatic
        fun applyDimenSpan(dimenResId: Int, text: CharSequence): Spannable {
            val start = 0
            // The size span always runs to the end of the text.
            val end = text.length
            val spannable: Spannable = if (text is Spannable) text else SpannableString(text)
            // AbsoluteSizeSpan(int) takes pixels, so the dimension is converted to whole pixels
            // first.
            val size = AppContextProvider.context().resources.getDimensionPixelSize(dimenResId)
            val s = start.coerceIn(0, spannable.length)
            val e = end.coerceIn(s, spannable.length)
            if (s < e) {
                spannable.setSpan(AbsoluteSizeSpan(size), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

        @JvmStatic
        @JvmOverloads
        fun dpToPx(dp: Float, context: Context? = null): Float {
            val safeContext = context ?: AppContextProvider.context()
            val metrics = safeContext.resources.displayMetrics
            // At density 2.0, 16 dp gives 32 px.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
        }

        /** Uses light status bar icons when the status bar color differs from the background. */
        @JvmStatic
        fun applyStatusBarTheme(activity: Activity) {
            // In dark mode both colors come from colorBackground, so the flag ends up false. Theme
            // names not in themeNames use transparent.
            val statusBarColorRes = if (isDarkMode(activity)) {
                R.color.colorBackground
            } else {
                ThemeManager.currentThemeName().let {
                    if (it in ThemeManager.themeNames) getResourceIdByName(it, "color") else android.R.color.transparent
                }
            }
            val backgroundColor = activity.getColor(R.color.colorBackground)
            val statusBarColor = activity.getColor(statusBarColorRes)

            WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars =
                statusBarColor != backgroundColor
        }

        @JvmStatic
        fun getArgumentsOrEmpty(fragment: Fragment): Bundle = fragment.arguments ?: Bundle()

        @JvmStatic
        fun getTextWithoutCommas(editText: EditText): String = editText.text?.toString()?.replace(",", "") ?: ""

        /**
         * Returns the text before the first '?': "a?b?c" gives "a", and text without '?' comes
         * back whole. split always returns at least one element.
         */
        @JvmStatic
        fun String.getFirstSegment(): String = Regex("\\?").split(this)[0]

        /**
         * Checks whether a resource with the given name exists in the app resources and returns its ID.
         *
         * @param resourceName The name of the resource (without package prefix).
         * @param defType The type of the resource (e.g., "drawable", "string", "color").
         * @return The resource ID if found, or 0 if not found or if an error occurs.
         */
        @JvmStatic
        fun getResourceIdByName(resourceName: String, defType: String): Int {
            return runCatching {
                AppContextProvider.context().resources.getIdentifier(
                    resourceName,
                    defType,
                    AppContextProvider.context().packageName,
                )
            }.getOrDefault(0)
        }

        /**
         * Returns the screen height in pixels.
         * If [withSystemBars] is true, the height comes from the display metrics;
         * otherwise it is the real display height.
         *
         * @return Height in pixels, or -1 if no window manager is available.
         */
        @JvmStatic
        fun getScreenHeight(withSystemBars: Boolean): Int =
            if (withSystemBars) {
                AppContextProvider.context().resources.displayMetrics.heightPixels
            } else {
                val windowManager =
                    FileHelper.getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                if (windowManager == null) {
                    -1
                } else {
                    Point().let {
                        windowManager.defaultDisplay.getRealSize(it)
                        it.y
                    }
                }
            }

        @JvmStatic
        fun getStringByName(resName: String): String {
            return runCatching {
                // An unknown name gives id 0, getString then throws, and the result is "".
                AppContextProvider.context().getString(getResourceIdByName(resName, "string"))
            }.getOrDefault("")
        }

        @JvmStatic
        fun invariantProjection(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

        // The following flags are read once, blocking, and then cached in AppSettings.
        @JvmStatic
        fun isFeatureEnabled(): Boolean =
            AppSettings.featureEnabled ?: runBlocking {
                // runBlocking holds the calling thread, the main thread included, until the value
                // is loaded. Later calls read the cached value.
                AppSettings.loadFeatureEnabled()
            }.also {
                AppSettings.featureEnabled = it
            }

        @JvmStatic
        fun isOptionEnabled(): Boolean =
            AppSettings.optionEnabled ?: runBlocking {
                AppSettings.loadOptionEnabled()
            }.also {
                AppSettings.optionEnabled = it
            }

        @JvmStatic
        fun isSettingEnabled(): Boolean =
            AppSettings.settingEnabled ?: runBlocking {
                AppSettings.loadSettingEnabled()
            }.also {
                AppSettings.settingEnabled = it
            }

        /** Checks whether [index] belongs to the current page; pages hold four items. */
        @JvmStatic
        fun PageTracker.isPageWithinBounds(index: Int): Boolean {
            val pageSize = 4.0
            // For index 6, ceil(6 / 4) = 2 gives a first index of 4, so the result is true only
            // when the last element is 4 or 5. For index 8 the bounds are 4 to 7. For index 0 the
            // first index is -4 and the last element must be below 0.
            val firstIndexInCurrentPage = (ceil(index * 1.0 / pageSize) - 1) * pageSize
            return firstIndexInCurrentPage <= getLastElement() && getLastElement() <= index - 1
        }

        @JvmStatic
        fun isDarkMode(context: Context?): Boolean {
            if (context == null) return false
            return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        @JvmStatic
        fun isModeEnabled(): Boolean =
            AppSettings.modeEnabled ?: runBlocking {
                AppSettings.loadModeEnabled()
            }.also {
                AppSettings.modeEnabled = it
            }

        /**
         * Same as launchOnMain, but on Dispatchers.IO.
         */
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun launchIoTask(block: suspend CoroutineScope.() -> Unit): Job =
            GlobalScope.launch(Dispatchers.IO, block = block)
    }
}
