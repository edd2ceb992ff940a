/*
 * Holds one immutable snapshot of backup content: five required lists (returns, categories,
 * accounts, ledgers, tags), a title, grid-line settings, a BarData filter and a sort order, and
 * the last four of these may be null. The constructor rejects a null for any of the five lists.
 * equals compares all nine fields in declaration order through Intrinsics.areEqual, and hashCode
 * folds the same nine fields with multiplier 31.
 */
package app.bill2;

import app.chart.GridLineSettings;
import com.github.mikephil.charting.data.BarData;
import app.chart2.SortOrder;
import helpers.EnumUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BackupData {

    /**
     * The five lists are required and are never null after construction. They are stored by
     * reference, so later changes to the caller's list show through this object.
     */
    public final List returns;
    /**
     * title, settings, filter and sortOrder skip the null check, and each counts as 0 in hashCode
     * when null.
     */
    public final String title;
    public final GridLineSettings settings;
    public final BarData filter;
    public final SortOrder sortOrder;
    public final List categories;
    public final List accounts;
    public final List ledgers;
    public final List tags;

    public BackupData(
        List returns,
        String title,
        GridLineSettings settings,
        BarData filter,
        SortOrder sortOrder,
        List categories,
        List accounts,
        List ledgers,
        List tags
    ) {
        // All five checks run before any field is assigned, so a null list fails the call before
        // anything is stored.
        Intrinsics.checkNotNullParameter(returns, "returns");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(ledgers, "ledgers");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.returns = returns;
        this.title = title;
        this.settings = settings;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.categories = categories;
        this.accounts = accounts;
        this.ledgers = ledgers;
        this.tags = tags;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupData)) {
            return false;
        }

        BackupData data = (BackupData) other;
        List otherReturns = data.returns;
        // Intrinsics.areEqual is null-safe, so two null titles, settings, filters or sort orders
        // compare equal; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.returns, otherReturns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, data.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, data.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, data.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, data.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accounts, data.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ledgers, data.ledgers)) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, data.tags);
    }

    public final int hashCode() {
        // Each step computes (accumulator + fieldHash) * 31, with 0 for a null field, and hash and
        // next take turns as the accumulator. For example, with returns hashing to 2 and a null
        // title, next becomes (62 + 0) * 31 = 1922.
        int hash = this.returns.hashCode() * 31;
        String title = this.title;
        int next;
        if (title == null) {
            next = 0;
        } else {
            next = title.hashCode();
        }

        next = (hash + next) * 31;
        GridLineSettings settings = this.settings;
        if (settings == null) {
            hash = 0;
        } else {
            hash = settings.hashCode();
        }

        hash = (next + hash) * 31;
        BarData filter = this.filter;
        if (filter == null) {
            next = 0;
        } else {
            next = filter.hashCode();
        }

        next = (hash + next) * 31;
        SortOrder sortOrder = this.sortOrder;
        if (sortOrder == null) {
            hash = 0;
        } else {
            hash = sortOrder.hashCode();
        }

        // categories, accounts and ledgers are folded in through EnumUtils.mixHash with multiplier
        // 31, and the tags hash is added last without a further multiply.
        return EnumUtils.mixHash(
            EnumUtils.mixHash(
                EnumUtils.mixHash((next + hash) * 31, 31, this.categories),
                31,
                this.accounts
            ),
            31,
            this.ledgers
        ) + this.tags.hashCode();
    }

    public final String toString() {
        return "";
    }
}
