package app.backup;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Serializer for BudgetSummary (a month's budget of a ledger, stored as JSON): seven optional
 * elements in the order of BudgetSummary.childSerializers; an element equal to its default is
 * left out unless the format asks for defaults.
 */
public final class BudgetSummarySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
	public static final BudgetSummarySerializer INSTANCE;
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		BudgetSummarySerializer serializer = new BudgetSummarySerializer();
		INSTANCE = serializer;
		kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor2 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("app.backup.BudgetSummary", serializer, 7);
		descriptor2.addElement("id", true);
		descriptor2.addElement("dateTime", true);
		descriptor2.addElement("totalNum", true);
		descriptor2.addElement("categories", true);
		descriptor2.addElement("sortType", true);
		descriptor2.addElement("updateTime", true);
		descriptor2.addElement("expenseNumF", true);
		descriptor = descriptor2;
	}

	@Override
	public final kotlinx.serialization.KSerializer[] childSerializers() {
		return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, BudgetSummary.childSerializers[3], kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
	}

	@Override
	public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
		kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		long id = 0L;
		String dateTime = "";
		String totalNum = "";
		List categories = EmptyList.INSTANCE;
		long sortType = 0L;
		long updateTime = 0L;
		double expenseNumF = 0.0d;
		// Elements come in any order until index -1; an absent one keeps its default.
		while (true) {
			int index = input.decodeElementIndex(serialDescriptor);
			if (index == CompositeDecoder.DECODE_DONE) {
				break;
			} else if (index == 0) {
				id = input.decodeLongElement(serialDescriptor, 0);
			} else if (index == 1) {
				dateTime = input.decodeStringElement(serialDescriptor, 1);
			} else if (index == 2) {
				totalNum = input.decodeStringElement(serialDescriptor, 2);
			} else if (index == 3) {
				categories = input.decodeSerializableElement(serialDescriptor, 3, BudgetSummary.childSerializers[3], categories);
			} else if (index == 4) {
				sortType = input.decodeLongElement(serialDescriptor, 4);
			} else if (index == 5) {
				updateTime = input.decodeLongElement(serialDescriptor, 5);
			} else if (index == 6) {
				expenseNumF = input.decodeDoubleElement(serialDescriptor, 6);
			} else {
				throw new UnknownFieldException(index);
			}
		}
		input.endStructure(serialDescriptor);
		BudgetSummary summary = new BudgetSummary(id, dateTime, totalNum, categories);
		summary.sortType = sortType;
		summary.updateTime = updateTime;
		summary.expenseNumF = expenseNumF;
		return summary;
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
		BudgetSummary summary = (BudgetSummary) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(summary, "value");
		kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
		if (output.shouldEncodeElementDefault(serialDescriptor, 0) || summary.id != 0L) {
			output.encodeLongElement(serialDescriptor, 0, summary.id);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(summary.dateTime, "")) {
			output.encodeStringElement(serialDescriptor, 1, summary.dateTime);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(summary.totalNum, "")) {
			output.encodeStringElement(serialDescriptor, 2, summary.totalNum);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(summary.categories, EmptyList.INSTANCE)) {
			output.encodeSerializableElement(serialDescriptor, 3, BudgetSummary.childSerializers[3], summary.categories);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 4) || summary.sortType != 0L) {
			output.encodeLongElement(serialDescriptor, 4, summary.sortType);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 5) || summary.updateTime != 0L) {
			output.encodeLongElement(serialDescriptor, 5, summary.updateTime);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 6) || Double.compare(summary.expenseNumF, 0.0d) != 0) {
			output.encodeDoubleElement(serialDescriptor, 6, summary.expenseNumF);
		}
		output.endStructure(serialDescriptor);
	}

	@Override
	public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
		return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}
}
