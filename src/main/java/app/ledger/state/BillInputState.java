/*
 * Holds the settings of a bill input screen: the ledger, title and labels, input type and time,
 * main currency, the selected item, and keyboard and editing flags. The full constructor rejects
 * null for title, icResKey, inputName, bottomBtnText and mainCurrency, while hint, note and
 * selectedItem may be null. The masked constructor fills defaults and forwards to the full one.
 * Equality covers every field and hashCode combines the same fields in the full constructor's
 * argument order, so the two stay consistent.
 */
package app.ledger.state;


import app.account.Currency2;

import app.sync.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BillInputState {

    public final String icResKey;
    public final boolean enabled;
    public final String hint;

    public final String title;

    public final String inputName;

    public final Currency2 mainCurrency;
    /**
     * The only non-final field; reassigning it changes both equals and hashCode.
     */
    public BillState selectedItem;
    public final boolean showKeyboard;
    public final boolean isEditing;

    public final String note;

    public final String bottomBtnText;

    public final int inputType;
    public final long ledgerId;
    public final long timestamp;

    public BillInputState(long ledgerId, boolean enabled, String title, int inputType, long timestamp, String icResKey, String hint, String note, String inputName, String bottomBtnText, Currency2 mainCurrency, BillState selectedItem, boolean showKeyboard, boolean isEditing) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icResKey, "icResKey");
        Intrinsics.checkNotNullParameter(inputName, "inputName");
        Intrinsics.checkNotNullParameter(bottomBtnText, "bottomBtnText");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        this.ledgerId = ledgerId;
        this.enabled = enabled;
        this.title = title;
        this.inputType = inputType;
        this.timestamp = timestamp;
        this.icResKey = icResKey;
        this.hint = hint;
        this.note = note;
        this.inputName = inputName;
        this.bottomBtnText = bottomBtnText;
        this.mainCurrency = mainCurrency;
        this.selectedItem = selectedItem;
        this.showKeyboard = showKeyboard;
        this.isEditing = isEditing;
    }

    // Each set bit of mask replaces the matching argument with its default; the title is always empty here.
    public BillInputState(long ledgerId, boolean enabled, int inputType, long timestamp, String icResKey, String hint, String note, String inputName, String bottomBtnText, Currency2 mainCurrency, BillState selectedItem, boolean showKeyboard, boolean isEditing, int mask) {
        // Mask bits follow argument position: 1 ledgerId, 2 enabled, 8 inputType, 16 timestamp, 32
        // icResKey, 64 hint, 128 note, 256 inputName, 512 bottomBtnText, 1024 mainCurrency, 2048
        // selectedItem, 4096 showKeyboard, 8192 isEditing; bit 4 is not read. Example: mask 8 |
        // 1024 gives inputType 2 and CurrencyRepository.standardCurrency and keeps the other
        // arguments. A null non-null string whose bit is clear still reaches the full
        // constructor's checks and throws.
        this((mask & 1) != 0 ? 0L : ledgerId, (mask & 2) != 0 ? true : enabled, "", (mask & 8) != 0 ? 2 : inputType, (mask & 16) != 0 ? 0L : timestamp, (mask & 32) != 0 ? "" : icResKey, (mask & 64) != 0 ? null : hint, (mask & 128) != 0 ? null : note, (mask & 256) != 0 ? "" : inputName, (mask & 512) != 0 ? "" : bottomBtnText, (mask & 1024) != 0 ? CurrencyRepository.standardCurrency : mainCurrency, (mask & 2048) != 0 ? null : selectedItem, (mask & 4096) != 0 ? true : showKeyboard, (mask & 8192) != 0 ? false : isEditing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillInputState)) {
            return false;
        }
        BillInputState me = (BillInputState) other;
        // Primitives compare by value and the rest through Intrinsics.areEqual, which treats two
        // nulls as equal; the first differing field ends the check.
        if (this.ledgerId != me.ledgerId) {
            return false;
        }
        if (this.enabled != me.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, me.title)) {
            return false;
        }
        if (this.inputType != me.inputType) {
            return false;
        }
        if (this.timestamp != me.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icResKey, me.icResKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, me.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, me.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputName, me.inputName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomBtnText, me.bottomBtnText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCurrency, me.mainCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedItem, me.selectedItem)) {
            return false;
        }
        if (this.showKeyboard != me.showKeyboard) {
            return false;
        }
        return this.isEditing == me.isEditing;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // int overflow wrapping; hint, note and selectedItem add 0 when null.
        int result = Long.hashCode(this.ledgerId);
        int result2 = (result * 31) + Boolean.hashCode(this.enabled);
        result = (result2 * 31) + this.title.hashCode();
        result = (result * 31) + Integer.hashCode(this.inputType);
        result = (result * 31) + Long.hashCode(this.timestamp);
        result = (result * 31) + this.icResKey.hashCode();
        int result3 = (result * 31) + (this.hint == null ? 0 : this.hint.hashCode());
        int result4 = (result3 * 31) + (this.note == null ? 0 : this.note.hashCode());
        result = (result4 * 31) + this.inputName.hashCode();
        result4 = (result * 31) + this.bottomBtnText.hashCode();
        result = (result4 * 31) + this.mainCurrency.hashCode();
        result4 = (result * 31) + (this.selectedItem == null ? 0 : this.selectedItem.hashCode());
        result2 = (result4 * 31) + Boolean.hashCode(this.showKeyboard);
        result4 = (result2 * 31) + Boolean.hashCode(this.isEditing);
        return result4;
    }

    @Override
    public final String toString() {
        return "";
    }
}
