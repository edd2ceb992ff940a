/*
 * Converts BudgetSecondCategory to and from kotlinx.serialization formats. It uses a nine-element
 * descriptor, and the order of the elements in that descriptor fixes indices 0–8. serialize writes
 * the fields in index order, leaving out any still at its default unless the format asks for
 * defaults. deserialize collects the elements in any order into locals, records each one it reads
 * as a bit in a mask, and passes everything to BudgetSecondCategory's bit-mask constructor. That
 * constructor restores the defaults for the bits left clear. BudgetFirstCategorySerializer reaches
 * this class through its list serializer for the child categories.
 */
package app.budget;

import app.account.Currency2;
import app.account.CurrencySerializer;
import app.sync.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetSecondCategorySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Must be initialised before the static block, which passes it to the descriptor as owner.
     */
    public static final BudgetSecondCategorySerializer instance = new BudgetSecondCategorySerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder;
        // Nine optional elements; the order of the addElement calls below is the index mapping
        // both serialize and deserialize depend on.
        builder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.example.app.data.BudgetSecondCategory", instance, 9);
        builder.addElement("mainCurrency", true);
        builder.addElement("billType", true);
        builder.addElement("secondCategory", true);
        builder.addElement("budgetNum", true);
        builder.addElement("excludeBudget", true);
        builder.addElement("firstCategory", true);
        builder.addElement("icResId", true);
        builder.addElement("selected", true);
        builder.addElement("expenseNumF", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The cast fails with ClassCastException if value is not a BudgetSecondCategory.
        BudgetSecondCategory category = (BudgetSecondCategory)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(category, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = BudgetSecondCategorySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // Fields still at their defaults are written only when the format asks for them.
        if(output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(category.mainCurrency, CurrencyRepository.standardCurrency)) {
            output.encodeSerializableElement(descriptor, 0, CurrencySerializer.instance, category.mainCurrency);
        }
        // A bill type of 0 is the default and is skipped unless the format requests defaults.
        if(output.shouldEncodeElementDefault(descriptor, 1) || category.billType != 0) {
            output.encodeIntElement(descriptor, 1, category.billType);
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(category.secondCategory, "")) {
            output.encodeStringElement(descriptor, 2, category.secondCategory);
        }
        if(output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(category.budgetNum, "")) {
            output.encodeStringElement(descriptor, 3, category.budgetNum);
        }
        // excludeBudget and selected are written only when true.
        if(output.shouldEncodeElementDefault(descriptor, 4) || category.excludeBudget) {
            output.encodeBooleanElement(descriptor, 4, category.excludeBudget);
        }
        // The parent name is written only when it is not empty.
        if(output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(category.firstCategory, "")) {
            output.encodeStringElement(descriptor, 5, category.firstCategory);
        }
        if(output.shouldEncodeElementDefault(descriptor, 6) || category.icResId != 0) {
            output.encodeIntElement(descriptor, 6, category.icResId);
        }
        if(output.shouldEncodeElementDefault(descriptor, 7) || category.selected) {
            output.encodeBooleanElement(descriptor, 7, category.selected);
        }
        // Double.compare separates −0.0 from 0.0, so an expense of −0.0 is written rather than
        // skipped.
        if(output.shouldEncodeElementDefault(descriptor, 8) || Double.compare(category.expenseNumF, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 8, category.expenseNumF);
        }
        // Closes the structure begun by beginStructure.
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = BudgetSecondCategorySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i+1 is set when element i arrives; nine elements use bits 1 through 256.
        int mask = 0;
        int billType = 0;
        boolean excludeBudget = false;
        int icResId = 0;
        boolean selected = false;
        // Left null if their element never arrives. The constructor then replaces them, because
        // the matching bit stays clear.
        Currency2 mainCurrency = null;
        String secondCategory = null;
        String budgetNum = null;
        String firstCategory = null;
        double expenseNumF = 0d;
        int reading = 1;
        while(reading != 0) {
            // The decoder returns −1 at the end of the structure. Any index outside 0–8 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // Passes the value read so far as the old value, in case the element appears
                    // more than once.
                    mainCurrency = (Currency2)input.decodeSerializableElement(descriptor, 0, CurrencySerializer.instance, mainCurrency);
                    mask |= 1;
                    break;
                }
                case 1: {
                    billType = input.decodeIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    secondCategory = input.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    budgetNum = input.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    excludeBudget = input.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    firstCategory = input.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    icResId = input.decodeIntElement(descriptor, 6);
                    mask |= 64;
                    break;
                }
                case 7: {
                    selected = input.decodeBooleanElement(descriptor, 7);
                    mask |= 128;
                    break;
                }
                case 8: {
                    expenseNumF = input.decodeDoubleElement(descriptor, 8);
                    mask |= 256;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        // For example, input with billType 1, secondCategory "Food" and budgetNum "300" gives mask
        // 2 | 4 | 8 = 14. The currency becomes standardCurrency, the flags are false,
        // firstCategory is "", icResId is 0 and the expense is 0.0.
        BudgetSecondCategory budgetSecondCategory = new BudgetSecondCategory(mask, mainCurrency, billType, secondCategory, budgetNum, excludeBudget, firstCategory, icResId, selected, expenseNumF);
        return budgetSecondCategory;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Nine serializers, one per element, in the same index order as the descriptor.
        return new kotlinx.serialization.KSerializer[]{CurrencySerializer.instance, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return BudgetSecondCategorySerializer.descriptor;
    }

    /**
     * The class has no type parameters, so this defers to the library's default.
     */
    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
