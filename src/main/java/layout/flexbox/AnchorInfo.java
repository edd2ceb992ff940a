/*
 * Holds the anchor that a flexbox layout pass starts from: the adapter position, its flex line, a
 * coordinate, and whether layout runs from the end. reset sets both positions to -1, the
 * coordinate to Integer.MIN_VALUE and the flags to false, then derives layoutFromEnd from the
 * manager's q and p. assignCoordinate later fills in the coordinate from the manager's B. toString
 * prints every field except the manager.
 */
package layout.flexbox;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public boolean assignedFromSavedState;
    public int flexLinePosition;
    public int coordinate;
    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        // perpendicularCoordinate starts at 0, and reset does not touch it.
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(AnchorInfo anchorInfo) {
        int coordinate;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When layoutFromEnd is set, both branches take B.i(); they differ only for the start
        // side.
        if (flexboxLayoutManager.g1() || !flexboxLayoutManager.t) {
            coordinate = anchorInfo.layoutFromEnd ? flexboxLayoutManager.B.i() : flexboxLayoutManager.B.m();
        } else {
            // Right-to-left: the start side is measured from the right edge.
            coordinate = anchorInfo.layoutFromEnd ? flexboxLayoutManager.B.i() : flexboxLayoutManager.n - flexboxLayoutManager.B.m();
        }
        anchorInfo.coordinate = coordinate;
    }

    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        // reset leaves coordinate at Integer.MIN_VALUE until assignCoordinate runs.
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        if (flexboxLayoutManager.g1()) {
            int flexWrap = flexboxLayoutManager.q;
            // Example: with g1() true, q 0 and p 1 give true; in the other branch, q 0 needs p 3.
            // For any q other than 0, only q 2 gives true.
            if (flexWrap == 0) {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.p == 1;
                return;
            } else {
                anchorInfo.layoutFromEnd = flexWrap == 2;
                return;
            }
        }
        int flexWrap = flexboxLayoutManager.q;
        if (flexWrap == 0) {
            anchorInfo.layoutFromEnd = flexboxLayoutManager.p == 3;
        } else {
            anchorInfo.layoutFromEnd = flexWrap == 2;
        }
    }

    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + '}';
    }
}
