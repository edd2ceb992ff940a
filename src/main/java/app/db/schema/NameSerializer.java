/*
 * Encodes and decodes Name as a structure of two optional string elements, defNameResKey at index
 * 0 and customName at index 1, described by one shared descriptor built in the static block.
 * serialize() skips an element that holds the empty default unless the format asks for defaults.
 * deserialize() records which elements arrived in a bit mask, and Name's seen1 constructor uses
 * that mask to fill the rest with empty strings.
 */
package app.db.schema;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class NameSerializer implements GeneratedSerializer {
    public static final NameSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Name name = (Name) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        // Every element write must sit between beginStructure and endStructure on the same
        // descriptor.
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Elements still equal to their "" default are written only when the format asks for defaults
        String defNameResKey = name.defNameResKey;
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(defNameResKey, "")) {
            beginStructure.encodeStringElement(serialDesc, 0, defNameResKey);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(name.customName, "")) {
            beginStructure.encodeStringElement(serialDesc, 1, name.customName);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean loopIndex = true;
        String defNameResKey = null;
        String customName = null;
        // i collects bit 1 for index 0 and bit 2 for index 1, the same layout that Name's seen1
        // constructor reads.
        int i = 0;
        while (loopIndex) {
            // Elements may arrive in any order and either may be absent, and a repeated index
            // overwrites the earlier value. For input with only customName, i ends at 2 and
            // defNameResKey becomes "".
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                loopIndex = false;
            } else if (decodeElementIndex == 0) {
                defNameResKey = beginStructure.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                customName = beginStructure.decodeStringElement(serialDesc, 1);
                i |= 2;
            } else {
                // Any index beyond the two described elements stops decoding with
                // UnknownFieldException.
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        return new Name(i, defNameResKey, customName);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The array order matches the element indexes, and both elements use the string
        // serializer.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    static {
        final NameSerializer nameSerializer = new NameSerializer();
        INSTANCE = nameSerializer;
        // The element count 2 must match the two element names below and the indexes used in serialize()
        // and deserialize().
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.db.Name", nameSerializer, 2);
        // true marks the element optional, which lets deserialize() accept input that omits it.
        serialDesc.addElement("defNameResKey", true);
        serialDesc.addElement("customName", true);
        descriptor = serialDesc;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
