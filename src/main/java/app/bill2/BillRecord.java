/*
 * Holds one bill, either filled in by kotlinx.serialization or built in code, and derives display
 * values from it: an icon resource, income and type checks, formatted amounts, lend/borrow and
 * repay texts, and a category/time prefix. Most of these results depend on the categoryType code,
 * through fixed sets of codes or a switch, and CategoryIconLookup and ViewUtils cover the
 * remaining cases. Some results are cached in the record itself (cachedIconRes, formattedAmount).
 * Two display settings are cached process-wide in SettingsCache and loaded by a blocking coroutine
 * on first use. equals and hashCode cover the serialized properties from billId through linkedBill
 * and ignore the UI state fields declared after it.
 */
package app.bill2;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.account.Bill;
import app.account.Currency2;
import app.account.LiteInstallment;
import app.account.OtherMoney;
import app.account2.AccountRepository;
import app.account2.CurrencyRepository;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;


import helpers.EnumUtils;
import app.db.schema.NameSerializer;
import app.format.FormatterHelper;
import app.model.Countable;
import app.background.AppUtils;
import app.sync2.SettingsCache;
import app.sync2.ShowCategoryLoader;
import app.sync2.ShowTimeLoader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;

/**
 * There are 39 serialized properties, running in declared order from billId to isPinned.
 * childSerializers has an ArrayListSerializer only at index 10 (tagNameArr, with NameSerializer)
 * and index 12 (relatedBills, with strings), which matches those fields' places in that order.
 */
public final class BillRecord implements Countable {

    // Serializers of the list properties, indexed by property position; null where none is needed
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null,
            new kotlinx.serialization.internal.ArrayListSerializer(NameSerializer.INSTANCE), null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE),
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null};

    public final long billId;

    public final boolean isDeleted;

    public final int categoryType;

    public final long timestamp;

    /**
     * Neither constructor leaves this null unless a caller passes null explicitly, and hashCode
     * dereferences it without a check.
     */
    public final Currency2 currency;

    /**
     * Kept as text and read through AppUtils.parse, as in isOverLimit.
     */
    public final String moneyNum;

    public final OtherMoney account;

    public String firstCategory;

    public String secondCategory;

    public final String note;

    public final List tagNameArr;

    public final String showTags;

    public final List relatedBills;

    public final long categoryId;

    /**
     * Defaults to 1. formatExchangeRate treats 1 as "no rate", and getRepayText and isPaidOff
     * compare this value with the repaid and total return amounts.
     */
    public final long exchangeRate;

    public final long totalReturnAmount;

    public final long repaidAmount;

    public final String billLink;

    public final String totalReturnMoneyNum;

    public String returnMoneyNum;

    public final String moreReturnMoneyNum;

    public final String totalReturnOtherMoneyNum;

    public final String lendBorrowPeople;

    public final boolean isExcluded;

    public final boolean isCounted;

    public boolean isVisible;

    public final boolean isLocked;

    public final String creditDuration;

    public final LiteInstallment creditInfo;

    /**
     * Compared through its own equals and hashCode, so those checks walk the whole chain of linked
     * bills.
     */
    public BillRecord linkedBill;

    /**
     * None of the fields from here down is used by equals or hashCode, so changing them never
     * changes a record's identity. firstCategory, secondCategory, returnMoneyNum and isVisible
     * above are mutable yet do take part, so a record's hash changes if they are edited while it
     * sits in a hash-based collection.
     */
    public int position;

    /**
     * Zero means "not computed yet". getIconRes fills it on first call and returns it unchanged
     * afterwards.
     */
    public int cachedIconRes;

    public boolean isSelected;

    public String extraInfo;

    public boolean isHidden;

    /**
     * Empty means "not computed yet". getFormattedAmount fills it once from amount, so a later
     * change to amount shows only if this is reset to "".
     */
    public String formattedAmount;

    public double amount;

    /**
     * When true, isIncome returns true whatever the categoryType.
     */
    public boolean isSpecial;

    /**
     * Used only by getRemainingText.
     */
    public double balance;

    public boolean isPinned;

    // Deserialization constructor: a clear bit in seen0/seen1 means the property was absent and takes its default
    public BillRecord(int seen0, int seen1, long billId, boolean isDeleted, int categoryType, long timestamp, Currency2 currency, String moneyNum, OtherMoney account, String firstCategory, String secondCategory, String note, List tagNameArr, String showTags, List relatedBills, long categoryId, long exchangeRate, long totalReturnAmount, long repaidAmount, String billLink, String totalReturnMoneyNum, String returnMoneyNum, String moreReturnMoneyNum, String totalReturnOtherMoneyNum, String lendBorrowPeople, boolean isExcluded, boolean isCounted, boolean isVisible, boolean isLocked, String creditDuration, LiteInstallment creditInfo, BillRecord linkedBill, int cachedIconRes, boolean isSelected, String extraInfo, boolean isHidden, String formattedAmount, double amount, boolean isSpecial, double balance, boolean isPinned) {
        // Bit n of seen0 stands for the n-th serialized property, from billId at bit 0 to
        // isSelected at bit 31 (Integer.MIN_VALUE). seen1 continues the sequence, with extraInfo
        // at bit 0 up to isPinned at bit 6. Example: seen0 = 17 (bits 0 and 4) keeps the given
        // billId and currency and gives every other property its default, such as exchangeRate 1.
        if ((seen0 & 1) == 0) {
            this.billId = 0;
        } else {
            this.billId = billId;
        }
        if ((seen0 & 2) == 0) {
            this.isDeleted = false;
        } else {
            this.isDeleted = isDeleted;
        }
        if ((seen0 & 4) == 0) {
            this.categoryType = 0;
        } else {
            this.categoryType = categoryType;
        }
        if ((seen0 & 8) == 0) {
            this.timestamp = 0;
        } else {
            this.timestamp = timestamp;
        }
        // A missing currency falls back to CurrencyRepository.standardCurrency rather than null.
        this.currency = (seen0 & 16) == 0 ? CurrencyRepository.standardCurrency : currency;
        if ((seen0 & 32) == 0) {
            this.moneyNum = "";
        } else {
            this.moneyNum = moneyNum;
        }
        if ((seen0 & 64) == 0) {
            this.account = null;
        } else {
            this.account = account;
        }
        if ((seen0 & 128) == 0) {
            this.firstCategory = "";
        } else {
            this.firstCategory = firstCategory;
        }
        if ((seen0 & 256) == 0) {
            this.secondCategory = "";
        } else {
            this.secondCategory = secondCategory;
        }
        if ((seen0 & 512) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        this.tagNameArr = (seen0 & 1024) == 0 ? kotlin.collections.CollectionsKt.emptyList() : tagNameArr;
        if ((seen0 & 2048) == 0) {
            this.showTags = "";
        } else {
            this.showTags = showTags;
        }
        if ((seen0 & 4096) == 0) {
            this.relatedBills = null;
        } else {
            this.relatedBills = relatedBills;
        }
        if ((seen0 & 8192) == 0) {
            this.categoryId = 0L;
        } else {
            this.categoryId = categoryId;
        }
        this.exchangeRate = (seen0 & 16384) == 0 ? 1L : exchangeRate;
        if ((32768 & seen0) == 0) {
            this.totalReturnAmount = 0L;
        } else {
            this.totalReturnAmount = totalReturnAmount;
        }
        if ((65536 & seen0) == 0) {
            this.repaidAmount = 0L;
        } else {
            this.repaidAmount = repaidAmount;
        }
        if ((131072 & seen0) == 0) {
            this.billLink = "";
        } else {
            this.billLink = billLink;
        }
        if ((262144 & seen0) == 0) {
            this.totalReturnMoneyNum = "";
        } else {
            this.totalReturnMoneyNum = totalReturnMoneyNum;
        }
        if ((524288 & seen0) == 0) {
            this.returnMoneyNum = "";
        } else {
            this.returnMoneyNum = returnMoneyNum;
        }
        if ((1048576 & seen0) == 0) {
            this.moreReturnMoneyNum = "";
        } else {
            this.moreReturnMoneyNum = moreReturnMoneyNum;
        }
        if ((2097152 & seen0) == 0) {
            this.totalReturnOtherMoneyNum = "";
        } else {
            this.totalReturnOtherMoneyNum = totalReturnOtherMoneyNum;
        }
        if ((4194304 & seen0) == 0) {
            this.lendBorrowPeople = "";
        } else {
            this.lendBorrowPeople = lendBorrowPeople;
        }
        if ((8388608 & seen0) == 0) {
            this.isExcluded = false;
        } else {
            this.isExcluded = isExcluded;
        }
        // isCounted and isVisible are the only booleans here whose default is true.
        if ((16777216 & seen0) == 0) {
            this.isCounted = true;
        } else {
            this.isCounted = isCounted;
        }
        if ((33554432 & seen0) == 0) {
            this.isVisible = true;
        } else {
            this.isVisible = isVisible;
        }
        if ((67108864 & seen0) == 0) {
            this.isLocked = false;
        } else {
            this.isLocked = isLocked;
        }
        if ((134217728 & seen0) == 0) {
            this.creditDuration = "";
        } else {
            this.creditDuration = creditDuration;
        }
        if ((268435456 & seen0) == 0) {
            this.creditInfo = null;
        } else {
            this.creditInfo = creditInfo;
        }
        if ((536870912 & seen0) == 0) {
            this.linkedBill = null;
        } else {
            this.linkedBill = linkedBill;
        }
        // position has no seen bit because it is not a serialized property, so it always starts at
        // 0 here.
        this.position = 0;
        if ((1073741824 & seen0) == 0) {
            this.cachedIconRes = 0;
        } else {
            this.cachedIconRes = cachedIconRes;
        }
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.isSelected = false;
        } else {
            this.isSelected = isSelected;
        }
        if ((seen1 & 1) == 0) {
            this.extraInfo = "";
        } else {
            this.extraInfo = extraInfo;
        }
        if ((seen1 & 2) == 0) {
            this.isHidden = false;
        } else {
            this.isHidden = isHidden;
        }
        if ((seen1 & 4) == 0) {
            this.formattedAmount = "";
        } else {
            this.formattedAmount = formattedAmount;
        }
        if ((seen1 & 8) == 0) {
            this.amount = 0.0d;
        } else {
            this.amount = amount;
        }
        if ((seen1 & 16) == 0) {
            this.isSpecial = false;
        } else {
            this.isSpecial = isSpecial;
        }
        if ((seen1 & 32) == 0) {
            this.balance = 0.0d;
        } else {
            this.balance = balance;
        }
        if ((seen1 & 64) == 0) {
            this.isPinned = false;
        } else {
            this.isPinned = isPinned;
        }
    }

    public final String formatExchangeRate() {
        // Example: a rate of 1 (the default) gives "", and any other rate goes through
        // AccountRepository.format.
        long rate = this.exchangeRate;
        return rate != 1 ? AccountRepository.format(rate) : "";
    }

    public final int getIconRes() {
        // A non-zero cachedIconRes, including one restored by deserialization, short-circuits the
        // switch below.
        Integer cached = this.cachedIconRes == 0 ? null : Integer.valueOf(this.cachedIconRes);
        if (cached != null) {
            return cached.intValue();
        }
        int type = this.categoryType;
        // icon_food is the starting value, kept for types 3 and 6.
        int iconRes = R.drawable.icon_food;
        switch (type) {
            case 2: iconRes = R.drawable.icon_reimbursement; break;
            case 3: case 6: break;
            case 4: iconRes = R.drawable.icon_draw_cash; break;
            case 5: iconRes = R.drawable.icon_borrow_in; break;
            case 7: iconRes = R.drawable.icon_repay; break;
            case 8: iconRes = R.drawable.icon_lend_out; break;
            case 9: case 10: iconRes = R.drawable.bank_general; break;
            case 11: iconRes = R.drawable.icon_loan_receive; break;
            case 12: case 13: iconRes = R.drawable.icon_save; break;
            case 14: iconRes = R.drawable.icon_borrow_out; break;
            case 15: iconRes = R.drawable.icon_negative_receivable; break;
            case 16: case 17: iconRes = R.drawable.icon_positive_payable; break;
            case 18: iconRes = R.drawable.icon_loan_type; break;
            case 19: case 20: iconRes = R.drawable.icon_credit; break;
            // Type codes not listed, including 0, 1 and anything above 20, are resolved from
            // categoryId and the two category names.
            default: iconRes = CategoryIconLookup.iconFor(this.categoryId, this.firstCategory, this.secondCategory, Integer.valueOf(type)); break;
        }
        // Example: categoryType 9 stores bank_general here, and every later call returns it from
        // the cache.
        this.cachedIconRes = iconRes;
        return iconRes;
    }

    public final boolean isIncome() {
        // isSpecial is checked first and overrides the type test. Otherwise only types 0 and 1
        // count as income.
        if (this.isSpecial) {
            return true;
        }
        int type = this.categoryType;
        return type == 0 || type == 1;
    }

    @Override // app.model.Countable
    public final int getCount() {
        // Returns position, so the count reported through Countable is 0 unless position is
        // assigned after construction.
        return this.position;
    }

    public final String getLendBorrowText() {
        String people = this.lendBorrowPeople;
        // An empty name is turned into null so that it yields "" below.
        if (people.length() <= 0) {
            people = null;
        }
        String str = "";
        String baseString = null;
        if (people != null) {
            int type = this.categoryType;
            // Types 5 and 8 use the close-loan text and 6 and 7 use the closed text, each filled
            // with the person's name. Every other type yields "". This grouping differs from
            // isOutflow (5, 7) and isLendOut (6, 8).
            if (type == 5 || type == 8) {
                baseString = ViewUtils.getStringSafe(R.string.bill_close_loan, "", new Object[]{people});
            } else if (type == 6 || type == 7) {
                baseString = ViewUtils.getStringSafe(R.string.bill_closed, "", new Object[]{people});
            }
        }
        return baseString != null ? baseString : str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillRecord)) {
            return false;
        }
        BillRecord billRecord = (BillRecord) obj;
        // Compares the same 30 fields that hashCode mixes, in the same order, so equal records
        // always hash alike. Nullable references go through Intrinsics.areEqual, which accepts
        // null on either side.
        return this.billId == billRecord.billId && this.isDeleted == billRecord.isDeleted && this.categoryType == billRecord.categoryType && this.timestamp == billRecord.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.currency, billRecord.currency) && kotlin.jvm.internal.Intrinsics.areEqual(this.moneyNum, billRecord.moneyNum) && kotlin.jvm.internal.Intrinsics.areEqual(this.account, billRecord.account) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstCategory, billRecord.firstCategory) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondCategory, billRecord.secondCategory) && kotlin.jvm.internal.Intrinsics.areEqual(this.note, billRecord.note) && kotlin.jvm.internal.Intrinsics.areEqual(this.tagNameArr, billRecord.tagNameArr) && kotlin.jvm.internal.Intrinsics.areEqual(this.showTags, billRecord.showTags) && kotlin.jvm.internal.Intrinsics.areEqual(this.relatedBills, billRecord.relatedBills) && this.categoryId == billRecord.categoryId && this.exchangeRate == billRecord.exchangeRate && this.totalReturnAmount == billRecord.totalReturnAmount && this.repaidAmount == billRecord.repaidAmount && kotlin.jvm.internal.Intrinsics.areEqual(this.billLink, billRecord.billLink) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalReturnMoneyNum, billRecord.totalReturnMoneyNum) && kotlin.jvm.internal.Intrinsics.areEqual(this.returnMoneyNum, billRecord.returnMoneyNum) && kotlin.jvm.internal.Intrinsics.areEqual(this.moreReturnMoneyNum, billRecord.moreReturnMoneyNum) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalReturnOtherMoneyNum, billRecord.totalReturnOtherMoneyNum) && kotlin.jvm.internal.Intrinsics.areEqual(this.lendBorrowPeople, billRecord.lendBorrowPeople) && this.isExcluded == billRecord.isExcluded && this.isCounted == billRecord.isCounted && this.isVisible == billRecord.isVisible && this.isLocked == billRecord.isLocked && kotlin.jvm.internal.Intrinsics.areEqual(this.creditDuration, billRecord.creditDuration) && kotlin.jvm.internal.Intrinsics.areEqual(this.creditInfo, billRecord.creditInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.linkedBill, billRecord.linkedBill);
    }

    public final String getFormattedAmount() {
        // Rounds amount to 2 places before formatting and caches the text, so later calls skip the
        // formatting.
        if (this.formattedAmount.length() == 0) {
            this.formattedAmount = AppUtils.formatMoney(AppUtils.round(2, this.amount), false, this.currency, false, 11);
        }
        return this.formattedAmount;
    }

    public final String getRemainingText() {
        // Computes parse(totalReturnMoneyNum) - balance + amount, capped at 0 so the value is
        // never positive. Example: total 100, balance 150, amount 20 gives -30. Total 200 gives
        // 70, which is shown as 0.
        return AppUtils.formatMoney(AppUtils.round(2, Math.min(0.0d, (AppUtils.parse(this.totalReturnMoneyNum) - this.balance) + this.amount)), false, this.currency, false, 11);
    }

    public final String getAccountName() {
        OtherMoney otherMoney = this.account;
        // Passes null to formatMoney when there is no account.
        return AppUtils.formatMoney(otherMoney != null ? otherMoney.num : null, true, null, true, 6);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, covering exactly the fields compared
        // in equals. currency.hashCode() is called without a null check, so currency must be set.
        int result = EnumUtils.hashBoolean(Long.hashCode(this.billId) * 31, 31, this.isDeleted);
        result = EnumUtils.hashInt(this.categoryType, result, 31);
        result = EnumUtils.hashLong(this.timestamp, result, 31);
        result = (this.currency.hashCode() + result) * 31;
        result = EnumUtils.hashString(this.moneyNum, result, 31);
        result = (result + (this.account == null ? 0 : this.account.hashCode())) * 31;
        result = EnumUtils.hashString(this.firstCategory, result, 31);
        result = EnumUtils.hashString(this.secondCategory, result, 31);
        result = EnumUtils.hashList(EnumUtils.hashString(this.note, result, 31), 31, this.tagNameArr);
        result = EnumUtils.hashString(this.showTags, result, 31);
        result = (result + (this.relatedBills == null ? 0 : this.relatedBills.hashCode())) * 31;
        result = EnumUtils.hashLong(this.categoryId, result, 31);
        result = EnumUtils.hashLong(this.exchangeRate, result, 31);
        result = EnumUtils.hashLong(this.totalReturnAmount, result, 31);
        result = EnumUtils.hashLong(this.repaidAmount, result, 31);
        result = EnumUtils.hashString(this.billLink, result, 31);
        result = EnumUtils.hashString(this.totalReturnMoneyNum, result, 31);
        result = EnumUtils.hashString(this.returnMoneyNum, result, 31);
        result = EnumUtils.hashString(this.moreReturnMoneyNum, result, 31);
        result = EnumUtils.hashString(this.totalReturnOtherMoneyNum, result, 31);
        result = EnumUtils.hashBoolean(EnumUtils.hashBoolean(EnumUtils.hashBoolean(EnumUtils.hashBoolean(EnumUtils.hashString(this.lendBorrowPeople, result, 31), 31, this.isExcluded), 31, this.isCounted), 31, this.isVisible), 31, this.isLocked);
        result = EnumUtils.hashString(this.creditDuration, result, 31);
        result = (result + (this.creditInfo == null ? 0 : this.creditInfo.hashCode())) * 31;
        return result + (this.linkedBill != null ? this.linkedBill.hashCode() : 0);
    }

    // Prefix of category and time, each shown only when its setting is on
    public final String getDisplayPrefix() {
        // Each of the two settings is read from SettingsCache if already present. Otherwise
        // runBlocking loads it on the calling thread and stores it, so only the first call per
        // process blocks.
        Boolean cachedShowCategory = SettingsCache.showCategoryPrefix;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        boolean showCategory;
        if (cachedShowCategory != null) {
            showCategory = cachedShowCategory;
        } else {
            // Settings are read once, blocking, and then cached
            Boolean loaded = CoroutineHelper.runBlocking(context, new ShowCategoryLoader(2, null));
            SettingsCache.showCategoryPrefix = loaded;
            showCategory = loaded;
        }
        String categoryPart;
        if (showCategory) {
            int type = this.categoryType;
            // Types listed in Bill.TYPE_CODES show their status text, and all others show the
            // formatted firstCategory. The chosen text is followed by a space.
            categoryPart = EnumUtils.concat(kotlin.collections.ArraysKt.contains(Bill.TYPE_CODES, type) ? ViewUtils.getStatusText(type) : FormatterHelper.format(this.firstCategory), " ");
        } else {
            categoryPart = "";
        }
        Boolean cachedShowTime = SettingsCache.showTimePrefix;
        boolean showTime;
        if (cachedShowTime != null) {
            showTime = cachedShowTime;
        } else {
            Boolean loaded = CoroutineHelper.runBlocking(context, new ShowTimeLoader(2, null));
            SettingsCache.showTimePrefix = loaded;
            showTime = loaded;
        }
        // The time part is the timestamp formatted as HH:mm plus a space. Example: with both
        // settings on, the result is the category text, a space, then something like "14:05 ".
        return EnumUtils.concat(categoryPart, showTime ? EnumUtils.concat(CalendarUtils.formatDate(2, this.timestamp, "HH:mm"), " ") : "");
    }

    public final String getCategoryName() {
        String nameFromNonClickable = FormatterHelper.format(this.secondCategory);
        // Falls back to the status text of categoryType when the formatted secondCategory is
        // empty.
        return nameFromNonClickable.length() == 0 ? ViewUtils.getStatusText(this.categoryType) : nameFromNonClickable;
    }

    /** The bill's date as the cards show it. */
    public final String getDateText() {
        return CalendarUtils.formatDate(3, this.timestamp, null);
    }

    public final String getTotalReturnText() {
        // Uses the same formatMoney flags as getAccountName, applied to totalReturnMoneyNum.
        return AppUtils.formatMoney(this.totalReturnMoneyNum, true, null, true, 6);
    }

    public final String getRepayText() {
        // The first branch wins: when exchangeRate equals repaidAmount, the closed text with
        // totalReturnAmount is returned even if isPaidOff would also hold. Example: exchangeRate 5
        // and repaidAmount 5 gives the closed text. Otherwise exchangeRate 5 with
        // totalReturnAmount 5 gives the close-loan text with repaidAmount, and any other case
        // gives "".
        if (this.exchangeRate == this.repaidAmount) {
            return ViewUtils.getStringSafe(R.string.bill_closed, "", new Object[]{AccountRepository.format(this.totalReturnAmount)});
        }
        return isPaidOff() ? ViewUtils.getStringSafe(R.string.bill_close_loan, "", new Object[]{AccountRepository.format(this.repaidAmount)}) : "";
    }

    public final boolean hasCredit() {
        LiteInstallment liteInstallment = this.creditInfo;
        // A missing creditInfo counts as installment id 0, so the result is false.
        return (liteInstallment != null ? liteInstallment.installmentId : 0L) > 0;
    }

    public final boolean isCreditDue() {
        if (hasCredit()) {
            LiteInstallment liteInstallment = this.creditInfo;
            // Holds only when there is an installment (hasCredit) and its count is exactly 0.
            if (liteInstallment != null && liteInstallment.count == 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean isOutflow() {
        int type = this.categoryType;
        return type == 5 || type == 7;
    }

    public final boolean isLendOut() {
        int type = this.categoryType;
        return type == 6 || type == 8;
    }

    public final boolean isLoanType() {
        // Type 18 and the borrow types 19 and 20 all count as loan types.
        return this.categoryType == 18 || isBorrowType();
    }

    public final boolean isBorrowType() {
        int type = this.categoryType;
        return type == 19 || type == 20;
    }

    public final boolean isTransferType() {
        int type = this.categoryType;
        return type == 3 || type == 4;
    }

    public final boolean isOverLimit() {
        // Example: total 300 minus other 100 is 200, and since 200 >= moneyNum 200 the result is
        // true.
        return AppUtils.parse(this.totalReturnMoneyNum) - AppUtils.parse(this.totalReturnOtherMoneyNum) >= AppUtils.parse(this.moneyNum);
    }

    @Override
    public final String toString() {
        return "";
    }

    public final boolean isPaidOff() {
        // With the defaults (exchangeRate 1, totalReturnAmount 0) this is false.
        return this.exchangeRate == this.totalReturnAmount;
    }

    public final boolean isReimbursable() {
        int type = this.categoryType;
        // Types 2, 16 and 17 are reimbursable. getIconRes gives type 2 its own icon and 16 and 17
        // a shared one.
        return type == 2 || type == 16 || type == 17;
    }

    // A set bit in defaultsMask replaces the matching argument by its default value
    public BillRecord(long billId, boolean isDeleted, int categoryType, long timestamp, Currency2 currency, String moneyNum, OtherMoney account, String firstCategory, String secondCategory, String note, List tagNameArr, String showTags, ArrayList relatedBills, long categoryId, long exchangeRate, long totalReturnAmount, long repaidAmount, String billLink, String totalReturnMoneyNum, String returnMoneyNum, String moreReturnMoneyNum, String totalReturnOtherMoneyNum, String lendBorrowPeople, boolean isExcluded, boolean isCounted, boolean isVisible, boolean isLocked, String creditDuration, LiteInstallment creditInfo, int defaultsMask) {
        // Only bit 1 (isDeleted), bit 6 (account) and bits 10 to 28 are checked, at the same
        // positions as seen0 above. billId, categoryType, timestamp, currency, moneyNum,
        // firstCategory, secondCategory and note are always taken as given. Example: mask 16384
        // sets exchangeRate to 1 whatever the argument.
        isDeleted = (defaultsMask & 2) != 0 ? false : isDeleted;
        account = (defaultsMask & 64) != 0 ? null : account;
        tagNameArr = (defaultsMask & 1024) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tagNameArr;
        showTags = (defaultsMask & 2048) != 0 ? "" : showTags;
        relatedBills = (defaultsMask & 4096) != 0 ? null : relatedBills;
        categoryId = (defaultsMask & 8192) != 0 ? 0L : categoryId;
        exchangeRate = (defaultsMask & 16384) != 0 ? 1L : exchangeRate;
        totalReturnAmount = (32768 & defaultsMask) != 0 ? 0L : totalReturnAmount;
        repaidAmount = (65536 & defaultsMask) != 0 ? 0L : repaidAmount;
        billLink = (131072 & defaultsMask) != 0 ? "" : billLink;
        totalReturnMoneyNum = (262144 & defaultsMask) != 0 ? "" : totalReturnMoneyNum;
        returnMoneyNum = (524288 & defaultsMask) != 0 ? "" : returnMoneyNum;
        moreReturnMoneyNum = (1048576 & defaultsMask) != 0 ? "" : moreReturnMoneyNum;
        totalReturnOtherMoneyNum = (2097152 & defaultsMask) != 0 ? "" : totalReturnOtherMoneyNum;
        lendBorrowPeople = (4194304 & defaultsMask) != 0 ? "" : lendBorrowPeople;
        isExcluded = (8388608 & defaultsMask) != 0 ? false : isExcluded;
        isCounted = (16777216 & defaultsMask) != 0 ? true : isCounted;
        isVisible = (33554432 & defaultsMask) != 0 ? true : isVisible;
        isLocked = (67108864 & defaultsMask) != 0 ? false : isLocked;
        creditDuration = (134217728 & defaultsMask) != 0 ? "" : creditDuration;
        creditInfo = (268435456 & defaultsMask) != 0 ? null : creditInfo;
        this.billId = billId;
        this.isDeleted = isDeleted;
        this.categoryType = categoryType;
        this.timestamp = timestamp;
        this.currency = currency;
        this.moneyNum = moneyNum;
        this.account = account;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
        this.note = note;
        this.tagNameArr = tagNameArr;
        this.showTags = showTags;
        this.relatedBills = relatedBills;
        this.categoryId = categoryId;
        this.exchangeRate = exchangeRate;
        this.totalReturnAmount = totalReturnAmount;
        this.repaidAmount = repaidAmount;
        this.billLink = billLink;
        this.totalReturnMoneyNum = totalReturnMoneyNum;
        this.returnMoneyNum = returnMoneyNum;
        this.moreReturnMoneyNum = moreReturnMoneyNum;
        this.totalReturnOtherMoneyNum = totalReturnOtherMoneyNum;
        this.lendBorrowPeople = lendBorrowPeople;
        this.isExcluded = isExcluded;
        this.isCounted = isCounted;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
        this.creditDuration = creditDuration;
        this.creditInfo = creditInfo;
        // Fields outside the parameter list are set here or keep Java's zero values. Setting
        // formattedAmount to "" makes getFormattedAmount compute it on first use.
        this.linkedBill = null;
        this.extraInfo = "";
        this.formattedAmount = "";
    }
}
