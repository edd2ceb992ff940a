/*
 * Holds one bill record as a mutable value object, with type predicates over billType and amount
 * helpers built on its text amounts. The main constructor rejects null for most reference fields,
 * but feeRule and tags may be null. The second constructor fills defaults picked by mask bits, and
 * copy builds a new bill by taking each overridable field from either a source bill or an
 * argument, chosen per mask bit. netAmount uses the type predicates to pick moneyAmount or
 * returnAmount and scales the result through AppUtils.factor. sharedItems, extraData, images and
 * discount are outside the constructors, equals and hashCode, and only copyFrom carries them
 * across.
 */
package app.account;


import app.account.Currency2;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;


import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class Bill {
    /**
     * Holds the consecutive codes 2 through 20, nineteen entries; the predicates below test
     * billType against literal codes and do not read this array.
     */
    public static final int[] TYPE_CODES = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};

    public long billId;
    public int sourceType;
    /**
     * Final after construction; copy can still produce a bill with a different value, chosen by
     * mask bit 4.
     */
    public final boolean includedInStats;
    /**
     * Every type predicate reads this code, and so does netAmount when it picks a branch; copy
     * always keeps the source's value.
     */
    public int billType;

    public long createdAt;

    public Currency2 currency;

    /**
     * The amount is kept as text; moneyAmount parses it and adds the fee rule's amount.
     */
    public String moneyNum;

    /**
     * May be null: the constructor does not check it, and hashCode counts null as 0.
     */
    public final OtherMoney feeRule;


    public final String firstCategory;
    public String secondCategory;

    public final String note;

    /**
     * May be null like feeRule; copy always reuses the source's list reference, so both bills then
     * share one list.
     */
    public final List tags;

    public long totalAmount;

    /**
     * Compared for exact equality with dueAmount in isFullyRepaid and with expectedAmount in
     * isRepaidToExpected, so a payment above either target makes that check false.
     */
    public long paidAmount;

    public long dueAmount;

    /**
     * Target for isRepaidToExpected; the mask constructor sets it to 0 when bit 0x8000 is set.
     */
    public long expectedAmount;


    public String billLink;

    public final String totalReturnMoneyNum;

    /**
     * Parsed by returnAmount, which netAmount uses for billType 3, 4, 6 and 8; copy always keeps
     * the source's value.
     */
    public String returnMoneyNum;

    public String moreReturnMoneyNum;

    public final String totalReturnOtherMoneyNum;

    // ===== 借入/借出 =====
    public String lendBorrowPeople;

    public boolean hasRepaid;

    public final boolean repayAlert;

    public final boolean billDayInclude;
    public final boolean repayDayInclude;

    public String creditDuration;

    public long dueTime;

    public final int status;

    public String importKey;

    public long updatedAt;

    /**
     * The constructor checks it for null; hasInstallment reads its totalCount, and hashCode calls
     * its hashCode without a null guard.
     */
    public LiteInstallment liteInstallment;

    public long rebateAmount;

    public String rebateLink;

    /**
     * No constructor sets these four fields, and equals and hashCode skip them, so they change
     * only by direct assignment or copyFrom. A bill made by copy starts with null here and a
     * discount of 0.0.
     */
    public List sharedItems;
    public Map extraData;
    public ArrayList images;
    public double discount;

    public Bill(
            long billId,
            int sourceType,
            boolean includedInStats,
            int billType,
            long createdAt,
            Currency2 currency,
            String moneyNum,
            OtherMoney feeRule,
            String firstCategory,
            String secondCategory,
            String note,
            List tags,
            long totalAmount,
            long paidAmount,
            long dueAmount,
            long expectedAmount,
            String billLink,
            String totalReturnMoneyNum,
            String returnMoneyNum,
            String moreReturnMoneyNum,
            String totalReturnOtherMoneyNum,
            String lendBorrowPeople,
            boolean hasRepaid,
            boolean repayAlert,
            boolean billDayInclude,
            boolean repayDayInclude,
            String creditDuration,
            long dueTime,
            int status,
            String importKey,
            long updatedAt,
            LiteInstallment liteInstallment,
            long rebateAmount,
            String rebateLink
    ) {
        // All fifteen checks run before any field is assigned, so a null argument fails before the
        // bill is filled in; feeRule and tags are not in the list.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(moneyNum, "moneyNum");
        Intrinsics.checkNotNullParameter(firstCategory, "firstCategory");
        Intrinsics.checkNotNullParameter(secondCategory, "secondCategory");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(billLink, "billLink");
        Intrinsics.checkNotNullParameter(totalReturnMoneyNum, "totalReturnMoneyNum");
        Intrinsics.checkNotNullParameter(returnMoneyNum, "returnMoneyNum");
        Intrinsics.checkNotNullParameter(moreReturnMoneyNum, "moreReturnMoneyNum");
        Intrinsics.checkNotNullParameter(totalReturnOtherMoneyNum, "totalReturnOtherMoneyNum");
        Intrinsics.checkNotNullParameter(lendBorrowPeople, "lendBorrowPeople");
        Intrinsics.checkNotNullParameter(creditDuration, "creditDuration");
        Intrinsics.checkNotNullParameter(importKey, "importKey");
        Intrinsics.checkNotNullParameter(liteInstallment, "liteInstallment");
        Intrinsics.checkNotNullParameter(rebateLink, "rebateLink");
        this.billId = billId;
        this.sourceType = sourceType;
        this.includedInStats = includedInStats;
        this.billType = billType;
        this.createdAt = createdAt;
        this.currency = currency;
        this.moneyNum = moneyNum;
        this.feeRule = feeRule;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
        this.note = note;
        this.tags = tags;
        this.totalAmount = totalAmount;
        this.paidAmount = paidAmount;
        this.dueAmount = dueAmount;
        this.expectedAmount = expectedAmount;
        this.billLink = billLink;
        this.totalReturnMoneyNum = totalReturnMoneyNum;
        this.returnMoneyNum = returnMoneyNum;
        this.moreReturnMoneyNum = moreReturnMoneyNum;
        this.totalReturnOtherMoneyNum = totalReturnOtherMoneyNum;
        this.lendBorrowPeople = lendBorrowPeople;
        this.hasRepaid = hasRepaid;
        this.repayAlert = repayAlert;
        this.billDayInclude = billDayInclude;
        this.repayDayInclude = repayDayInclude;
        this.creditDuration = creditDuration;
        this.dueTime = dueTime;
        this.status = status;
        this.importKey = importKey;
        this.updatedAt = updatedAt;
        this.liteInstallment = liteInstallment;
        this.rebateAmount = rebateAmount;
        this.rebateLink = rebateLink;
    }

    // Each set bit of mask selects a default in place of the given argument.
    public Bill(
            long billId,
            int sourceType,
            boolean includedInStats,
            int billType,
            long createdAt,
            Currency2 currency,
            String moneyNum,
            OtherMoney feeRule,
            String firstCategory,
            String secondCategory,
            String note,
            List tags,
            long totalAmount,
            long paidAmount,
            long dueAmount,
            long expectedAmount,
            String billLink,
            String totalReturnMoneyNum,
            String returnMoneyNum,
            String moreReturnMoneyNum,
            String lendBorrowPeople,
            boolean repayAlert,
            boolean billDayInclude,
            boolean repayDayInclude,
            String creditDuration,
            int status,
            String importKey,
            long updatedAt,
            String rebateLink,
            int mask,
            int mask2
    ) {
        // Bits 0x8 and 0x10 have no effect, so billType and createdAt always come from the
        // arguments. totalReturnOtherMoneyNum, hasRepaid, dueTime, liteInstallment and
        // rebateAmount have no parameter here and are fixed at "", false, 0, a new
        // LiteInstallment(false, false, 31) and 0. totalAmount and paidAmount default to 1,
        // dueAmount and expectedAmount to 0, and repayAlert and billDayInclude to true. Only bit 2
        // of mask2 is read, for rebateLink. Example: mask 0x1041 gives billId 0, moneyNum "" and
        // totalAmount 1. A null currency without bit 0x20 still fails in the main constructor.
        this((mask & 1) != 0 ? 0L : billId, (mask & 2) != 0 ? 0 : sourceType, (mask & 4) != 0 ? false : includedInStats,
                billType, createdAt,
                (mask & 0x20) != 0 ? CurrencyRepository.defaultCurrency : currency, (mask & 0x40) != 0 ? "" : moneyNum,
                (mask & 0x80) != 0 ? null : feeRule,
                (mask & 0x100) != 0 ? "" : firstCategory, (mask & 0x200) != 0 ? "" : secondCategory,
                (mask & 0x400) != 0 ? "" : note,
                (mask & 0x800) != 0 ? null : tags, (mask & 0x1000) != 0 ? 1L : totalAmount,
                (mask & 0x2000) != 0 ? 1L : paidAmount,
                (mask & 0x4000) != 0 ? 0L : dueAmount, (0x8000 & mask) != 0 ? 0L : expectedAmount,
                (0x10000 & mask) != 0 ? "" : billLink,
                (0x20000 & mask) != 0 ? "" : totalReturnMoneyNum, (0x40000 & mask) != 0 ? "" : returnMoneyNum,
                (0x80000 & mask) != 0 ? "" : moreReturnMoneyNum, "",
                (0x200000 & mask) != 0 ? "" : lendBorrowPeople, false, (0x800000 & mask) != 0 ? true : repayAlert,
                (0x1000000 & mask) != 0 ? true : billDayInclude, (0x2000000 & mask) != 0 ? false : repayDayInclude,
                (0x4000000 & mask) != 0 ? "" : creditDuration,
                0L, (0x10000000 & mask) != 0 ? 0 : status, (0x20000000 & mask) != 0 ? "" : importKey,
                (mask & 0x40000000) != 0 ? 0L : updatedAt, new LiteInstallment(false, false, 31), 0L,
                (mask2 & 2) != 0 ? "" : rebateLink);
    }

    // Each set bit of mask keeps the source's value in place of the given argument.
    public static Bill copy(Bill source, long billId, int sourceType, boolean includedInStats, int billType,
            long createdAt, Currency2 currency, String moneyNum, OtherMoney feeRule, String firstCategory,
            String secondCategory, String note, long totalAmount, long paidAmount, long dueAmount,
            long expectedAmount, String totalReturnMoneyNum, String moreReturnMoneyNum,
            String totalReturnOtherMoneyNum, boolean hasRepaid, boolean repayAlert, boolean billDayInclude,
            boolean repayDayInclude, String creditDuration, LiteInstallment liteInstallment, int mask) {
        // Where the mask constructor also reads a bit, the same position names the same field
        // here. billType, tags, billLink, returnMoneyNum, lendBorrowPeople, dueTime, status,
        // importKey, updatedAt, rebateAmount and rebateLink have no parameter and always come from
        // source. Bit 0x80000000 is the sign bit, so any negative mask keeps the source's
        // liteInstallment. Example: with mask 0x3000 and a paidAmount argument of 50, the source's
        // totalAmount and paidAmount are kept and the 50 is ignored.
        long newBillId = (mask & 1) != 0 ? source.billId : billId;
        int newType = (mask & 2) != 0 ? source.sourceType : sourceType;
        boolean newIncludeInStatistics = (mask & 4) != 0 ? source.includedInStats : includedInStats;
        int newTypeCode = source.billType;
        long newCreatedAt = (mask & 0x10) != 0 ? source.createdAt : createdAt;
        Currency2 newCurrency = (mask & 0x20) != 0 ? source.currency : currency;
        String newMoneyNum = (mask & 0x40) != 0 ? source.moneyNum : moneyNum;
        OtherMoney newFeeRule = (mask & 0x80) != 0 ? source.feeRule : feeRule;
        String newFirstCategory = (mask & 0x100) != 0 ? source.firstCategory : firstCategory;
        String newSecondCategory = (mask & 0x200) != 0 ? source.secondCategory : secondCategory;
        String newNote = (mask & 0x400) != 0 ? source.note : note;
        List newTags = source.tags;
        long newTotalAmount = (mask & 0x1000) != 0 ? source.totalAmount : totalAmount;
        long newPaidAmount = (mask & 0x2000) != 0 ? source.paidAmount : paidAmount;
        long newDueAmount = (mask & 0x4000) != 0 ? source.dueAmount : dueAmount;
        long newExpectedAmount = (0x8000 & mask) != 0 ? source.expectedAmount : expectedAmount;
        String newBillLink = source.billLink;
        String newTotalReturnMoneyNum = (0x20000 & mask) != 0 ? source.totalReturnMoneyNum : totalReturnMoneyNum;
        String newReturnMoneyNum = source.returnMoneyNum;
        String newMoreReturnMoneyNum = (mask & 0x80000) != 0 ? source.moreReturnMoneyNum : moreReturnMoneyNum;
        String newTotalReturnOtherMoneyNum =
                (mask & 0x100000) != 0 ? source.totalReturnOtherMoneyNum : totalReturnOtherMoneyNum;
        String newLendBorrowPeople = source.lendBorrowPeople;
        boolean newHasRepaid = (mask & 0x400000) != 0 ? source.hasRepaid : hasRepaid;
        boolean newRepayAlert = (0x800000 & mask) != 0 ? source.repayAlert : repayAlert;
        boolean newBillDayInclude = (0x1000000 & mask) != 0 ? source.billDayInclude : billDayInclude;
        boolean newRepayDayInclude = (0x2000000 & mask) != 0 ? source.repayDayInclude : repayDayInclude;
        String newCreditDuration = (0x4000000 & mask) != 0 ? source.creditDuration : creditDuration;
        long newDueTime = source.dueTime;
        int newStatus = source.status;
        String newImportKey = source.importKey;
        long newUpdatedAt = source.updatedAt;
        LiteInstallment newLiteInstallment = (mask & 0x80000000) != 0 ? source.liteInstallment : liteInstallment;
        long newReturnAmount = source.rebateAmount;
        String newRebateLink = source.rebateLink;
        // These checks repeat the constructor's own, so a null taken from either the source or an
        // argument fails here under the field's name. sharedItems, extraData, images and discount
        // are not carried over, so call copyFrom on the result to keep them.
        Intrinsics.checkNotNullParameter(newCurrency, "currency");
        Intrinsics.checkNotNullParameter(newMoneyNum, "moneyNum");
        Intrinsics.checkNotNullParameter(newFirstCategory, "firstCategory");
        Intrinsics.checkNotNullParameter(newSecondCategory, "secondCategory");
        Intrinsics.checkNotNullParameter(newNote, "note");
        Intrinsics.checkNotNullParameter(newBillLink, "billLink");
        Intrinsics.checkNotNullParameter(newTotalReturnMoneyNum, "totalReturnMoneyNum");
        Intrinsics.checkNotNullParameter(newReturnMoneyNum, "returnMoneyNum");
        Intrinsics.checkNotNullParameter(newMoreReturnMoneyNum, "moreReturnMoneyNum");
        Intrinsics.checkNotNullParameter(newTotalReturnOtherMoneyNum, "totalReturnOtherMoneyNum");
        Intrinsics.checkNotNullParameter(newLendBorrowPeople, "lendBorrowPeople");
        Intrinsics.checkNotNullParameter(newCreditDuration, "creditDuration");
        Intrinsics.checkNotNullParameter(newImportKey, "importKey");
        Intrinsics.checkNotNullParameter(newLiteInstallment, "liteInstallment");
        Intrinsics.checkNotNullParameter(newRebateLink, "rebateLink");
        return new Bill(newBillId, newType, newIncludeInStatistics, newTypeCode, newCreatedAt, newCurrency,
                newMoneyNum, newFeeRule, newFirstCategory, newSecondCategory, newNote, newTags, newTotalAmount,
                newPaidAmount, newDueAmount, newExpectedAmount, newBillLink, newTotalReturnMoneyNum,
                newReturnMoneyNum, newMoreReturnMoneyNum, newTotalReturnOtherMoneyNum, newLendBorrowPeople,
                newHasRepaid, newRepayAlert, newBillDayInclude, newRepayDayInclude, newCreditDuration, newDueTime,
                newStatus, newImportKey, newUpdatedAt, newLiteInstallment, newReturnAmount, newRebateLink);
    }

    public final boolean isCashAdvance() {
        // True for codes 3 and 4; for these codes netAmount uses returnMoneyNum rather than
        // moneyNum.
        return billType == 3 || billType == 4;
    }

    public final boolean isRepaymentType() {
        return billType == 2 || billType == 16 || billType == 17;
    }

    public final boolean isInstallmentType() {
        return billType == 10 || billType == 9 || billType == 14 || billType == 15;
    }

    public final boolean isRefundType() {
        // Codes 6 and 8; on the return branch of netAmount, only code 8 passes true to
        // AppUtils.factor.
        return billType == 6 || billType == 8;
    }

    public final boolean isDeferred() {
        // True for code 18, and also for codes 19 and 20, which isSpecialPlan tests.
        return billType == 18 || isSpecialPlan();
    }

    public final boolean isFullyRepaid() {
        // Exact long comparison: paid 100 and due 100 give true, paid 120 and due 100 give false.
        // netAmount reads this for codes outside its own list.
        return paidAmount == dueAmount;
    }

    public final boolean isRepaidToExpected() {
        return paidAmount == expectedAmount;
    }

    public final boolean hasInstallment() {
        // Only a positive totalCount counts; a count of zero or below reports no installment.
        return liteInstallment.totalCount > 0L;
    }

    public final boolean isSpecialPlan() {
        return billType == 19 || billType == 20;
    }

    public final String returnBillLink() {
        // Built by EnumUtils.concat from billId and a fixed prefix, so it depends on billId alone,
        // and bills with the same id get the same link.
        return EnumUtils.concat(billId, "return_bill_link_");
    }

    public final double moneyAmount() {
        // The fee rule's amount is added to the parsed text even when feeRule is null, in which
        // case ViewUtils.getAmount receives null as is.
        double parsed = AppUtils.parseAmount(moneyNum);
        return ViewUtils.getAmount(feeRule) + parsed;
    }

    public final double returnAmount() {
        // Same sum as moneyAmount, except that returnMoneyNum is the base amount.
        double parsed = AppUtils.parseAmount(returnMoneyNum);
        return ViewUtils.getAmount(feeRule) + parsed;
    }

    public final double netAmount() {
        double factor;
        // Codes 3, 4, 6 and 8 take the return branch, where only code 8 gives factor(true). Every
        // other code takes the money branch, where factor gets true for codes 0, 5, 9, 12, 14 and
        // 19, or when paidAmount equals dueAmount. Example: code 2 with paid 100 and due 100 gives
        // factor(true) times moneyAmount, and the same bill with paid 40 gives factor(false).
        if (isCashAdvance() || isRefundType()) {
            factor = AppUtils.factor(billType == 8);
            return returnAmount() * factor;
        } else {
            factor = AppUtils.factor(ArraysKt.contains(new int[]{0, 5, 9, 12, 14, 19}, billType)
                    || isFullyRepaid());
            return moneyAmount() * factor;
        }
    }

    public final void copyFrom(Bill oldBill) {
        Intrinsics.checkNotNullParameter(oldBill, "oldBill");
        // Assigns the old bill's references instead of copying the collections, so a later change
        // made through either bill shows in both.
        this.sharedItems = oldBill.sharedItems;
        this.extraData = oldBill.extraData;
        this.images = oldBill.images;
        this.discount = oldBill.discount;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every field the main constructor sets, in declaration order; the four fields
        // copyFrom handles never affect equality.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bill)) {
            return false;
        }
        Bill bill = (Bill) other;
        if (billId != bill.billId) {
            return false;
        }
        if (sourceType != bill.sourceType) {
            return false;
        }
        if (includedInStats != bill.includedInStats) {
            return false;
        }
        if (billType != bill.billType) {
            return false;
        }
        if (createdAt != bill.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, bill.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(moneyNum, bill.moneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(feeRule, bill.feeRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstCategory, bill.firstCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondCategory, bill.secondCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, bill.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, bill.tags)) {
            return false;
        }
        if (totalAmount != bill.totalAmount) {
            return false;
        }
        if (paidAmount != bill.paidAmount) {
            return false;
        }
        if (dueAmount != bill.dueAmount) {
            return false;
        }
        if (expectedAmount != bill.expectedAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(billLink, bill.billLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalReturnMoneyNum, bill.totalReturnMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnMoneyNum, bill.returnMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(moreReturnMoneyNum, bill.moreReturnMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalReturnOtherMoneyNum, bill.totalReturnOtherMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(lendBorrowPeople, bill.lendBorrowPeople)) {
            return false;
        }
        if (hasRepaid != bill.hasRepaid) {
            return false;
        }
        if (repayAlert != bill.repayAlert) {
            return false;
        }
        if (billDayInclude != bill.billDayInclude) {
            return false;
        }
        if (repayDayInclude != bill.repayDayInclude) {
            return false;
        }
        if (!Intrinsics.areEqual(creditDuration, bill.creditDuration)) {
            return false;
        }
        if (dueTime != bill.dueTime) {
            return false;
        }
        if (status != bill.status) {
            return false;
        }
        if (!Intrinsics.areEqual(importKey, bill.importKey)) {
            return false;
        }
        if (updatedAt != bill.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(liteInstallment, bill.liteInstallment)) {
            return false;
        }
        if (rebateAmount != bill.rebateAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(rebateLink, bill.rebateLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in the same order, multiplying by 31 at each step
        // through the EnumUtils helpers. feeRule and tags are guarded against null, but currency,
        // liteInstallment and rebateLink are dereferenced directly, relying on the constructor's
        // checks.
        int result = Long.hashCode(billId) * 31;
        result = EnumUtils.hashBoolean(EnumUtils.hashInt(sourceType, result, 31), 31, includedInStats);
        result = EnumUtils.hashInt(billType, result, 31);
        result = EnumUtils.hashLong(createdAt, result, 31);
        result = (currency.hashCode() + result) * 31;
        result = helpers.EnumUtils.hashString(moneyNum, result, 31);
        result = (result + (feeRule == null ? 0 : feeRule.hashCode())) * 31;
        result = helpers.EnumUtils.hashString(firstCategory, result, 31);
        result = helpers.EnumUtils.hashString(secondCategory, result, 31);
        result = helpers.EnumUtils.hashString(note, result, 31);
        result = (result + (tags != null ? tags.hashCode() : 0)) * 31;
        result = EnumUtils.hashLong(totalAmount, result, 31);
        result = EnumUtils.hashLong(paidAmount, result, 31);
        result = EnumUtils.hashLong(dueAmount, result, 31);
        result = EnumUtils.hashLong(expectedAmount, result, 31);
        result = helpers.EnumUtils.hashString(billLink, result, 31);
        result = helpers.EnumUtils.hashString(totalReturnMoneyNum, result, 31);
        result = helpers.EnumUtils.hashString(returnMoneyNum, result, 31);
        result = helpers.EnumUtils.hashString(moreReturnMoneyNum, result, 31);
        result = helpers.EnumUtils.hashString(totalReturnOtherMoneyNum, result, 31);
        result = EnumUtils.hashBoolean(EnumUtils.hashBoolean(EnumUtils.hashBoolean(EnumUtils.hashBoolean(
                helpers.EnumUtils.hashString(lendBorrowPeople, result, 31), 31, hasRepaid), 31, repayAlert), 31,
                billDayInclude), 31, repayDayInclude);
        result = helpers.EnumUtils.hashString(creditDuration, result, 31);
        result = EnumUtils.hashLong(dueTime, result, 31);
        result = EnumUtils.hashInt(status, result, 31);
        result = helpers.EnumUtils.hashString(importKey, result, 31);
        result = EnumUtils.hashLong(updatedAt, result, 31);
        result = (liteInstallment.hashCode() + result) * 31;
        result = EnumUtils.hashLong(rebateAmount, result, 31);
        // The last field is added with no final multiply by 31.
        return rebateLink.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "";
    }
}
