/*
 * Describes one bill list: the ledger, main currency, bill type, the bills, a cap on how many to
 * show, header entries and creation time, plus mutable search, filter and title texts that always
 * start empty. Its only constructor takes a mask that swaps chosen arguments for defaults before
 * the null checks run. BillGroupingCoroutine reads bills, maxCount, type and mainCurrency from it
 * to build the shown list. Equality and hashCode include the mutable texts, so editing them
 * changes both.
 */
package app.ledger.state;


import app.account.Currency2;
import app.sync.CurrencyRepository;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BillListState {
    public final long createdAt;
    public final int maxCount;

    public final List bills;

    public String filterText;
    public final long ledgerId;
    public final int type;

    public final Currency2 mainCurrency;
    public String searchText;

    public final List headerFuncs;

    public String title;

    // Each set bit of mask replaces the matching argument with its default.
    public BillListState(long ledgerId, Currency2 mainCurrency, long createdAt, int type, List bills, int maxCount, List headerFuncs, int mask) {
        // Bits 4, 8 and 16 are not read. Defaults are applied before the null checks, so a set bit
        // lets a null argument pass. Example: mask 128 | 256 gives an empty bills list and
        // maxCount Integer.MAX_VALUE.
        if ((mask & 1) != 0) {
            ledgerId = 0L;
        }
        if ((mask & 2) != 0) {
            mainCurrency = CurrencyRepository.standardCurrency;
        }
        if ((mask & 32) != 0) {
            // The default creation time is the wall-clock time at construction, so two defaulted
            // instances built at different moments are not equal.
            createdAt = System.currentTimeMillis();
        }
        if ((mask & 64) != 0) {
            type = 0;
        }
        // One shared empty list is the default for both bills and headerFuncs.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((mask & 128) != 0) {
            bills = emptyList;
        }
        if ((mask & 256) != 0) {
            maxCount = Integer.MAX_VALUE;
        }
        if ((mask & 512) != 0) {
            headerFuncs = emptyList;
        }
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        Intrinsics.checkNotNullParameter(bills, "bills");
        Intrinsics.checkNotNullParameter(headerFuncs, "headerFuncs");
        this.ledgerId = ledgerId;
        this.mainCurrency = mainCurrency;
        this.searchText = "";
        this.filterText = "";
        this.title = "";
        this.createdAt = createdAt;
        this.type = type;
        this.bills = bills;
        this.maxCount = maxCount;
        this.headerFuncs = headerFuncs;
    }

    public final boolean isTransferType() {
        int n = this.type;
        // True only for type 3 or 4; every other value, including the default 0, gives false.
        return n == 3 || n == 4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillListState)) {
            return false;
        }
        BillListState billListState = (BillListState) other;
        if (this.ledgerId != billListState.ledgerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCurrency, billListState.mainCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchText, billListState.searchText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterText, billListState.filterText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, billListState.title)) {
            return false;
        }
        if (this.createdAt != billListState.createdAt) {
            return false;
        }
        if (this.type != billListState.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bills, billListState.bills)) {
            return false;
        }
        if (this.maxCount != billListState.maxCount) {
            return false;
        }
        return Intrinsics.areEqual(this.headerFuncs, billListState.headerFuncs);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.ledgerId);
        int result2 = (result * 31) + this.mainCurrency.hashCode();
        int result3 = ((result2 * 31) + this.searchText.hashCode()) * 31;
        int result4 = (result3 + this.filterText.hashCode()) * 31;
        result3 = (result4 + this.title.hashCode()) * 31;
        int result5 = (result3 + Long.hashCode(this.createdAt)) * 31;
        result3 = (result5 + Integer.hashCode(this.type)) * 31;
        int result6 = (result3 + this.bills.hashCode()) * 31;
        int result7 = result6 + Integer.hashCode(this.maxCount);
        int result8 = (result7 * 31) + this.headerFuncs.hashCode();
        return result8;
    }

    @Override
    public final String toString() {
        return "";
    }
}
