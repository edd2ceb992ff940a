/*
 * Converts Transaction objects to and from kotlinx.serialization formats as one structure of 34
 * optional elements, keyed Ledger through bounsDic. The static block fixes the element names and
 * their indices 0 to 33 once. childSerializers, serialize and deserialize all address elements by
 * those same indices, so the three must stay in step with the descriptor order. Writing walks the
 * fields in index order and skips any element still at its default unless the format asks for
 * defaults. Reading accepts elements in any order, records in two bit masks which ones arrived,
 * and hands the values and masks to the Transaction constructor.
 */
package app.datashare;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Stateless singleton implementing the library's GeneratedSerializer interface; every caller
 * shares INSTANCE and the one descriptor built in the static block, so nothing here changes after
 * class initialization.
 */
public final class DSBillSerializer implements GeneratedSerializer {
    public static final DSBillSerializer INSTANCE;
    /**
     * Shared schema listing element names, their index positions 0 to 33 and their optional flags;
     * it is passed to every encoder and decoder call below and returned by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it, and the Attach element's list serializer later refers back to INSTANCE.
        DSBillSerializer instance = new DSBillSerializer();
        INSTANCE = instance;
        // The capacity of 34 equals the number of addElement calls below; adding an element means
        // raising it and extending childSerializers, serialize, deserialize and the constructor
        // call together.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.share.DSBill", instance, 34);
        // Each addElement call takes the next index in call order, so Ledger is 0 and bounsDic is
        // 33; the flag true marks the element optional, meaning it may be absent from encoded
        // input.
        serialDescriptor.addElement("Ledger", true);
        serialDescriptor.addElement("Account", true);
        serialDescriptor.addElement("Attach", true);
        serialDescriptor.addElement("Date", true);
        serialDescriptor.addElement("Time", true);
        serialDescriptor.addElement("Amount", true);
        serialDescriptor.addElement("MoreM", true);
        serialDescriptor.addElement("Currency", true);
        serialDescriptor.addElement("Rate", true);
        serialDescriptor.addElement("First", true);
        serialDescriptor.addElement("Second", true);
        serialDescriptor.addElement("Note", true);
        serialDescriptor.addElement("NoInclude", true);
        serialDescriptor.addElement("NoBudget", true);
        serialDescriptor.addElement("Reimburse", true);
        serialDescriptor.addElement("Tag", true);
        serialDescriptor.addElement("OtherM", true);
        serialDescriptor.addElement("RateDic", true);
        serialDescriptor.addElement("ExchangeText", true);
        serialDescriptor.addElement("People", true);
        serialDescriptor.addElement("IsEnd", true);
        serialDescriptor.addElement("CreditMonth", true);
        serialDescriptor.addElement("SaveMoneyKey", true);
        serialDescriptor.addElement("FutureAsset", true);
        serialDescriptor.addElement("FutureExpense", true);
        serialDescriptor.addElement("MoreMCircleType", true);
        serialDescriptor.addElement("LeftMCircleType", true);
        serialDescriptor.addElement("CircleTimeArr", true);
        serialDescriptor.addElement("CircleTimeDic", true);
        serialDescriptor.addElement("TotalCircleM", true);
        serialDescriptor.addElement("OtherCircleM", true);
        // isBouns, index 31, is the last element tracked in the low decoding mask; the two
        // elements after it fall into the second mask.
        serialDescriptor.addElement("isBouns", true);
        serialDescriptor.addElement("isPoint", true);
        serialDescriptor.addElement("bounsDic", true);
        // Assigned exactly once here; since the field is static final, all later reads see this
        // fully populated descriptor.
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per element in index order, 34 in all; formats use it to learn
     * element types, so entry i must agree with what serialize and deserialize pass for element i.
     * Elements that can hold null are wrapped with getNullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Entries 15, 16, 17, 27 and 28 come from Transaction's own serializer table, the same
        // entries serialize and deserialize use for those indices.
        KSerializer[] fieldSerializers = Transaction.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 wraps a list serializer over INSTANCE, so Attach holds nested entries of this
        // same structure; index 33 uses BounsDicSerializer, and the plain string entries 0, 1, 3
        // to 5, 7, 9, 10 and 12 to 14 are not nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(new ArrayListSerializer(INSTANCE)), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(fieldSerializers[15]), BuiltinSerializersKt.getNullable(fieldSerializers[16]), BuiltinSerializersKt.getNullable(fieldSerializers[17]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(fieldSerializers[27]), BuiltinSerializersKt.getNullable(fieldSerializers[28]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BounsDicSerializer.INSTANCE)};
    }

    /**
     * Writes one Transaction between beginStructure and endStructure, visiting elements 0 to 33 in
     * index order.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // The cast comes before the null checks: an argument of another type fails here with
        // ClassCastException, while null passes the cast and is rejected by checkNotNullParameter
        // two lines later.
        Transaction transaction = (Transaction) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(transaction, "value");
        SerialDescriptor desc = descriptor;
        // Every element write goes through this composite encoder, which is closed by endStructure
        // once all 34 elements have been considered.
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        DSBillSerializerProvider companion = Transaction.Companion;
        // an element is written when defaults are forced or its value differs from the default
        boolean forceLedger = output.shouldEncodeElementDefault(desc, 0);
        String ledger = transaction.ledger;
        // Example: with a format that does not force defaults, a ledger equal to "" is omitted,
        // while any other string is written as element 0.
        if (forceLedger || !Intrinsics.areEqual(ledger, "")) {
            output.encodeStringElement(desc, 0, ledger);
        }
        boolean forceAccount = output.shouldEncodeElementDefault(desc, 1);
        String account = transaction.account;
        if (forceAccount || !Intrinsics.areEqual(account, "")) {
            output.encodeStringElement(desc, 1, account);
        }
        // Nullable elements treat null as their default: a non-null list, even an empty one, is
        // written, and null itself is written only when defaults are forced.
        if (output.shouldEncodeElementDefault(desc, 2) || transaction.splits != null) {
            // A fresh list serializer over INSTANCE is built on each call, so nested Attach
            // entries are written recursively through this same method.
            output.encodeNullableSerializableElement(desc, 2, new ArrayListSerializer(INSTANCE), transaction.splits);
        }
        boolean forceDate = output.shouldEncodeElementDefault(desc, 3);
        String date = transaction.date;
        if (forceDate || !Intrinsics.areEqual(date, "")) {
            output.encodeStringElement(desc, 3, date);
        }
        boolean forceTime = output.shouldEncodeElementDefault(desc, 4);
        String time = transaction.time;
        if (forceTime || !Intrinsics.areEqual(time, "")) {
            output.encodeStringElement(desc, 4, time);
        }
        // Elements 5, 9 and 10 follow the same string rule as above, reading the field directly
        // instead of through a local.
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(transaction.amount, "")) {
            output.encodeStringElement(desc, 5, transaction.amount);
        }
        // Element 6, keyed MoreM, is nullable and is written from transaction.payee.
        if (output.shouldEncodeElementDefault(desc, 6) || transaction.payee != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, transaction.payee);
        }
        boolean forceCurrency = output.shouldEncodeElementDefault(desc, 7);
        String currency = transaction.currency;
        if (forceCurrency || !Intrinsics.areEqual(currency, "")) {
            output.encodeStringElement(desc, 7, currency);
        }
        boolean forceRate = output.shouldEncodeElementDefault(desc, 8);
        // Element 8, keyed Rate, is written from transaction.category using the nullable string
        // rule.
        String rate = transaction.category;
        if (forceRate || rate != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, rate);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(transaction.first, "")) {
            output.encodeStringElement(desc, 9, transaction.first);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(transaction.second, "")) {
            output.encodeStringElement(desc, 10, transaction.second);
        }
        boolean forceNote = output.shouldEncodeElementDefault(desc, 11);
        // Element 11, keyed Note, is written from transaction.memo and may be null.
        String note = transaction.memo;
        if (forceNote || note != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, note);
        }
        boolean forceNoInclude = output.shouldEncodeElementDefault(desc, 12);
        String noInclude = transaction.noInclude;
        // Elements 12 to 14 are non-null strings, skipped only when they equal "" and defaults are
        // not forced.
        if (forceNoInclude || !Intrinsics.areEqual(noInclude, "")) {
            output.encodeStringElement(desc, 12, noInclude);
        }
        boolean forceNoBudget = output.shouldEncodeElementDefault(desc, 13);
        String noBudget = transaction.noBudget;
        if (forceNoBudget || !Intrinsics.areEqual(noBudget, "")) {
            output.encodeStringElement(desc, 13, noBudget);
        }
        boolean forceReimburse = output.shouldEncodeElementDefault(desc, 14);
        String reimburse = transaction.reimburse;
        if (forceReimburse || !Intrinsics.areEqual(reimburse, "")) {
            output.encodeStringElement(desc, 14, reimburse);
        }
        boolean forceTag = output.shouldEncodeElementDefault(desc, 15);
        // The same table childSerializers draws from, so elements 15 to 17 and 27 to 28 are
        // encoded with identical serializers in both places.
        KSerializer[] fieldSerializers = Transaction.serializers;
        if (forceTag || transaction.tags != null) {
            output.encodeNullableSerializableElement(desc, 15, fieldSerializers[15], transaction.tags);
        }
        if (output.shouldEncodeElementDefault(desc, 16) || transaction.tagMap != null) {
            output.encodeNullableSerializableElement(desc, 16, fieldSerializers[16], transaction.tagMap);
        }
        if (output.shouldEncodeElementDefault(desc, 17) || transaction.attributes != null) {
            output.encodeNullableSerializableElement(desc, 17, fieldSerializers[17], transaction.attributes);
        }
        // Elements 18 through 32, apart from 27 and 28, are nullable strings sharing one pattern:
        // written when non-null or when defaults are forced.
        if (output.shouldEncodeElementDefault(desc, 18) || transaction.sourceId != null) {
            output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, transaction.sourceId);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || transaction.targetId != null) {
            output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, transaction.targetId);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || transaction.label != null) {
            output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, transaction.label);
        }
        if (output.shouldEncodeElementDefault(desc, 21) || transaction.notes != null) {
            output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, transaction.notes);
        }
        if (output.shouldEncodeElementDefault(desc, 22) || transaction.reference != null) {
            output.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, transaction.reference);
        }
        if (output.shouldEncodeElementDefault(desc, 23) || transaction.subject != null) {
            output.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, transaction.subject);
        }
        if (output.shouldEncodeElementDefault(desc, 24) || transaction.location != null) {
            output.encodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, transaction.location);
        }
        if (output.shouldEncodeElementDefault(desc, 25) || transaction.project != null) {
            output.encodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, transaction.project);
        }
        if (output.shouldEncodeElementDefault(desc, 26) || transaction.contact != null) {
            output.encodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, transaction.contact);
        }
        if (output.shouldEncodeElementDefault(desc, 27) || transaction.contacts != null) {
            // Elements 27 and 28 take their serializers from the Transaction table rather than
            // StringSerializer.
            output.encodeNullableSerializableElement(desc, 27, fieldSerializers[27], transaction.contacts);
        }
        if (output.shouldEncodeElementDefault(desc, 28) || transaction.custom != null) {
            output.encodeNullableSerializableElement(desc, 28, fieldSerializers[28], transaction.custom);
        }
        if (output.shouldEncodeElementDefault(desc, 29) || transaction.parentId != null) {
            output.encodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, transaction.parentId);
        }
        if (output.shouldEncodeElementDefault(desc, 30) || transaction.groupId != null) {
            output.encodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, transaction.groupId);
        }
        if (output.shouldEncodeElementDefault(desc, 31) || transaction.externalId != null) {
            output.encodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, transaction.externalId);
        }
        if (output.shouldEncodeElementDefault(desc, 32) || transaction.status != null) {
            output.encodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, transaction.status);
        }
        if (output.shouldEncodeElementDefault(desc, 33) || transaction.options != null) {
            // Element 33 uses BounsDicSerializer, matching the entry childSerializers reports and
            // the one deserialize reads with.
            output.encodeNullableSerializableElement(desc, 33, BounsDicSerializer.INSTANCE, transaction.options);
        }
        // Closes the structure opened by beginStructure, for example emitting the closing brace in
        // JSON; skipping it leaves the encoded output incomplete.
        output.endStructure(desc);
    }

    /**
     * Reads elements in whatever order the decoder reports them until DECODE_DONE, then builds a
     * Transaction from the collected values and masks.
     */
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        // The composite decoder is opened once here and must be closed with endStructure before
        // the result is returned.
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        // Fetched once before the loop so every iteration reuses the table serialize and
        // childSerializers use.
        KSerializer[] fieldSerializers = Transaction.serializers;
        // Every slot starts null; an element absent from the input stays null here and its mask
        // bit stays 0.
        String ledger = null;
        String account = null;
        List attach = null;
        String date = null;
        String time = null;
        String amount = null;
        String moreM = null;
        String currency = null;
        String rate = null;
        String first = null;
        String second = null;
        String note = null;
        String noInclude = null;
        String noBudget = null;
        String reimburse = null;
        List tag = null;
        Map otherM = null;
        Map rateDic = null;
        String exchangeText = null;
        String people = null;
        String isEnd = null;
        String creditMonth = null;
        String saveMoneyKey = null;
        String futureAsset = null;
        String futureExpense = null;
        String moreMCircleType = null;
        String leftMCircleType = null;
        List circleTimeArr = null;
        Map circleTimeDic = null;
        String totalCircleM = null;
        String otherCircleM = null;
        String isBouns = null;
        String isPoint = null;
        BinderInterface bounsDic = null;
        // bits of the elements read: indices 0-31, then 32-33
        int fieldMask = 0;
        // Example: input carrying only Ledger and Date yields fieldMask 1 | 8 = 9 and
        // fieldMaskHigh 0; reading isPoint as well sets fieldMaskHigh to 1.
        int fieldMaskHigh = 0;
        // Cleared on DECODE_DONE; the next pass of the loop then takes the else branch, which
        // returns, so the loop has no other exit.
        boolean reading = true;
        while (true) {
            if (reading) {
                // Returns the index of the next element present in the input, or DECODE_DONE once
                // the structure ends; formats may report indices in any order.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // A repeated element simply overwrites the earlier string, and setting its
                        // bit again has no further effect.
                        ledger = input.decodeStringElement(desc, 0);
                        fieldMask |= 1;
                        break;
                    case 1:
                        account = input.decodeStringElement(desc, 1);
                        fieldMask |= 2;
                        break;
                    case 2:
                        // Nullable reads pass the current value as the previous one, so a repeated
                        // element can build on the earlier result; the list serializer over
                        // INSTANCE decodes nested Attach entries recursively.
                        attach = input.decodeNullableSerializableElement(desc, 2, new ArrayListSerializer(INSTANCE), attach);
                        // Element i sets bit 1 << i; here 1 << 2 = 4, and element 5 below sets 32.
                        fieldMask |= 4;
                        break;
                    case 3:
                        date = input.decodeStringElement(desc, 3);
                        fieldMask |= 8;
                        break;
                    case 4:
                        time = input.decodeStringElement(desc, 4);
                        fieldMask |= 16;
                        break;
                    case 5:
                        amount = input.decodeStringElement(desc, 5);
                        fieldMask |= 32;
                        break;
                    case 6:
                        moreM = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, moreM);
                        fieldMask |= 64;
                        break;
                    case 7:
                        currency = input.decodeStringElement(desc, 7);
                        fieldMask |= 128;
                        break;
                    case 8:
                        // Element 8, keyed Rate, is read here and passed to the constructor in
                        // that same position.
                        rate = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, rate);
                        fieldMask |= 256;
                        break;
                    case 9:
                        first = input.decodeStringElement(desc, 9);
                        fieldMask |= 512;
                        break;
                    case 10:
                        second = input.decodeStringElement(desc, 10);
                        fieldMask |= 1024;
                        break;
                    case 11:
                        note = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, note);
                        fieldMask |= 2048;
                        break;
                    case 12:
                        noInclude = input.decodeStringElement(desc, 12);
                        fieldMask |= 4096;
                        break;
                    case 13:
                        noBudget = input.decodeStringElement(desc, 13);
                        fieldMask |= 8192;
                        break;
                    case 14:
                        reimburse = input.decodeStringElement(desc, 14);
                        fieldMask |= 16384;
                        break;
                    case 15:
                        // Indices 15 to 17 and 27 to 28 decode with the Transaction table entries,
                        // matching serialize.
                        tag = input.decodeNullableSerializableElement(desc, 15, fieldSerializers[15], tag);
                        fieldMask |= 32768;
                        break;
                    case 16:
                        otherM = input.decodeNullableSerializableElement(desc, 16, fieldSerializers[16], otherM);
                        fieldMask |= 65536;
                        break;
                    case 17:
                        rateDic = input.decodeNullableSerializableElement(desc, 17, fieldSerializers[17], rateDic);
                        fieldMask |= 131072;
                        break;
                    case 18:
                        exchangeText = input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, exchangeText);
                        fieldMask |= 262144;
                        break;
                    case 19:
                        people = input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, people);
                        fieldMask |= 524288;
                        break;
                    case 20:
                        isEnd = input.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, isEnd);
                        fieldMask |= 1048576;
                        break;
                    case 21:
                        creditMonth = input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, creditMonth);
                        fieldMask |= 2097152;
                        break;
                    case 22:
                        saveMoneyKey = input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, saveMoneyKey);
                        fieldMask |= 4194304;
                        break;
                    case 23:
                        futureAsset = input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, futureAsset);
                        fieldMask |= 8388608;
                        break;
                    case 24:
                        futureExpense = input.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, futureExpense);
                        fieldMask |= 16777216;
                        break;
                    case 25:
                        moreMCircleType = input.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, moreMCircleType);
                        fieldMask |= 33554432;
                        break;
                    case 26:
                        leftMCircleType = input.decodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, leftMCircleType);
                        fieldMask |= 67108864;
                        break;
                    case 27:
                        circleTimeArr = input.decodeNullableSerializableElement(desc, 27, fieldSerializers[27], circleTimeArr);
                        fieldMask |= 134217728;
                        break;
                    case 28:
                        circleTimeDic = input.decodeNullableSerializableElement(desc, 28, fieldSerializers[28], circleTimeDic);
                        fieldMask |= 268435456;
                        break;
                    case 29:
                        totalCircleM = input.decodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, totalCircleM);
                        fieldMask |= 536870912;
                        break;
                    case 30:
                        otherCircleM = input.decodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, otherCircleM);
                        fieldMask |= 1073741824;
                        break;
                    case 31:
                        isBouns = input.decodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, isBouns);
                        // Bit 31 is the sign bit, so Integer.MIN_VALUE is 1 << 31 and fieldMask
                        // turns negative once isBouns has been read.
                        fieldMask |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        isPoint = input.decodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, isPoint);
                        // Indices 32 and 33 do not fit the 32-bit fieldMask, so they start again
                        // at bit 0 of fieldMaskHigh: 32 maps to 1 and 33 to 2.
                        fieldMaskHigh |= 1;
                        break;
                    case 33:
                        bounsDic = input.decodeNullableSerializableElement(desc, 33, BounsDicSerializer.INSTANCE, bounsDic);
                        fieldMaskHigh |= 2;
                        break;
                    default:
                        // Any index outside 0 to 33 stops decoding with UnknownFieldException
                        // carrying that index; no partial Transaction is returned.
                        throw new UnknownFieldException(index);
                }
            } else {
                // Runs only after DECODE_DONE, closing the structure before the object is built.
                input.endStructure(desc);
                // Arguments are both masks, then elements 0 through 33 in descriptor order; moving
                // or adding an element means changing this call in step.
                return new Transaction(fieldMask, fieldMaskHigh, ledger, account, attach, date, time, amount, moreM, currency, rate, first, second, note, noInclude, noBudget, reimburse, tag, otherM, rateDic, exchangeText, people, isEnd, creditMonth, saveMoneyKey, futureAsset, futureExpense, moreMCircleType, leftMCircleType, circleTimeArr, circleTimeDic, totalCircleM, otherCircleM, isBouns, isPoint, bounsDic);
            }
        }
    }

    /**
     * Returns the single static descriptor, the same object for every caller and every call.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Delegates to the interface's default implementation rather than listing any serializers of
     * its own.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
