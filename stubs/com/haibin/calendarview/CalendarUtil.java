// Stand-in for the com.haibin calendarview library (date arithmetic), written for this project.
package com.haibin.calendarview;

import java.util.concurrent.TimeUnit;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Whole days from b to a (positive when a is later). */
    public static int differ(Calendar a, Calendar b) {
        if (a == null || b == null) {
            return Integer.MIN_VALUE;
        }
        long diff = utcDay(a) - utcDay(b);
        return (int) diff;
    }

    private static long utcDay(Calendar c) {
        java.util.Calendar u = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        u.clear();
        u.set(c.getYear(), c.getMonth() - 1, c.getDay());
        return TimeUnit.MILLISECONDS.toDays(u.getTimeInMillis());
    }
}
