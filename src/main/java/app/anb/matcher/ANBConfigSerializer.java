/*
 * Converts ANBConfig to and from a structured format with kotlinx.serialization, using a
 * two-element descriptor whose element names match the config's two list fields. Serializing
 * writes each list only when the format asks for default values or the list is non-empty.
 * Deserializing accepts elements in whatever order the decoder yields them and records which ones
 * arrived in a bit mask. It then hands that mask to ANBConfig's mask constructor, which turns
 * absent elements into empty lists. Both directions take the element serializers from
 * ANBConfig.$childSerializers.
 */
package app.anb.matcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ANBConfigSerializer implements GeneratedSerializer {
	public static final ANBConfigSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		ANBConfigSerializer aNBConfigSerializer = new ANBConfigSerializer();
		INSTANCE = aNBConfigSerializer;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
				"com.daakledger.android.biz.anb.ANBConfig", aNBConfigSerializer, 2);
		// Both elements are registered as optional (true), so input may leave either one out and
		// decoding still succeeds.
		serialDescriptor.addElement("matchCategories", true);
		serialDescriptor.addElement("otherMatchCategories", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer[] kSerializerArr = ANBConfig.$childSerializers;
		return new KSerializer[] { kSerializerArr[0], kSerializerArr[1] };
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
		ANBConfig aNBConfig = (ANBConfig) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(aNBConfig, "value");
		SerialDescriptor descriptor = ANBConfigSerializer.descriptor;
		kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
		ANBConfigCompanion companion = ANBConfig.Companion;
		// Intrinsics.areEqual calls the list's own equals, so any empty list, not only
		// EmptyList.INSTANCE, counts as the default and is omitted. For example, a config from the
		// no-argument constructor encodes with neither element unless the format requests
		// defaults.
		if (beginStructure.shouldEncodeElementDefault(descriptor, 0)
				|| !Intrinsics.areEqual(aNBConfig.matchCategories, EmptyList.INSTANCE)) {
			beginStructure.encodeSerializableElement(descriptor, 0, ANBConfig.$childSerializers[0], aNBConfig.matchCategories);
		}
		if (beginStructure.shouldEncodeElementDefault(descriptor, 1)
				|| !Intrinsics.areEqual(aNBConfig.otherMatchCategories,
						EmptyList.INSTANCE)) {
			beginStructure.encodeSerializableElement(descriptor, 1, ANBConfig.$childSerializers[1], aNBConfig.otherMatchCategories);
		}
		beginStructure.endStructure(descriptor);
	}

	@Override
	public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = ANBConfigSerializer.descriptor;
		kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
		KSerializer[] kSerializerArr = ANBConfig.$childSerializers;
		// Each list starts as null and is passed back to decodeSerializableElement as the previous
		// value of that element.
		List list = null;
		List list2 = null;
		// seen gets bit 0 for matchCategories and bit 1 for otherMatchCategories. For example,
		// input holding only otherMatchCategories leaves seen = 2, so the constructor swaps the
		// still-null first list for an empty one.
		int seen = 0;
		boolean reading = true;
		while (reading) {
			int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
			// DECODE_DONE only stops the loop; endStructure below must still run to close the
			// structure.
			if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
				reading = false;
			} else if (decodeElementIndex == 0) {
				list = beginStructure.decodeSerializableElement(descriptor, 0, kSerializerArr[0], list);
				seen |= 1;
			} else {
				if (decodeElementIndex != 1) {
					// Any index other than 0, 1 or DECODE_DONE throws, failing the whole decode.
					throw new UnknownFieldException(decodeElementIndex);
				}
				list2 = beginStructure.decodeSerializableElement(descriptor, 1, kSerializerArr[1], list2);
				seen |= 2;
			}
		}
		beginStructure.endStructure(descriptor);
		return new ANBConfig(seen, list, list2);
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
