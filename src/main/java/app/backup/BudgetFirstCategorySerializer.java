/*
 * Converts BudgetFirstCategory to and from a six-element structured form for
 * kotlinx.serialization. deserialize takes elements in whatever order the decoder yields them and
 * ORs one bit per element index into a mask. It then hands the mask to the bitmask constructor,
 * which substitutes defaults for unseen elements. serialize writes an element only when its value
 * differs from that default or the encoder asks for defaults, so both sides agree on what an
 * absent element means. The selected flag has no element and is not written.
 */
package app.backup;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BudgetFirstCategorySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
	public static final BudgetFirstCategorySerializer INSTANCE;
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		BudgetFirstCategorySerializer budgetFirstCategorySerializer = new BudgetFirstCategorySerializer();
		INSTANCE = budgetFirstCategorySerializer;
		// Element order fixes the indices 0 to 5 used by deserialize and serialize and the mask
		// bit 1 << index; every element is flagged optional, so any of them may be absent from the
		// input.
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor2 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.data.BudgetFirstCategory", budgetFirstCategorySerializer, 6);
		descriptor2.addElement("firstCategory", true);
		descriptor2.addElement("budgetNum", true);
		descriptor2.addElement("secondCategories", true);
		descriptor2.addElement("updating", true);
		descriptor2.addElement("sortType", true);
		descriptor2.addElement("expenseNumF", true);
		descriptor = descriptor2;
	}

	@Override
	public final kotlinx.serialization.KSerializer[] childSerializers() {
		// Order must match the descriptor: string, string, list, boolean, int, double; the list
		// serializer is taken from BudgetFirstCategory so both directions use the same instance.
		kotlinx.serialization.KSerializer[] serializerArr = BudgetFirstCategory.childSerializers;
		return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, serializerArr[2], kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
	}

	@Override
	public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
		kotlinx.serialization.encoding.CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
		kotlinx.serialization.KSerializer[] serializerArr = BudgetFirstCategory.childSerializers;
		List list = null;
		// Presence mask with bit 1 << index set for each decoded element; e.g. an input holding
		// only firstCategory and expenseNumF yields 1 | 32 = 33.
		int i = 0;
		boolean z = false;
		// strDecodeStringElement receives budgetNum (index 1) and strDecodeStringElement2 receives
		// firstCategory (index 0); the constructor call below relies on that pairing.
		String strDecodeStringElement = null;
		String strDecodeStringElement2 = null;
		double dDecodeDoubleElement = 0.0d;
		boolean z2 = true;
		int iDecodeIntElement = 0;
		while (z2) {
			// Runs until the decoder reports DECODE_DONE; if an index repeats, the later value
			// overwrites the earlier one in its variable.
			int iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(serialDescriptor);
			if (iDecodeElementIndex == CompositeDecoder.DECODE_DONE) {
				z2 = false;
			} else if (iDecodeElementIndex == 0) {
				strDecodeStringElement2 = decoderBeginStructure.decodeStringElement(serialDescriptor, 0);
				i |= 1;
			} else if (iDecodeElementIndex == 1) {
				strDecodeStringElement = decoderBeginStructure.decodeStringElement(serialDescriptor, 1);
				i |= 2;
			} else if (iDecodeElementIndex == 2) {
				list = decoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, serializerArr[2], list);
				i |= 4;
			} else if (iDecodeElementIndex == 3) {
				z = decoderBeginStructure.decodeBooleanElement(serialDescriptor, 3);
				i |= 8;
			} else if (iDecodeElementIndex == 4) {
				iDecodeIntElement = decoderBeginStructure.decodeIntElement(serialDescriptor, 4);
				i |= 16;
			} else {
				if (iDecodeElementIndex != 5) {
					// Any index outside 0 to 5 aborts decoding with UnknownFieldException.
					throw new UnknownFieldException(iDecodeElementIndex);
				}
				dDecodeDoubleElement = decoderBeginStructure.decodeDoubleElement(serialDescriptor, 5);
				i |= 32;
			}
		}
		// Closes the structure after the loop and before the object is built.
		decoderBeginStructure.endStructure(serialDescriptor);
		return new BudgetFirstCategory(i, strDecodeStringElement2, strDecodeStringElement, list, z, iDecodeIntElement, dDecodeDoubleElement);
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
		BudgetFirstCategory budgetFirstCategory = (BudgetFirstCategory) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(budgetFirstCategory, "value");
		kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
		BudgetFirstCategoryCompanion budgetFirstCategoryCompanion = BudgetFirstCategory.Companion;
		// Example: a firstCategory of "" is skipped unless the encoder requests defaults, and
		// reading the input back still yields "" from the constructor default.
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(budgetFirstCategory.firstCategory, "")) {
			encoderBeginStructure.encodeStringElement(serialDescriptor, 0, budgetFirstCategory.firstCategory);
		}
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(budgetFirstCategory.budgetNum, "")) {
			encoderBeginStructure.encodeStringElement(serialDescriptor, 1, budgetFirstCategory.budgetNum);
		}
		// Intrinsics.areEqual uses list equality, so any empty list, not only EmptyList.INSTANCE,
		// counts as the default and is omitted.
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(budgetFirstCategory.secondCategories, EmptyList.INSTANCE)) {
			encoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, BudgetFirstCategory.childSerializers[2], budgetFirstCategory.secondCategories);
		}
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || budgetFirstCategory.updating) {
			encoderBeginStructure.encodeBooleanElement(serialDescriptor, 3, budgetFirstCategory.updating);
		}
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || budgetFirstCategory.sortType != 0) {
			encoderBeginStructure.encodeIntElement(serialDescriptor, 4, budgetFirstCategory.sortType);
		}
		// Double.compare treats -0.0 and NaN as different from 0.0, so those values are written.
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || Double.compare(budgetFirstCategory.expenseNumF, 0.0d) != 0) {
			encoderBeginStructure.encodeDoubleElement(serialDescriptor, 5, budgetFirstCategory.expenseNumF);
		}
		encoderBeginStructure.endStructure(serialDescriptor);
	}

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // BudgetFirstCategory has no type parameters, so the library default is returned.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
