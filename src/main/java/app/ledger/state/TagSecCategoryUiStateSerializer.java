/*
 * Converts second-level tag category values, held as ItemState, to and from any
 * kotlinx.serialization format as four optional elements: fstId, id, name and selected. serialize
 * leaves out elements that still hold their empty or false default unless the format asks for
 * defaults. deserialize collects whatever elements arrive and tracks them in a bit mask handed to
 * the ItemState constructor with the values. TagFstCategoryUiState uses this serializer for each
 * entry of its secCategories list.
 */
package app.ledger.state;

import app.db.schema.Name;
import app.db.schema.NameSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class TagSecCategoryUiStateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final TagSecCategoryUiStateSerializer INSTANCE = new TagSecCategoryUiStateSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order matches element indices 0 to 3 in the descriptor: two strings, a Name and a
        // boolean.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, NameSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    // Elements still holding their default value are only written when the format asks for defaults.
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The value is cast to ItemState, so passing any other type fails with a
        // ClassCastException before anything is written.
        ItemState tagSecCategoryUiState = (ItemState) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tagSecCategoryUiState, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = TagSecCategoryUiStateSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(tagSecCategoryUiState.fstId, "")) {
            output.encodeStringElement(descriptor, 0, tagSecCategoryUiState.fstId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(tagSecCategoryUiState.id, "")) {
            output.encodeStringElement(descriptor, 1, tagSecCategoryUiState.id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(tagSecCategoryUiState.name, new Name(null, null, 3))) {
            output.encodeSerializableElement(descriptor, 2, NameSerializer.INSTANCE, tagSecCategoryUiState.name);
        }
        // A false selected counts as a default and is skipped unless defaults are requested, while
        // true is always written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || tagSecCategoryUiState.selected) {
            output.encodeBooleanElement(descriptor, 3, tagSecCategoryUiState.selected);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = TagSecCategoryUiStateSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;
        int seen = 0;
        // These start as null or false, which is what ItemState receives for an element that never
        // arrives.
        boolean selected = false;
        String fstId = null;
        String id = null;
        Name accname = null;
        while (running) {
            // Example: an input holding only id and selected=true ends with seen 10 (2+8), fstId
            // and accname null, and selected true.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                fstId = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                id = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // Index 2 carries the Name and sets bit 4. The earlier Name, if any, is passed as
                // the previous value.
                accname = (Name) input.decodeSerializableElement(descriptor, 2, NameSerializer.INSTANCE, accname);
                seen |= 4;
            } else if (index == 3) {
                selected = input.decodeBooleanElement(descriptor, 3);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ItemState(seen, fstId, id, accname, selected);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Each element is declared optional, which lets decoding finish when any of them is
        // missing. The order of the addElement calls fixes the indices both directions use.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.TagSecCategoryUiState", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("fstId", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("selected", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
