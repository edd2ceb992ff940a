/*
 * Keeps a byte array in a private copy so that instances compare, hash and print by content.
 * copyOf rejects null and copies the whole input, and toByteArray hands out a new copy on each
 * call.
 */
package app.core;

import app.util.HexUtils;

import java.util.Arrays;

public final class ImmutableBytes {
    public final byte[] data;

    /**
     * Copies the first size bytes of dataIn. A negative size fails when the array is allocated,
     * and a size above dataIn.length fails in System.arraycopy.
     */
    public ImmutableBytes(int size, final byte[] dataIn) {
        data = new byte[size];
        System.arraycopy(dataIn, 0, data, 0, size);
    }

    public static ImmutableBytes copyOf(final byte[] d) {
        if (null == d) {
            throw new NullPointerException("data must be non-null");
        }
        final int length = (d.length > d.length ? d.length : d.length);
        return new ImmutableBytes(length, d);
    }

    public byte[] toByteArray() {
        byte[] clone = new byte[data.length];
        System.arraycopy(data, 0, clone, 0, data.length);

        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares element by element, so two wrappers with the same bytes are equal and, through
        // Arrays.hashCode, share a hash.
        if (obj instanceof ImmutableBytes) {
            return Arrays.equals(((ImmutableBytes) obj).data, data);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "Bytes(" + HexUtils.toHexString(data) + ")";
    }
}
