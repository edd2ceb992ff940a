/*
 * Describes one import: its key, a name, a time string, a date split into year, month and day
 * integers, and an optional list of items. It is an immutable value whose equals and hashCode
 * cover all seven fields.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class ImportRecord {
    public final int day;

    public final String importKey;
    /**
     * The only field allowed to be null, and both equals and hashCode handle that case.
     */
    public final List items;
    public final int month;
    public final String name;
    public final String time;
    /**
     * year, month and day are stored as given; nothing here checks their ranges or that they form
     * a real date.
     */
    public final int year;

    public ImportRecord(String importKey, String name, String time, int year, int month, int day, List items) {
        Intrinsics.checkNotNullParameter(importKey, "importKey");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        this.importKey = importKey;
        this.name = name;
        this.time = time;
        this.year = year;
        this.month = month;
        this.day = day;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportRecord)) {
            return false;
        }
        ImportRecord importRecord = (ImportRecord) obj;
        if (!Intrinsics.areEqual(this.importKey, importRecord.importKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, importRecord.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, importRecord.time)) {
            return false;
        }
        // All three date parts must match as well as the strings above, so two records with the
        // same key but different dates are unequal.
        if (this.year != importRecord.year) {
            return false;
        }
        if (this.month != importRecord.month) {
            return false;
        }
        if (this.day != importRecord.day) {
            return false;
        }
        return Intrinsics.areEqual(this.items, importRecord.items);
    }

    @Override
    public final int hashCode() {
        // A null item list contributes 0, so a record without items still hashes without error.
        return (this.items == null ? 0 : this.items.hashCode()) + EnumUtils.combineInt(this.day, EnumUtils.combineInt(this.month, EnumUtils.combineInt(this.year, helpers.EnumUtils.hashString(this.time, helpers.EnumUtils.hashString(this.name, this.importKey.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
