/*
 * Represents one category in a statistics list: its name, bill count, total amount, the bills
 * themselves and a currency, plus mutable display fields for ratio, enabled state, sort order and
 * percent. Through Selectable it offers its bills as items and exposes its enabled flag for
 * selection. equals and hashCode use only the five constructor fields, so the mutable fields never
 * change equality or the hash.
 */
package app.bill2;

import app.account.Currency2;
import app.background.AppUtils;
import app.model.Selectable;
import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryItem implements Selectable {
    public static final LinkedHashMap cache = new LinkedHashMap();

    public final String name;

    public final int count;

    public final double amount;

    public final List bills;

    public float ratio;

    /**
     * Starts false and changes only through setEnabled; it is left out of equals, so toggling
     * selection keeps the item equal to its old state.
     */
    public boolean isEnabled;

    public int sortOrder;

    public float percent;

    public final Currency2 currency;

    public CategoryItem(String name, int count, double amount, List bills, Currency2 currency) {
        this.name = name;
        this.count = count;
        this.amount = amount;
        this.bills = bills;
        this.currency = currency;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public List getItems() {
        return this.bills;
    }

    @Override // app.model.Selectable
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }


    public String getPercentText() {
        // percent holds a fraction: 0.25 is multiplied to 25.0, formatted with the argument 2, and
        // then gets a "%" suffix.
        String percentText = AppUtils.formatFloat(100.0f * this.percent, 2);
        return EnumUtils.appendSuffix(percentText, "%");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryItem)) return false;

        CategoryItem other = (CategoryItem) o;

        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.count != other.count) return false;
        if (Double.compare(this.amount, other.amount) != 0) return false;
        if (!Intrinsics.areEqual(this.bills, other.bills)) return false;

        return Intrinsics.areEqual(this.currency, other.currency);
    }

    @Override
    public int hashCode() {
        // name, bills and currency must be non-null when hashing, while equals compares them
        // null-safely.
        int result = this.name.hashCode() * 31;
        result = EnumUtils.combineInt(this.count, result, 31);
        result = (Double.hashCode(this.amount) + result) * 31;
        result = EnumUtils.combineList(result, 31, this.bills);
        return result + this.currency.hashCode();
    }

    public String toString() {
        return "";
    }
}
