package app.backup;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for BudgetFirstCategory with six optional elements. selected is not among them, so it
 * is never written.
 */
public final class BudgetFirstCategorySerializer implements P6.h_2 {
	public static final BudgetFirstCategorySerializer INSTANCE;
	private static final N6.d_2 descriptor;

	static {
		BudgetFirstCategorySerializer budgetFirstCategorySerializer = new BudgetFirstCategorySerializer();
		INSTANCE = budgetFirstCategorySerializer;
		// The element order below fixes the indices 0 to 5 used by a, c and b, and the presence
		// bits 1 to 32.
		P6.q_2 descriptor2 = new P6.q_2("com.daakledger.android.data.BudgetFirstCategory", budgetFirstCategorySerializer, 6);
		descriptor2.k("firstCategory", true);
		descriptor2.k("budgetNum", true);
		descriptor2.k("secondCategories", true);
		descriptor2.k("updating", true);
		descriptor2.k("sortType", true);
		descriptor2.k("expenseNumF", true);
		descriptor = descriptor2;
	}

	@Override
	public final L6.a_2[] a() {
		L6.a_2[] serializerArr = BudgetFirstCategory.childSerializers;
		// Child serializers in element order. Element 2 reuses
		// BudgetFirstCategory.childSerializers[2], so the list type stays identical in both
		// places.
		return new L6.a_2[]{P6.t.a, P6.t.a, serializerArr[2], P6.d_2.a, P6.i_2.a, P6.f_2.a};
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
		L6.a_2[] serializerArr = BudgetFirstCategory.childSerializers;
		List list = null;
		int i = 0;
		boolean z = false;
		String strDecodeStringElement = null;
		String strDecodeStringElement2 = null;
		double dDecodeDoubleElement = 0.0d;
		boolean z2 = true;
		int iDecodeIntElement = 0;
		// Reads elements in any order until index -1 arrives. Each element sets its bit, so absent
		// ones get defaults. Any index outside 0 to 5 throws UnknownFieldException.
		while (z2) {
			int iDecodeElementIndex = decoderBeginStructure.j(serialDescriptor);
			if (iDecodeElementIndex == -1) {
				z2 = false;
			} else if (iDecodeElementIndex == 0) {
				strDecodeStringElement2 = decoderBeginStructure.t(serialDescriptor, 0);
				i |= 1;
			} else if (iDecodeElementIndex == 1) {
				strDecodeStringElement = decoderBeginStructure.t(serialDescriptor, 1);
				i |= 2;
			} else if (iDecodeElementIndex == 2) {
				list = (List) decoderBeginStructure.q(serialDescriptor, 2, serializerArr[2], list);
				i |= 4;
			} else if (iDecodeElementIndex == 3) {
				z = decoderBeginStructure.g(serialDescriptor, 3);
				i |= 8;
			} else if (iDecodeElementIndex == 4) {
				iDecodeIntElement = decoderBeginStructure.l(serialDescriptor, 4);
				i |= 16;
			} else {
				if (iDecodeElementIndex != 5) {
					throw new UnknownFieldException(iDecodeElementIndex);
				}
				dDecodeDoubleElement = decoderBeginStructure.i(serialDescriptor, 5);
				i |= 32;
			}
		}
		// Ends the structure only after the loop has consumed every element.
		decoderBeginStructure.w(serialDescriptor);
		return new BudgetFirstCategory(i, strDecodeStringElement2, strDecodeStringElement, list, z, iDecodeIntElement, dDecodeDoubleElement);
	}

	@Override
	public final void b(D0.b_2 encoder, Object obj) {
		BudgetFirstCategory budgetFirstCategory = (BudgetFirstCategory) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(budgetFirstCategory, "value");
		N6.d_2 serialDescriptor = descriptor;
		D0.b_2 encoderBeginStructure = encoder.a(serialDescriptor);
		BudgetFirstCategoryCompanion budgetFirstCategoryCompanion = BudgetFirstCategory.Companion;
		// A field equal to its default is skipped unless t reports that defaults must be written.
		if (encoderBeginStructure.t(serialDescriptor) || !Intrinsics.areEqual(budgetFirstCategory.firstCategory, "")) {
			encoderBeginStructure.p(serialDescriptor, 0, budgetFirstCategory.firstCategory);
		}
		if (encoderBeginStructure.t(serialDescriptor) || !Intrinsics.areEqual(budgetFirstCategory.budgetNum, "")) {
			encoderBeginStructure.p(serialDescriptor, 1, budgetFirstCategory.budgetNum);
		}
		if (encoderBeginStructure.t(serialDescriptor) || !Intrinsics.areEqual(budgetFirstCategory.secondCategories, EmptyList.INSTANCE)) {
			encoderBeginStructure.m(serialDescriptor, 2, BudgetFirstCategory.childSerializers[2], budgetFirstCategory.secondCategories);
		}
		if (encoderBeginStructure.t(serialDescriptor) || budgetFirstCategory.updating) {
			encoderBeginStructure.c(serialDescriptor, 3, budgetFirstCategory.updating);
		}
		if (encoderBeginStructure.t(serialDescriptor) || budgetFirstCategory.sortType != 0) {
			// Unlike the other writers, h takes the index before the value.
			encoderBeginStructure.h(4, budgetFirstCategory.sortType, serialDescriptor);
		}
		// Double.compare treats -0.0 as different from 0.0, so -0.0 and NaN are both written.
		if (encoderBeginStructure.t(serialDescriptor) || Double.compare(budgetFirstCategory.expenseNumF, 0.0d) != 0) {
			encoderBeginStructure.e(serialDescriptor, 5, budgetFirstCategory.expenseNumF);
		}
		encoderBeginStructure.q(serialDescriptor);
	}
}
