/*
 * Four fixed integer attribute ids, shared as one array.
 */
package app.seekbar;

public abstract class AttrIds {
    public static final int[] attrs = {2130969641, 2130969644, 2130969977, 2130969978};
}
