/*
 * Converts BillSecCategoryUiState to and from kotlinx.serialization encoders and decoders using
 * one shared three-element descriptor. deserialize reads elements in whatever order the decoder
 * reports them, records each one seen in a bit mask and rejects the input when a required element
 * is missing. serialize writes name and icResKey and writes selected only when needed. sortIndex
 * is not part of the format.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BillSecCategoryUiStateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Singleton handed out by the companion and registered with the descriptor as its generated
     * serializer.
     */
    public static final BillSecCategoryUiStateSerializer INSTANCE = new BillSecCategoryUiStateSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Element indices are 0 name, 1 icResKey and 2 selected, and childSerializers(), deserialize() and serialize() must use the
        // same indices. name and icResKey are required, while selected may be absent.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginEnumsSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BillSecCategoryUiState", INSTANCE, 3);
        pluginEnumsSerialDescriptor.addElement("name", false);
        pluginEnumsSerialDescriptor.addElement("icResKey", false);
        pluginEnumsSerialDescriptor.addElement("selected", true);
        descriptor = pluginEnumsSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String name = null;
        String icResKey = null;
        // Bit 1 marks name as read, 2 icResKey and 4 selected; the mask drives both the
        // required-field check and whether selected keeps its decoded value.
        int mask = 0;
        boolean selected = false;
        while (reading) {
            // The decoder returns element indices until DECODE_DONE, and any index outside 0 to 2
            // ends decoding with UnknownFieldException. A repeated element overwrites the earlier
            // value.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                icResKey = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                selected = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after all input has been consumed.
        beginStructure.endStructure(serialDescriptor);
        // Both low bits must be set. Input with only name gives mask 1, 3 != 1, and
        // throwMissingFieldException is called with the mask, the required bits and the
        // descriptor.
        if (3 != (mask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, descriptor);
            throw null;
        }
        // Built with the no-arg constructor and filled field by field, because both strings are
        // known to be present only after the mask check.
        BillSecCategoryUiState billSecCategoryUiState = new BillSecCategoryUiState();
        billSecCategoryUiState.name = name;
        billSecCategoryUiState.icResKey = icResKey;
        if ((mask & 4) == 0) {
            billSecCategoryUiState.selected = false;
        } else {
            billSecCategoryUiState.selected = selected;
        }
        // sortIndex is never encoded, so every decoded instance starts at 0 whatever value was set
        // before writing.
        billSecCategoryUiState.sortIndex = 0;
        return billSecCategoryUiState;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Elements are written in index order, and name and icResKey are always written.
        BillSecCategoryUiState billSecCategoryUiState = (BillSecCategoryUiState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(billSecCategoryUiState, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
        encoder2.encodeStringElement(serialDescriptor, 0, billSecCategoryUiState.name);
        encoder2.encodeStringElement(serialDescriptor, 1, billSecCategoryUiState.icResKey);
        // A false selected may be left out, and deserialize() restores it as false.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 2) || billSecCategoryUiState.selected) {
            encoder2.encodeBooleanElement(serialDescriptor, 2, billSecCategoryUiState.selected);
        }
        encoder2.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
