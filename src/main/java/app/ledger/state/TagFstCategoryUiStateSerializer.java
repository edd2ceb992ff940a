/*
 * Converts TagFstCategoryUiState to and from any kotlinx.serialization format as a structure of
 * three optional elements: id, name and secCategories. serialize skips elements equal to the
 * defaults that the serialization constructor fills in. deserialize records which elements arrived
 * in a bit mask passed to that constructor, so a value written without defaults reads back equal.
 * The descriptor built in the static block fixes the element names and indices that both
 * directions rely on.
 */
package app.ledger.state;

import app.db.schema.Name;
import app.db.schema.NameSerializer;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class TagFstCategoryUiStateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final TagFstCategoryUiStateSerializer INSTANCE = new TagFstCategoryUiStateSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = TagFstCategoryUiState.childSerializers;
        // Order must match the descriptor's element indices 0, 1 and 2. Slot 2 reuses the list
        // serializer stored on TagFstCategoryUiState.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, NameSerializer.INSTANCE, serializers[2]};
    }

    // Elements still holding their default value are only written when the format asks for defaults.
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tagFstCategoryUiState, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = TagFstCategoryUiStateSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        TagFstCategoryUiStateCompanion tagFstCategoryUiStateCompanion = TagFstCategoryUiState.Companion;
        // Example: with id "" and a format that does not encode defaults, the id is left out, and
        // decoding later restores "" because bit 1 of seen stays clear.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(tagFstCategoryUiState.id, "")) {
            structure.encodeStringElement(descriptor, 0, tagFstCategoryUiState.id);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(tagFstCategoryUiState.name, new Name(null, null, 3))) {
            structure.encodeSerializableElement(descriptor, 1, NameSerializer.INSTANCE, tagFstCategoryUiState.name);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(tagFstCategoryUiState.secCategories, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(descriptor, 2, TagFstCategoryUiState.childSerializers[2], tagFstCategoryUiState.secCategories);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = TagFstCategoryUiStateSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlinx.serialization.KSerializer[] serializers = TagFstCategoryUiState.childSerializers;
        String category = null;
        Name accname = null;
        List secCategories = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                category = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    if (index == 2) {
                        // Each time element 2 arrives, bit 4 of seen is set. The list decoded so
                        // far is handed to the decoder as the previous value.
                        secCategories = (List) beginStructure.decodeSerializableElement(descriptor, 2, serializers[2], secCategories);
                        seen |= 4;
                    } else {
                        // Any other index aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    accname = (Name) beginStructure.decodeSerializableElement(descriptor, 1, NameSerializer.INSTANCE, accname);
                    seen |= 2;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Elements never seen reach the constructor as null, and it swaps each for its default by
        // checking the matching bit in seen.
        return new TagFstCategoryUiState(seen, category, accname, secCategories);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Runs after INSTANCE is assigned, since static initializers execute in text order, so the
        // descriptor is built with a non-null serializer. Each element is marked optional, which
        // lets decoding succeed when any of them is absent.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.TagFstCategoryUiState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("secCategories", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
