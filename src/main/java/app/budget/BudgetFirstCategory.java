/*
 * Holds one first-level budget category: its currency, name, budget amount kept as text, list of
 * BudgetSecondCategory entries, and the amount spent. The constructor that takes a bit mask is the
 * one BudgetFirstCategorySerializer calls after decoding, and it fills every field that was not
 * read with the same default the encoder leaves out. getActiveSecondCategories filters the child
 * list and can sort it, and usagePercent turns the budget and expense into the share of the budget
 * still left. equals and hashCode use only the currency, name, budget text and child list.
 */
package app.budget;

import java.util.ArrayList;
import java.util.List;

import app.common.StringHashing;
import app.account.Currency2;
import app.sort.ItemComparator;
import app.sync.CurrencyRepository;
import app.ui.Selectable;
import app.background.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetFirstCategory implements Selectable {
    public static final BudgetFirstCategoryCompanion Companion;
    /**
     * Holds the child serializers by element index. Only slot 3 (the BudgetSecondCategory list) is
     * filled and read by the serializer; the other slots stay null.
     */
    public static final kotlinx.serialization.KSerializer[] serializers;
    public final Currency2 mainCurrency;
    public final String firstCategory;
    public String budgetNum;
    public final List secondCategories;
    /**
     * Selection state from Selectable. It is not part of the serial form or of equals, and the
     * bit-mask constructor always sets it to false.
     */
    public boolean checked;
    public boolean updating;
    /**
     * A value of 0 makes getActiveSecondCategories sort with ItemComparator(11). Any other value
     * keeps the list in its stored order.
     */
    public int sortType;
    /**
     * Spent amount. usagePercent subtracts it from the budget, and it is not part of equals or
     * hashCode.
     */
    public double expenseNumF;

    static {
        Companion = new BudgetFirstCategoryCompanion();
        kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[7];
        // Only the list element needs a serializer built here; slot 0 uses
        // CurrencySerializer.instance directly.
        childSerializers[3] = new kotlinx.serialization.internal.ArrayListSerializer(BudgetSecondCategorySerializer.instance);
        serializers = childSerializers;
    }

    // A clear bit in bitMask means the field was absent and takes its default.
    public BudgetFirstCategory(int bitMask, Currency2 currencyValue, String firstCategoryValue, String budgetNumValue, List list, boolean updatingValue, int sortTypeValue, double expenseValue) {
        // Bits: 1 currency, 2 firstCategory, 4 budgetNum, 8 list, 16 updating, 32 sortType, 64
        // expenseNumF. For example, mask 5 keeps the given currency and budgetNum, and every other
        // field takes its default.
        Currency2 currency;
        String firstCategory;
        String budgetNum;
        if((bitMask & 1) == 0) {
            currency = CurrencyRepository.standardCurrency;
        }
        else {
            currency = currencyValue;
        }
        this.mainCurrency = currency;
        if((bitMask & 2) == 0) {
            firstCategory = "";
        }
        else {
            firstCategory = firstCategoryValue;
        }
        this.firstCategory = firstCategory;
        if((bitMask & 4) == 0) {
            budgetNum = "";
        }
        else {
            budgetNum = budgetNumValue;
        }
        this.budgetNum = budgetNum;
        // If bit 8 is set, the list argument is stored as given, so the caller's list is shared
        // rather than copied.
        if((bitMask & 8) == 0) {
            list = EmptyList.INSTANCE;
        }
        this.secondCategories = list;
        // checked never comes from the mask; it always starts cleared.
        this.checked = false;
        if((bitMask & 16) == 0) {
            this.updating = false;
        }
        else {
            this.updating = updatingValue;
        }
        if((bitMask & 0x20) == 0) {
            this.sortType = 0;
        }
        else {
            this.sortType = sortTypeValue;
        }
        if((bitMask & 0x40) == 0) {
            this.expenseNumF = 0.0;
        }
        else {
            this.expenseNumF = expenseValue;
        }
    }

    /**
     * Delegates with an empty budget text, so the four-argument constructor's null checks still
     * apply.
     */
    public BudgetFirstCategory(Currency2 accountRate, String firstCategory, List list) {
        this(accountRate, firstCategory, "", list);
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    // Keeps second categories that count toward the budget and have a budget or an expense.
    @Override
    public final List getActiveSecondCategories() {
        Iterable iterable = this.secondCategories;
        List arrayList = new ArrayList();
        for(Object element : iterable) {
            BudgetSecondCategory category = (BudgetSecondCategory)element;
            // A category with budget "0" and expense 0.0 is dropped, while one with budget "0" and
            // expense 12.5 is kept. A category with excludeBudget set is dropped whatever its
            // amounts.
            if(!category.excludeBudget && (AppUtils.toDouble(category.budgetNum) > 0.0 || category.expenseNumF > 0.0)) {
                arrayList.add(element);
            }
        }
        // Sorting returns a new list; with any non-zero sortType the filtered list keeps its
        // original order.
        if(this.sortType == 0) {
            return CollectionsKt.sortedWith(arrayList, new ItemComparator(11));
        }
        return arrayList;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the percentage of the budget not yet spent, with a floor of 0. Budget "200" and
     * expense 50 give (200 − 50) × 100 / 200 = 75.0; an expense of 250 gives 0.
     */
    public final float usagePercent() {
        double remaining = AppUtils.toDouble(this.budgetNum) - this.expenseNumF;
        Number budget = AppUtils.toDouble(this.budgetNum);
        double budgetValue = budget.doubleValue();
        double percent = 0.0;
        // A budget of zero or below makes the result 0.0 instead of dividing by it.
        if(!(budgetValue > 0.0)) {
            budget = null;
        }
        if(budget != null) {
            percent = Math.max(remaining, 0.0) * 100.0 / budget.doubleValue();
        }
        return (float)percent;
    }

    /**
     * Compares only mainCurrency, firstCategory, budgetNum and secondCategories. checked,
     * updating, sortType and expenseNumF do not affect equality.
     */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof BudgetFirstCategory)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mainCurrency, ((BudgetFirstCategory)object).mainCurrency)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.firstCategory, ((BudgetFirstCategory)object).firstCategory)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.budgetNum, ((BudgetFirstCategory)object).budgetNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondCategories, ((BudgetFirstCategory)object).secondCategories);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, starting from the currency and folding
        // in each later field with multiplier 31.
        int result = this.mainCurrency.hashCode() * 31;
        result = StringHashing.combine(this.firstCategory, result, 31);
        result = StringHashing.combine(this.budgetNum, result, 31);
        return this.secondCategories.hashCode() + result;
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Throws from checkNotNullParameter if any argument is null. updating, sortType and
     * expenseNumF keep Java's defaults of false, 0 and 0.0.
     */
    public BudgetFirstCategory(Currency2 mainCurrency, String firstCategory, String budgetNum, List secondCategories) {
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        Intrinsics.checkNotNullParameter(firstCategory, "firstCategory");
        Intrinsics.checkNotNullParameter(budgetNum, "budgetNum");
        Intrinsics.checkNotNullParameter(secondCategories, "secondCategories");
        this.mainCurrency = mainCurrency;
        this.firstCategory = firstCategory;
        this.budgetNum = budgetNum;
        this.secondCategories = secondCategories;
    }
}
