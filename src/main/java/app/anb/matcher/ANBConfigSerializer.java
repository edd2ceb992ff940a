package app.anb.matcher;

import L6.KSerializer;
import L6.UnknownFieldException;
import N6.SerialDescriptor;
import P6.GeneratedSerializer;
import P6.PluginGeneratedSerialDescriptor;
import app.bind.EmptyList;
import t6.Intrinsics;

import java.util.List;

/**
 * Serializer for ANBConfig. Its two list fields sit at descriptor indices 0 and 1, and both are
 * optional.
 */
public final class ANBConfigSerializer implements GeneratedSerializer {
	public static final ANBConfigSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		ANBConfigSerializer aNBConfigSerializer = new ANBConfigSerializer();
		INSTANCE = aNBConfigSerializer;
		// The serial name and the element order are part of the stored format. Changing either
		// stops saved data from decoding.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
				"com.daakledger.android.biz.anb.ANBConfig", aNBConfigSerializer, 2);
		// true marks the element optional, so input without it still decodes and gets the empty
		// default.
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
	public final void serialize(D0.b_2 encoder, Object obj) {
		ANBConfig aNBConfig = (ANBConfig) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(aNBConfig, "value");
		SerialDescriptor descriptor = ANBConfigSerializer.descriptor;
		D0.b_2 beginStructure = encoder.a(descriptor);
		ANBConfigCompanion companion = ANBConfig.Companion;
		// A field is written when the structure check passes or the list is not the shared empty
		// list. An empty list can therefore be left out of the output.
		if (beginStructure.t(descriptor)
				|| !Intrinsics.areEqual(aNBConfig.matchCategories, EmptyList.INSTANCE)) {
			beginStructure.m(descriptor, 0,
					ANBConfig.$childSerializers[0], aNBConfig.matchCategories);
		}
		if (beginStructure.t(descriptor)
				|| !Intrinsics.areEqual(aNBConfig.otherMatchCategories,
						EmptyList.INSTANCE)) {
			beginStructure.m(descriptor, 1, ANBConfig.$childSerializers[1],
					aNBConfig.otherMatchCategories);
		}
		beginStructure.q(descriptor);
	}

	@Override
	public final Object deserialize(F0.b_2 decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor descriptor = ANBConfigSerializer.descriptor;
		F0.b_2 beginStructure = decoder.b(descriptor);
		KSerializer[] kSerializerArr = ANBConfig.$childSerializers;
		List list = null;
		List list2 = null;
		int seen = 0;
		boolean reading = true;
		while (reading) {
			// -1 ends the loop, 0 and 1 pick a field, and any other index throws
			// UnknownFieldException.
			int decodeElementIndex = beginStructure.j(descriptor);
			if (decodeElementIndex == -1) {
				reading = false;
			} else if (decodeElementIndex == 0) {
				list = (List) beginStructure.q(descriptor, 0,
						kSerializerArr[0], list);
				// Each decoded field sets one bit in seen. For example, input holding only
				// otherMatchCategories gives seen = 2.
				seen |= 1;
			} else {
				if (decodeElementIndex != 1) {
					throw new UnknownFieldException(decodeElementIndex);
				}
				list2 = (List) beginStructure.q(descriptor, 1,
						kSerializerArr[1], list2);
				seen |= 2;
			}
		}
		beginStructure.w(descriptor);
		// The constructor replaces any field whose bit is unset with the empty list.
		return new ANBConfig(seen, list, list2);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
