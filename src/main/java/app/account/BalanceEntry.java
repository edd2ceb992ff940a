/*
 * Holds one account reference with a whole-number balance. Entries are equal when the balances
 * match and the references share an id, since AccountRef compares ids only. hashCode reads
 * account.id directly to stay consistent with that, so account must be non-null.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceEntry {
    public final AccountRef account;
    public final long balance;

    public BalanceEntry(AccountRef account, long balance) {
        this.account = account;
        this.balance = balance;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BalanceEntry)) return false;
        BalanceEntry that = (BalanceEntry)other;
        if (!Intrinsics.areEqual(this.account, that.account)) return false;
        return this.balance == that.balance;
    }

    @Override public int hashCode() {
        int result = this.account.id.hashCode();
        return result * 31 + Long.hashCode(this.balance);
    }

    @Override public String toString() {
        return "";
    }
}
