/*
 * Describes one page of bills: an id, a start time, a range type, the bill list, a cap on how many
 * bills to use and the header entries. It also carries three mutable texts that start empty.
 * BillGroupingLambda reads bills, maxCount and type from it to build the displayed rows. kind and
 * createTime copy type and time at construction and, being final, stay equal to them; they are
 * left out of equals and hashCode.
 */
package app.bill2;

import java.util.List;
import helpers.EnumUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BillPage {

    public final long id;

    /**
     * title, subtitle and description are reassignable and take part in equals and hashCode, so
     * changing one changes the page's hash.
     */
    public String title;

    public String subtitle;

    public String description;

    public final long time;

    public final int type;

    public final List bills;

    /**
     * BillGroupingLambda passes this to CalendarUtils.filterByType; the masked constructor
     * defaults it to Integer.MAX_VALUE.
     */
    public final int maxCount;

    public final List headerFuncs;

    /** The page's range type (type) under the name the home page reads it by. */
    public final int kind;

    /** The start of the page's range (time) under the name the home page reads it by. */
    public final long createTime;
    // Each set bit in mask replaces the matching argument with its default value.
    public BillPage(long id, long time, int type, List bills, int maxCount, List headerFuncs, int mask) {
        // Bits 2, 4 and 8 have no argument because the three texts always start as "". Mask 80
        // (16|64) keeps id, type, maxCount and headerFuncs, but sets time to the current clock and
        // bills to an empty list.
        if ((mask & 1) != 0) {
            id = 0L;
        }
        if ((mask & 16) != 0) {
            time = System.currentTimeMillis();
        }
        if ((mask & 32) != 0) {
            type = 0;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((mask & 64) != 0) {
            bills = emptyList;
        }
        if ((mask & 128) != 0) {
            maxCount = Integer.MAX_VALUE;
        }
        if ((mask & 256) != 0) {
            headerFuncs = emptyList;
        }
        // The checks run after defaults are applied, so a null list passes only when its bit is
        // set.
        Intrinsics.checkNotNullParameter(bills, "bills");
        Intrinsics.checkNotNullParameter(headerFuncs, "headerFuncs");
        this.id = id;
        this.title = "";
        this.subtitle = "";
        this.description = "";
        this.time = time;
        this.type = type;
        this.bills = bills;
        this.maxCount = maxCount;
        this.headerFuncs = headerFuncs;
        this.kind = type;
        this.createTime = time;
    }

    /**
     * True only for types 3 and 4.
     */
    public final boolean getTransferType() {
        int i = this.type;
        return i == 3 || i == 4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillPage)) {
            return false;
        }
        BillPage bookPage = (BillPage) object;
        if (this.id != bookPage.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bookPage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, bookPage.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bookPage.description)) {
            return false;
        }
        if (this.time != bookPage.time) {
            return false;
        }
        if (this.type != bookPage.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bills, bookPage.bills)) {
            return false;
        }
        if (this.maxCount != bookPage.maxCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerFuncs, bookPage.headerFuncs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.id);
        return this.headerFuncs.hashCode() + EnumUtils.mixInt(this.maxCount, helpers.EnumUtils.addList(EnumUtils.mixInt(this.type, EnumUtils.mixLong(this.time, helpers.EnumUtils.hashString(this.description, helpers.EnumUtils.hashString(this.subtitle, helpers.EnumUtils.hashString(this.title, iHashCode * 31, 31), 31), 31), 31), 31), 31, this.bills), 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
