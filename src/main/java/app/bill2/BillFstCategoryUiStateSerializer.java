/*
 * Converts BillFstCategoryUiState to and from any kotlinx.serialization format using a fixed
 * descriptor of three elements: name, secCategories and billType. Decoding reads elements in
 * whatever order the decoder yields them and sets one mask bit per element. The state's mask
 * constructor then supplies defaults and enforces the required name. Encoding always writes name
 * and drops the other two when they hold their defaults, so decoding that output restores the same
 * values.
 */
package app.bill2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BillFstCategoryUiStateSerializer implements GeneratedSerializer {
    public static final BillFstCategoryUiStateSerializer INSTANCE = new BillFstCategoryUiStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element indices 0, 1 and 2 fixed here must match the index checks in deserialize and
        // serialize and the slots of the state's childSerializers array; only name is marked
        // non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BillFstCategoryUiState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("secCategories", true);
        pluginGeneratedSerialDescriptor.addElement("billType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer secCategoriesSerializer = BillFstCategoryUiState.childSerializers[1];
        // The order must follow the descriptor's element order.
        return new KSerializer[]{StringSerializer.INSTANCE, secCategoriesSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = BillFstCategoryUiState.childSerializers;
        String name = null;
        boolean reading = true;
        // Bit values 1, 2 and 4 stand for name, secCategories and billType, and the state
        // constructor reads them with the same values.
        int readMask = 0;
        int billType = 0;
        List secCategories = null;
        while (reading) {
            // Formats may return indices in any order or skip optional ones, and DECODE_DONE ends
            // the loop.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                // The list read so far is passed back as the previous value, letting the format
                // merge a repeated element.
                secCategories = beginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], secCategories);
                readMask |= 2;
            } else if (index == 2) {
                billType = beginStructure.decodeIntElement(serialDescriptor, 2);
                readMask |= 4;
            } else {
                // An index outside 0 to 2 means the input does not fit the descriptor, so decoding
                // stops with an exception.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A missing name makes this constructor throw; for example, input holding only billType 5
        // yields mask 4 and fails.
        return new BillFstCategoryUiState(readMask, name, secCategories, billType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(billFstCategoryUiState, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, billFstCategoryUiState.name);
        // Defaults are only written when the format asks for them.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(billFstCategoryUiState.secCategories, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 1, BillFstCategoryUiState.childSerializers[1], billFstCategoryUiState.secCategories);
        }
        // billType 0 is omitted, and decoding input without it restores 0 through the mask
        // constructor.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || billFstCategoryUiState.billType != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 2, billFstCategoryUiState.billType);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The state class takes no type parameters, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
