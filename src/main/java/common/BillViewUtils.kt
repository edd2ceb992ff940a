/*
 * Binds bill rows and date-header rows of a list, edits the list adapter's item collection, and
 * opens bill-related screens and dialogs, alongside general helpers for cursor columns, channel
 * creation, feature lookup and a persisted counter. Row binding combines the bill's own fields
 * with display preferences from DisplayPrefs and two flags that are loaded once and then cached on
 * SettingsViewModel3, so the first bind of each kind may block its thread while a loader runs.
 * Dialog helpers build their views or option lists and pass the caller's callback into listener
 * classes that run later. Every member is a static companion function. The shared state is those
 * cached flags and the counter stored through AppHelpers, whose read-increment-write is serialized
 * on the companion lock.
 */
package common

import Q4.u
import app.bill.ui2.OptionsDialogAction
import actions.PendingItems
import actions.StoragePermissionAction
import com.drake.brv.BindingAdapter as ItemAdapter
import amount.AmountFormat
import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.k1_2
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.CalendarView
import com.zyyoona7.picker.TimePickerView
import app.core.TaggedDelegate
import app.screens.BillDetailActivity
import databinding.TimePickerBinding as DialogTimeSelectBinding
import app.account.Bill
import host.ActivityHost
import app.ui.binding.FrameItemBinding
import app.ui.binding.SwipeItemBinding3
import app.ui2.CallbackAdapter
import app.ui2.DialogActionListener
import app.ui2.LambdaDispatcher
import logging.ErrorReporter
import app.bill2.BillRecord
import model.DateHeader
import app.dialog.CalendarClickListener
import app.dialog.TimePickerDialog
import app.dialog.WeekStartUpdater
import settings.AmountColorLoader
import settings.DateVisibilityLoader
import app.sync2.SettingsViewModel3
import app.util4.AppHelpers
import app.binding.LambdaRunnable
import text.TextJoin
import app.calendar.util.CalendarUtils as CalendarUtilsKt
import app.calendar.util.ColorUtils
import ui.DisplayPrefs
import ui.MoneyUtils
import app.calendar.util.ViewUtils

import app.ui3.CircleSelectMonthView
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class BillViewUtils {

    abstract fun draw(target: u, x: Float, y: Float)

    companion object {
        // Matches features by comparing each entry's a field with featureName. It throws when
        // nothing matches and returns true as soon as one match reports true from a() or b(). If
        // several entries share the name, all of them are checked, and a single true answer is
        // enough.
        @JvmStatic
        fun hasFeature(featureName: String): Boolean {
            // Touch the feature table before reading the feature set
            val featureTable = e1.i_2.a
            @Suppress("UNCHECKED_CAST")
            val availableFeatures = Collections.unmodifiableSet(e1.c_2.c) as Collection<e1.d_2>
            val featureInfos = HashSet<e1.d_2>()
            for (feature in availableFeatures) {
                if ((feature as e1.c_2).a == featureName) {
                    featureInfos.add(feature)
                }
            }

            // An unmatched name is an error rather than false, so callers can tell a feature that
            // exists but is off from a name that was never registered.
            if (featureInfos.isEmpty())
                throw RuntimeException("Unknown feature $featureName")
            for (featureInfo in featureInfos) {
                val constFeature = featureInfo as e1.c_2
                if (constFeature.a() || constFeature.b())
                    return true
            }
            return false
        }

        @JvmStatic
        fun attachCallback(navigationHelper: l.z_2, callback: kotlin.jvm.functions.Function1<Any?, Any?>) {
            navigationHelper.a(l.A_2(true, callback))
        }

        // Fills the date, optional sub-date, totals summary and sticky date of a header row. Both
        // date views get the same header.date string.
        @JvmStatic
        fun bindDateHeader(binding: FrameItemBinding, header: DateHeader, tintColor: Int?) {
            val date = header.date
            binding.tvDate.text = date
            val subDate = binding.tvSubDate
            // The visibility flag is loaded once with runBlocking and cached on
            // SettingsViewModel3. Later binds read the cache, so only the first bind waits for
            // DateVisibilityLoader.
            val showSubDate = SettingsViewModel3.subDateVisible ?: run {
                val loaded = runBlocking(EmptyCoroutineContext, DateVisibilityLoader(2, null) as suspend CoroutineScope.() -> Any?) as Boolean
                SettingsViewModel3.subDateVisible = loaded
                loaded
            }
            subDate.visibility = if (showSubDate) View.VISIBLE else View.GONE
            if (subDate.visibility == View.VISIBLE) {
                // A parse result of -1 is treated as failure and leaves the sub-date empty rather
                // than showing a date formatted from -1 ms. For example, "2024-03-05" parses to a
                // millisecond value that formatDate then renders.
                val millis = CalendarUtilsKt.parseDate(date, "yyyy-MM-dd")
                val time: Long? = if (millis == -1L) null else millis
                val formatted = if (time != null) CalendarUtilsKt.formatDate(time) else null
                subDate.text = formatted ?: ""
            }
            // Builds "expense / income" when both totals are non-empty, the expense alone when
            // income is empty, and the income alone when only income exists. With expense "12.00"
            // and income "30.00" the text is "12.00 / 30.00". The separator always gets its own
            // fixed colour resource.
            val builder = SpannableStringBuilder()
            if (header.expenseTotal().length > 0) {
                val expense = header.expenseTotal()
                builder.append(ViewUtils.applyColorResSpan(ColorUtils.resolve(2131099689, true), expense))
                if (header.incomeTotal().length > 0) {
                    builder.append(ViewUtils.applyColorResSpan(2131099685, 0, 3, " / "))
                    val income = header.incomeTotal()
                    builder.append(ViewUtils.applyColorResSpan(ColorUtils.resolve(2131099686, true), income))
                }
            } else if (header.incomeTotal().length > 0) {
                val income = header.incomeTotal()
                builder.append(ViewUtils.applyColorResSpan(ColorUtils.resolve(2131099686, true), income))
            }
            // A non-null tintColor covers the whole summary with one span, laid over the per-part
            // colours added above.
            val summary: Spannable = if (tintColor != null) {
                ViewUtils.applyColorResSpan(tintColor, 0, builder.length, builder)
            } else {
                builder
            }
            binding.tvSummary.text = summary
            binding.tvStickyDate.text = date
        }

        // Binds one bill row: title, tag, amount, difference, money, detail lines, action button
        // and images. mask bit 2 turns inline images on. Bit 4 forces hideDifference to false and
        // bit 8 forces fullOpacity to false, whatever was passed. With mask 6, images are inline,
        // the difference may show, and fullOpacity equals calcSettlement.
        @JvmStatic
        fun bindBillView(
            viewHolder: SwipeItemBinding3,
            billItem: BillRecord,
            serviceMode: Boolean,
            calcSettlement: Boolean,
            mask: Int
        ) {
            // Bits of the mask mark defaulted arguments
            val inlineImages = (mask and 2) != 0
            val hideDifference = if ((mask and 4) != 0) false else serviceMode
            val fullOpacity = if ((mask and 8) != 0) false else calcSettlement
            val illustrating = DisplayPrefs.isRemarkAsTitle()
            val displayImages = DisplayPrefs.isShowImages()
            val highlight = DisplayPrefs.isHighlight()
            // Same load-once pattern as the sub-date flag: the first call blocks on
            // AmountColorLoader and stores the result for later rows.
            val displaySettle = SettingsViewModel3.amountColored ?: run {
                val loaded = runBlocking(EmptyCoroutineContext, AmountColorLoader(2, null) as suspend CoroutineScope.() -> Any?) as Boolean
                SettingsViewModel3.amountColored = loaded
                loaded
            }
            viewHolder.content.apply {
                // Inactive bills are drawn at half opacity unless fullOpacity is set, in which
                // case every row stays at 1.0.
                alpha = if (!fullOpacity && !billItem.active) 0.5f else 1.0f
            }
            viewHolder.ivIcon.apply {
                setImageResource(billItem.iconRes())
            }
            val remark = billItem.remark
            // When remarks are used as titles, a non-empty remark becomes the title and tvRemark
            // further down shows the real title instead, so the two strings swap places.
            val displayTitle = if (illustrating && remark.length > 0) remark else billItem.title()
            viewHolder.tvTitle.apply { text = displayTitle }
            val tag = viewHolder.tvTag
            val category = billItem.category
            // Branches are checked in order, so a settled bill shows the settled label even if it
            // is also a status, transfer, debt or installment. Category 11 is handled like a
            // status type.
            when {
                billItem.settled -> {
                    tag.apply {
                        visibility = View.VISIBLE
                        text = ViewUtils.getStringSafe(2131886184, "")
                    }
                }
                billItem.isStatusType() || category == 11 -> {
                    tag.apply {
                        visibility = View.VISIBLE
                        val infoText = billItem.statusText()
                        text = ViewUtils.applyColorResSpan(
                            if (highlight) 2131099682 else 2131099685, 0, infoText.length, infoText
                        )
                    }
                }
                billItem.isTransfer() || billItem.isDebt() -> {
                    tag.apply {
                        visibility = View.VISIBLE
                        text = billItem.typeText()
                    }
                }
                billItem.isInstallment() -> {
                    val installment = billItem.installment
                    if (installment != null) {
                        tag.apply {
                            visibility = View.VISIBLE
                            val period = installment.currentPeriod
                            // A current period of 0 uses the format resource filled with two
                            // labels. Any other period shows the installment label followed by
                            // "current/total", for example "<label> 3/12".
                            text = if (period == 0) {
                                ViewUtils.getStringSafe(
                                    2131887051, "",
                                    ViewUtils.getStringSafe(2131886890, ""),
                                    ViewUtils.getStringSafe(2131886931, "")
                                )
                            } else {
                                ViewUtils.getStringSafe(2131886890, "") + " " + period + "/" + installment.totalPeriods
                            }
                        }
                    } else {
                        tag.apply {
                            // INVISIBLE, unlike GONE, keeps the tag's space in the layout. The
                            // single space keeps the view from holding an empty string.
                            text = " "
                            visibility = View.INVISIBLE
                        }
                    }
                }
                else -> {
                    tag.apply {
                        text = " "
                        visibility = View.INVISIBLE
                    }
                }
            }
            val expense = billItem.isExpense()
            val amountInfo = viewHolder.tvAmountInfo
            val amount = billItem.amount
            val extraMoney = billItem.extraMoney
            val amountText: String
            // The amount colour comes from the first matching case. An expense with positive extra
            // money uses the expense colour, a reimbursement shows refundAmount in the income
            // colour, and a debt with extra money picks a colour by category (8 takes the expense
            // colour). A zero amount gets its own colour. Only the final fallback shows
            // formattedRawAmount instead of formattedAmount.
            if (expense && MoneyUtils.amountOf(extraMoney) > 0.0) {
                amountInfo.setTextColor(ViewUtils.getColorCompat(ColorUtils.resolve(2131099689, true), 100))
                amountText = billItem.formattedAmount()
            } else if (billItem.isReimbursement()) {
                amountInfo.setTextColor(ViewUtils.getColorCompat(ColorUtils.resolve(2131099686, true), 100))
                amountText = AmountFormat.formatAmount(billItem.refundAmount, true, null, true, 6)
            } else if (billItem.isDebt() && MoneyUtils.amountOf(extraMoney) > 0.0) {
                amountInfo.setTextColor(
                    ViewUtils.getColorCompat(
                        ColorUtils.resolve(if (category == 8) 2131099689 else 2131099686, true), 100
                    )
                )
                amountText = billItem.formattedAmount()
            } else if (AmountFormat.parse(amount) == 0.0) {
                amountInfo.setTextColor(ViewUtils.getColorCompat(2131099682, 100))
                amountText = billItem.formattedAmount()
            } else {
                amountInfo.setTextColor(ViewUtils.getColorCompat(2131100443, 100))
                amountText = billItem.formattedRawAmount()
            }
            val paddedAmount = TextJoin.concat(amountText, "  ")
            // Two leading spaces are added only when the tag is visible, so the amount sits apart
            // from the tag. A blank padded amount adds nothing.
            amountInfo.text = (if (tag.visibility != View.VISIBLE) "" else "  ") +
                    (if (paddedAmount.isBlank()) "" else paddedAmount)
            val difference = viewHolder.tvDiff
            difference.apply {
                // The difference shows when it is not hidden, the bill is not a transfer, and the
                // parsed amount differs from baseAmount. For example, amount "100" with baseAmount
                // 80.0 shows it, while transfers never do. The shown value is the absolute
                // diffAmount, so the sign is dropped.
                visibility = if (!hideDifference && !billItem.isTransfer()
                    && AmountFormat.parse(amount) - billItem.baseAmount != 0.0
                ) View.VISIBLE else View.GONE
            }
            if (difference.visibility == View.VISIBLE) {
                difference.text = AmountFormat.format(2, Math.abs(billItem.diffAmount))
            }
            viewHolder.tvMoney.apply {
                isEnabled = billItem.canSettle()
                // The settle colour follows the sign of diffAmount, with positive taking the
                // income colour. It applies only to enabled rows while the amount-colour flag is
                // on. Pending bills get a fixed colour, and everything else falls back to the
                // colour from R.d_2.b.
                if (isEnabled && displaySettle) {
                    setTextColor(
                        ViewUtils.getColorCompat(
                            ColorUtils.resolve(
                                if (billItem.diffAmount > 0.0) 2131099686 else 2131099689, true
                            ), 100
                        )
                    )
                } else if (billItem.isPending()) {
                    setTextColor(ViewUtils.getColorCompat(2131099685, 100))
                } else {
                    setTextColor(R.d_2.b(context, 2131100471))
                }
                // The money text switches to diffMoneyText exactly when the difference view above
                // ended up visible.
                text = if (difference.visibility == View.VISIBLE) {
                    billItem.diffMoneyText()
                } else {
                    billItem.moneyText()
                }
            }
            viewHolder.tvDetail.apply {
                text = billItem.timeText()
            }
            viewHolder.tvRemark.apply {
                text = if (remark.length > 0) {
                    TextJoin.concat(if (illustrating) billItem.title() else remark, " ")
                } else ""
            }
            viewHolder.tvLabel.apply {
                text = billItem.accountName
            }
            viewHolder.tvBillMonth.apply {
                // An empty periodText shows only the date. Otherwise the date and period fill the
                // same format resource that the installment tag uses. Either way the whole string
                // gets the highlight or normal colour span.
                text = billItem.periodText.let {
                    if (it.length == 0) billItem.dateText()
                    else ViewUtils.getStringSafe(2131887051, "", billItem.dateText(), it)
                }.let {
                    ViewUtils.applyColorResSpan(
                        if (highlight) 2131099682 else 2131099685, 0, it.length, it
                    )
                }
            }
            viewHolder.btnAction.apply {
                // The action button is hidden for reimbursements, debts, balance adjustments, and
                // categories 9, 10, 12, 13, 14 and 15.
                visibility = if (!billItem.isReimbursement() && !billItem.isDebt() && category != 9
                    && category != 10 && category != 14 && category != 15
                    && category != 13 && category != 12 && !billItem.isBalanceAdjust()
                ) View.VISIBLE else View.GONE
            }

            val tvCount = viewHolder.tvImageCount
            val flowLayout = viewHolder.rvImages
            val images = billItem.images
            // Images render inline only when both the preference and the inline bit are on, and
            // then the count view is hidden. Otherwise the inline list is hidden and the count
            // shows the number of images when there is at least one, so a null list counts as 0.
            if (displayImages && inlineImages) {
                flowLayout.apply {
                    visibility = if (images == null || images.isEmpty()) {
                        View.GONE
                    } else View.VISIBLE
                }
                if (flowLayout.visibility == View.VISIBLE) {
                    AppUtils.showImages(flowLayout, images)
                }
                tvCount.visibility = View.GONE
            } else {
                flowLayout.visibility = View.GONE
                val size = images?.size ?: 0
                tvCount.apply {
                    visibility = if (size > 0)
                        View.VISIBLE else View.GONE
                }
                if (tvCount.visibility == View.VISIBLE) {
                    tvCount.text = size.toString()
                }
            }
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun openBillDetail(item: BillRecord, context: Context?) {
            if (context == null) return
            val intent = Intent(context, BillDetailActivity::class.java).apply {
                putExtra("key_bill_id", item.id)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun removeItemAndNotify(adapter: ItemAdapter, position: Int) {
            val items: ArrayList<Any?>
            val previousPosition: Int
            val previousInHeaders: Boolean
            try {
                // A null item list is replaced with an empty ArrayList so the cast and later
                // removals have a list to work on. Any failure here is reported and the method
                // returns without touching the list.
                if (adapter.items == null)
                    adapter.items = ArrayList()
                items = adapter.items as ArrayList<Any?>
                previousPosition = position - 1
                previousInHeaders = adapter.isHeader(previousPosition)
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                return
            }
            val headers = adapter.headers
            val footers = adapter.footers
            var previousHeaderOrNull: DateHeader? = null
            var nextBillOrNull: BillRecord? = null
            try {
                previousHeaderOrNull = when {
                    previousInHeaders -> headers[previousPosition] as? DateHeader
                    // Footer indices are offset past all headers and models. For example, with 1
                    // header and 5 models, position 7 is footers[1].
                    adapter.isFooter(previousPosition) -> footers[
                            previousPosition - adapter.headers.size - adapter.modelCount] as? DateHeader
                    else -> adapter.models?.getOrNull(previousPosition - adapter.headers.size) as? DateHeader
                }
                val nextPosition = position + 1
                nextBillOrNull = when {
                    adapter.isHeader(nextPosition) -> headers[nextPosition] as? BillRecord
                    adapter.isFooter(nextPosition) -> footers[
                            nextPosition - adapter.headers.size - adapter.modelCount] as? BillRecord
                    else -> adapter.models?.getOrNull(nextPosition - adapter.headers.size) as? BillRecord
                }
                // Neighbours are resolved before removal because removing shifts later indices
                // down by one.
                items.removeAt(position)
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                return
            }
            val manager = adapter.a
            try {
                // Only in this case is the header removed as well. It passes previousPosition with
                // a count of 2, covering the header and the bill already removed. Otherwise only
                // position with a count of 1 is passed.
                if (previousHeaderOrNull != null && nextBillOrNull == null) {
                    items.removeAt(previousPosition)
                    manager.f(previousPosition, 2)
                    return
                }
                manager.f(position, 1)
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            }
        }

        @JvmStatic
        fun resetPending(adapter: ItemAdapter) {
            // Replaces the adapter's pending holder with a fresh PendingItems instead of clearing
            // the existing one.
            adapter.pending = PendingItems()
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            var index = cursor.getColumnIndex(name)
            if (index < 0) {
                index = cursor.getColumnIndex("`$name`")
                if (index < 0) {
                    index = -1
                    // Older platforms may report columns as "table.name"
                    if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
                        val columnNames = cursor.columnNames
                        val dotName = ".$name"
                        val backtickDotName = ".$name`"
                        for ((position, columnName) in columnNames.withIndex()) {
                            // The length check requires at least one character before the dot plus
                            // the dot itself, so a column named ".amount" alone does not match
                            // "amount".
                            if (columnName.length >= name.length + 2
                                && (columnName.endsWith(dotName)
                                        || columnName[0] == '`' && columnName.endsWith(backtickDotName))
                            ) {
                                index = position
                                break
                            }
                        }
                    }
                }
            }
            if (index >= 0) return index
            // If reading the column names fails, the message says "unknown", and the
            // IllegalArgumentException is still thrown.
            val columnNames = try {
                val builder = StringBuilder()
                cursor.columnNames.joinTo(builder, ", ", "", "", -1, "...", null)
                builder.toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $columnNames")
        }

        @JvmStatic
        fun setupList(holder: SwipeItemBinding3) {
            val container = holder.rvImages
            // Gives the holder's image list a spacing of 14 and a click listener built from
            // LambdaDispatcher, which keeps the holder for later use.
            AppUtils.setSpacing(container, 14)
            AppUtils.setItemClickListener(container, LambdaDispatcher(8, holder))
        }

        @JvmStatic
        fun showTypeDialog(
            item: BillRecord,
            context: Context?,
            callBack: kotlin.jvm.functions.Function1<Any?, Any?>
        ) {
            // A null context shows nothing, and the callback is never invoked.
            if (context == null) return
            val builder = ViewUtils.createHelper(context)
            builder.q(2131886196)
            // Two option labels are offered. OptionsDialogAction receives the bill, the context
            // and the callback, so the choice is acted on there rather than in this method.
            builder.k(
                arrayOf(ViewUtils.getStringSafe(2131886820, ""), ViewUtils.getStringSafe(2131886828, "")),
                OptionsDialogAction(item, context, callBack, 0)
            )
            builder.m(2131886181, null)
            builder.i()
        }

        @JvmStatic
        fun filterVisible(list: List<Bill>): ArrayList<Bill> {
            val excludeIncome = FilterSettings.isIncomeExcluded()
            val excludeExpense = FilterSettings.isExpenseExcluded()
            val excludeDebts = FilterSettings.isDebtExcluded()
            val result = ArrayList<Bill>()

            for (bill in list) {
                if (excludeIncome && bill.type == 2 || excludeExpense && bill.isExpense()) continue
                if (excludeDebts) {
                    val type = bill.type
                    if (type == 13 || type == 12) continue
                }
                result.add(bill)
            }
            return result
        }

        @JvmStatic
        fun showCalendarPicker(context: Context, initialValue: Long, showTime: Boolean, listener: kotlin.jvm.functions.Function1<Any?, Any?>) {
            val pickerDialog = TimePickerDialog(context)
            val selectorView = LayoutInflater.from(context).inflate(2131492993, null, false)

            // missingId always holds the id being looked up. When a lookup returns null,
            // return@bind leaves the block and the code below throws with that id's resource name.
            var missingId = 2131296643
            run bind@{
                val calendarView = androidx.viewbinding.ViewBindings.findChildViewById(selectorView, 2131296643) as CalendarView? ?: return@bind
                missingId = 2131296864
                val navBack = androidx.viewbinding.ViewBindings.findChildViewById(selectorView, 2131296864) as AppCompatImageView? ?: return@bind
                missingId = 2131296865
                val navForward = androidx.viewbinding.ViewBindings.findChildViewById(selectorView, 2131296865) as AppCompatImageView? ?: return@bind
                missingId = 2131296971
                val yearText = androidx.viewbinding.ViewBindings.findChildViewById(selectorView, 2131296971) as CardView? ?: return@bind
                missingId = 2131297451
                val timeText = androidx.viewbinding.ViewBindings.findChildViewById(selectorView, 2131297451) as TimePickerView? ?: return@bind
                missingId = 2131297615
                val doneText = androidx.viewbinding.ViewBindings.findChildViewById(selectorView, 2131297615) as TextView? ?: return@bind

                val root = selectorView as LinearLayout
                pickerDialog.binding = DialogTimeSelectBinding(
                    root, calendarView, navBack, navForward, yearText, timeText, doneText
                )
                // These values are written before the listeners are attached. The caller's
                // initialValue and showTime replace them just before show().
                pickerDialog.initialValue = System.currentTimeMillis()
                pickerDialog.showTime = true
                ViewUtils.setDialogContent(pickerDialog, root)
                calendarView.setMonthView(CircleSelectMonthView::class.java)
                // The week-start update runs in the dialog's lifecycleScope, so it is tied to the
                // dialog's lifecycle rather than the caller's.
                pickerDialog.lifecycleScope.launch(block = WeekStartUpdater(calendarView, null) as suspend CoroutineScope.() -> Unit)
                calendarView.setOnCalendarSelectListener(TaggedDelegate(24, pickerDialog))
                calendarView.setOnMonthChangeListener(CallbackAdapter(26, pickerDialog))
                // The three buttons share one listener class, told apart by the indices 0, 1 and
                // 2.
                navBack.setOnClickListener(CalendarClickListener(pickerDialog, 0))
                navForward.setOnClickListener(CalendarClickListener(pickerDialog, 1))
                doneText.setOnClickListener(CalendarClickListener(pickerDialog, 2))

                pickerDialog.apply {
                    callback = listener
                    this.initialValue = initialValue
                    this.showTime = showTime
                }.show()
                return
            }
            val resourceName = selectorView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".concat(resourceName))
        }

        @JvmStatic
        fun runWithStoragePermission(
            context: ActivityHost,
            dirPath: CharSequence,
            keepUri: Boolean,
            recursive: Boolean,
            callBack: kotlin.jvm.functions.Function1<Any?, Any?>,
            mask: Int
        ) {
            // Bits of the mask mark defaulted arguments
            val keep = if ((mask and 2) != 0) false else keepUri
            val deep = if ((mask and 4) != 0) false else recursive
            val permissionFun = StoragePermissionAction(context, dirPath, keep, deep, callBack)
            if (Build.VERSION.SDK_INT <= 29
                && !k1_2.e(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                val onConfirm = LambdaRunnable(21, permissionFun)
                val builder = ViewUtils.createHelper(context)
                builder.q(2131886295)
                builder.l(2131886384)
                builder.o(2131886190, DialogActionListener(5, onConfirm))
                builder.m(2131886181, null)
                builder.i()
            } else {
                permissionFun.invoke()
            }
        }

        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: Int, mask: Int): E6.d_2 {
            // Bit 2 of the mask means the overflow argument was not given
            val overflow = if ((mask and 2) != 0) 1 else onBufferOverflow
            return when (capacity) {
                -2 -> if (overflow == 1)
                    E6.d_2(E6.g_2.b, null)
                else
                    E6.o_2(1, overflow, null)
                -1 -> {
                    // The require message labels -1 as CONFLATED. It accepts only the default
                    // overflow and always builds E6.o_2 with 1 and 2.
                    require(overflow == 1) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    E6.o_2(1, 2, null)
                }
                0 -> if (overflow == 1)
                    E6.d_2(0, null)
                else
                    E6.o_2(1, overflow, null)
                Int.MAX_VALUE -> E6.d_2(Int.MAX_VALUE, null)
                else -> if (overflow == 1)
                    E6.d_2(capacity, null)
                else
                    E6.o_2(capacity, overflow, null)
            }
        }

        @JvmStatic
        @Synchronized
        fun nextSequence(context: Context, key: String): Long {
            val current = try {
                val stored = AppHelpers.getString(context, key, null, null)
                // A missing, empty or unparseable value counts as 0, so the first call returns 1,
                // and a corrupt value is overwritten with 1.
                if (!TextUtils.isEmpty(stored)) java.lang.Long.parseLong(stored) else 0L
            } catch (e: Throwable) {
                0L
            }
            val next = current + 1L
            // A failed write is swallowed. The new value is still returned but not persisted, so
            // the next call may return it again.
            try {
                AppHelpers.putString(context, key, next.toString(), null)
            } catch (e: Throwable) {
            }
            return next
        }
    }
}
