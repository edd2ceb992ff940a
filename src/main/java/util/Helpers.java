package util;

/**
 * Small shared steps of the data classes' hashCode and toString: each hash step adds one field's
 * hash to the running result and multiplies by the factor (31), as a data class does field by field.
 */
public final class Helpers {
    private Helpers() {
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (Boolean.hashCode(value) + result) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    public static int hashLong(long value, int result, int factor) {
        return (Long.hashCode(value) + result) * factor;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
