/*
 * Holds one bill record: its id, currency, optional account, note, tags, timestamp, two amount
 * strings, refund, deleted and flagged states, plus a returnAll marker. Instances come from the
 * full constructor, either directly or through the masked constructor that fills in defaults, and
 * withReturnMoneyNum derives a copy with a new returnMoneyNum. equals and hashCode cover every
 * field except returnAll, so changing account, the amount strings or the state flags changes both
 * results.
 */
package app.bill2;

import app.account.Currency2;
import app.account.OtherMoney;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class Bill {
    public final long id;
    public final Currency2 currency;
    public OtherMoney account;
    public final String note;
    public final List tags;
    public final long timestamp;
    public String returnMoneyNum;
    public String noReturnMoneyNum;
    public boolean isRefund;
    public boolean isDeleted;
    public Boolean flagged;
    /** Set by the refund / claim sheet for several bills: each gets what is still open on it (key_return_all). */
    public boolean returnAll;

    // Set bits in mask replace the matching argument with its default value.
    public Bill(long id, Currency2 currency, OtherMoney account, String note, List tags, long timestamp, String returnMoneyNum, int mask) {
        // Bit 4 clears account to null, 8 empties note, 0x10 clears tags and 0x40 empties
        // returnMoneyNum; id, currency and timestamp have no default. Defaults are applied before
        // the other constructor's non-null checks, so mask 0x48 accepts a null note and
        // returnMoneyNum and stores both as empty. noReturnMoneyNum always starts empty, isRefund
        // and isDeleted false and flagged null.
        this(id, currency, (mask & 4) != 0 ? null : account, (mask & 8) != 0 ? "" : note, (mask & 0x10) != 0 ? null : tags, timestamp,
                (mask & 0x40) != 0 ? "" : returnMoneyNum, "", false, false, null);
    }

    public Bill(long id, Currency2 currency, OtherMoney account, String note, List tags, long timestamp, String returnMoneyNum, String noReturnMoneyNum, boolean isRefund, boolean isDeleted, Boolean flagged) {
        // currency, note and both amount strings must be non-null and fail here otherwise;
        // account, tags and flagged may be null.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(returnMoneyNum, "returnMoneyNum");
        Intrinsics.checkNotNullParameter(noReturnMoneyNum, "noReturnMoneyNum");
        this.id = id;
        this.currency = currency;
        this.account = account;
        this.note = note;
        this.tags = tags;
        this.timestamp = timestamp;
        this.returnMoneyNum = returnMoneyNum;
        this.noReturnMoneyNum = noReturnMoneyNum;
        this.isRefund = isRefund;
        this.isDeleted = isDeleted;
        this.flagged = flagged;
    }

    /**
     * Copies every field but returnMoneyNum from bill into a new instance and does not modify
     * bill. returnAll is not carried over, so the copy starts with it false.
     */
    public static Bill withReturnMoneyNum(Bill bill, String returnMoneyNum) {
        long id = bill.id;
        Currency2 currency = bill.currency;
        OtherMoney account = bill.account;
        String note = bill.note;
        List tags = bill.tags;
        long timestamp = bill.timestamp;
        String noReturnMoneyNum = bill.noReturnMoneyNum;
        boolean isRefund = bill.isRefund;
        boolean isDeleted = bill.isDeleted;
        Boolean flagged = bill.flagged;

        // These checks run before construction, so a null returnMoneyNum fails here with that
        // parameter name.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(returnMoneyNum, "returnMoneyNum");
        Intrinsics.checkNotNullParameter(noReturnMoneyNum, "noReturnMoneyNum");
        return new Bill(id, currency, account, note, tags, timestamp, returnMoneyNum, noReturnMoneyNum, isRefund, isDeleted, flagged);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bill)) {
            return false;
        }
        Bill bill = (Bill) other;
        long id = bill.id;
        if (this.id != id) {
            return false;
        }
        // Nullable fields are compared through Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.currency, bill.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, bill.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, bill.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, bill.tags)) {
            return false;
        }
        if (this.timestamp != bill.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnMoneyNum, bill.returnMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noReturnMoneyNum, bill.noReturnMoneyNum)) {
            return false;
        }
        if (this.isRefund != bill.isRefund) {
            return false;
        }
        if (this.isDeleted != bill.isDeleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagged, bill.flagged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step; a
        // null account, tags or flagged adds 0. returnAll is left out, which keeps hashCode
        // consistent with equals.
        int hash = Long.hashCode(this.id) * 31;
        hash = (this.currency.hashCode() + hash) * 31;
        OtherMoney account = this.account;
        hash = (hash + (account == null ? 0 : account.hashCode())) * 31;
        hash = helpers.EnumUtils.hashString(this.note, hash, 31);
        List tags = this.tags;
        hash = (hash + (tags == null ? 0 : tags.hashCode())) * 31;
        hash = EnumUtils.combineLong(this.timestamp, hash, 31);
        hash = helpers.EnumUtils.hashString(this.returnMoneyNum, hash, 31);
        hash = EnumUtils.combineBoolean(EnumUtils.combineBoolean(helpers.EnumUtils.hashString(this.noReturnMoneyNum, hash, 31), 31, this.isRefund), 31, this.isDeleted);
        Boolean flagged = this.flagged;
        return hash + (flagged != null ? flagged.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "";
    }
}
