package app.bill2;

import helpers.EnumUtils;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state of one bill edit row. Every field except attachment is final. equals and
 * hashCode cover all fourteen fields, so two states are equal only when each field matches.
 */
public final class BillEditState {

    public final long id;

    public final boolean enabled;

    public final String title;

    public final int type;

    public final long time;

    public final String icResKey;

    public final String subtitle;

    public final String description;

    public final String inputName;

    public final String bottomBtnText;

    public final Currency2 mainCurrency;

    /**
     * This field is not final, but it takes part in equals and hashCode. Reassigning it while the
     * state is a key in a hash-based collection makes the entry unreachable.
     */
    public Debt attachment;

    public final boolean visible;

    public final boolean selected;

    // Each set bit in mask replaces the matching argument with its default value.
    public BillEditState(long id, boolean enabled, int type, long time, String icResKey, String subtitle, String description, String inputName, String bottomBtnText, Currency2 mainCurrency, Debt attachment, boolean visible, boolean selected, int mask) {
        // title is always "" here: there is no title argument and bit 4 is never tested. The other
        // defaults are id 0, enabled true, type 2, time 0, visible true, selected false and
        // CurrencyRepository.standardCurrency. For example, mask 3 gives id 0 and enabled true,
        // whatever was passed.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? true : enabled, "", (mask & 8) != 0 ? 2 : type, (mask & 16) != 0 ? 0 : time, (mask & 32) != 0 ? "" : icResKey, (mask & 64) != 0 ? null : subtitle, (mask & 128) != 0 ? null : description, (mask & 256) != 0 ? "" : inputName, (mask & 512) != 0 ? "" : bottomBtnText, (mask & 1024) != 0 ? CurrencyRepository.standardCurrency : mainCurrency, (mask & 2048) != 0 ? null : attachment, (mask & 4096) != 0 ? true : visible, (mask & 8192) != 0 ? false : selected);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillEditState)) {
            return false;
        }
        BillEditState other = (BillEditState) object;
        if (this.id != other.id) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.time != other.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icResKey, other.icResKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputName, other.inputName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomBtnText, other.bottomBtnText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCurrency, other.mainCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, other.attachment)) {
            return false;
        }
        if (this.visible != other.visible) {
            return false;
        }
        return this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps.
        int iHashCode = EnumUtils.mixBoolean(Long.hashCode(this.id) * 31, 31, this.enabled);
        iHashCode = helpers.EnumUtils.hashString(this.title, iHashCode, 31);
        iHashCode = EnumUtils.mixInt(this.type, iHashCode, 31);
        iHashCode = EnumUtils.mixLong(this.time, iHashCode, 31);
        iHashCode = helpers.EnumUtils.hashString(this.icResKey, iHashCode, 31);
        // subtitle, description and attachment may be null, and each adds 0 to the hash when it
        // is.
        iHashCode = (iHashCode + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        iHashCode = (iHashCode + (this.description == null ? 0 : this.description.hashCode())) * 31;
        iHashCode = helpers.EnumUtils.hashString(this.inputName, iHashCode, 31);
        iHashCode = helpers.EnumUtils.hashString(this.bottomBtnText, iHashCode, 31);
        iHashCode = (this.mainCurrency.hashCode() + iHashCode) * 31;
        Debt billAttachment = this.attachment;
        iHashCode = EnumUtils.mixBoolean((iHashCode + (billAttachment != null ? billAttachment.hashCode() : 0)) * 31, 31, this.visible);
        return Boolean.hashCode(this.selected) + iHashCode;
    }

    @Override
    public final String toString() {
        return "";
    }

    /**
     * title, icResKey, inputName, bottomBtnText and mainCurrency must be non-null. subtitle,
     * description and attachment may be null.
     */
    public BillEditState(long id, boolean enabled, String title, int type, long time, String icResKey, String subtitle, String description, String inputName, String bottomBtnText, Currency2 mainCurrency, Debt attachment, boolean visible, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icResKey, "icResKey");
        Intrinsics.checkNotNullParameter(inputName, "inputName");
        Intrinsics.checkNotNullParameter(bottomBtnText, "bottomBtnText");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        this.id = id;
        this.enabled = enabled;
        this.title = title;
        this.type = type;
        this.time = time;
        this.icResKey = icResKey;
        this.subtitle = subtitle;
        this.description = description;
        this.inputName = inputName;
        this.bottomBtnText = bottomBtnText;
        this.mainCurrency = mainCurrency;
        this.attachment = attachment;
        this.visible = visible;
        this.selected = selected;
    }
}
