/*
 * Writes and reads TagFstCategoryUiState as a structure of three optional elements. The static
 * block builds the single INSTANCE and its descriptor. serialize writes only elements that differ
 * from their defaults, unless the format asks for defaults. deserialize loops over element
 * indices, records which ones arrived in a presence mask and passes it to the presence-mask
 * constructor, so absent elements take the same defaults the encoder skipped.
 */
package app.bill2;



import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.db.schema.Name;
import app.db.schema.NameSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.List;

/**
 * KSerializer for TagFstCategoryUiState with elements id (0), name (1) and secCategories (2). The
 * indices must agree across the descriptor, serialize and deserialize.
 */
public final class TagFstCategoryUiStateSerializer implements GeneratedSerializer {
    public static final TagFstCategoryUiStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TagFstCategoryUiStateSerializer tagFstCategoryUiStateSerializer = new TagFstCategoryUiStateSerializer();
        INSTANCE = tagFstCategoryUiStateSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.TagFstCategoryUiState", tagFstCategoryUiStateSerializer, 3);
        // The true flag marks each element optional, which lets decoding succeed when serialize
        // has left one out.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("secCategories", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow element indices 0, 1, 2; slot 2 reuses the list serializer from
        // TagFstCategoryUiState.CHILD_SERIALIZERS.
        KSerializer listSerializer = TagFstCategoryUiState.CHILD_SERIALIZERS[2];
        return new KSerializer[]{StringSerializer.INSTANCE, NameSerializer.INSTANCE, listSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tagFstCategoryUiState, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        TagFstCategoryUiStateCompanion tagFstCategoryUiStateCompanion = TagFstCategoryUiState.Companion;
        // Fields still at their default value are skipped unless the format asks for defaults.
        if (structure.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(tagFstCategoryUiState.id, "")) {
            structure.encodeStringElement(desc, 0, tagFstCategoryUiState.id);
        }
        // The default compared against is the same new Name(null, null, 3) the presence-mask
        // constructor builds, so a skipped name decodes back to an equal value.
        if (structure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(tagFstCategoryUiState.name, new Name(null, null, 3))) {
            structure.encodeSerializableElement(desc, 1, NameSerializer.INSTANCE, tagFstCategoryUiState.name);
        }
        // Any empty secCategories list equals EmptyList.INSTANCE and is skipped; a non-empty list
        // is written with the CHILD_SERIALIZERS[2] serializer.
        if (structure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(tagFstCategoryUiState.secCategories, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(desc, 2, TagFstCategoryUiState.CHILD_SERIALIZERS[2], tagFstCategoryUiState.secCategories);
        }
        structure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        KSerializer[] serializers = TagFstCategoryUiState.CHILD_SERIALIZERS;
        String id = null;
        Name name = null;
        boolean reading = true;
        int presentMask = 0;
        List secCategories = null;
        // Reads until decodeElementIndex returns DECODE_DONE. Each known index sets bit 1, 2 or 4,
        // and any other index throws UnknownFieldException. Example: input holding only id yields
        // mask 1, so name and secCategories get their defaults.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                id = structure.decodeStringElement(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                // Decoded through NameSerializer; if the element repeats, the earlier value is
                // handed over as the previous value.
                name = structure.decodeSerializableElement(desc, 1, NameSerializer.INSTANCE, name);
                presentMask |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                secCategories = structure.decodeSerializableElement(desc, 2, serializers[2], secCategories);
                presentMask |= 4;
            }
        }
        // Closes the structure opened above before the result is built, so every beginStructure
        // here has a matching endStructure.
        structure.endStructure(desc);
        return new TagFstCategoryUiState(presentMask, id, name, secCategories);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The class has no type parameters, so this delegates to the library default.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
