/*
 * Keeps three attribute resource IDs in one shared static array.
 */
package app.ui;

public abstract class ResourceIds {
    public static final int[] attrIds = {2130969067, 2130969091, 2130969389};
}
