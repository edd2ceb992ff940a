/*
 * Holds shared zero-length arrays and binary searches over sorted int and long arrays that only
 * examine a leading prefix of the given size.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArraySearchKt {
    public static final int[] emptyInts = new int[0];
    public static final Object[] emptyObjects = new Object[0];

    // Binary search over the first size elements; returns the index, or ~insertionPoint when absent.
    public static final int binarySearchInts(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Precondition: array[0..size) is sorted ascending. With duplicates any matching index may
        // be returned, and size 0 returns ~0 = -1.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: for array [1,3,5], size 3 and value 4, low moves to 2 and high to 1, so the
        // result is ~2 = -3; applying ~ again recovers insertion point 2.
        return ~low;
    }

    // Same as binarySearchInts, for long arrays.
    public static final int binarySearchLongs(long value, int size, long[] array) {
        // Follows the same rules, but value comes before size in the parameter list, unlike
        // binarySearchInts.
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }
}
