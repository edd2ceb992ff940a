/*
 * One comparator for many element types, chosen by kind. Kinds 0 to 10 each cast both arguments to
 * one model type and compare a single key through ComparableUtils.compareValues, and any other
 * kind orders accessibility windows. Several kinds use the id when sortOrder is -1, and kinds 3
 * and 9 swap the arguments to sort in descending order. A kind that does not fit the element type
 * fails with a ClassCastException.
 */
package app.sync2;

import android.view.accessibility.AccessibilityWindowInfo;

import app.account.Account;
import app.account.Account2;
import app.account.Bill;
import app.account.Budget;
import app.bill2.DateRecord;
import app.bill2.NoteUiState;
import app.bill2.TagSecCategoryUiState;
import comparison.ComparableUtils;
import ranking.RankedItem;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Bills are ordered by their category's sortOrder, ascending.
                return ComparableUtils.compareValues(((Bill) first).category.sortOrder, ((Bill) second).category.sortOrder);
            case 1:
                // -1 means no explicit order, fall back to the id
                Account account = (Account) first;
                long order = account.sortOrder;
                if (order == -1) {
                    order = account.id;
                }
                Long firstKey = Long.valueOf(order);
                Account account2 = (Account) second;
                long order2 = account2.sortOrder;
                if (order2 == -1) {
                    order2 = account2.id;
                }
                // Example: accounts with (sortOrder -1, id 7) and (sortOrder 5, id 2) get keys 7
                // and 5, so the second one sorts first.
                return ComparableUtils.compareValues(firstKey, Long.valueOf(order2));
            // Budgets follow the same rule as accounts, sortOrder or else the id when it is -1;
            // kind 10 orders budgets in the same way.
            case 2:
                Budget budget = (Budget) first;
                long order3 = budget.sortOrder;
                if (order3 == -1) {
                    order3 = budget.id;
                }
                Long firstKey2 = Long.valueOf(order3);
                Budget budget2 = (Budget) second;
                long order4 = budget2.sortOrder;
                if (order4 == -1) {
                    order4 = budget2.id;
                }
                return ComparableUtils.compareValues(firstKey2, Long.valueOf(order4));
            case 3:
                // The arguments are swapped, so later dates come first.
                return ComparableUtils.compareValues(((DateRecord) second).date, ((DateRecord) first).date);
            case 4:
                // Kinds 4 and 5 both order sub-categories by sortOrder, ascending.
                return ComparableUtils.compareValues(((TagSecCategoryUiState) first).sortOrder, ((TagSecCategoryUiState) second).sortOrder);
            case 5:
                return ComparableUtils.compareValues(((TagSecCategoryUiState) first).sortOrder, ((TagSecCategoryUiState) second).sortOrder);
            case 6:
                // Kinds 6 and 7 both order Account2 values by sortOrder, with the id used in place
                // of -1.
                Account2 account3 = (Account2) first;
                long order5 = account3.sortOrder;
                if (order5 == -1) {
                    order5 = account3.id;
                }
                Long firstKey3 = Long.valueOf(order5);
                Account2 account4 = (Account2) second;
                long order6 = account4.sortOrder;
                if (order6 == -1) {
                    order6 = account4.id;
                }
                return ComparableUtils.compareValues(firstKey3, Long.valueOf(order6));
            case 7:
                Account2 account5 = (Account2) first;
                long order7 = account5.sortOrder;
                if (order7 == -1) {
                    order7 = account5.id;
                }
                Long firstKey4 = Long.valueOf(order7);
                Account2 account6 = (Account2) second;
                long order8 = account6.sortOrder;
                if (order8 == -1) {
                    order8 = account6.id;
                }
                return ComparableUtils.compareValues(firstKey4, Long.valueOf(order8));
            case 8:
                return ComparableUtils.compareValues(((RankedItem) first).key, ((RankedItem) second).key);
            case 9:
                // Swapped like kind 3, so larger time values come first.
                return ComparableUtils.compareValues(((NoteUiState) second).time, ((NoteUiState) first).time);
            case 10:
                Budget budget3 = (Budget) first;
                long order9 = budget3.sortOrder;
                if (order9 == -1) {
                    order9 = budget3.id;
                }
                Long firstKey5 = Long.valueOf(order9);
                Budget budget4 = (Budget) second;
                long order10 = budget4.sortOrder;
                if (order10 == -1) {
                    order10 = budget4.id;
                }
                return ComparableUtils.compareValues(firstKey5, Long.valueOf(order10));
            default:
                // active window first, then by layer, descending
                Integer secondLayer = ((AccessibilityWindowInfo) second).isActive() ? Integer.MAX_VALUE : Integer.valueOf(((AccessibilityWindowInfo) second).getLayer());
                AccessibilityWindowInfo accessibilityWindowInfo = (AccessibilityWindowInfo) first;
                return ComparableUtils.compareValues(secondLayer, !accessibilityWindowInfo.isActive() ? Integer.valueOf(accessibilityWindowInfo.getLayer()) : Integer.MAX_VALUE);
        }
    }
}
