/*
 * Encodes and decodes a 17-element structure of ids, times, types, category names, a currency and
 * two flags through the kotlinx.serialization generated-serializer API. A static block builds the
 * one INSTANCE and the element descriptor, and childSerializers gives the value type for each
 * index. deserialize reads elements in any order into locals plus a presence mask, then builds a
 * CategoryItem. serialize writes CategoryItem fields at fixed indexes and skips values equal to
 * their defaults unless the encoder asks for defaults. Index order must agree across the
 * descriptor, childSerializers, both methods and the arguments passed to CategoryItem.
 */
package app.sync2;




import app.sync2.CategoryItem;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.account.Currency2;
import app.account.CurrencySerializer;
import app.account2.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSelectArgsSerializer implements GeneratedSerializer {
    /**
     * Sole instance, created in the static block before the descriptor so the descriptor can
     * reference it.
     */
    public static final HomeSelectArgsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeSelectArgsSerializer serializer = new HomeSelectArgsSerializer();
        INSTANCE = serializer;

        // Declares 17 elements under a fixed serial name. Each addElement call's position becomes
        // that element's index, and true marks it optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor generatedDescriptor =
            new PluginGeneratedSerialDescriptor("com.daakledger.android.viewmodels.HomeSelectArgs", serializer, 17);
        generatedDescriptor.addElement("ledgerId", true);
        generatedDescriptor.addElement("startTime", true);
        generatedDescriptor.addElement("endTime", true);
        generatedDescriptor.addElement("timeType", true);
        generatedDescriptor.addElement("billType", true);
        generatedDescriptor.addElement("firstCategory", true);
        generatedDescriptor.addElement("secondCategory", true);
        generatedDescriptor.addElement("accountId", true);
        generatedDescriptor.addElement("accountType", true);
        generatedDescriptor.addElement("tag", true);
        generatedDescriptor.addElement("othersName", true);
        generatedDescriptor.addElement("selectTime", true);
        generatedDescriptor.addElement("level", true);
        generatedDescriptor.addElement("preLevelTitle", true);
        generatedDescriptor.addElement("outInFlow", true);
        generatedDescriptor.addElement("mainCurrency", true);
        generatedDescriptor.addElement("fromAccountDetail", true);

        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i is the serializer for element i: longs at 0, 1, 2, 7 and 11; ints at 3, 4, 8 and
        // 12; strings at 5, 6, 9, 10 and 13; booleans at 14 and 16; the currency serializer at 15.
        KSerializer[] serializers = new KSerializer[17];
        KSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[0] = longSerializer;
        serializers[1] = longSerializer;
        serializers[2] = longSerializer;

        KSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[3] = intSerializer;
        serializers[4] = intSerializer;

        KSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;

        serializers[7] = longSerializer;
        serializers[8] = intSerializer;

        serializers[9] = stringSerializer;
        serializers[10] = stringSerializer;

        serializers[11] = longSerializer;
        serializers[12] = intSerializer;

        serializers[13] = stringSerializer;

        KSerializer boolSerializer = BooleanSerializer.INSTANCE;
        serializers[14] = boolSerializer;

        serializers[15] = CurrencySerializer.instance;

        serializers[16] = boolSerializer;

        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Placeholders for elements absent from the input: zero for numbers, null for strings and
        // currency, false for flags.
        long ledgerId = 0L;
        long startTime = 0L;
        long endTime = 0L;
        int timeType = 0;
        int billType = 0;
        String firstCategory = null;
        String secondCategory = null;
        long accountId = 0L;
        int accountType = 0;
        String tag = null;
        String othersName = null;
        long selectTime = 0L;
        int level = 0;
        String preLevelTitle = null;
        boolean outInFlow = false;
        Currency2 mainCurrency = null;
        boolean fromAccountDetail = false;
        // Bit i is set once element i is read. Decoding only ledgerId and billType leaves 1 | 16 =
        // 17, which tells the receiver which placeholders above were replaced.
        int fieldMask = 0;

        boolean running = true;
        Decoder decoderObj = decoder;
        SerialDescriptor descriptor = INSTANCE.descriptor;

        CompositeDecoder structured = decoderObj.beginStructure(descriptor);
        while (running) {
            // Elements arrive in input order, not index order. A repeated index overwrites the
            // earlier value, and its bit stays set.
            int index = structured.decodeElementIndex(descriptor);
            switch (index) {
                // DECODE_DONE ends the loop once the input has no more elements.
                case CompositeDecoder.DECODE_DONE:
                    running = false;
                    break;
                case 0:
                    ledgerId = structured.decodeLongElement(descriptor, 0);
                    fieldMask |= 1;
                    break;
                case 1:
                    startTime = structured.decodeLongElement(descriptor, 1);
                    fieldMask |= 2;
                    break;
                case 2:
                    endTime = structured.decodeLongElement(descriptor, 2);
                    fieldMask |= 4;
                    break;
                case 3:
                    timeType = structured.decodeIntElement(descriptor, 3);
                    fieldMask |= 8;
                    break;
                case 4:
                    billType = structured.decodeIntElement(descriptor, 4);
                    fieldMask |= 16;
                    break;
                case 5:
                    firstCategory = structured.decodeStringElement(descriptor, 5);
                    fieldMask |= 32;
                    break;
                case 6:
                    secondCategory = structured.decodeStringElement(descriptor, 6);
                    fieldMask |= 64;
                    break;
                case 7:
                    accountId = structured.decodeLongElement(descriptor, 7);
                    fieldMask |= 128;
                    break;
                case 8:
                    accountType = structured.decodeIntElement(descriptor, 8);
                    fieldMask |= 256;
                    break;
                case 9:
                    tag = structured.decodeStringElement(descriptor, 9);
                    fieldMask |= 512;
                    break;
                case 10:
                    othersName = structured.decodeStringElement(descriptor, 10);
                    fieldMask |= 1024;
                    break;
                case 11:
                    selectTime = structured.decodeLongElement(descriptor, 11);
                    fieldMask |= 2048;
                    break;
                case 12:
                    level = structured.decodeIntElement(descriptor, 12);
                    fieldMask |= 4096;
                    break;
                case 13:
                    preLevelTitle = structured.decodeStringElement(descriptor, 13);
                    fieldMask |= 8192;
                    break;
                case 14:
                    outInFlow = structured.decodeBooleanElement(descriptor, 14);
                    fieldMask |= 16384;
                    break;
                case 15:
                    // The current value is passed as the old value to the currency serializer; it
                    // is null unless the element appeared earlier.
                    mainCurrency = structured.decodeSerializableElement(descriptor, 15, CurrencySerializer.instance, mainCurrency);
                    fieldMask |= 32768;
                    break;
                case 16:
                    fromAccountDetail = structured.decodeBooleanElement(descriptor, 16);
                    fieldMask |= 65536;
                    break;
                default:
                    // Any index outside 0..16 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Ends the structure opened by beginStructure above; the two calls must pair.
        structured.endStructure(descriptor);

        // The mask goes first, followed by the 17 values in index order.
        CategoryItem item = new CategoryItem(
            fieldMask,
            ledgerId,
            startTime,
            endTime,
            timeType,
            billType,
            firstCategory,
            secondCategory,
            accountId,
            accountType,
            tag,
            othersName,
            selectTime,
            level,
            preLevelTitle,
            outInFlow,
            mainCurrency,
            fromAccountDetail
        );
        return item;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a CategoryItem; any other type fails this cast with
        // ClassCastException.
        CategoryItem item = (CategoryItem) value;

        Encoder encoderObj = encoder;
        CategoryItem input = item;
        Intrinsics.checkNotNullParameter(encoderObj, "encoder");
        Intrinsics.checkNotNullParameter(input, "value");

        SerialDescriptor descriptor = INSTANCE.descriptor;

        // Each element below follows one rule: write it when shouldEncodeElementDefault is true
        // for that index or when the field differs from its default. A field at its default is
        // left out, so its mask bit stays clear when read back.
        CompositeEncoder output = encoderObj.beginStructure(descriptor);

        // Fields are paired with elements by index only, so remoteId is written as element 0,
        // which the decoder reads as ledgerId.
        if (output.shouldEncodeElementDefault(descriptor, 0) || input.remoteId != 0L) {
            output.encodeLongElement(descriptor, 0, input.remoteId);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || input.syncedAt != 0L) {
            output.encodeLongElement(descriptor, 1, input.syncedAt);
        }

        // The default here is Long.MAX_VALUE, so zero is written and only MAX_VALUE is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 2) || input.expiresAt != 9223372036854775807L) {
            output.encodeLongElement(descriptor, 2, input.expiresAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || input.level != 0) {
            output.encodeIntElement(descriptor, 3, input.level);
        }

        // The default is Integer.MAX_VALUE, as with element 2.
        if (output.shouldEncodeElementDefault(descriptor, 4) || input.sortOrder != Integer.MAX_VALUE) {
            output.encodeIntElement(descriptor, 4, input.sortOrder);
        }

        // Strings are skipped only when exactly empty; a string of spaces is still written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(input.firstCategory, "")) {
            output.encodeStringElement(descriptor, 5, input.firstCategory);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(input.secondCategory, "")) {
            output.encodeStringElement(descriptor, 6, input.secondCategory);
        }

        // The default is -1, so a budgetId of 0 is written.
        if (output.shouldEncodeElementDefault(descriptor, 7) || input.budgetId != -1L) {
            output.encodeLongElement(descriptor, 7, input.budgetId);
        }

        // The default is 1 for version, so a version of 0 is written.
        if (output.shouldEncodeElementDefault(descriptor, 8) || input.version != 1) {
            output.encodeIntElement(descriptor, 8, input.version);
        }

        if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(input.tag, "")) {
            output.encodeStringElement(descriptor, 9, input.tag);
        }

        if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(input.othersName, "")) {
            output.encodeStringElement(descriptor, 10, input.othersName);
        }

        // The default compared here is the clock at the moment of encoding, so the field is
        // skipped only when it equals that millisecond.
        if (output.shouldEncodeElementDefault(descriptor, 11) || input.updatedAt != System.currentTimeMillis()) {
            output.encodeLongElement(descriptor, 11, input.updatedAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 12) || input.index != 0) {
            output.encodeIntElement(descriptor, 12, input.index);
        }

        if (output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(input.preLevelTitle, "")) {
            output.encodeStringElement(descriptor, 13, input.preLevelTitle);
        }

        // Flags default to false, so they are written only when true.
        if (output.shouldEncodeElementDefault(descriptor, 14) || input.hidden) {
            output.encodeBooleanElement(descriptor, 14, input.hidden);
        }

        // The currency default is whatever CurrencyRepository.standardCurrency holds at encoding
        // time. Any other currency is written through CurrencySerializer.
        if (output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(input.mainCurrency, CurrencyRepository.standardCurrency)) {
            output.encodeSerializableElement(descriptor, 15, CurrencySerializer.instance, input.mainCurrency);
        }

        if (output.shouldEncodeElementDefault(descriptor, 16) || input.deleted) {
            output.encodeBooleanElement(descriptor, 16, input.deleted);
        }

        SerialDescriptor descriptorObj = descriptor;
        output.endStructure(descriptorObj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the static block, which both deserialize and serialize
        // use.
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the library default used for serializers of non-generic types.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
