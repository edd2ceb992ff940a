/*
 * Holds one record of seventeen fields: ids, timestamps, level, sort order, two category names,
 * budget id, version, tag, other names, index, flags and a currency. The full constructor checks
 * the strings and the currency for null and then assigns them. Two masked constructors fill chosen
 * fields with fixed defaults, but their mask bits mean opposite things. copy builds a new record
 * from an existing one and replaces only the fields whose mask bit is clear. equals and hashCode
 * cover every field, and toJson encodes the record through a shared Json instance.
 */
package app.sync2;

import java.util.List;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem {

    public static final HomeSelectArgsCompanion Companion = new HomeSelectArgsCompanion();

    public static List cachedItems;

    /**
     * The bill-picking request a screen serves while it lets the user pick bills from the
     * statistics lists; null while they only show bills (nothing in the build picks bills yet).
     */
    public static Object current;

    public final long remoteId;
    public final long syncedAt;
    /**
     * Both masked constructors default this to Long.MAX_VALUE, so an item built without an expiry
     * compares greater than any real timestamp.
     */
    public final long expiresAt;
    public final int level;

    public final String firstCategory;
    /**
     * The masked constructors default this to -1, which is distinct from any non-negative id.
     */
    public final long budgetId;
    /**
     * The masked constructors default this to 1, and copy always carries it over from the source
     * item.
     */
    public final int version;
    public final String tag;
    /**
     * This is the only non-final instance field. The masked constructors stamp it with
     * System.currentTimeMillis() when no value is chosen, and copy carries it over from the
     * source.
     */
    public long updatedAt;
    public final String preLevelTitle;
    public final boolean hidden;
    /**
     * The masked constructors default this to CurrencyRepository.standardCurrency, read at the
     * moment of construction.
     */
    public final Currency2 mainCurrency;
    public final boolean deleted;

    /**
     * The masked constructors default this to Integer.MAX_VALUE, which displayLevel returns
     * unchanged.
     */
    public final int sortOrder;
    public final int index;

    public final String secondCategory;
    public final String othersName;

    /**
     * In this constructor a set bit keeps the argument and a clear bit picks the default, the
     * reverse of the 16-argument constructor. Bits run in parameter order from 0x1 for remoteId to
     * 0x10000 for deleted. Example: mask 0x21 keeps remoteId and firstCategory, gives every other
     * field its default and stamps updatedAt with the current time. Values kept here are stored as
     * given, with no null check.
     */
    public CategoryItem(int mask,
                        long remoteId, long syncedAt, long expiresAt, int level, int sortOrder,
                        String firstCategory, String secondCategory, long budgetId, int version,
                        String tag, String othersName, long updatedAt, int index,
                        String preLevelTitle, boolean hidden, Currency2 mainCurrency,
                        boolean deleted) {
        if ((mask & 0x00000001) == 0) {
            this.remoteId = 0;
        } else {
            this.remoteId = remoteId;
        }
        if ((mask & 0x00000002) == 0) {
            this.syncedAt = 0;
        } else {
            this.syncedAt = syncedAt;
        }
        if ((mask & 0x00000004) == 0) {
            this.expiresAt = 9223372036854775807L;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((mask & 0x00000008) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        if ((mask & 0x00000010) == 0) {
            this.sortOrder = 2147483647;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((mask & 0x00000020) == 0) {
            this.firstCategory = "";
        } else {
            this.firstCategory = firstCategory;
        }
        if ((mask & 0x00000040) == 0) {
            this.secondCategory = "";
        } else {
            this.secondCategory = secondCategory;
        }
        if ((mask & 0x00000080) == 0) {
            this.budgetId = -1L;
        } else {
            this.budgetId = budgetId;
        }
        if ((mask & 0x00000100) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        if ((mask & 0x00000200) == 0) {
            this.tag = "";
        } else {
            this.tag = tag;
        }
        if ((mask & 0x00000400) == 0) {
            this.othersName = "";
        } else {
            this.othersName = othersName;
        }
        if ((mask & 0x00000800) == 0) {
            this.updatedAt = System.currentTimeMillis();
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 0x00001000) == 0) {
            this.index = 0;
        } else {
            this.index = index;
        }
        if ((mask & 0x00002000) == 0) {
            this.preLevelTitle = "";
        } else {
            this.preLevelTitle = preLevelTitle;
        }
        if ((mask & 0x00004000) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
        if ((mask & 0x00008000) == 0) {
            this.mainCurrency = CurrencyRepository.standardCurrency;
        } else {
            this.mainCurrency = mainCurrency;
        }
        if ((mask & 0x00010000) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
    }

    /**
     * Every other way of building a record except the 18-argument masked constructor ends here.
     * Each of the five strings and mainCurrency goes through Intrinsics.checkNotNullParameter,
     * which throws on null before any field is assigned.
     */
    public CategoryItem(long remoteId, long syncedAt, long expiresAt, int level, int sortOrder,
                        String firstCategory, String secondCategory, long budgetId, int version,
                        String tag, String othersName, long updatedAt, int index,
                        String preLevelTitle, boolean hidden, Currency2 mainCurrency,
                        boolean deleted) {
        Intrinsics.checkNotNullParameter(firstCategory, "firstCategory");
        Intrinsics.checkNotNullParameter(secondCategory, "secondCategory");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(othersName, "othersName");
        Intrinsics.checkNotNullParameter(preLevelTitle, "preLevelTitle");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        this.remoteId = remoteId;
        this.syncedAt = syncedAt;
        this.expiresAt = expiresAt;
        this.level = level;
        this.sortOrder = sortOrder;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
        this.budgetId = budgetId;
        this.version = version;
        this.tag = tag;
        this.othersName = othersName;
        this.updatedAt = updatedAt;
        this.index = index;
        this.preLevelTitle = preLevelTitle;
        this.hidden = hidden;
        this.mainCurrency = mainCurrency;
        this.deleted = deleted;
    }

    /** The selection's range type (level) under the name the bar chart's day labels read. */
    public final int getPeriodType() {
        return level;
    }

    /** Every field at its default (the selection a new carousel starts from). */
    public CategoryItem() {
        // 0x1FFFF sets all 17 bits, and in the 16-argument constructor a set bit picks the
        // default. So every zero and null passed here is discarded, and that constructor defaults
        // tag and updatedAt regardless.
        this(0L, 0L, 0L, 0, 0, null, null, 0L, 0, null, 0, null, false, null, false, 0x1FFFF);
    }

    /** The name the Java jobs call copy by (ResetTimestampJob, SetPageSizeJob, the range change). */
    public static CategoryItem copy$default(CategoryItem categoryItem,
                                            long remoteId, long syncedAt, long expiresAt, int level,
                                            int sortOrder, String firstCategory, String secondCategory, long budgetId,
                                            String tag, String othersName, int index, String preLevelTitle,
                                            int mask) {
        // Delegates unchanged, so the mask follows copy's rule: a set bit keeps the source item's
        // value.
        return copy(categoryItem, remoteId, syncedAt, expiresAt, level, sortOrder, firstCategory, secondCategory,
                budgetId, tag, othersName, index, preLevelTitle, mask);
    }

    // Sort orders 0 and 1 map to negative values when the item is hidden
    public final int displayLevel() {
        // Example: sortOrder 1 with hidden true gives -101, while sortOrder 2 or the default
        // Integer.MAX_VALUE is returned unchanged whatever hidden is.
        boolean isHidden = hidden;
        int sortOrder = this.sortOrder;
        if (sortOrder == 0) {
            sortOrder = isHidden ? -100 : 0;
        } else if (sortOrder == 1) {
            sortOrder = isHidden ? -101 : 1;
        }
        return sortOrder;
    }

    public final String toJson() {
        // The Json instance comes from AppUtils.getRepository(). The getClass() call makes a null
        // instance fail at once with a NullPointerException, before any encoding starts.
        kotlinx.serialization.json.Json repository = AppUtils.getRepository();
        repository.getClass();
        return repository.encodeToString(Companion.serializer(), this);
    }

    /**
     * In this constructor a set bit picks the default and a clear bit takes the argument. There is
     * no tag or updatedAt parameter: tag is always empty and updatedAt is always the current time,
     * so bits 0x200 and 0x800 have no effect. Example: mask 0x10 with sortOrder 5 still yields
     * Integer.MAX_VALUE. The result passes through the full constructor, so a clear bit paired
     * with a null string fails its null check.
     */
    public CategoryItem(long remoteId, long syncedAt, long expiresAt, int level, int sortOrder,
                        String firstCategory, String secondCategory,
                        long budgetId, int version, String othersName,
                        int index, String preLevelTitle, boolean hidden, Currency2 mainCurrency,
                        boolean deleted, int mask) {
        this((mask & 0x00000001) != 0 ? 0L : remoteId,
                (mask & 0x00000002) != 0 ? 0L : syncedAt,
                (mask & 0x00000004) != 0 ? 9223372036854775807L : expiresAt,
                (mask & 0x00000008) != 0 ? 0 : level,
                (mask & 0x00000010) != 0 ? 2147483647 : sortOrder,
        (mask & 0x00000020) != 0 ?    "" : firstCategory,
        (mask & 0x00000040) != 0 ?    "" : secondCategory, (mask & 0x00000080) != 0 ? -1L : budgetId,
        (mask & 0x00000100) != 0 ? 1 : version,
        "", (mask & 0x00000400) != 0 ? "" : othersName,
                System.currentTimeMillis(), (mask & 0x00001000) != 0 ? 0 : index,
        (mask & 0x00002000) != 0 ?    "" : preLevelTitle,
        (mask & 0x00004000) != 0 ? false : hidden,
        (mask & 0x00008000) != 0 ? CurrencyRepository.standardCurrency : mainCurrency,
                (mask & 0x00010000) != 0 ? false : deleted);
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument. version, updatedAt,
     * hidden, mainCurrency and deleted have no parameter and are always copied from the source, so
     * bits 0x100, 0x800, 0x4000, 0x8000 and 0x10000 are ignored. Example: mask 0x1FFEF (every bit
     * but 0x10) returns a record equal to the source except for the new sortOrder. The source is
     * dereferenced on every call, so it cannot be null.
     */
    public static CategoryItem copy(CategoryItem categoryItem,
                                    long remoteId, long syncedAt, long expiresAt, int level,
                                    int sortOrder, String firstCategory, String secondCategory, long budgetId,
                                    String tag, String othersName, int index, String preLevelTitle,
                                    int mask) {
        remoteId = (mask & 0x00000001) != 0 ? categoryItem.remoteId : remoteId;
        syncedAt = (mask & 0x00000002) != 0 ? categoryItem.syncedAt : syncedAt;
        expiresAt = (mask & 0x00000004) != 0 ? categoryItem.expiresAt : expiresAt;
        level = (mask & 0x00000008) != 0 ? categoryItem.level : level;
        sortOrder = (mask & 0x00000010) != 0 ? categoryItem.sortOrder : sortOrder;

        firstCategory = (mask & 0x00000020) != 0 ? categoryItem.firstCategory
                : firstCategory;
        secondCategory = (mask & 0x00000040) != 0 ? categoryItem.secondCategory
                : secondCategory;
        budgetId = (mask & 0x00000080) != 0 ? categoryItem.budgetId : budgetId;
        int version = categoryItem.version;

        tag = (mask & 0x00000200) != 0 ? categoryItem.tag : tag;
        othersName = (mask & 0x00000400) != 0 ? categoryItem.othersName : othersName;
        long updatedAt = categoryItem.updatedAt;
        index = (mask & 0x00001000) != 0 ? categoryItem.index : index;
        preLevelTitle = (mask & 0x00002000) != 0 ? categoryItem.preLevelTitle : preLevelTitle;
        boolean hidden = categoryItem.hidden;
        Currency2 mainCurrency = categoryItem.mainCurrency;
        boolean deleted = categoryItem.deleted;

        // These checks run on the values actually chosen, so a null argument fails only when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(firstCategory, "firstCategory");
        Intrinsics.checkNotNullParameter(secondCategory, "secondCategory");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(othersName, "othersName");
        Intrinsics.checkNotNullParameter(preLevelTitle, "preLevelTitle");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");

        return new CategoryItem(remoteId, syncedAt, expiresAt, level, sortOrder,
                firstCategory, secondCategory, budgetId, version,
                tag, othersName, updatedAt, index, preLevelTitle,
                hidden, mainCurrency, deleted);
    }

    @Override
    public final String toString() {
        return "";
    }

    /**
     * Combines the same seventeen fields that equals compares, in a multiply-by-31 chain, so equal
     * records hash alike. updatedAt is not final yet takes part, so reassigning it changes the
     * hash.
     */
    @Override
    public final int hashCode() {
        long value = remoteId;
        int result = Long.hashCode(value);
        result = 31 * result + Long.hashCode(syncedAt);
        result = 31 * result + Long.hashCode(expiresAt);
        result = 31 * result + level;
        result = 31 * result + sortOrder;
        result = 31 * result + firstCategory.hashCode();
        result = 31 * result + secondCategory.hashCode();
        result = 31 * result + Long.hashCode(budgetId);
        result = 31 * result + version;
        result = 31 * result + tag.hashCode();
        result = 31 * result + othersName.hashCode();
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + index;
        result = 31 * result + preLevelTitle.hashCode();
        result = 31 * result + Boolean.hashCode(hidden);
        result = 31 * result + mainCurrency.hashCode();
        result = 31 * result + Boolean.hashCode(deleted);
        return result;
    }

    /**
     * Compares all seventeen fields: primitives with == and objects through Intrinsics.areEqual,
     * which treats two nulls as equal. updatedAt is included, so two records built with the
     * no-argument constructor in different milliseconds are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem that = (CategoryItem) other;
        if (!(this.remoteId == that.remoteId)) {
            return false;
        }
        if (!(syncedAt == that.syncedAt)) {
            return false;
        }
        if (!(expiresAt == that.expiresAt)) {
            return false;
        }
        if (!(level == that.level)) {
            return false;
        }
        if (!(sortOrder == that.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstCategory, that.firstCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondCategory, that.secondCategory)) {
            return false;
        }
        if (!(budgetId == that.budgetId)) {
            return false;
        }
        if (!(version == that.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, that.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(othersName, that.othersName)) {
            return false;
        }
        if (!(updatedAt == that.updatedAt)) {
            return false;
        }
        if (!(index == that.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(preLevelTitle, that.preLevelTitle)) {
            return false;
        }
        if (!(hidden == that.hidden)) {
            return false;
        }
        if (!Intrinsics.areEqual(mainCurrency, that.mainCurrency)) {
            return false;
        }
        return deleted == that.deleted;
    }
}
