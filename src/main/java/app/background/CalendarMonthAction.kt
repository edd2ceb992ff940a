package app.background

import java.lang.reflect.Modifier
import java.util.Calendar

import androidx.recyclerview.widget.RecyclerView

import app.calendar.util.CalendarUtils as CalendarUtilsKt
import app.ui2.LambdaDispatcher
import app.sync.RequestCustomizer
import app.settings.ListFragment
import app.settings.ResourceIdLambda
import app.bill.ui.ListAdapter

/**
 * Two-argument callbacks; payload is a String month key or a ListFragment, depending on the
 * subclass.
 */
private sealed class CalendarMonthAction(
    private val mode: Int,
    protected val offset: Int,
    protected val payload: Any,
) : Function2<Any?, Any?, Any?> {

    class MonthMatches(payload: String, offset: Int) : CalendarMonthAction(0, offset, payload) {

        /**
         * True when payload equals end's month as yyyy-MM, shifted one month earlier for a
         * positive offset.
         */
        override fun invoke(t1: Any?, t2: Any?): Boolean {
            val startCal = t1 as Calendar
            val endCal = t2 as Calendar
            // Cloned so the caller's endCal is not changed.
            val calendar = endCal.clone() as Calendar
            if (offset > 0) {
                calendar.add(Calendar.MONTH, -1)
            }
            return payload == CalendarUtilsKt.formatDate(
                Calendar.MONTH,
                calendar.getTimeInMillis(),
                "yyyy-MM",
            )
        }
    }

    class ListSetup(offset: Int, payload: ListFragment) : CalendarMonthAction(1, offset, payload) {

        /**
         * Throws ClassCastException unless t1 is a ListAdapter and t2 a RecyclerView.
         */
        override fun invoke(t1: Any?, t2: Any?) {
            val adapter = t1 as ListAdapter
            val recyclerView = t2 as RecyclerView
            // The Int type goes into n when e6.f_2 is an interface, and into m otherwise.
            if (Modifier.isInterface(kotlin.Pair::class.java.modifiers)) {
                adapter.n[EnumUtils.typeKey(Int::class.java, AppUtilKt.toType(Int::class))] = ResourceIdLambda(2, 16)
            } else {
                adapter.m[EnumUtils.typeKey(Int::class.java, AppUtilKt.toType(Int::class))] = ResourceIdLambda(2, 17)
            }
            adapter.g = RequestCustomizer(offset, 4)
            adapter.A(intArrayOf(2131297015), LambdaDispatcher(19, payload as ListFragment))
        }
    }
}
