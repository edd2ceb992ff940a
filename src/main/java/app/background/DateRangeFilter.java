/*
 * Predicate over two Calendars that returns TRUE when the fixed timestamp lies in the closed range
 * from start to end in epoch milliseconds, and FALSE otherwise.
 */
package app.background;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DateRangeFilter implements Function2 {

  public final long timeMillis;

  public DateRangeFilter(long timeMillis) {
    this.timeMillis = timeMillis;
  }

  @Override
  public final Object invoke(Object startObj, Object endObj) {
    Calendar start = (Calendar) startObj;
    Calendar end = (Calendar) endObj;

    Intrinsics.checkNotNullParameter(start, "startCal");
    Intrinsics.checkNotNullParameter(end, "endCal");

    long startTime = start.getTimeInMillis();
    long endTime = end.getTimeInMillis();
    long time = this.timeMillis;

    // Both bounds are inclusive. With start 1000 and end 2000, times 1000 and 2000 give TRUE,
    // while 999 or 2001 give FALSE. If start is after end, no time passes.
    boolean startIncluded = startTime <= time;
    if (startIncluded) {
      boolean endIncluded = time <= endTime;
      if (endIncluded) {
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }
}
