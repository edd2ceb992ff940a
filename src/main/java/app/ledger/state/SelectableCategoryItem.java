/*
 * Models a category row that can be selected, carrying its name, entry count, amount, child items
 * and currency. It also has ratio, pie ratio, selection and position fields that are set after
 * construction. Selectable access goes through isSelected, setSelected and getItems, and
 * getPercentText turns ratio into a percent label.
 */
package app.ledger.state;

import app.account.Currency2;
import app.background.AppUtils;
import app.list.Selectable;
import helpers.EnumUtils;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableCategoryItem implements Selectable {
    public static final LinkedHashMap registry = new LinkedHashMap<>();

    public final String name;
    public final int count;
    public final double amount;
    /**
     * May be null: the constructor does not check it, and hashCode maps null to 0.
     */
    public final List items;
    public final Currency2 currency;
    /**
     * These four mutable fields are left out of equals and hashCode, so selecting an item or
     * changing its ratios keeps it equal to an otherwise identical item.
     */
    public float ratio;
    public float pieRatio;
    public boolean selected;
    public int position;

    public SelectableCategoryItem(String name, int count, double amount, List items, Currency2 currency) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.name = name;
        this.count = count;
        this.amount = amount;
        this.items = items;
        this.currency = currency;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getPercentText() {
        // Example: ratio 0.25f becomes 25.0f, which goes to AppUtils.formatDecimal with 2, and
        // that result is passed with "%" to EnumUtils.append.
        return EnumUtils.append(AppUtils.formatDecimal(ratio * 100.0f, 2), "%");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectableCategoryItem)) return false;
        SelectableCategoryItem selectableCategoryItem = (SelectableCategoryItem) other;
        if (!Intrinsics.areEqual(this.name, selectableCategoryItem.name)) return false;
        if (this.count != selectableCategoryItem.count) return false;
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, matching Double.hashCode
        // below.
        if (Double.compare(this.amount, selectableCategoryItem.amount) != 0) return false;
        if (!Intrinsics.areEqual(this.items, selectableCategoryItem.items)) return false;
        if (!Intrinsics.areEqual(this.currency, selectableCategoryItem.currency)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.count);
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + (this.items == null ? 0 : this.items.hashCode());
        return result * 31 + this.currency.hashCode();
    }

    public String toString() {
        return "";
    }
}
