/*
 * Writes and reads TagSecCategoryUiState as a structure of four optional elements. The static
 * block creates the sole INSTANCE and the descriptor that all methods share. serialize leaves out
 * elements equal to their defaults unless the format requests defaults. deserialize collects
 * whatever elements arrive, in any order, tracks them in a presence mask and hands that to the
 * presence-mask constructor, which restores the same defaults.
 */
package app.bill2;



import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.db.schema.Name;
import app.db.schema.NameSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * KSerializer for TagSecCategoryUiState with optional elements fstId (0), id (1), name (2) and
 * selected (3). The indices must agree in all three places.
 */
public final class TagSecCategoryUiStateSerializer implements GeneratedSerializer {
    public static final TagSecCategoryUiStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TagSecCategoryUiStateSerializer tagSecCategoryUiStateSerializer = new TagSecCategoryUiStateSerializer();
        INSTANCE = tagSecCategoryUiStateSerializer;
        // The element count 4 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.TagSecCategoryUiState", tagSecCategoryUiStateSerializer, 4);
        generatedDescriptor.addElement("fstId", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("selected", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element order: fstId and id as strings, then name, then selected.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, NameSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TagSecCategoryUiState tagSecCategoryUiState = (TagSecCategoryUiState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tagSecCategoryUiState, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Fields still at their default value are skipped unless the format asks for defaults.
        if (structure.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(tagSecCategoryUiState.fstId, "")) {
            structure.encodeStringElement(desc, 0, tagSecCategoryUiState.fstId);
        }
        if (structure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(tagSecCategoryUiState.id, "")) {
            structure.encodeStringElement(desc, 1, tagSecCategoryUiState.id);
        }
        // A name equal to new Name(null, null, 3) is the default the presence-mask constructor
        // rebuilds, so leaving it out round-trips to an equal object.
        if (structure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(tagSecCategoryUiState.name, new Name(null, null, 3))) {
            structure.encodeSerializableElement(desc, 2, NameSerializer.INSTANCE, tagSecCategoryUiState.name);
        }
        // selected is written only when true or when defaults are requested, since false is its
        // default. lastUpdated and version are never written.
        if (structure.shouldEncodeElementDefault(desc, 3) || tagSecCategoryUiState.selected) {
            structure.encodeBooleanElement(desc, 3, tagSecCategoryUiState.selected);
        }
        structure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        int presentMask = 0;
        // A field whose bit stays clear is replaced by its default in the constructor, so these
        // null or false starting values are never stored for it.
        boolean selected = false;
        String fstId = null;
        String id = null;
        Name name = null;
        boolean reading = true;
        // Elements may arrive in any order. Each known index sets its own bit (1, 2, 4 or 8), and
        // an index outside 0 to 3 throws UnknownFieldException. Example: fstId and selected
        // present gives mask 9, so id becomes empty and name gets its default.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                fstId = structure.decodeStringElement(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                id = structure.decodeStringElement(desc, 1);
                presentMask |= 2;
            } else if (index == 2) {
                name = structure.decodeSerializableElement(desc, 2, NameSerializer.INSTANCE, name);
                presentMask |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                selected = structure.decodeBooleanElement(desc, 3);
                presentMask |= 8;
            }
        }
        // Closed before the object is built, matching the beginStructure above.
        structure.endStructure(desc);
        return new TagSecCategoryUiState(presentMask, fstId, id, name, selected);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No type parameters, so the library default is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
