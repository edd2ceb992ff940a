package encoding;

/**
 * hashCode steps for object fields: adds the field's hash to the running result and multiplies by
 * the factor (31), as a data class does field by field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int hashString(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }

    public static int hashObject(int result, int factor, Object value) {
        return ((value == null ? 0 : value.hashCode()) + result) * factor;
    }
}
