package app.bill2;

import bind.EmptyList;
import decoding.Decoder;
import descriptors.Descriptor;
import encoding.Encoder;
import generated.GeneratedDescriptor;
import generated.GeneratedSerializer;
import generated.StringSerializer;
import runtime.Intrinsics;
import app.db.schema.Name;
import app.db.schema.NameSerializer;
import serialization.Serializer;
import serialization.UnknownFieldException;
import java.util.List;

/**
 * Serializer for TagFstCategoryUiState with elements id (0), name (1) and secCategories (2). The
 * indices must agree across the descriptor, serialize and deserialize.
 */
public final class TagFstCategoryUiStateSerializer implements GeneratedSerializer {
    public static final TagFstCategoryUiStateSerializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        TagFstCategoryUiStateSerializer tagFstCategoryUiStateSerializer = new TagFstCategoryUiStateSerializer();
        INSTANCE = tagFstCategoryUiStateSerializer;
        // Element indices follow addElement order. The true flag marks each element optional,
        // which is why deserialize accepts input that lacks any of them.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.daakledger.android.ui.state.TagFstCategoryUiState", tagFstCategoryUiStateSerializer, 3);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("secCategories", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // This reuses the list serializer held in CHILD_SERIALIZERS, so encoding and decoding use
        // the same instance.
        Serializer listSerializer = TagFstCategoryUiState.CHILD_SERIALIZERS[2];
        return new Serializer[]{StringSerializer.INSTANCE, NameSerializer.INSTANCE, listSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tagFstCategoryUiState, "value");
        Descriptor desc = descriptor;
        Encoder structure = encoder.beginStructure(desc);
        TagFstCategoryUiStateCompanion tagFstCategoryUiStateCompanion = TagFstCategoryUiState.Companion;
        // Fields still at their default value are skipped unless the format asks for defaults.
        if (structure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(tagFstCategoryUiState.id, "")) {
            structure.encodeStringElement(desc, 0, tagFstCategoryUiState.id);
        }
        // The default is a freshly built Name, so skipping depends on Name.equals, not on
        // identity.
        if (structure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(tagFstCategoryUiState.name, new Name(null, null, 3))) {
            structure.encodeSerializableElement(desc, 1, NameSerializer.INSTANCE, tagFstCategoryUiState.name);
        }
        // The list is skipped only when it equals the shared empty list.
        if (structure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(tagFstCategoryUiState.secCategories, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(desc, 2, TagFstCategoryUiState.CHILD_SERIALIZERS[2], tagFstCategoryUiState.secCategories);
        }
        structure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Descriptor desc = descriptor;
        Decoder structure = decoder.beginStructure(desc);
        Serializer[] serializers = TagFstCategoryUiState.CHILD_SERIALIZERS;
        String id = null;
        Name name = null;
        boolean reading = true;
        // Bits 1, 2 and 4 record which of id, name and secCategories arrived. The constructor
        // fills in defaults for the rest.
        int presentMask = 0;
        List secCategories = null;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            // Index -1 marks the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = structure.decodeStringElement(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                // The value read so far is passed back, so a repeated element is decoded against
                // it.
                name = (Name) structure.decodeSerializableElement(desc, 1, NameSerializer.INSTANCE, name);
                presentMask |= 2;
            } else if (index != 2) {
                // Indices other than 0 to 2 are rejected, not skipped.
                throw new UnknownFieldException(index);
            } else {
                secCategories = (List) structure.decodeSerializableElement(desc, 2, serializers[2], secCategories);
                presentMask |= 4;
            }
        }
        structure.endStructure(desc);
        // For example, input holding only name gives presentMask 2, which leaves id as "" and
        // secCategories empty.
        return new TagFstCategoryUiState(presentMask, id, name, secCategories);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
