package converters;

import app.account.OtherMoney;
import app.account.OtherMoneySerializer;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * The database's type converters: the column text of Bill.otherMoney, Bill.images,
 * RecurringTask.recurDays and Account.shareLimitIds is JSON. Each DAO holds one instance; kind
 * says which DAO (25 Account, 26 Bill, 27 RecurringTask).
 */
public final class BillConverters {
    private static final KSerializer<OtherMoney> OTHER_MONEY = BuiltinSerializersKt.getNullable(OtherMoneySerializer.INSTANCE);
    private static final KSerializer<List<String>> STRINGS = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    private static final KSerializer<List<Integer>> INTS = BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
    private static final KSerializer<List<Long>> LONGS = BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE);

    public final int kind;

    public BillConverters(int kind) {
        this.kind = kind;
    }

    /** Bill.otherMoney to column text; a null value is stored as "null". */
    public static String encodeFeeRule(OtherMoney value) {
        return Json.Default.encodeToString(OTHER_MONEY, value);
    }

    /** Column text of Bill.otherMoney back to the value; "", "null" or unreadable text give null. */
    public static OtherMoney parseOtherMoney(String text) {
        if (text == null || text.length() == 0 || text.equals("null")) {
            return null;
        }
        try {
            return Json.Default.decodeFromString(OTHER_MONEY, text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Bill.images to column text; a null list is stored as "null". */
    public static String encodeTags(List images) {
        return Json.Default.encodeToString(STRINGS, (List<String>) images);
    }

    /** RecurringTask.recurDays column text to the list of days; "" or unreadable text give an empty list. */
    public static List parseDays(String text) {
        if (text == null || text.length() == 0) {
            return new ArrayList();
        }
        try {
            return Json.Default.decodeFromString(INTS, text);
        } catch (RuntimeException e) {
            return new ArrayList();
        }
    }

    /** Account.shareLimitIds column text to the list of account ids; "" or unreadable text give an empty list. */
    public static List parseIds(String text) {
        if (text == null || text.length() == 0) {
            return new ArrayList();
        }
        try {
            return Json.Default.decodeFromString(LONGS, text);
        } catch (RuntimeException e) {
            return new ArrayList();
        }
    }
}
