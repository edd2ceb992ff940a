/*
 * Parses decimal strings into Integer or Long, returning null instead of throwing when the text is
 * empty, is only a sign, holds a non-digit, or does not fit the type. Both methods share one
 * algorithm: read an optional leading plus or minus, then fold each digit into a negative running
 * total that is checked against a limit before and after each multiply.
 */
package app.textutil;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberParser extends ParserBase {
    public static Integer parseIntOrNull(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        app.bitmap.FileLocator.checkRadix(10);
        int length = receiver.length();
        if (length == 0) {
            return null;
        } else {
            // Lower bound for the negative running total: minus Integer.MAX_VALUE for unsigned or
            // plus input, widened to Integer.MIN_VALUE after a minus sign.
            int limit = -2147483647;
            boolean negative;
            int start;
            char firstChar = receiver.charAt(0);
            // Only characters below '0' are examined as a sign; any other first character is left
            // for the digit loop to accept or reject.
            if (Intrinsics.compare((int)firstChar, 48) < 0) {
                negative = true;
                if (length == 1) {
                    return null;
                }

                switch(firstChar) {
                    case '+':
                        negative = false;
                        start = 1;
                        break;
                    case '-':
                        limit = Integer.MIN_VALUE;
                        start = 1;
                        break;
                    default:
                        return null;
                }
            } else {
                negative = false;
                start = 0;
            }

            // Digits are accumulated as a negative value so that Integer.MIN_VALUE fits.
            int result = 0;
            // Starts as a fixed threshold; the first time the total drops below it, multmin
            // becomes limit / 10, and a total below that would overflow when multiplied by 10.
            int multmin = -59652323;

            for (int radix = 10; start < length; ++start) {
                int digit = Character.digit((int)receiver.charAt(start), radix);
                if (digit < 0) {
                    return null;
                }

                if (result < multmin) {
                    if (multmin != -59652323) {
                        return null;
                    }

                    multmin = limit / 10;
                    if (result < multmin) {
                        return null;
                    }
                }

                result *= radix;
                // Checks that subtracting the digit keeps the total at or above limit; e.g.
                // "2147483648" reaches -2147483640 here, limit + digit is -2147483639, so null is
                // returned.
                if (result < limit + digit) {
                    return null;
                }

                result -= digit;
            }

            // The total is negative, so unsigned or plus input flips its sign; "-2147483648" is
            // returned as is, which is why that total must never be negated.
            return negative ? result : -result;
        }
    }

    public static Long parseLongOrNull(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        app.bitmap.FileLocator.checkRadix(10);
        int length = receiver.length();
        if (length == 0) {
            return null;
        } else {
            // Same scheme as parseIntOrNull with Long bounds; a minus sign widens the limit to
            // Long.MIN_VALUE.
            long limit = -9223372036854775807L;
            boolean negative;
            int start;
            char firstChar = receiver.charAt(0);
            if (Intrinsics.compare((int)firstChar, 48) < 0) {
                negative = true;
                if (length == 1) {
                    return null;
                }

                switch(firstChar) {
                    case '+':
                        negative = false;
                        start = 1;
                        break;
                    case '-':
                        limit = Long.MIN_VALUE;
                        start = 1;
                        break;
                    default:
                        return null;
                }
            } else {
                negative = false;
                start = 0;
            }

            // Digits are accumulated as a negative value so that Long.MIN_VALUE fits.
            long result = 0L;
            // Same lazy threshold as the int version, replaced by limit / 10 the first time the
            // total falls below it.
            long multmin = -256204778801521550L;

            for (int radix = 10; start < length; ++start) {
                int digit = Character.digit((int)receiver.charAt(start), radix);
                if (digit < 0) {
                    return null;
                }

                if (result < multmin) {
                    if (multmin != -256204778801521550L) {
                        return null;
                    }

                    multmin = limit / 10;
                    if (result < multmin) {
                        return null;
                    }
                }

                result *= radix;
                if (result < limit + digit) {
                    return null;
                }

                result -= digit;
            }

            return negative ? result : -result;
        }
    }
}
