package app.backup;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for BudgetSecondCategory with eight optional elements. Unlike the first-level class,
 * selected is written here.
 */
public final class BudgetSecondCategorySerializer implements P6.h_2 {
	public static final BudgetSecondCategorySerializer INSTANCE;
	private static final N6.d_2 descriptor;

	static {
		BudgetSecondCategorySerializer budgetSecondCategorySerializer = new BudgetSecondCategorySerializer();
		INSTANCE = budgetSecondCategorySerializer;
		// Element order fixes the indices 0 to 7 and the presence bits 1 to 128 used by c, b and
		// the decoding constructor.
		P6.q_2 descriptor2 = new P6.q_2("com.daakledger.android.data.BudgetSecondCategory", budgetSecondCategorySerializer, 8);
		descriptor2.k("billType", true);
		descriptor2.k("secondCategory", true);
		descriptor2.k("budgetNum", true);
		descriptor2.k("excludeBudget", true);
		descriptor2.k("firstCategory", true);
		descriptor2.k("icResId", true);
		descriptor2.k("selected", true);
		descriptor2.k("expenseNumF", true);
		descriptor = descriptor2;
	}

	@Override
	public final L6.a_2[] a() {
		// Serializers in element order. Every element is a plain value, so none is taken from
		// childSerializers.
		return new L6.a_2[]{P6.i_2.a, P6.t.a, P6.t.a, P6.d_2.a, P6.t.a, P6.i_2.a, P6.d_2.a, P6.f_2.a};
	}

	@Override
	public final N6.d_2 d() {
		return descriptor;
	}

	@Override
	public final Object c(F0.b_2 decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		N6.d_2 serialDescriptor = descriptor;
		F0.b_2 decoderBeginStructure = decoder.b(serialDescriptor);
		int iDecodeIntElement = 0;
		boolean z = false;
		boolean z2 = false;
		int iDecodeIntElement2 = 0;
		String strDecodeStringElement = null;
		String strDecodeStringElement2 = null;
		String strDecodeStringElement3 = null;
		double dDecodeDoubleElement = 0.0d;
		boolean z3 = true;
		int i = 0;
		// Loops until index -1 arrives. Any index outside 0 to 7 throws UnknownFieldException.
		while (z3) {
			int iDecodeElementIndex = decoderBeginStructure.j(serialDescriptor);
			switch (iDecodeElementIndex) {
				case -1:
					z3 = false;
					break;
				case 0:
					iDecodeIntElement2 = decoderBeginStructure.l(serialDescriptor, 0);
					i |= 1;
					break;
				case 1:
					strDecodeStringElement = decoderBeginStructure.t(serialDescriptor, 1);
					i |= 2;
					break;
				case 2:
					strDecodeStringElement2 = decoderBeginStructure.t(serialDescriptor, 2);
					i |= 4;
					break;
				case 3:
					z2 = decoderBeginStructure.g(serialDescriptor, 3);
					i |= 8;
					break;
				case 4:
					strDecodeStringElement3 = decoderBeginStructure.t(serialDescriptor, 4);
					i |= 16;
					break;
				case 5:
					iDecodeIntElement = decoderBeginStructure.l(serialDescriptor, 5);
					i |= 32;
					break;
				case 6:
					z = decoderBeginStructure.g(serialDescriptor, 6);
					i |= 64;
					break;
				case 7:
					dDecodeDoubleElement = decoderBeginStructure.i(serialDescriptor, 7);
					i |= 128;
					break;
				default:
					throw new UnknownFieldException(iDecodeElementIndex);
			}
		}
		decoderBeginStructure.w(serialDescriptor);
		// Element 0, billType, is held in iDecodeIntElement2, and element 5, icResId, in
		// iDecodeIntElement. Keep that pairing when editing.
		return new BudgetSecondCategory(i, iDecodeIntElement2, strDecodeStringElement, strDecodeStringElement2, z2, strDecodeStringElement3, iDecodeIntElement, z, dDecodeDoubleElement);
	}

	@Override
	public final void b(D0.b_2 encoder, Object obj) {
		BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(budgetSecondCategory, "value");
		N6.d_2 serialDescriptor = descriptor;
		D0.b_2 encoderBeginStructure = encoder.a(serialDescriptor);
		// Default-valued fields are skipped unless t says defaults must be written. h takes the
		// index before the value.
		if (encoderBeginStructure.t(serialDescriptor) || budgetSecondCategory.billType != 0) {
			encoderBeginStructure.h(0, budgetSecondCategory.billType, serialDescriptor);
		}
		if (encoderBeginStructure.t(serialDescriptor) || !Intrinsics.areEqual(budgetSecondCategory.secondCategory, "")) {
			encoderBeginStructure.p(serialDescriptor, 1, budgetSecondCategory.secondCategory);
		}
		if (encoderBeginStructure.t(serialDescriptor) || !Intrinsics.areEqual(budgetSecondCategory.budgetNum, "")) {
			encoderBeginStructure.p(serialDescriptor, 2, budgetSecondCategory.budgetNum);
		}
		if (encoderBeginStructure.t(serialDescriptor) || budgetSecondCategory.excludeBudget) {
			encoderBeginStructure.c(serialDescriptor, 3, budgetSecondCategory.excludeBudget);
		}
		if (encoderBeginStructure.t(serialDescriptor) || !Intrinsics.areEqual(budgetSecondCategory.firstCategory, "")) {
			encoderBeginStructure.p(serialDescriptor, 4, budgetSecondCategory.firstCategory);
		}
		if (encoderBeginStructure.t(serialDescriptor) || budgetSecondCategory.icResId != 0) {
			encoderBeginStructure.h(5, budgetSecondCategory.icResId, serialDescriptor);
		}
		if (encoderBeginStructure.t(serialDescriptor) || budgetSecondCategory.selected) {
			encoderBeginStructure.c(serialDescriptor, 6, budgetSecondCategory.selected);
		}
		// Double.compare writes -0.0 and NaN, since both differ from 0.0.
		if (encoderBeginStructure.t(serialDescriptor) || Double.compare(budgetSecondCategory.expenseNumF, 0.0d) != 0) {
			encoderBeginStructure.e(serialDescriptor, 7, budgetSecondCategory.expenseNumF);
		}
		encoderBeginStructure.q(serialDescriptor);
	}
}
