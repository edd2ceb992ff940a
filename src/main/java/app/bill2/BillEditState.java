/*
 * Holds one snapshot of an edit screen's values: an id, an enabled flag, texts, decimal digits, a
 * timestamp, a currency and an optional Debt attachment, of which only extra can be reassigned.
 * Two constructors build it. The full one null-checks the required texts and the currency. The
 * masked one substitutes defaults for chosen arguments and then delegates to the full one.
 * Equality and hashing cover all fourteen fields, so two states compare equal only when every
 * field matches.
 */
package app.bill2;

import helpers.EnumUtils;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BillEditState {

    public final long itemId;

    public final boolean enabled;

    public final String title;

    /**
     * Filled from the constructor's type argument; the masked constructor defaults it to 2.
     */
    public final int decimalDigits;

    public final long timeMillis;

    public final String iconResKey;

    /**
     * This and hint are the only String fields left nullable; the masked constructor defaults both
     * to null, and hashCode counts a null as 0.
     */
    public final String subtitle;

    public final String hint;

    public final String inputName;

    public final String bottomBtnText;

    public final Currency2 mainCurrency;

    /**
     * The only non-final field, and part of equals and hashCode, so reassigning it while the state
     * is a key in a hashed collection leaves it filed under the old hash.
     */
    public Debt extra;

    /**
     * Set from the visible argument; showIcon below comes from selected.
     */
    public final boolean showDivider;

    public final boolean showIcon;

    // Each set bit in mask replaces the matching argument with its default value.
    public BillEditState(long id, boolean enabled, int type, long time, String icResKey, String subtitle, String description, String inputName, String bottomBtnText, Currency2 mainCurrency, Debt attachment, boolean visible, boolean selected, int mask) {
        // The title bit (4) is never read, and the title is always passed as "". Other bits map in
        // argument order: mask 9 (1|8) yields itemId 0 and decimalDigits 2 while every other
        // argument passes through. Bit 1024 takes CurrencyRepository.standardCurrency, which the
        // delegated constructor then null-checks.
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
        if (this.itemId != other.itemId) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable fields subtitle, hint and extra are compared without a guard.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.decimalDigits != other.decimalDigits) {
            return false;
        }
        if (this.timeMillis != other.timeMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconResKey, other.iconResKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, other.hint)) {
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
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        if (this.showDivider != other.showDivider) {
            return false;
        }
        return this.showIcon == other.showIcon;
    }

    @Override
    public final int hashCode() {
        // Seeds the 31-multiplier chain from itemId and enabled; each later step folds in one more
        // field, in the same order that equals checks them.
        int iHashCode = EnumUtils.mixBoolean(Long.hashCode(this.itemId) * 31, 31, this.enabled);
        iHashCode = helpers.EnumUtils.hashString(this.title, iHashCode, 31);
        iHashCode = EnumUtils.mixInt(this.decimalDigits, iHashCode, 31);
        iHashCode = EnumUtils.mixLong(this.timeMillis, iHashCode, 31);
        iHashCode = helpers.EnumUtils.hashString(this.iconResKey, iHashCode, 31);
        iHashCode = (iHashCode + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        iHashCode = (iHashCode + (this.hint == null ? 0 : this.hint.hashCode())) * 31;
        iHashCode = helpers.EnumUtils.hashString(this.inputName, iHashCode, 31);
        iHashCode = helpers.EnumUtils.hashString(this.bottomBtnText, iHashCode, 31);
        // mainCurrency needs no null guard because both constructors end in the null check on it.
        iHashCode = (this.mainCurrency.hashCode() + iHashCode) * 31;
        Debt billAttachment = this.extra;
        // A null extra contributes 0, as subtitle and hint do above.
        iHashCode = EnumUtils.mixBoolean((iHashCode + (billAttachment != null ? billAttachment.hashCode() : 0)) * 31, 31, this.showDivider);
        return Boolean.hashCode(this.showIcon) + iHashCode;
    }

    @Override
    public final String toString() {
        return "";
    }

    /**
     * Arguments are renamed on storage: type becomes decimalDigits, description becomes hint,
     * visible becomes showDivider and selected becomes showIcon.
     */
    public BillEditState(long id, boolean enabled, String title, int type, long time, String icResKey, String subtitle, String description, String inputName, String bottomBtnText, Currency2 mainCurrency, Debt attachment, boolean visible, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icResKey, "icResKey");
        Intrinsics.checkNotNullParameter(inputName, "inputName");
        Intrinsics.checkNotNullParameter(bottomBtnText, "bottomBtnText");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        this.itemId = id;
        this.enabled = enabled;
        this.title = title;
        this.decimalDigits = type;
        this.timeMillis = time;
        this.iconResKey = icResKey;
        this.subtitle = subtitle;
        this.hint = description;
        this.inputName = inputName;
        this.bottomBtnText = bottomBtnText;
        this.mainCurrency = mainCurrency;
        this.extra = attachment;
        this.showDivider = visible;
        this.showIcon = selected;
    }
}
