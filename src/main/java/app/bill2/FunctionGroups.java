/*
 * Holds four lists of functions (dataProtectFuncs, billFuncs, treasureFuncs, othersFuncs) and
 * gives the holder value equality. Each list must be non-null. The lists are stored as passed, so
 * later changes to them show through this object and alter its equals and hashCode results.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionGroups {

    public final List dataProtectFuncs;

    public final List billFuncs;

    public final List treasureFuncs;

    public final List othersFuncs;

    public FunctionGroups(List dataProtectFuncs, List billFuncs, List treasureFuncs, List othersFuncs) {
        Intrinsics.checkNotNullParameter(dataProtectFuncs, "dataProtectFuncs");
        Intrinsics.checkNotNullParameter(billFuncs, "billFuncs");
        Intrinsics.checkNotNullParameter(treasureFuncs, "treasureFuncs");
        Intrinsics.checkNotNullParameter(othersFuncs, "othersFuncs");
        this.dataProtectFuncs = dataProtectFuncs;
        this.billFuncs = billFuncs;
        this.treasureFuncs = treasureFuncs;
        this.othersFuncs = othersFuncs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionGroups)) {
            return false;
        }
        FunctionGroups functionGroups = (FunctionGroups) obj;
        // Lists are compared in field order, and two groups are equal only if all four lists are
        // equal element by element.
        if (!Intrinsics.areEqual(this.dataProtectFuncs, functionGroups.dataProtectFuncs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billFuncs, functionGroups.billFuncs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treasureFuncs, functionGroups.treasureFuncs)) {
            return false;
        }
        return Intrinsics.areEqual(this.othersFuncs, functionGroups.othersFuncs);
    }

    @Override
    public final int hashCode() {
        // Combines all four lists, so it stays consistent with equals.
        return this.othersFuncs.hashCode() + helpers.EnumUtils.addList(helpers.EnumUtils.addList(31 * this.dataProtectFuncs.hashCode(), 31, this.billFuncs), 31, this.treasureFuncs);
    }

    @Override
    public final String toString() {
        return "";
    }
}
