package app.bill2;

import app.R;

/**
 * Icon of a bill of an ordinary category (BillRecord.getIconRes for types 0, 1 and any type
 * outside 2..20). The ledger's custom category lists that map a category to its own icon live in
 * app/account2/LedgerCategoryStore.kt, which is not in the build; until it is, every such bill
 * gets the general category icon.
 */
public final class CategoryIconLookup {
    private CategoryIconLookup() {
    }

    public static int iconFor(long ledgerId, String firstCategory, String secondCategory, Integer billType) {
        return R.drawable.icon_food;
    }
}
