/*
 * Converts BudgetFirstCategory to and from kotlinx.serialization formats. It uses a seven-element
 * descriptor, and the order of the elements in that descriptor fixes indices 0–6. serialize writes
 * each field in index order but leaves out those still at their defaults unless the format asks
 * for defaults. deserialize reads elements in whatever order the decoder gives, records in a bit
 * mask which ones arrived, and hands that mask to BudgetFirstCategory's bit-mask constructor,
 * which restores the defaults the encoder left out. checked is not part of the serial form.
 */
package app.budget;

import java.util.List;

import app.account.Currency2;
import app.account.CurrencySerializer;
import app.sync.CurrencyRepository;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetFirstCategorySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block so that it is already set when the descriptor is built with
     * it as owner.
     */
    public static final BudgetFirstCategorySerializer instance = new BudgetFirstCategorySerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder;
        // Every element is added as optional, so input may leave any of them out; the order of the
        // addElement calls sets each element's index.
        builder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.example.app.data.BudgetFirstCategory", instance, 7);
        builder.addElement("mainCurrency", true);
        builder.addElement("firstCategory", true);
        builder.addElement("budgetNum", true);
        builder.addElement("secondCategories", true);
        builder.addElement("updating", true);
        builder.addElement("sortType", true);
        builder.addElement("expenseNumF", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The cast fails with ClassCastException if value is not a BudgetFirstCategory. The null
        // check runs after the cast.
        BudgetFirstCategory category = (BudgetFirstCategory)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(category, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = BudgetFirstCategorySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        BudgetFirstCategoryCompanion companion = BudgetFirstCategory.Companion;
        // Fields still at their defaults are written only when the format asks for them.
        if(output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(category.mainCurrency, CurrencyRepository.standardCurrency)) {
            output.encodeSerializableElement(descriptor, 0, CurrencySerializer.instance, category.mainCurrency);
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(category.firstCategory, "")) {
            output.encodeStringElement(descriptor, 1, category.firstCategory);
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(category.budgetNum, "")) {
            output.encodeStringElement(descriptor, 2, category.budgetNum);
        }
        // The list is compared through equals, so any empty list counts as the default and is
        // skipped.
        if(output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(category.secondCategories, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 3, BudgetFirstCategory.serializers[3], category.secondCategories);
        }
        // updating is written only when true, unless the format requests defaults.
        if(output.shouldEncodeElementDefault(descriptor, 4) || category.updating) {
            output.encodeBooleanElement(descriptor, 4, category.updating);
        }
        if(output.shouldEncodeElementDefault(descriptor, 5) || category.sortType != 0) {
            output.encodeIntElement(descriptor, 5, category.sortType);
        }
        // Double.compare is used because it tells −0.0 apart from 0.0. For example, an expense of
        // −0.0 gives −1 here and is written, and NaN is written too.
        if(output.shouldEncodeElementDefault(descriptor, 6) || Double.compare(category.expenseNumF, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 6, category.expenseNumF);
        }
        // Closes the structure begun above; the output is incomplete without it.
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = BudgetFirstCategorySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        kotlinx.serialization.KSerializer[] childSerializers = BudgetFirstCategory.serializers;
        // Bit i+1 is set when element i is read; unread bits leave those fields to the
        // constructor's defaults.
        int mask = 0;
        boolean updating = false;
        int sortType = 0;
        // These locals stay null until their element arrives. A null that reaches the constructor
        // is replaced there by the default, because its bit is clear.
        Currency2 mainCurrency = null;
        String firstCategory = null;
        String budgetNum = null;
        List secondCategories = null;
        double expenseNumF = 0d;
        int reading = 1;
        while(reading != 0) {
            // The decoder returns −1 when the structure ends. Any index outside 0–6 is rejected
            // with UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // The value read so far is passed as the old value, so if the same element
                    // appears again the decoder is given the earlier result.
                    mainCurrency = (Currency2)input.decodeSerializableElement(descriptor, 0, CurrencySerializer.instance, mainCurrency);
                    mask |= 1;
                    break;
                }
                case 1: {
                    firstCategory = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    budgetNum = input.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    secondCategories = (List)input.decodeSerializableElement(descriptor, 3, childSerializers[3], secondCategories);
                    mask |= 8;
                    break;
                }
                case 4: {
                    updating = input.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    sortType = input.decodeIntElement(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    expenseNumF = input.decodeDoubleElement(descriptor, 6);
                    mask |= 64;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // Must run before the object is built, so the decoder can finish the structure.
        input.endStructure(descriptor);
        // For example, input holding only firstCategory and sortType gives mask 2 | 32 = 34. The
        // currency becomes CurrencyRepository.standardCurrency, the budget text is "", the list is
        // empty and the expense is 0.0.
        return new BudgetFirstCategory(mask, mainCurrency, firstCategory, budgetNum, secondCategories, updating, sortType, expenseNumF);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One serializer per index in descriptor order. The list serializer is the same object
        // BudgetFirstCategory.serializers holds, so both paths use one instance.
        kotlinx.serialization.KSerializer listSerializer = BudgetFirstCategory.serializers[3];
        kotlinx.serialization.KSerializer[] array = new kotlinx.serialization.KSerializer[7];
        array[0] = CurrencySerializer.instance;
        array[2] = array[1] = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        array[3] = listSerializer;
        array[4] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
        array[5] = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        array[6] = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
        return array;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return BudgetFirstCategorySerializer.descriptor;
    }

    /**
     * The class has no type parameters, so this uses the library's default.
     */
    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
