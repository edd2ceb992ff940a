/*
 * Compares two Comparable values in natural order when order is 0 and in reversed natural order
 * for any other order, with one shared instance per direction.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);

    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be non-null Comparables; the descending branch swaps them, so for 1
        // and 2 ascending returns a negative value and descending a positive one.
        switch (order) {
            case 0:
                Comparable keyAscending = (Comparable) first;
                Comparable compared = (Comparable) second;
                Intrinsics.checkNotNullParameter(keyAscending, "a");
                Intrinsics.checkNotNullParameter(compared, "b");
                return keyAscending.compareTo(compared);

            default:
                Comparable a2 = (Comparable) first;
                Comparable comparator2 = (Comparable) second;
                Intrinsics.checkNotNullParameter(a2, "a");
                Intrinsics.checkNotNullParameter(comparator2, "b");
                return comparator2.compareTo(a2);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (order) {
            case 0:
                return DESCENDING;

            default:
                return ASCENDING;
        }
    }
}
