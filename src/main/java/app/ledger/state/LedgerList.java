/*
 * Immutable wrapper around a non-null list of ledgers; two instances are equal when their lists
 * are equal, and the hash code is the list's own.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerList {

    public final List ledgers;

    public LedgerList(List list) {
        // A null list throws here rather than later in equals or hashCode.
        Intrinsics.checkNotNullParameter(list, "ledgers");
        this.ledgers = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LedgerList)) {
            return false;
        }
        LedgerList ledgerList = (LedgerList) other;
        return Intrinsics.areEqual(this.ledgers, ledgerList.ledgers);
    }

    @Override
    public final int hashCode() {
        return this.ledgers.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
