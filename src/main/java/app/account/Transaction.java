/*
 * Holds one immutable record: a timestamp, a kind, an account id, a currency, an amount kept as
 * text, a note and an update stamp.
 */
package app.account;


import helpers.EnumUtils;

public final class Transaction {
    public final long timestamp;
    public final int kind;
    public final long accountId;
    public final Currency2 currency;
    public final String moneyNum;
    public final String note;
    public final long updatedAt;

    public Transaction(long timestamp,
                       int kind,
                       long accountId,
                       Currency2 currency,
                       String moneyNum,
                       String note,
                       long updatedAt
    ) {
        this.timestamp = timestamp;
        this.kind = kind;
        this.accountId = accountId;
        this.currency = currency;
        this.moneyNum = moneyNum;
        this.note = note;
        this.updatedAt = updatedAt;
    }


    /**
     * All seven fields take part, and currency, moneyNum and note must be non-null. Because the
     * amount is a string, "1.0" and "1.00" count as different transactions.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Transaction)) return false;
        Transaction that = (Transaction)other;
        if (this.timestamp != that.timestamp) return false;
        if (this.kind != that.kind) return false;
        if (this.accountId != that.accountId) return false;
        if (!this.currency.equals(that.currency)) return false;
        if (!this.moneyNum.equals(that.moneyNum)) return false;
        if (!this.note.equals(that.note)) return false;
        return this.updatedAt == that.updatedAt;
    }

    /**
     * Chains the fields in declaration order with multiplier 31, and ends by adding updatedAt's
     * hash without a final multiply.
     */
    @Override public int hashCode() {
        int result = Long.hashCode(timestamp) * 31;
        result = EnumUtils.combineInt(kind, result, 31);
        result = EnumUtils.combineLong(accountId, result, 31);
        result = (currency.hashCode() + result) * 31;
        result = helpers.EnumUtils.combineString(moneyNum, result, 31);
        result = helpers.EnumUtils.combineString(note, result, 31);
        return Long.hashCode(updatedAt) + result;
    }

    @Override public String toString() {
        return "";
    }
}
