// Stand-in for the com.acorn PieView library (one slice of a hollow pie), written for this project.
package com.acorn.library;

public class HollowPieEntry {
    /** The slice colour (ARGB). */
    public int value;
    /** Text drawn on the slice; may be null. */
    public String label;
    /** A selected slice is drawn pushed out from the ring. */
    public boolean selected;
    /** When set, the slice grows in with a short animation the next time it is shown. */
    public boolean animated;

    public HollowPieEntry() {
    }

    public HollowPieEntry(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
