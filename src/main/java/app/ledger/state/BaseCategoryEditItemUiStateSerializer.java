/*
 * Converts BaseCategoryEditItemUiState to and from any kotlinx.serialization format as a structure
 * of two strings, id at index 0 and name at index 1. A static descriptor built once marks both
 * elements optional, and serialize, deserialize and childSerializers all depend on that index
 * order. Decoding collects a bit mask of the indices that arrived and passes it to the state's
 * masked constructor, which fills absent fields with empty strings.
 */
package app.ledger.state;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BaseCategoryEditItemUiStateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * The static block below passes INSTANCE to the descriptor, and Java runs static initializers
     * in textual order, so this declaration must stay above it.
     */
    public static final BaseCategoryEditItemUiStateSerializer INSTANCE = new BaseCategoryEditItemUiStateSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BaseCategoryEditItemUiState", INSTANCE, 2);
        // The true flag marks the element optional, so a decoder accepts input that leaves it out.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One entry per element in index order; both use kotlinx.serialization.internal.StringSerializer.INSTANCE.
        kotlinx.serialization.KSerializer[] kSerializerArr = new kotlinx.serialization.KSerializer[2];
        kSerializerArr[0] = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kSerializerArr[1] = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a
        // BaseCategoryEditItemUiState.
        BaseCategoryEditItemUiState self = (BaseCategoryEditItemUiState) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id is written when output.shouldEncodeElementDefault returns true or id is not empty. An omitted empty id still
        // reads back as "" through the seen mask.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(self.id, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.id);
        }
        // Same rule as for id, applied to name at index 1.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, self.name);
        }
        // Closes the structure opened by beginStructure, after both element writes.
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        String id = null;
        String name = null;
        // Bit 1 is set once id is read and bit 2 once name is read; a repeated index overwrites
        // the earlier value and leaves its bit set.
        int seenNumber = 0;
        // Reads element indices until -1. Any index other than 0 or 1 throws kotlinx.serialization.UnknownFieldException carrying that
        // index.
        while (reading) {
            int number = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (number) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    continue;
                case 0:
                    id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenNumber |= 1;
                    continue;
                case 1:
                    name = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenNumber |= 2;
                    continue;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(number);
            }
        }
        // Reached only after decodeElementIndex reports DECODE_DONE.
        input.endStructure(descriptor);
        // Example: input holding only name "x" leaves seenNumber at 2, giving id "" and name "x";
        // input with no elements gives both fields empty.
        return new BaseCategoryEditItemUiState(seenNumber, id, name);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation, as the state class has no type
        // parameters.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
