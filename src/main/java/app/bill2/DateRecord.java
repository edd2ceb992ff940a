/*
 * Holds a record for one moment in a ledger and account: an epoch time with its formatted
 * dateTime, and a mutable remark, amount and summary. equals and hashCode compare every field
 * except amount, so the mutable remark and summary count while amount does not.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class DateRecord {
    public final long ledgerId;
    public final long accountId;
    public final long epochTime;
    public final String dateTime;
    public CharSequence remark;
    public double amount;
    public String summary;

    // Set bits in mask replace the matching argument with its default value.
    public DateRecord(long ledgerId, long accountId, long epochTime, String dateTime, int mask) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // Bit 1 zeroes ledgerId and bit 2 zeroes accountId; epochTime and dateTime have no
        // default, and remark and summary always start empty.
        long resolvedLedgerId = (mask & 1) != 0 ? 0L : ledgerId;
        long resolvedAccountId = (mask & 2) != 0 ? 0L : accountId;
        this.ledgerId = resolvedLedgerId;
        this.accountId = resolvedAccountId;
        this.epochTime = epochTime;
        this.dateTime = dateTime;
        this.remark = "";
        this.summary = "";
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.ledgerId) * 31;
        hash = EnumUtils.combineLong(this.accountId, hash, 31);
        hash = EnumUtils.combineLong(this.epochTime, hash, 31);
        hash = helpers.EnumUtils.hashString(this.dateTime, hash, 31);
        // remark can be any CharSequence and is hashed and compared by its own hashCode and
        // equals, so a String and a StringBuilder holding the same text are not equal.
        hash = (this.remark.hashCode() + hash) * 31;
        return this.summary.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRecord)) {
            return false;
        }
        DateRecord dateRecord = (DateRecord) obj;
        long ledgerId = dateRecord.ledgerId;
        if (this.ledgerId != ledgerId) {
            return false;
        }
        if (this.accountId != dateRecord.accountId) {
            return false;
        }
        if (this.epochTime != dateRecord.epochTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, dateRecord.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, dateRecord.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, dateRecord.summary)) {
            return false;
        }
        return true;
    }
}
