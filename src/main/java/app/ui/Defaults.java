/*
 * Holds shared defaults: the DEFAULT mode, a 500 ms debounce time, and a mutable selected index
 * starting at -1.
 */
package app.ui;

public abstract class Defaults {
    public static final DefaultMode defaultMode;

    public static int selectedIndex = -1;

    public static final long debounceMillis;

    static {
        defaultMode = DefaultMode.DEFAULT;
        debounceMillis = 500L;
    }
}
