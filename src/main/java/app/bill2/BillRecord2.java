/*
 * Holds three required strings for one bill row: a date-time text and two money amounts. Every
 * field is reassignable. setOtherMoneyNum keeps the constructor's non-null rule for its field.
 * equals and hashCode use all three values, so any change alters both.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class BillRecord2 {

    public String dateTime;

    public String oriMoneyNum;

    public String otherMoneyNum;

    public BillRecord2(String dateTime, String oriMoneyNum, String otherMoneyNum) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(oriMoneyNum, "oriMoneyNum");
        Intrinsics.checkNotNullParameter(otherMoneyNum, "otherMoneyNum");
        this.dateTime = dateTime;
        this.oriMoneyNum = oriMoneyNum;
        this.otherMoneyNum = otherMoneyNum;
    }

    /**
     * "<set-?>" is the parameter name reported when null is passed.
     */
    public final void setOtherMoneyNum(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.otherMoneyNum = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillRecord2)) {
            return false;
        }
        BillRecord2 billRecord = (BillRecord2) object;
        if (!Intrinsics.areEqual(this.dateTime, billRecord.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oriMoneyNum, billRecord.oriMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherMoneyNum, billRecord.otherMoneyNum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains dateTime, oriMoneyNum and otherMoneyNum with a 31 multiplier; the constructor's
        // checks let the fields be used unguarded.
        return this.otherMoneyNum.hashCode() + helpers.EnumUtils.hashString(this.oriMoneyNum, this.dateTime.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
