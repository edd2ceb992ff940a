/*
 * Models one bill entry as a record of twenty-one fields: flags, a kind code, timestamps, a
 * currency with an amount string, an optional account, text fields, optional tags, attachments and
 * repeat rule, a status and a sequence. Records come from the primary constructor, which requires
 * non-null currency and text fields, or from copy, which picks each field from a source record or
 * an argument by bit mask. equals compares all twenty-one fields and hashCode folds them in the
 * same order, so mutating a non-final field changes both.
 */
package app.bill2;

import app.account.Bill;
import app.account.Currency2;
import app.account.OtherMoney;
import app.account2.CurrencyRepository;

import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillRecord3 {
    /**
     * Seven fields are not final: currency, moneyNum, account, updatedAt, billLink, status and
     * repeatRule. equals and hashCode read them, so changing one after the record is stored in a
     * hash-based collection gives it a different hash.
     */
    public final boolean isIncome;
    public final boolean isSettled;
    public final int kind;
    public final long createdAt;
    public Currency2 currency;
    /**
     * The amount is kept as text and compared as a string, so records with "1.0" and "1" are not
     * equal.
     */
    public String moneyNum;
    /**
     * account may be null; a null account contributes 0 to hashCode.
     */
    public OtherMoney account;
    public final String note;
    /**
     * tags and attachments may be null; each contributes 0 to hashCode when null and compares
     * equal only to another null.
     */
    public final List tags;
    public final List attachments;
    /**
     * When bit 1024 is set, the defaulting constructor puts 1, not 0, here.
     */
    public long updatedAt;
    public final long dueAt;
    public final long reminderAt;
    public String billLink;
    public final String lendBorrowPeople;
    public final boolean isRepeating;
    public final boolean isReminded;
    public final boolean isArchived;
    /**
     * copy's mask has no bit for status or sequence, so copy always takes both from the source
     * record.
     */
    public int status;
    public final long sequence;
    /**
     * repeatRule is optional; when it is null, hashCode ends without adding a term for it.
     */
    public Bill repeatRule;

    /**
     * Stores every argument unchanged after checking that currency, moneyNum, note, billLink and
     * lendBorrowPeople are not null. account, tags, attachments and repeatRule may be null.
     */
    public BillRecord3(
        boolean income,
        boolean settled,
        int kind,
        long createdAt,
        Currency2 currency,
        String moneyNum,
        OtherMoney account,
        String note,
        List tags,
        List attachments,
        long updatedAt,
        long dueAt,
        long reminderAt,
        String billLink,
        String lendBorrowPeople,
        boolean isRepeating,
        boolean isReminded,
        boolean isArchived,
        int status,
        long sequence,
        Bill repeatRule
    ) {
        // These checks run before any assignment, so a null currency or text field fails the call
        // before any field is stored.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(moneyNum, "moneyNum");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(billLink, "billLink");
        Intrinsics.checkNotNullParameter(lendBorrowPeople, "lendBorrowPeople");
        this.isIncome = income;
        this.isSettled = settled;
        this.kind = kind;
        this.createdAt = createdAt;
        this.currency = currency;
        this.moneyNum = moneyNum;
        this.account = account;
        this.note = note;
        this.tags = tags;
        this.attachments = attachments;
        this.updatedAt = updatedAt;
        this.dueAt = dueAt;
        this.reminderAt = reminderAt;
        this.billLink = billLink;
        this.lendBorrowPeople = lendBorrowPeople;
        this.isRepeating = isRepeating;
        this.isReminded = isReminded;
        this.isArchived = isArchived;
        this.status = status;
        this.sequence = sequence;
        this.repeatRule = repeatRule;
    }

    /**
     * Copy helper. For each field, a set bit in overrideMask keeps the source value and a clear
     * bit takes the argument. The bits are 1 isIncome, 2 isSettled, 4 kind, 8 createdAt, 16 currency, 32
     * moneyNum, 64 account, 128 note, 256 tags, 512 attachments, 1024 updatedAt, 2048 dueAt, 4096
     * reminderAt, 8192 billLink, 16384 lendBorrowPeople, 32768 isRepeating, 65536 isReminded,
     * 131072 isArchived and 1048576 repeatRule. For example, mask 32 replaces everything except
     * moneyNum, and status and sequence still come from source.
     */
    public static BillRecord3 copy(
        BillRecord3 source,
        boolean isIncome,
        boolean isSettled,
        int kind,
        long createdAt,
        Currency2 currency,
        String moneyNum,
        OtherMoney account,
        String note,
        List tags,
        List attachments,
        long updatedAt,
        long dueAt,
        long reminderAt,
        String billLink,
        String lendBorrowPeople,
        boolean isRepeating,
        boolean isReminded,
        boolean isArchived,
        Bill repeatRule,
        int overrideMask
    ) {
        // Each field starts from its argument and switches to the source value when its bit is
        // set. Mask 0 builds the record from the arguments plus the source's status and sequence.
        // Mask 1025 (1 | 1024) keeps the source isIncome and updatedAt and takes everything else
        // from the arguments.
        boolean income = isIncome;
        if ((overrideMask & 1) != 0) {
            income = source.isIncome;
        }

        boolean settled = isSettled;
        if ((overrideMask & 2) != 0) {
            settled = source.isSettled;
        }

        int kindValue = kind;
        if ((overrideMask & 4) != 0) {
            kindValue = source.kind;
        }

        long createdAtValue = createdAt;
        if ((overrideMask & 8) != 0) {
            createdAtValue = source.createdAt;
        }

        Currency2 currencyValue = currency;
        if ((overrideMask & 16) != 0) {
            currencyValue = source.currency;
        }

        String moneyNumValue = moneyNum;
        if ((overrideMask & 32) != 0) {
            moneyNumValue = source.moneyNum;
        }

        OtherMoney accountValue = account;
        if ((overrideMask & 64) != 0) {
            accountValue = source.account;
        }

        String noteValue = note;
        if ((overrideMask & 128) != 0) {
            noteValue = source.note;
        }

        List tagsValue = tags;
        if ((overrideMask & 256) != 0) {
            tagsValue = source.tags;
        }

        List attachmentsValue = attachments;
        if ((overrideMask & 512) != 0) {
            attachmentsValue = source.attachments;
        }

        long updatedAtValue = updatedAt;
        if ((overrideMask & 1024) != 0) {
            updatedAtValue = source.updatedAt;
        }

        long dueAtValue = dueAt;
        if ((overrideMask & 2048) != 0) {
            dueAtValue = source.dueAt;
        }

        long reminderAtValue = reminderAt;
        if ((overrideMask & 4096) != 0) {
            reminderAtValue = source.reminderAt;
        }

        String billLinkValue = billLink;
        if ((overrideMask & 8192) != 0) {
            billLinkValue = source.billLink;
        }

        String lendBorrowPeopleValue = lendBorrowPeople;
        if ((overrideMask & 16384) != 0) {
            lendBorrowPeopleValue = source.lendBorrowPeople;
        }

        boolean repeating = isRepeating;
        if ((overrideMask & 32768) != 0) {
            repeating = source.isRepeating;
        }

        boolean reminded = isReminded;
        if ((overrideMask & 65536) != 0) {
            reminded = source.isReminded;
        }

        boolean archived = isArchived;
        if ((overrideMask & 131072) != 0) {
            archived = source.isArchived;
        }

        // No bit selects status or sequence here. Bits 262144 and 524288, which the defaulting
        // constructor reads for these two fields, have no effect in copy.
        int statusValue = source.status;
        long sequenceValue = source.sequence;
        Bill repeatRuleValue = repeatRule;
        if ((overrideMask & 1048576) != 0) {
            repeatRuleValue = source.repeatRule;
        }

        // The checks run after the mask is applied, so a null argument whose bit is set is
        // replaced by the source value before it is checked.
        Intrinsics.checkNotNullParameter(currencyValue, "currency");
        Intrinsics.checkNotNullParameter(moneyNumValue, "moneyNum");
        Intrinsics.checkNotNullParameter(noteValue, "note");
        Intrinsics.checkNotNullParameter(billLinkValue, "billLink");
        Intrinsics.checkNotNullParameter(lendBorrowPeopleValue, "lendBorrowPeople");
        return new BillRecord3(
            income,
            settled,
            kindValue,
            createdAtValue,
            currencyValue,
            moneyNumValue,
            accountValue,
            noteValue,
            tagsValue,
            attachmentsValue,
            updatedAtValue,
            dueAtValue,
            reminderAtValue,
            billLinkValue,
            lendBorrowPeopleValue,
            repeating,
            reminded,
            archived,
            statusValue,
            sequenceValue,
            repeatRuleValue
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any object that is not a BillRecord3, including null, is
        // unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillRecord3)) {
            return false;
        }

        BillRecord3 candidate = (BillRecord3) other;
        // Primitive fields are compared with != and object fields through Intrinsics.areEqual,
        // which treats two nulls as equal; the first mismatch returns false.
        boolean incomeField = this.isIncome;
        boolean incomeOther = candidate.isIncome;
        if (incomeField != incomeOther) {
            return false;
        }
        if (this.isSettled != candidate.isSettled) {
            return false;
        }
        if (this.kind != candidate.kind) {
            return false;
        }
        if (this.createdAt != candidate.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, candidate.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneyNum, candidate.moneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, candidate.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, candidate.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, candidate.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, candidate.attachments)) {
            return false;
        }
        if (this.updatedAt != candidate.updatedAt) {
            return false;
        }
        if (this.dueAt != candidate.dueAt) {
            return false;
        }
        if (this.reminderAt != candidate.reminderAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billLink, candidate.billLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lendBorrowPeople, candidate.lendBorrowPeople)) {
            return false;
        }
        if (this.isRepeating != candidate.isRepeating) {
            return false;
        }
        if (this.isReminded != candidate.isReminded) {
            return false;
        }
        if (this.isArchived != candidate.isArchived) {
            return false;
        }
        if (this.status != candidate.status) {
            return false;
        }
        if (this.sequence != candidate.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatRule, candidate.repeatRule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with multiplier 31, through the EnumUtils
        // mixers. currency is hashed directly with no null guard, while account, tags and
        // attachments count as 0 when null.
        int result = Boolean.hashCode(this.isIncome) * 31;
        result = EnumUtils.mixBoolean(result, 31, this.isSettled);
        result = EnumUtils.mixInt(this.kind, result, 31);
        result = EnumUtils.mixLong(this.createdAt, result, 31);
        result = (this.currency.hashCode() + result) * 31;
        result = helpers.EnumUtils.mixStringHash(this.moneyNum, result, 31);
        result = (result + (this.account == null ? 0 : this.account.hashCode())) * 31;
        result = helpers.EnumUtils.mixStringHash(this.note, result, 31);
        result = (result + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
        result = (result + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31;
        result = EnumUtils.mixLong(this.updatedAt, result, 31);
        result = EnumUtils.mixLong(this.dueAt, result, 31);
        result = EnumUtils.mixLong(this.reminderAt, result, 31);
        result = helpers.EnumUtils.mixStringHash(this.billLink, result, 31);
        result = helpers.EnumUtils.mixStringHash(this.lendBorrowPeople, result, 31);
        result = EnumUtils.mixBoolean(result, 31, this.isRepeating);
        result = EnumUtils.mixBoolean(result, 31, this.isReminded);
        result = EnumUtils.mixBoolean(result, 31, this.isArchived);
        result = EnumUtils.mixInt(this.status, result, 31);
        result = EnumUtils.mixLong(this.sequence, result, 31);
        // repeatRule is the last term. It is added without a trailing multiply, and when it is
        // null nothing is added, which gives the same result as adding 0.
        if (this.repeatRule == null) {
            return result;
        }

        result += this.repeatRule.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "";
    }

    /**
     * Defaulting constructor. Each set bit replaces its argument with a default (bit 1 isIncome, 2
     * isSettled, 4 kind, as in copy). repeatRule is always null, whatever the mask. For example,
     * overrideMask 0 keeps every argument.
     */
    public BillRecord3(
        boolean isIncome,
        boolean isSettled,
        int kind,
        long createdAt,
        Currency2 currency,
        String moneyNum,
        OtherMoney account,
        String note,
        List tags,
        ArrayList attachments,
        long updatedAt,
        long dueAt,
        long reminderAt,
        String billLink,
        String lendBorrowPeople,
        boolean isRepeating,
        boolean isReminded,
        boolean isArchived,
        int status,
        long sequence,
        int overrideMask
    ) {
        // The defaults are isIncome and isSettled false, kind 0, createdAt, dueAt and reminderAt 0,
        // CurrencyRepository.standardCurrency for currency, empty strings for the text fields, and
        // null for account, tags and attachments. isRepeating and isReminded default to true,
        // isArchived to false, and status and sequence to 0.
        this(
            (overrideMask & 1) != 0 ? false : isIncome,
            (overrideMask & 2) != 0 ? false : isSettled,
            (overrideMask & 4) != 0 ? 0 : kind,
            (overrideMask & 8) != 0 ? 0L : createdAt,
            (overrideMask & 16) != 0 ? CurrencyRepository.standardCurrency : currency,
            (overrideMask & 32) != 0 ? "" : moneyNum,
            (overrideMask & 64) != 0 ? null : account,
            (overrideMask & 128) != 0 ? "" : note,
            (overrideMask & 256) != 0 ? null : tags,
            (overrideMask & 512) != 0 ? null : attachments,
            (overrideMask & 1024) != 0 ? 1L : updatedAt,
            (overrideMask & 2048) != 0 ? 0L : dueAt,
            (overrideMask & 4096) != 0 ? 0L : reminderAt,
            (overrideMask & 8192) != 0 ? "" : billLink,
            (overrideMask & 16384) != 0 ? "" : lendBorrowPeople,
            (overrideMask & 32768) != 0 ? true : isRepeating,
            (65536 & overrideMask) != 0 ? true : isReminded,
            (131072 & overrideMask) != 0 ? false : isArchived,
            (overrideMask & 262144) != 0 ? 0 : status,
            (overrideMask & 524288) != 0 ? 0L : sequence,
            null
        );
    }
}
