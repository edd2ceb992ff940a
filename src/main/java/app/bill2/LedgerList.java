/*
 * Wraps a required list of ledgers as a value object whose equals and hashCode delegate to that
 * list, so two wrappers of equal lists compare equal.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerList {

    public final List ledgers;

    public LedgerList(List ledgers) {
        // A null list fails here rather than later in hashCode.
        Intrinsics.checkNotNullParameter(ledgers, "ledgers");
        this.ledgers = ledgers;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LedgerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ledgers, ((LedgerList) object).ledgers)) {
            return false;
        }
        return true;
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
