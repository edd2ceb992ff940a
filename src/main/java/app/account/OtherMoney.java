package app.account;
import app.calendar.util.ViewUtils;


import kotlin.jvm.internal.Intrinsics;

public final class OtherMoney {
    public static final OtherMoneyCompanion Companion = new OtherMoneyCompanion();
    public final String key;
    public final String num;

    // Bits of mask tell which fields were read; missing ones take their defaults
    public OtherMoney(int mask, String key, String num) {
        // An unread key falls back to defaultKey(). An unread num becomes "".
        if ((mask & 1) == 0) {
            key = defaultKey();
        }
        this.key = key;
        if ((mask & 2) == 0) {
            this.num = "";
        } else {
            this.num = num;
        }
    }

    /**
     * Mask bits 1 and 2 keep the original key and num; whichever values result must be non-null.
     */
    public static OtherMoney copy(OtherMoney money, String key, String num, int mask) {
        if ((mask & 1) != 0) {
            key = money.key;
        }
        if ((mask & 2) != 0) {
            num = money.num;
        }
        money.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(num, "num");
        return new OtherMoney(key, num);
    }

    /**
     * A key that names a string resource is localized; any other key is shown as stored.
     */
    public final String displayKey() {
        String name = ViewUtils.getStringByName(this.key);
        String key = this.key;
        return name.length() != 0 ? name : key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherMoney)) {
            return false;
        }
        OtherMoney other = (OtherMoney) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, other.num)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode() * 31;
        return this.num.hashCode() + result;
    }

    @Override
    public String toString() {
        return "";
    }

    public OtherMoney(String key, String num) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(num, "num");
        this.key = key;
        this.num = num;
    }

    public OtherMoney(String key, String num, int mask) {
        // Bit 1 swaps in the default key and bit 2 an empty num, and only then do the null checks
        // run.
        this((mask & 1) != 0 ? defaultKey() : key, (mask & 2) != 0 ? "" : num);
    }

    // Used when no key is given: entry 0 of the built-in key names (TabbedPickerDialog.EMPTY_TAB_DATA,
    // app.money.OtherMoneyKeys).
    /** The keypad's name for displayKey: the key's string, or the key itself. */
    public final String localizedKey() {
        return displayKey();
    }

    /** The keypad's name for copy (bit 1 keeps the key, bit 2 the amount). */
    public static OtherMoney copyDefault(OtherMoney money, String key, String num, int mask) {
        return copy(money, key, num, mask);
    }

    /** The other money dialog's name for copy (bit 1 keeps the key, bit 2 the amount). */
    public static OtherMoney copy$default(OtherMoney money, String key, String num, int mask) {
        return copy(money, key, num, mask);
    }

    static String defaultKey() {
        return app.money.OtherMoneyKeys.getKeys().get(0);
    }
}
