/*
 * Reads and writes a CategoryEditItem as a two-element structure, with id at index 0 and name at
 * index 1, using the kotlinx.serialization encoder and decoder APIs. Writing omits a field equal
 * to "" unless the format asks for defaults. Reading records in a bit mask which fields arrived
 * and hands that mask to CategoryEditItem, which fills the rest with "". An item with an empty id
 * therefore round-trips to an equal item.
 */
package app.bill2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ItemStateSerializer implements GeneratedSerializer {
    /**
     * Declared before descriptor so that the static block below passes a non-null INSTANCE to the
     * descriptor.
     */
    public static final ItemStateSerializer INSTANCE = new ItemStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BaseCategoryEditItemUiState", INSTANCE, 2);
        // The true flag marks each element optional, which lets the input omit it.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("name", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: index 0 is id, index 1 is name.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CategoryEditItem categoryEditItem = (CategoryEditItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(categoryEditItem, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // An item with id "" and name "Food" writes only name, unless shouldEncodeElementDefault
        // returns true.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(categoryEditItem.id, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 0, categoryEditItem.id);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(categoryEditItem.name, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 1, categoryEditItem.name);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        int readMask = 0;
        String name = null;
        String id = null;
        boolean readMore = true;
        while (readMore) {
            // Element indices arrive in whatever order the input supplies them; the loop ends only
            // on DECODE_DONE.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    readMore = false;
                    break;
                case 0:
                    id = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    name = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    readMask |= 2;
                    break;
                // Any index other than 0, 1 or DECODE_DONE aborts decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // readMask 3 (1|2) passes both strings through; a missing bit makes the constructor ignore
        // that null local and use "" instead.
        return new CategoryEditItem(readMask, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
