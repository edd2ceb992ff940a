/*
 * Holds one second-level budget category: currency, bill type, name, budget amount kept as text,
 * exclusion flag, parent category name, icon resource id, selection flag and amount spent.
 * BudgetSecondCategorySerializer builds instances through the bit-mask constructor, and the other
 * constructors are for direct creation. BudgetFirstCategory.getActiveSecondCategories reads
 * excludeBudget, budgetNum and expenseNumF to decide which entries to keep. equals and hashCode
 * use only the currency, bill type, name, budget text and exclusion flag.
 */
package app.budget;

import app.common.StringHashing;
import app.account.Currency2;
import app.support.IntHashing;
import app.sync.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetSecondCategory {
    public static final BudgetSecondCategoryCompanion Companion;
    public final Currency2 mainCurrency;
    public final int billType;
    public final String secondCategory;
    public String budgetNum;
    /**
     * When true, getActiveSecondCategories leaves this entry out whatever its amounts.
     */
    public boolean excludeBudget;
    /**
     * Mutable, not part of equals or hashCode, and set to "" by the two non-serial constructors.
     */
    public String firstCategory;
    public int icResId;
    public boolean selected;
    public double expenseNumF;

    static {
        Companion = new BudgetSecondCategoryCompanion();
    }

    // A clear bit in bitMask means the field was absent and takes its default.
    public BudgetSecondCategory(int bitMask, Currency2 currencyValue, int billTypeValue, String secondCategoryValue, String budgetNumValue, boolean excludeValue, String firstCategoryValue, int icResIdValue, boolean selectedValue, double expenseValue) {
        // Bits: 1 currency, 2 billType, 4 secondCategory, 8 budgetNum, 16 excludeBudget, 32
        // firstCategory, 64 icResId, 128 selected, 256 expenseNumF. For example, mask 260 (0x104)
        // keeps only secondCategory and expenseNumF from the arguments.
        Currency2 currency;
        int billType;
        String secondCategory;
        String budgetNum;
        if((bitMask & 1) == 0) {
            currency = CurrencyRepository.standardCurrency;
        }
        else {
            currency = currencyValue;
        }
        this.mainCurrency = currency;
        if((bitMask & 2) == 0) {
            billType = 0;
        }
        else {
            billType = billTypeValue;
        }
        this.billType = billType;
        if((bitMask & 4) == 0) {
            secondCategory = "";
        }
        else {
            secondCategory = secondCategoryValue;
        }
        this.secondCategory = secondCategory;
        if((bitMask & 8) == 0) {
            budgetNum = "";
        }
        else {
            budgetNum = budgetNumValue;
        }
        this.budgetNum = budgetNum;
        if((bitMask & 16) == 0) {
            this.excludeBudget = false;
        }
        else {
            this.excludeBudget = excludeValue;
        }
        if((bitMask & 0x20) == 0) {
            this.firstCategory = "";
        }
        else {
            this.firstCategory = firstCategoryValue;
        }
        if((bitMask & 0x40) == 0) {
            this.icResId = 0;
        }
        else {
            this.icResId = icResIdValue;
        }
        if((bitMask & 0x80) == 0) {
            this.selected = false;
        }
        else {
            this.selected = selectedValue;
        }
        if((bitMask & 0x100) == 0) {
            this.expenseNumF = 0.0;
        }
        else {
            this.expenseNumF = expenseValue;
        }
    }

    /**
     * A set bit 2 in mask forces billType to 0, so mask 2 gives bill type 0 and mask 0 keeps the
     * argument. The budget text is always "" and the exclusion flag is always false.
     */
    public BudgetSecondCategory(int billType, int mask, String secondCategory, Currency2 mainCurrency) {
        this(mainCurrency, (mask & 2) != 0 ? 0 : billType, secondCategory, "", false);
    }

    /**
     * Throws if mainCurrency, secondCategory or budgetNum is null. icResId, selected and
     * expenseNumF keep Java's defaults.
     */
    public BudgetSecondCategory(Currency2 mainCurrency, int billType, String secondCategory, String budgetNum, boolean excludeBudget) {
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        Intrinsics.checkNotNullParameter(secondCategory, "secondCategory");
        Intrinsics.checkNotNullParameter(budgetNum, "budgetNum");
        this.mainCurrency = mainCurrency;
        this.billType = billType;
        this.secondCategory = secondCategory;
        this.budgetNum = budgetNum;
        this.excludeBudget = excludeBudget;
        this.firstCategory = "";
    }

    /**
     * Ignores firstCategory, icResId, selected and expenseNumF, so entries that differ only in
     * those fields are equal.
     */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof BudgetSecondCategory)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mainCurrency, ((BudgetSecondCategory)object).mainCurrency)) {
            return false;
        }
        if(this.billType != ((BudgetSecondCategory)object).billType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.secondCategory, ((BudgetSecondCategory)object).secondCategory)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.budgetNum, ((BudgetSecondCategory)object).budgetNum)) {
            return false;
        }
        return this.excludeBudget == ((BudgetSecondCategory)object).excludeBudget;
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals. Boolean.hashCode adds 1231 for true and 1237 for
        // false.
        int result = this.mainCurrency.hashCode() * 31;
        result = IntHashing.combine(this.billType, result, 31);
        result = StringHashing.combine(this.secondCategory, result, 31);
        result = StringHashing.combine(this.budgetNum, result, 31);
        return Boolean.hashCode(this.excludeBudget) + result;
    }

    @Override
    public String toString() {
        return "";
    }
}
