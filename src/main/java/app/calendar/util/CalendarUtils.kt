package app.calendar.util

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
// import app.ledger.state.Bill (summarizeBills, which alone used it, has no caller: left out)
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration as DividerDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.haibin.calendarview.Calendar as CalendarDay
import com.haibin.calendarview.CalendarUtil
import app.background.AppUtils as ConfigRepository
import android.text.TextUtils as StringChecks
import common.PeriodLabelMatcher
import common.WeekLabelAction
import common.YearRangeMatcher
import divider.HoverConfigurator

import settings.MonthStartDay
import text.TextHelpers
import transition.SuppressLayoutHelper
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 日期、列表与 protobuf 字节解码工具
 */
object CalendarUtils {

    // 低版本上隐藏的 suppressLayout 不存在时置为 false，不再尝试
    @JvmField
    var tryHiddenSuppressLayout = true

    /**
     * 读取非 packed 的 sint64 重复字段
     */
    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeSInt64List(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val longList = list as I_2
        var pos = decodeVarint64(data, position, state)
        longList.h(ZigZag.decodeLong(state.longValue))
        // Shared pattern for every non-packed list reader: after the first value, peek at the next
        // tag. The loop goes on only while it equals this field's tag. On a different tag, the
        // returned position is before that tag, because nextPos is dropped, so the caller reads it
        // again.
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint64(data, nextPos, state)
            longList.h(ZigZag.decodeLong(state.longValue))
        }
        return pos
    }
    */

    /**
     * 读取字符串（不校验 UTF-8）
     */
    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeString(data: ByteArray, position: Int, state: DecodeState): Int {
        val pos = decodeVarint32(data, position, state)
        val length = state.intValue
        if (length < 0) {
            throw B_2.e()
        }
        if (length == 0) {
            state.objectValue = ""
            return pos
        }
        // No validity check is done here. decodeStringRequireUtf8 and the list variant do that
        // check.
        state.objectValue = String(data, pos, length, z_2.a)
        return pos + length
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeStringList(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<Any?>, state: DecodeState): Int {
        var pos = decodeVarint32(data, position, state)
        val length = state.intValue
        if (length < 0) {
            throw B_2.e()
        }
        if (length == 0) {
            list.add("")
        } else {
            list.add(String(data, pos, length, z_2.a))
            pos += length
        }
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint32(data, nextPos, state)
            val nextLength = state.intValue
            if (nextLength < 0) {
                throw B_2.e()
            }
            if (nextLength == 0) {
                list.add("")
                continue
            }
            list.add(String(data, pos, nextLength, z_2.a))
            pos += nextLength
        }
        return pos
    }
    */

    /**
     * 读取字符串列表，并校验每一项都是合法 UTF-8
     */
    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeStringListRequireUtf8(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<Any?>, state: DecodeState): Int {
        var pos = decodeVarint32(data, position, state)
        val length = state.intValue
        if (length < 0) {
            throw B_2.e()
        }
        if (length == 0) {
            list.add("")
        } else {
            val end = pos + length
            // A non-zero result from q0_2.a.q rejects the whole field by throwing.
            if (q0_2.a.q(pos, data, end) != 0) {
                throw B_2.b()
            }
            list.add(String(data, pos, length, z_2.a))
            pos = end
        }
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint32(data, nextPos, state)
            val nextLength = state.intValue
            if (nextLength < 0) {
                throw B_2.e()
            }
            if (nextLength == 0) {
                list.add("")
                continue
            }
            val end = pos + nextLength
            if (q0_2.a.q(pos, data, end) != 0) {
                throw B_2.b()
            }
            list.add(String(data, pos, nextLength, z_2.a))
            pos = end
        }
        return pos
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeStringRequireUtf8(data: ByteArray, position: Int, state: DecodeState): Int {
        val pos = decodeVarint32(data, position, state)
        val length = state.intValue
        if (length < 0) {
            throw B_2.e()
        }
        if (length == 0) {
            state.objectValue = ""
            return pos
        }
        state.objectValue = q0_2.a.n(pos, data, length)
        return pos + length
    }
    */

    /**
     * 按线类型读取一个未知字段并存入 unknownFields
     */
    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeUnknownField(tag: Int, data: ByteArray, position: Int, limit: Int, unknownFields: e0_2, state: DecodeState): Int {
        // tag ushr 3 is the field number; field number 0 makes this throw.
        if ((tag ushr 3) == 0) {
            throw B_2.a()
        }
        // The low 3 bits are the wire type: 0 is varint, 1 is fixed64, 2 is length-delimited, 3 is
        // start-group and 5 is fixed32. Type 4 (end-group) and 6 or 7 reach the else branch and
        // throw.
        return when (tag and 7) {
            0 -> {
                val pos = decodeVarint64(data, position, state)
                unknownFields.d(tag, state.longValue)
                pos
            }
            1 -> {
                unknownFields.d(tag, decodeFixed64(position, data))
                position + 8
            }
            2 -> {
                val pos = decodeVarint32(data, position, state)
                val length = state.intValue
                if (length < 0) {
                    throw B_2.e()
                }
                // The length is checked against the whole array here, not against limit.
                if (length > data.size - pos) {
                    throw B_2.g()
                }
                if (length == 0) {
                    unknownFields.d(tag, h_2.b)
                } else {
                    unknownFields.d(tag, h_2.h(pos, data, length))
                }
                pos + length
            }
            3 -> {
                val group = e0_2.c()
                // The matching end tag has the same field number with wire type 4. For example,
                // tag 0x0B (field 1, type 3) ends at 0x0C.
                val endGroup = (tag and 7.inv()) or 4
                var lastTag = 0
                var pos = position
                while (pos < limit) {
                    pos = decodeVarint32(data, pos, state)
                    lastTag = state.intValue
                    if (lastTag == endGroup) {
                        break
                    }
                    // Nested fields go into the group's own container, which is added to
                    // unknownFields only after the group closes.
                    pos = decodeUnknownField(lastTag, data, pos, limit, group, state)
                }
                // Throws when the input ran past limit or ended before the end-group tag was seen.
                if (pos > limit || lastTag != endGroup) {
                    throw B_2.f()
                }
                unknownFields.d(tag, group)
                pos
            }
            5 -> {
                unknownFields.d(tag, decodeFixed32(position, data))
                position + 4
            }
            else -> throw B_2.a()
        }
    }
    */

    /**
     * 首字节为负时继续读取 varint32 的剩余字节
     */
    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeVarint32Tail(firstByte: Int, data: ByteArray, position: Int, state: DecodeState): Int {
        // Finishes a base-128 varint whose first byte had its high bit set. Each byte carries 7
        // payload bits, least significant group first, and the high bit marks continuation. For
        // example, bytes 0xAC 0x02 give 0x2C or (2 shl 7) = 300.
        var result = firstByte and 0x7f
        var pos = position
        var b = data[pos++]
        if (b >= 0) {
            state.intValue = result or (b.toInt() shl 7)
            return pos
        }
        result = result or ((b.toInt() and 0x7f) shl 7)
        b = data[pos++]
        if (b >= 0) {
            state.intValue = result or (b.toInt() shl 14)
            return pos
        }
        result = result or ((b.toInt() and 0x7f) shl 14)
        b = data[pos++]
        if (b >= 0) {
            state.intValue = result or (b.toInt() shl 21)
            return pos
        }
        result = result or ((b.toInt() and 0x7f) shl 21)
        b = data[pos++]
        if (b >= 0) {
            state.intValue = result or (b.toInt() shl 28)
            return pos
        }
        // The fifth byte is shifted by 28, so only its low 4 bits fit in an Int and the rest are
        // lost.
        result = result or ((b.toInt() and 0x7f) shl 28)
        // 跳过超出 32 位的高位字节
        while (data[pos++] < 0) {
        }
        // Only the low 32 bits are kept, so a negative int32 written as a 10-byte varint still
        // comes back negative.
        state.intValue = result
        return pos
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeVarint32(data: ByteArray, position: Int, state: DecodeState): Int {
        val next = position + 1
        // A non-negative byte has no continuation bit, so one-byte values skip the tail call
        // entirely.
        val first = data[position]
        if (first >= 0) {
            state.intValue = first.toInt()
            return next
        }
        return decodeVarint32Tail(first.toInt(), data, next, state)
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeVarint32List(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val intList = list as w_2
        var pos = decodeVarint32(data, position, state)
        intList.h(state.intValue)
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint32(data, nextPos, state)
            intList.h(state.intValue)
        }
        return pos
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeVarint64(data: ByteArray, position: Int, state: DecodeState): Int {
        val next = position + 1
        val first = data[position].toLong()
        if (first >= 0L) {
            state.longValue = first
            return next
        }
        // The first byte was negative, so a second byte must follow and is read without checking.
        var pos = position + 2
        var b = data[next]
        // first came from a signed byte, so it is masked to 7 bits to drop the sign-extended high
        // bits.
        var result = (first and 0x7fL) or ((b.toInt() and 0x7f).toLong() shl 7)
        var shift = 7
        // Reads while the continuation bit is set, adding 7 bits of shift each pass. Nothing here
        // limits the number of bytes.
        while (b < 0) {
            b = data[pos]
            shift += 7
            result = result or ((b.toInt() and 0x7f).toLong() shl shift)
            pos++
        }
        state.longValue = result
        return pos
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeVarint64List(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val longList = list as I_2
        var pos = decodeVarint64(data, position, state)
        longList.h(state.longValue)
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint64(data, nextPos, state)
            longList.h(state.longValue)
        }
        return pos
    }
    */

    /**
     * 计算两个日期之间相差的天数
     */
    @JvmStatic
    fun Long.diffDays(otherTime: Long): Int {
        val calendar = getCalendarAt(this)
        val otherCalendar = getCalendarAt(otherTime)
        return CalendarUtil.differ(toCalendarDay(calendar), toCalendarDay(otherCalendar))
    }

    /** [time].diffDays([otherTime]) for Kotlin callers that name both days as arguments. */
    @JvmName("diffDaysBetween")
    fun diffDays(time: Long, otherTime: Long): Int = time.diffDays(otherTime)

    /** The last day of [time]'s month, as [getMonthLastCalendar]. */
    fun getMonthEnd(time: Long): Calendar = time.getMonthLastCalendar()

    /**
     * 给列表添加分割线
     */
    @JvmStatic
    fun RecyclerView.divider(drawableRes: Int, orientation: Int) {
        val configurator = HoverConfigurator(drawableRes, orientation)
        val decoration = DividerDecoration(context)
        // The defaults are set before the configurator runs, so the configurator can override
        // them.
        decoration.orientation = DividerOrientation.HORIZONTAL
        decoration.setDivider(1)
        configurator.invoke(decoration)
        addItemDecoration(decoration)
    }

    /**
     * 把 otherTime 的时分秒毫秒复制到当前时间
     */
    @JvmStatic
    fun Long.copyTimeOfDay(otherTime: Long): Long {
        // The receiver keeps its date; only the time of day is taken from otherTime, both read in
        // the default time zone.
        val targetCalendar = getCalendarAt(this)
        val sourceCalendar = getCalendarAt(otherTime)

        targetCalendar.set(Calendar.HOUR_OF_DAY, sourceCalendar.get(Calendar.HOUR_OF_DAY))
        targetCalendar.set(Calendar.MINUTE, sourceCalendar.get(Calendar.MINUTE))
        targetCalendar.set(Calendar.SECOND, sourceCalendar.get(Calendar.SECOND))
        targetCalendar.set(Calendar.MILLISECOND, sourceCalendar.get(Calendar.MILLISECOND))
        return targetCalendar.timeInMillis
    }

    @JvmStatic
    fun RecyclerView.getBindingAdapter(): BindingAdapter {
        // Throws when the adapter is missing or is not a BindingAdapter. getModels and setModels
        // share this precondition.
        return adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")
    }

    /**
     * 格式化年月（yyyy-MM），日期超过起始日时算作下个月
     */
    @JvmStatic
    fun formatYearMonthForDay(today: Long, day: Int, startDay: Boolean): String {
        val calendar = getCalendarAt(today)
        var year = calendar.get(Calendar.YEAR)
        val monthIndex = calendar.get(Calendar.MONTH)
        var month = monthIndex + 1

        // For example, with day 25 and startDay false the threshold is 24, so the 25th and later
        // count as next month. With startDay true the 25th stays in this month.
        val threshold = if (!startDay) day - 1 else day
        if (calendar.get(Calendar.DAY_OF_MONTH) > threshold) {
            // December rolls over to January of the next year. monthIndex + 2 is the next month in
            // 1–12 terms, since monthIndex is 0-based.
            if (month == 12) {
                year++
                month = 1
            } else {
                month = monthIndex + 2
            }
        }

        // Locale.US keeps the zero-padded month in ASCII digits whatever the device locale is.
        return "$year-${String.format(Locale.US, "%02d", month)}"
    }

    /**
     * 获取一天的结束时间（23:59:59.999）
     */
    @JvmStatic
    fun Long.endOfDay(): Long {
        // The end is inclusive at 999 ms, which is why callers test with start..end.
        val calendar = getCalendarAt(this).apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        return calendar.timeInMillis
    }

    /**
     * 获取一天的开始时间（00:00:00.000）
     */
    @JvmStatic
    fun Long.startOfDay(): Long {
        val calendar = getCalendarAt(this).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * 生成指定时间所在周期的标签
     * @param day 每月起始日（为null时读取设置）
     */
    @JvmStatic
    fun buildWeekRangeLabel(today: Long, day: Int?): String {
        val year = getCalendarAt(today).get(Calendar.YEAR)
        // Falls back from the argument to the cached setting, then loads it with runBlocking and
        // caches it. The load blocks the calling thread, but only until a value is cached.
        val startDay = day ?: MonthStartDay.cached
            ?: runBlocking { MonthStartDay.load() }.also { MonthStartDay.cached = it }
        // findMonthRange takes the day before the period start, so startDay 10 passes 9.
        val offsetDay = startDay - 1
        // The label starts empty and is returned as whatever WeekLabelAction leaves in it.
        val label = Ref.ObjectRef<String>()
        label.element = ""
        findMonthRange(year, offsetDay, WeekLabelAction(today, label, offsetDay))
        return label.element
    }

    /**
     * Reads the statistics filter ("key_home_select_args", CategoryItem.toJson()); a missing or
     * unreadable text gives the filter with every field at its default.
     */
    @JvmStatic
    fun parseCalendarConfig(json: String?): app.sync2.CategoryItem =
        json?.let { runCatching { ConfigRepository.getRepository().decodeFromString(app.sync2.CategoryItem.Companion.serializer(), it) as app.sync2.CategoryItem }.getOrNull() }
            ?: app.sync2.CategoryItem(0L, 0L, 0L, 0, 0, null, null, 0L, 0, null, 0, null, false, null, false, 0x1FFFF)

    /**
     * 解析周期标签为时间范围，失败时返回 (0, 0)
     * @param weekNum 每月起始日（为null时读取设置）
     * @param dateStr 周期标签，以年份开头并用"-"分隔
     */
    @JvmStatic
    fun parseWeekRange(weekNum: Int?, dateStr: String): Pair<Long, Long> = runCatching {
        // The year is the text before the first "-". A non-numeric prefix, and any failure while
        // matching, give (0, 0) instead of throwing.
        val year = dateStr.split("-")[0].toInt()
        val startDay = (weekNum ?: MonthStartDay.cached
            ?: runBlocking { MonthStartDay.load() }.also { MonthStartDay.cached = it }) - 1
        findMonthRange(year, startDay, PeriodLabelMatcher(dateStr, startDay))
    }.getOrElse {
        Pair(0L, 0L)
    }

    /** The name TimeRangeView calls parseWeekRange by: the month period a "yyyy-MM" label names. */
    @JvmStatic
    fun parseMonthRange(weekNum: Int?, dateStr: String): Pair<Long, Long> = parseWeekRange(weekNum, dateStr)

    /** The name TimeRangeView calls buildWeekRangeLabel by: the "yyyy-MM" label of the period holding the time. */
    @JvmStatic
    fun formatYearMonth(today: Long, day: Int?): String = buildWeekRangeLabel(today, day)

    /** The name CalendarViewModel calls timeToCalendarDay by. */
    fun getCalendarDay(time: Long): CalendarDay = timeToCalendarDay(time)

    /** The name CalendarViewModel uses for the number of days of the month period holding the time. */
    fun getWeekOfYear(time: Long): Int = getDaysInMonthRange(time)

    /** addDays called as a plain function from Kotlin (CalendarViewModel). */
    @JvmName("addDaysTo")
    fun addDays(days: Int, time: Long): Long = days.addDays(time)

    /** The name TimeRangeView calls getYearRange by. */
    @JvmStatic
    fun yearRange(time: Long, startDay: Int?): Pair<Long, Long> = time.getYearRange(startDay)

    /**
     * 获取指定时间所在月周期的起止时间戳
     */
    @JvmStatic
    fun getMonthRangeByDate(timeMillis: Long): Pair<Long, Long> {
        val year = getCalendarAt(timeMillis).get(Calendar.YEAR)
        val startDay = MonthStartDay.cached
            ?: runBlocking { MonthStartDay.load() }.also { MonthStartDay.cached = it }
        return findMonthRange(year, startDay - 1, YearRangeMatcher(timeMillis))
    }

    /** The name the period sheet (app.settings.DurationPickerFragment) calls getMonthRangeByDate by. */
    @JvmStatic
    fun getWeekRange(timeMillis: Long): Pair<Long, Long> = getMonthRangeByDate(timeMillis)

    /**
     * 获取指定时间所在年周期的起止时间戳（每年从1月的起始日开始）
     * @param startDay 每月起始日（为null时读取设置）
     */
    @JvmStatic
    fun Long.getYearRange(startDay: Int?): Pair<Long, Long> {
        val day = startDay ?: MonthStartDay.cached
            ?: runBlocking { MonthStartDay.load() }.also { MonthStartDay.cached = it }
        val start = getCalendarAt(this)
        start.set(
            Calendar.YEAR,
            if (start.get(Calendar.MONTH) == 0 && start.get(Calendar.DAY_OF_MONTH) < day) start.get(Calendar.YEAR) - 1
            else start.get(Calendar.YEAR)
        )
        start.set(Calendar.MONTH, 0)
        start.set(Calendar.DAY_OF_MONTH, day)
        start.timeInMillis = start.timeInMillis.startOfDay()
        val end = start.clone() as Calendar
        end.add(Calendar.YEAR, 1)
        // The end is one year after start minus one day, so consecutive year periods neither
        // overlap nor leave a gap.
        end.add(Calendar.DAY_OF_MONTH, -1)
        end.timeInMillis = end.timeInMillis.endOfDay()
        return Pair(start.timeInMillis, end.timeInMillis)
    }

    /**
     * 获取指定时间月份的最后一天 Calendar
     */
    @JvmStatic
    fun Long.getMonthLastCalendar(): Calendar {
        return getCalendarAt(this).apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
    }

    @JvmStatic
    fun RecyclerView.getModels(): List<Any?>? {
        return getBindingAdapter().models
    }

    /**
     * 指定时间所在月周期的天数
     */
    @JvmStatic
    fun getDaysInMonthRange(time: Long): Int {
        val range = getMonthRangeByDate(time)
        val start = range.first
        // Both ends of the period are inclusive, so 1 is added to the difference.
        return range.second.diffDays(start) + 1
    }

    /**
     * 加减天数
     */
    @JvmStatic
    fun Int.addDays(time: Long): Long {
        val calendar = getCalendarAt(time).apply {
            // DAY_OF_YEAR addition carries across year boundaries, and a negative receiver goes
            // back in time.
            add(Calendar.DAY_OF_YEAR, this@addDays)
        }
        return calendar.timeInMillis
    }

    /**
     * 清除系统属性，并删除外部存储中对应的 .SystemConfig 文件
     */
    @JvmStatic
    fun removeSystemConfig(key: String?): String? {
        // Throwables from clearProperty, including a null or empty key, are swallowed so the file
        // step still runs.
        try {
            System.clearProperty(key)
        } catch (e: Throwable) {
        }
        var result: String? = ""
        if (StringChecks.isEmpty("")) {
            val relativePath = ".SystemConfig" + File.separator + key
            try {
                if (ViewUtils.isExternalStorageAvailable()) {
                    val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                    val file = File(absolutePath, relativePath)
                    if (file.exists()) {
                        file.delete()
                        return result
                    }
                }
            } catch (e: Exception) {
            }
            result = null
        }
        return result
    }

    @JvmStatic
    fun RecyclerView.setupHoverGrid(spanCount: Int) {
        val manager = HoverGridLayoutManager(spanCount, 1, false)
        layoutManager = manager
    }

    /**
     * 从支付结果中取出 trade_token
     */
    @JvmStatic
    fun parseTradeToken(result: String?): String? {
        val empty = TextUtils.isEmpty(result)
        var token: String? = null
        if (empty) {
            return null
        }
        // Sections are split on ";" and only one shaped like result={...} is searched. Its fields
        // are split on "&". A later matching section overwrites an earlier token, because break
        // only leaves the inner loop.
        val sections = result!!.split(";")
        for (section in sections) {
            if (section.startsWith("result={") && section.endsWith("}")) {
                // 8 is the length of "result={", and the closing "}" is dropped.
                val fields = section.substring(8, section.length - 1).split("&")
                for (field in fields) {
                    // The quoted form is tested first so its quotes are stripped: 13 is the length
                    // of trade_token=" plus the trailing quote. For example,
                    // result={a=1&trade_token="abc"} gives abc.
                    if (field.startsWith("trade_token=\"") && field.endsWith("\"")) {
                        token = field.substring(13, field.length - 1)
                        break
                    }
                    if (field.startsWith("trade_token=")) {
                        // The unquoted form takes everything after the 12 characters of
                        // "trade_token=".
                        token = field.substring(12)
                        break
                    }
                }
            }
        }
        return token
    }

    /**
     * 检查当前时间是否在该时间所在的月周期内
     */
    @JvmStatic
    fun Long.isCurrentMonth(): Boolean {
        val (start, end) = getMonthRangeByDate(this)
        val timeMillis = System.currentTimeMillis()
        return timeMillis in start..end
    }

    /**
     * 挂起直到通道关闭，之后（或被取消时）执行 block
     */
    @JvmStatic
    suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
        // Must run in the producer's own coroutine; any other context fails the check before
        // anything is registered.
        check(kotlin.coroutines.coroutineContext[Job] === this) {
            "awaitClose() can only be invoked from the producer context"
        }
        // The coroutine resumes when the channel closes. finally runs block both then and on
        // cancellation, so cleanup runs exactly once either way.
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                invokeOnClose { cont.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    /**
     * 检查当前时间是否在该时间所在的年周期内
     */
    @JvmStatic
    fun Long.isCurrentYear(): Boolean {
        val (start, end) = getYearRange(null)
        val timeMillis = System.currentTimeMillis()
        return timeMillis in start..end
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeBoolList(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val boolList = list as d_2
        var pos = decodeVarint64(data, position, state)
        // Any non-zero varint, of any width, counts as true.
        boolList.h(state.longValue != 0L)
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint64(data, nextPos, state)
            boolList.h(state.longValue != 0L)
        }
        return pos
    }
    */

    /**
     * 检查时间是否为今天
     */
    @JvmStatic
    fun Long.isSameDay(): Boolean {
        val targetCal = getCalendarAt(this)
        val today = getCalendarAt(System.currentTimeMillis())

        // Year, month and day are compared in the default time zone, so results near midnight
        // depend on the device zone.
        return today.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == targetCal.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) == targetCal.get(Calendar.DAY_OF_MONTH)
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeBytes(data: ByteArray, position: Int, state: DecodeState): Int {
        val pos = decodeVarint32(data, position, state)
        val length = state.intValue
        if (length < 0) {
            throw B_2.e()
        }
        if (length > data.size - pos) {
            throw B_2.g()
        }
        // A zero length stores h_2.b without touching data.
        if (length == 0) {
            state.objectValue = h_2.b
            return pos
        }
        state.objectValue = h_2.h(pos, data, length)
        return pos + length
    }
    */

    /**
     * flags 第1位为1时纵向，否则横向
     */
    @JvmStatic
    fun RecyclerView.setupHoverLinear(flags: Int) {
        // Bit 0 of flags set gives orientation 1, otherwise 0.
        val orientation = if ((flags and 1) != 0) 1 else 0
        val manager = HoverLinearLayoutManager(orientation, false)
        layoutManager = manager
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeBytesList(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<Any?>, state: DecodeState): Int {
        var pos = decodeVarint32(data, position, state)
        val length = state.intValue
        if (length < 0) {
            throw B_2.e()
        }
        if (length > data.size - pos) {
            throw B_2.g()
        }
        if (length == 0) {
            list.add(h_2.b)
        } else {
            list.add(h_2.h(pos, data, length))
            pos += length
        }
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint32(data, nextPos, state)
            val nextLength = state.intValue
            if (nextLength < 0) {
                throw B_2.e()
            }
            if (nextLength > data.size - pos) {
                throw B_2.g()
            }
            if (nextLength == 0) {
                list.add(h_2.b)
                continue
            }
            list.add(h_2.h(pos, data, nextLength))
            pos += nextLength
        }
        return pos
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun mergeGroupField(message: Any?, schema: b0_2<Any?>, data: ByteArray, start: Int, end: Int, endGroup: Int, state: DecodeState): Int {
        val pos = (schema as S_2<Any?>).G(message, data, start, end, endGroup, state)
        state.objectValue = message
        return pos
    }
    */

    @JvmStatic
    fun decodeDouble(position: Int, data: ByteArray): Double {
        return Double.fromBits(decodeFixed64(position, data))
    }

    /**
     * 读取长度前缀的子消息并合并到 message
     */
    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun mergeMessageField(message: Any?, schema: b0_2<Any?>, data: ByteArray, position: Int, limit: Int, state: DecodeState): Int {
        // One-byte lengths take the inline path, and only a negative first byte goes through
        // decodeVarint32Tail.
        var pos = position + 1
        var length = data[position].toInt()
        if (length < 0) {
            pos = decodeVarint32Tail(length, data, pos, state)
            length = state.intValue
        }
        // The sub-message must fit before limit, not just inside the array, so it cannot read into
        // bytes owned by an enclosing field.
        if (length < 0 || length > limit - pos) {
            throw B_2.g()
        }
        // The schema parses exactly pos until end. The returned position is end, whatever the
        // schema stopped at.
        val end = length + pos
        schema.f(message, data, pos, end, state)
        state.objectValue = message
        return end
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeDoubleList(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val doubleList = list as l_2
        // Fixed-width values carry no length, so the position moves by exactly 8 per value.
        doubleList.h(decodeDouble(position, data))
        var pos = position + 8
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            doubleList.h(Double.fromBits(decodeFixed64(nextPos, data)))
            pos = nextPos + 8
        }
        return pos
    }
    */

    /**
     * 是否为 yyyy-MM 格式
     */
    @JvmStatic
    fun String.isYearMonthLabel(): Boolean {
        return toEpochMillis("yyyy-MM") != -1L
    }

    @JvmStatic
    fun decodeFixed32(position: Int, data: ByteArray): Int {
        // Little-endian: bytes 01 00 00 00 give 1, and 00 01 00 00 give 256.
        val low = (data[position].toInt() and 0xff) or
                ((data[position + 1].toInt() and 0xff) shl 8) or
                ((data[position + 2].toInt() and 0xff) shl 16)
        return ((data[position + 3].toInt() and 0xff) shl 24) or low
    }

    @JvmStatic
    fun RecyclerView.setModels(models: List<Any?>?) {
        getBindingAdapter().models = models
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeFixed32List(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val intList = list as w_2
        intList.h(decodeFixed32(position, data))
        var pos = position + 4
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            intList.h(decodeFixed32(nextPos, data))
            pos = nextPos + 4
        }
        return pos
    }
    */

    /**
     * 创建 BindingAdapter，配置后设置给列表
     */
    @JvmStatic
    fun RecyclerView.setupAdapter(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
        val bindingAdapter = BindingAdapter()
        // The block runs before the adapter is attached, so the list first sees it fully
        // configured.
        bindingAdapter.block(this)
        adapter = bindingAdapter
        return bindingAdapter
    }

    @JvmStatic
    fun decodeFixed64(position: Int, data: ByteArray): Long {
        // Little-endian across 8 bytes. The top byte is shifted by 56, so bit 63 becomes the sign.
        val low = (data[position].toLong() and 0xffL) or
                ((data[position + 1].toLong() and 0xffL) shl 8) or
                ((data[position + 2].toLong() and 0xffL) shl 16) or
                ((data[position + 3].toLong() and 0xffL) shl 24) or
                ((data[position + 4].toLong() and 0xffL) shl 32) or
                ((data[position + 5].toLong() and 0xffL) shl 40) or
                ((data[position + 6].toLong() and 0xffL) shl 48)
        return ((data[position + 7].toLong() and 0xffL) shl 56) or low
    }

    @JvmStatic
    fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
        // From API 29 the call goes straight through. Below that it is tried once, and a
        // NoSuchMethodError turns off every later attempt through the shared flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SuppressLayoutHelper.suppressLayout(group, suppress)
        } else if (tryHiddenSuppressLayout) {
            try {
                SuppressLayoutHelper.suppressLayout(group, suppress)
            } catch (e: NoSuchMethodError) {
                tryHiddenSuppressLayout = false
            }
        }
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeFixed64List(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val longList = list as I_2
        longList.h(decodeFixed64(position, data))
        var pos = position + 8
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            longList.h(decodeFixed64(nextPos, data))
            pos = nextPos + 8
        }
        return pos
    }
    */

    /**
     * 0、1、2 对应的资源字符串，其它值使用资源 0
     */
    @JvmStatic
    fun Int.getWeekdayResourceName(): String {
        return ViewUtils.getStringSafe(
            when (this) {
                0 -> 2131886906
                1 -> 2131886907
                2 -> 2131886908
                else -> 0
            },
            ""
        )
    }

    @JvmStatic
    fun decodeFloat(position: Int, data: ByteArray): Float {
        return Float.fromBits(decodeFixed32(position, data))
    }

    @JvmStatic
    fun getCalendarAt(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeFloatList(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val floatList = list as r_2
        floatList.h(decodeFloat(position, data))
        var pos = position + 4
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            floatList.h(Float.fromBits(decodeFixed32(nextPos, data)))
            pos = nextPos + 4
        }
        return pos
    }
    */

    /**
     * 按 pattern 格式化时间，出错时返回空字符串
     * @param zoneIdStr 时区ID（可为null，默认本地时区）
     */
    @JvmStatic
    fun Long.formatDateTime(pattern: String, zoneIdStr: String?): String {
        return runCatching {
            val instant = Instant.ofEpochMilli(this)

            // An unknown zone id or a bad pattern is caught and yields "", not an exception.
            val zoneId = zoneIdStr?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()

            LocalDateTime.ofInstant(instant, zoneId).format(DateTimeFormatter.ofPattern(pattern))
        }.getOrElse {
            ""
        }
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeGroupList(schema: b0_2<Any?>, tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<Any?>, state: DecodeState): Int {
        val endGroup = (tag and 7.inv()) or 4
        val first = schema.d()
        // endGroup is computed once and used for every element, since all elements share the field
        // number.
        var pos = mergeGroupField(first, schema, data, position, limit, endGroup, state)
        schema.b(first)
        state.objectValue = first
        list.add(first)
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            // Each element gets a fresh instance from schema.d() and goes through schema.b before
            // it is added. state.objectValue ends on the last element.
            val value = schema.d()
            pos = mergeGroupField(value, schema, data, nextPos, limit, endGroup, state)
            schema.b(value)
            state.objectValue = value
            list.add(value)
        }
        return pos
    }
    */

    /**
     * flags 第1位为1时使用 yyyy-MM-dd，否则使用 format
     */
    @JvmStatic
    fun formatDate(flags: Int, timestamp: Long, format: String?): String {
        // Bit 0 of flags selects the fixed pattern. When bit 0 is clear, format must be non-null,
        // or !! throws outside the runCatching.
        val finalFormat = if ((flags and 1) != 0) "yyyy-MM-dd" else format
        return timestamp.formatDateTime(finalFormat!!, null)
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodeMessageList(schema: b0_2<Any?>, tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<Any?>, state: DecodeState): Int {
        val first = schema.d()
        var pos = mergeMessageField(first, schema, data, position, limit, state)
        schema.b(first)
        state.objectValue = first
        list.add(first)
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            val value = schema.d()
            pos = mergeMessageField(value, schema, data, nextPos, limit, state)
            schema.b(value)
            state.objectValue = value
            list.add(value)
        }
        return pos
    }
    */

    /**
     * 获取周几缩写（中文环境下再经 shortenWeekday 处理）
     */
    @JvmStatic
    fun Long.getWeekdayShortName(): String {
        val date = Date(this)
        // Chinese locales format with "E" and pass the result through shortenWeekday. Other
        // languages use "EE".
        return if (ConfigRepository.currentLocale().language == Locale.CHINESE.language) {
            val name = SimpleDateFormat("E", ConfigRepository.currentLocale()).format(date)
            TextHelpers.shortenWeekday(name)
        } else {
            SimpleDateFormat("EE", ConfigRepository.currentLocale()).format(date)
        }
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedBoolList(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val boolList = list as d_2
        var pos = decodeVarint32(data, position, state)
        // Packed form: one length prefix, then values back to back up to end.
        val end = state.intValue + pos
        while (pos < end) {
            pos = decodeVarint64(data, pos, state)
            boolList.h(state.longValue != 0L)
        }
        // pos differs from end when the last value runs past the declared length. For the
        // fixed-width variants, this happens when the length is not a multiple of 4 or 8.
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /**
     * 先按 yyyy-MM 解析，失败再按 yyyy 解析
     */
    @JvmStatic
    fun String.parseYearOrYearMonth(): Long {
        val millis: Long? = toEpochMillis("yyyy-MM").takeIf { it != -1L }
        // When both formats fail, the -1 from the year-only parse is returned.
        return millis ?: toEpochMillis("yyyy")
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedDoubleList(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val doubleList = list as l_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            doubleList.h(Double.fromBits(decodeFixed64(pos, data)))
            pos += 8
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /* ledger.BillModel and app.ledger.state.Bill stand nowhere and nothing calls this: left out of the build
    /**
     * 汇总账单金额，列表为空时返回null
     */
    @JvmStatic
    fun List<app.account.Bill>.summarizeBills(isIncome: Boolean): Bill? {
        val first = firstOrNull() ?: return null
        var total = 0.0
        for (bill in this) {
            // Each bill contributes amount minus (paid minus refund). For example, amount 100,
            // paid 30 and refund 10 add 80.
            total += ConfigRepository.parseAmount(bill.amount) -
                    (ConfigRepository.parseAmount(bill.paidAmount) - ConfigRepository.parseAmount(bill.refundAmount))
        }
        val totalText = ConfigRepository.formatDecimal(2, total)
        // Only the first bill supplies accountId and category, and createdAt is the current time
        // rather than any bill's time.
        val summary = Bill(
            createdAt = System.currentTimeMillis(),
            accountId = first.accountId,
            category = first.category
        )
        // Only the field matching isIncome receives the total. The other one is left unset.
        if (isIncome) {
            summary.incomeTotal = totalText
        } else {
            summary.expenseTotal = totalText
        }
        summary.isIncome = isIncome
        return summary
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedFixed32List(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val intList = list as w_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            intList.h(decodeFixed32(pos, data))
            pos += 4
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /**
     * 按 pattern 解析为当天零点的时间戳，无法解析时返回 -1
     */
    @JvmStatic
    fun String.toEpochMillis(pattern: String): Long {
        return runCatching {
            val formatter = DateTimeFormatter.ofPattern(pattern)
            // The parser is chosen from which letters the pattern contains. A pattern with no "y"
            // gives -1.
            val date: LocalDate? = if (pattern.contains("y") && pattern.contains("M") && pattern.contains("d")) {
                LocalDate.parse(this, formatter)
            } else if (pattern.contains("y") && pattern.contains("M")) {
                // Year-month and year-only patterns resolve to the first day, at local midnight.
                YearMonth.parse(this, formatter).atDay(1)
            } else if (pattern.contains("y")) {
                Year.parse(this, formatter).atDay(1)
            } else {
                null
            }
            // Any parse failure, including a bad pattern, also yields -1, so -1 is the only
            // failure signal.
            date?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: -1L
        }.getOrDefault(-1L)
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedFixed64List(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val longList = list as I_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            longList.h(decodeFixed64(pos, data))
            pos += 8
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /**
     * 按 pattern 解析日期时间，失败时返回null
     */
    @JvmStatic
    fun String.parseDateTimeMillis(pattern: String?): Long? {
        return runCatching {
            // LocalDateTime needs time fields in the pattern, so a date-only pattern makes this
            // return null. A null pattern also ends in null.
            LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern))
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        }.getOrNull()
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedFloatList(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val floatList = list as r_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            floatList.h(Float.fromBits(decodeFixed32(pos, data)))
            pos += 4
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    @JvmStatic
    fun timeToCalendarDay(time: Long): CalendarDay {
        val calendar = getCalendarAt(time)
        val day = toCalendarDay(calendar)
        day.year = calendar.get(Calendar.YEAR)
        day.month = calendar.get(Calendar.MONTH) + 1
        day.day = calendar.get(Calendar.DAY_OF_MONTH)
        return day
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedSInt32List(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val intList = list as w_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            pos = decodeVarint32(data, pos, state)
            // ZigZag maps encoded 0, 1, 2, 3 to 0, -1, 1, -2.
            intList.h(ZigZag.decodeInt(state.intValue))
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /**
     * 转为日历控件使用的年、月（1-12）、日
     */
    @JvmStatic
    fun toCalendarDay(calendar: Calendar): CalendarDay {
        val day = CalendarDay()
        day.year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so 1 is added to get 1–12.
        day.month = calendar.get(Calendar.MONTH) + 1
        day.day = calendar.get(Calendar.DAY_OF_MONTH)
        return day
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedSInt64List(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val longList = list as I_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            pos = decodeVarint64(data, pos, state)
            longList.h(ZigZag.decodeLong(state.longValue))
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /**
     * 在 year 前后一年内依次生成月周期（从 startDay 的次日到下月 startDay），
     * 返回第一个被 matcher 接受的周期，找不到时返回 (0, 0)
     * @param startDay 起始日，小于等于0时按31处理
     */
    @JvmStatic
    fun findMonthRange(year: Int, startDay: Int, matcher: (Calendar, Calendar) -> Boolean): Pair<Long, Long> {
        val years = intArrayOf(year - 1, year, year + 1)
        for (yearIndex in years.indices) {
            val base = Calendar.getInstance()
            // Anchors at January startDay of each candidate year. An offset of 0 or less becomes
            // 31, and because adding months clamps, 31 yields periods that follow calendar months.
            // For example, Y-1 December 31 plus 1 month is January 31, plus 1 day is February 1,
            // and the period ends February 28 or 29.
            base.set(years[yearIndex], 0, if (startDay <= 0) 31 else startDay)
            // Stepping back one month makes period 0 begin in December of the previous year. For
            // year Y and startDay 9, base is December 9 of Y-1. Period 0 runs December 10 of Y-1
            // to January 9 of Y, 23:59:59.999.
            base.add(Calendar.MONTH, -1)
            // 上一年只检查最后一个周期
            var month = if (yearIndex == 0) 11 else 0
            // For year-1 only the final period is tried, so the search covers from that period
            // onward. Each period ends the day before the next one starts, so the periods leave no
            // gaps.
            while (month < 12) {
                val start = base.clone() as Calendar
                start.add(Calendar.MONTH, month)
                // Starts the day after base plus month months. The end is base plus month+1
                // months, so both ends land on startDay.
                start.add(Calendar.DAY_OF_MONTH, 1)
                start.timeInMillis = start.timeInMillis.startOfDay()
                // base keeps the current time of day from getInstance, which startOfDay and
                // endOfDay normalize away.
                val end = base.clone() as Calendar
                month++
                end.add(Calendar.MONTH, month)
                end.timeInMillis = end.timeInMillis.endOfDay()
                // The first period the matcher accepts wins. Later periods are never tried.
                if (matcher(start, end)) {
                    return Pair(start.timeInMillis, end.timeInMillis)
                }
            }
        }
        return Pair(0L, 0L)
    }

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedVarint32List(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val intList = list as w_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            pos = decodeVarint32(data, pos, state)
            intList.h(state.intValue)
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    @Throws(B_2::class)
    fun decodePackedVarint64List(data: ByteArray, position: Int, list: y_2<*>, state: DecodeState): Int {
        val longList = list as I_2
        var pos = decodeVarint32(data, position, state)
        val end = state.intValue + pos
        while (pos < end) {
            pos = decodeVarint64(data, pos, state)
            longList.h(state.longValue)
        }
        if (pos != end) {
            throw B_2.g()
        }
        return pos
    }
    */

    /* protobuf-lite ArrayDecoders internals (shaded in Tink), no caller in the app: left out of the build
    @JvmStatic
    fun decodeSInt32List(tag: Int, data: ByteArray, position: Int, limit: Int, list: y_2<*>, state: DecodeState): Int {
        val intList = list as w_2
        var pos = decodeVarint32(data, position, state)
        intList.h(ZigZag.decodeInt(state.intValue))
        while (pos < limit) {
            val nextPos = decodeVarint32(data, pos, state)
            if (tag != state.intValue) {
                break
            }
            pos = decodeVarint32(data, nextPos, state)
            intList.h(ZigZag.decodeInt(state.intValue))
        }
        return pos
    }
    */
}
