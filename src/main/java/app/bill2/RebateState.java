/*
 * Carries a rebate Budget and whether it is enabled, with value equality over both.
 */
package app.bill2;

import app.account.Budget;
import kotlin.jvm.internal.Intrinsics;

public final class RebateState {

    public final boolean enabled;

    public final Budget rebate;

    public RebateState(Budget rebate, boolean enabled) {
        Intrinsics.checkNotNullParameter(rebate, "rebate");
        this.rebate = rebate;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RebateState)) {
            return false;
        }
        RebateState rebateState = (RebateState) obj;
        if (!Intrinsics.areEqual(this.rebate, rebateState.rebate)) {
            return false;
        }
        return this.enabled == rebateState.enabled;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rebate.hashCode() * 31;
        return Boolean.hashCode(this.enabled) + hashCode;
    }

    @Override
    public final String toString() {
        return "";
    }

    // Bit 0 of the mask selects a fresh Budget instead of the given one.
    public RebateState(Budget rebate, int mask) {
        this((mask & 1) != 0 ? new Budget() : rebate, true);
    }
}
