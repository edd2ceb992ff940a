package app.util;

/**
 * hashCode steps for primitive fields: adds the field's hash to the running result and multiplies
 * by the factor (31), as a data class does field by field.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (Boolean.hashCode(value) + result) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }
}
