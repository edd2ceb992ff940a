/*
 * Converts BudgetSecondCategory to and from an eight-element structured form for
 * kotlinx.serialization, covering every field including selected. deserialize collects elements in
 * any order into local variables and sets one mask bit per index seen. It then calls the bitmask
 * constructor, which fills defaults for the missing fields. serialize skips each element whose
 * value equals that constructor default unless the encoder asks for defaults, so an omitted
 * element reads back as the same value.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BudgetSecondCategorySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
	public static final BudgetSecondCategorySerializer INSTANCE;
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		BudgetSecondCategorySerializer budgetSecondCategorySerializer = new BudgetSecondCategorySerializer();
		INSTANCE = budgetSecondCategorySerializer;
		// Eight optional elements; their order sets the indices and mask bits used below, e.g.
		// expenseNumF is index 7 and bit 128.
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor2 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.data.BudgetSecondCategory", budgetSecondCategorySerializer, 8);
		descriptor2.addElement("billType", true);
		descriptor2.addElement("secondCategory", true);
		descriptor2.addElement("budgetNum", true);
		descriptor2.addElement("excludeBudget", true);
		descriptor2.addElement("firstCategory", true);
		descriptor2.addElement("icResId", true);
		descriptor2.addElement("selected", true);
		descriptor2.addElement("expenseNumF", true);
		descriptor = descriptor2;
	}

	@Override
	public final kotlinx.serialization.KSerializer[] childSerializers() {
		// Must line up with the descriptor order: int, string, string, boolean, string, int,
		// boolean, double.
		return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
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
		// Mapping of variables to elements: iDecodeIntElement2 is billType (0), iDecodeIntElement
		// is icResId (5), z2 is excludeBudget (3) and z is selected (6); the three strings hold
		// indices 1, 2 and 4 in numeric order.
		int iDecodeIntElement = 0;
		boolean z = false;
		boolean z2 = false;
		int iDecodeIntElement2 = 0;
		String strDecodeStringElement = null;
		String strDecodeStringElement2 = null;
		String strDecodeStringElement3 = null;
		double dDecodeDoubleElement = 0.0d;
		boolean z3 = true;
		// Presence mask; e.g. input holding only billType and budgetNum gives 1 | 4 = 5, and the
		// constructor defaults the other six fields.
		int i = 0;
		while (z3) {
			// Indices may arrive in any order; a repeated index overwrites the earlier value.
			int iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(serialDescriptor);
			switch (iDecodeElementIndex) {
				case CompositeDecoder.DECODE_DONE:
					z3 = false;
					break;
				case 0:
					iDecodeIntElement2 = decoderBeginStructure.decodeIntElement(serialDescriptor, 0);
					i |= 1;
					break;
				case 1:
					strDecodeStringElement = decoderBeginStructure.decodeStringElement(serialDescriptor, 1);
					i |= 2;
					break;
				case 2:
					strDecodeStringElement2 = decoderBeginStructure.decodeStringElement(serialDescriptor, 2);
					i |= 4;
					break;
				case 3:
					z2 = decoderBeginStructure.decodeBooleanElement(serialDescriptor, 3);
					i |= 8;
					break;
				case 4:
					strDecodeStringElement3 = decoderBeginStructure.decodeStringElement(serialDescriptor, 4);
					i |= 16;
					break;
				case 5:
					iDecodeIntElement = decoderBeginStructure.decodeIntElement(serialDescriptor, 5);
					i |= 32;
					break;
				case 6:
					z = decoderBeginStructure.decodeBooleanElement(serialDescriptor, 6);
					i |= 64;
					break;
				case 7:
					dDecodeDoubleElement = decoderBeginStructure.decodeDoubleElement(serialDescriptor, 7);
					i |= 128;
					break;
				default:
					// Any index beyond 7 aborts decoding with UnknownFieldException.
					throw new UnknownFieldException(iDecodeElementIndex);
			}
		}
		// Runs after the loop and before the object is built.
		decoderBeginStructure.endStructure(serialDescriptor);
		// Arguments follow the constructor order rather than the decoding order: mask, billType,
		// secondCategory, budgetNum, excludeBudget, firstCategory, icResId, selected, expenseNumF.
		return new BudgetSecondCategory(i, iDecodeIntElement2, strDecodeStringElement, strDecodeStringElement2, z2, strDecodeStringElement3, iDecodeIntElement, z, dDecodeDoubleElement);
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
		BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(budgetSecondCategory, "value");
		kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
		// Each element is written only when it differs from the default the bitmask constructor
		// would supply, or when the encoder asks for defaults; here a billType of 0 is omitted.
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || budgetSecondCategory.billType != 0) {
			encoderBeginStructure.encodeIntElement(serialDescriptor, 0, budgetSecondCategory.billType);
		}
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(budgetSecondCategory.secondCategory, "")) {
			encoderBeginStructure.encodeStringElement(serialDescriptor, 1, budgetSecondCategory.secondCategory);
		}
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(budgetSecondCategory.budgetNum, "")) {
			encoderBeginStructure.encodeStringElement(serialDescriptor, 2, budgetSecondCategory.budgetNum);
		}
		// Booleans are written only when true, since false is their default.
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || budgetSecondCategory.excludeBudget) {
			encoderBeginStructure.encodeBooleanElement(serialDescriptor, 3, budgetSecondCategory.excludeBudget);
		}
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(budgetSecondCategory.firstCategory, "")) {
			encoderBeginStructure.encodeStringElement(serialDescriptor, 4, budgetSecondCategory.firstCategory);
		}
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || budgetSecondCategory.icResId != 0) {
			encoderBeginStructure.encodeIntElement(serialDescriptor, 5, budgetSecondCategory.icResId);
		}
		// Selection state is part of this serialized form and survives a round trip, unlike in the
		// parent category.
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || budgetSecondCategory.selected) {
			encoderBeginStructure.encodeBooleanElement(serialDescriptor, 6, budgetSecondCategory.selected);
		}
		// -0.0 and NaN differ from 0.0 under Double.compare and are therefore written.
		if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || Double.compare(budgetSecondCategory.expenseNumF, 0.0d) != 0) {
			encoderBeginStructure.encodeDoubleElement(serialDescriptor, 7, budgetSecondCategory.expenseNumF);
		}
		encoderBeginStructure.endStructure(serialDescriptor);
	}

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
