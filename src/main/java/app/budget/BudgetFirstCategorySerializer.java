package app.budget;

import java.util.List;

import app.currency.AccountRate;
import app.currency.AccountRateSerializer;
import app.sync.CurrencyRepository;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes and reads BudgetFirstCategory field by field. Field index n matches bit 1 << n in
 * BudgetFirstCategory's bitMask constructor, so the descriptor, encoder, decoder and constructor
 * must change together.
 */
public final class BudgetFirstCategorySerializer implements U6.h_2 {
    public static final BudgetFirstCategorySerializer instance = new BudgetFirstCategorySerializer();
    private static final S6.d_2 descriptor;

    static {
        U6.q_2 builder;
        // 7 is the field count and must equal the number of k calls below. Their order fixes each
        // field's index.
        builder = new U6.q_2("com.example.app.data.BudgetFirstCategory", instance, 7);
        builder.k("mainCurrency", true);
        builder.k("firstCategory", true);
        builder.k("budgetNum", true);
        builder.k("secondCategories", true);
        builder.k("updating", true);
        builder.k("sortType", true);
        builder.k("expenseNumF", true);
        descriptor = builder;
    }

    @Override
    public final void b(D0.a_2 encoder, Object value) {
        BudgetFirstCategory category = (BudgetFirstCategory)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(category, "value");
        S6.d_2 descriptor = BudgetFirstCategorySerializer.descriptor;
        D0.a_2 output = encoder.a(descriptor);
        BudgetFirstCategoryCompanion companion = BudgetFirstCategory.Companion;
        // Fields still at their defaults are written only when the format asks for them.
        if(output.t(descriptor) || !Intrinsics.areEqual(category.mainCurrency, CurrencyRepository.standardCurrency)) {
            output.m(descriptor, 0, AccountRateSerializer.instance, category.mainCurrency);
        }
        if(output.t(descriptor) || !Intrinsics.areEqual(category.firstCategory, "")) {
            output.p(descriptor, 1, category.firstCategory);
        }
        if(output.t(descriptor) || !Intrinsics.areEqual(category.budgetNum, "")) {
            output.p(descriptor, 2, category.budgetNum);
        }
        // Under List equality any empty list equals EmptyList.INSTANCE, so every empty
        // secondCategories counts as the default.
        if(output.t(descriptor) || !Intrinsics.areEqual(category.secondCategories, EmptyList.INSTANCE)) {
            output.m(descriptor, 3, BudgetFirstCategory.serializers[3], category.secondCategories);
        }
        if(output.t(descriptor) || category.updating) {
            output.c(descriptor, 4, category.updating);
        }
        if(output.t(descriptor) || category.sortType != 0) {
            output.h(5, category.sortType, descriptor);
        }
        // Double.compare keeps -0.0 apart from 0.0, so a negative zero is still written.
        if(output.t(descriptor) || Double.compare(category.expenseNumF, 0.0) != 0) {
            output.e(descriptor, 6, category.expenseNumF);
        }
        // Closes the structure, so it must come after the last field write.
        output.q(descriptor);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        S6.d_2 descriptor = BudgetFirstCategorySerializer.descriptor;
        F0.b_2 input = decoder.b(descriptor);
        Q6.a_2[] childSerializers = BudgetFirstCategory.serializers;
        int mask = 0;
        boolean updating = false;
        int sortType = 0;
        AccountRate mainCurrency = null;
        String firstCategory = null;
        String budgetNum = null;
        List secondCategories = null;
        double expenseNumF = 0d;
        int reading = 1;
        while(reading != 0) {
            int index = input.j(descriptor);
            switch(index) {
                // -1 ends the object. Any index outside 0..6 throws below.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    mainCurrency = (AccountRate)input.q(descriptor, 0, AccountRateSerializer.instance, mainCurrency);
                    mask |= 1;
                    break;
                }
                // A repeated string field keeps the last value read, and its mask bit simply stays
                // set.
                case 1: {
                    firstCategory = input.t(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    budgetNum = input.t(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    secondCategories = (List)input.q(descriptor, 3, childSerializers[3], secondCategories);
                    mask |= 8;
                    break;
                }
                case 4: {
                    updating = input.g(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    sortType = input.l(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    expenseNumF = input.i(descriptor, 6);
                    mask |= 64;
                    break;
                }
                default: {
                    throw new Q6.d_2(index);
                }
            }
        }
        input.w(descriptor);
        return new BudgetFirstCategory(mask, mainCurrency, firstCategory, budgetNum, secondCategories, updating, sortType, expenseNumF);
    }

    @Override
    public final Q6.a_2[] a() {
        Q6.a_2 listSerializer = BudgetFirstCategory.serializers[3];
        Q6.a_2[] array = new Q6.a_2[7];
        array[0] = AccountRateSerializer.instance;
        array[2] = array[1] = U6.t.a;
        array[3] = listSerializer;
        array[4] = U6.d_2.a;
        array[5] = U6.i_2.a;
        array[6] = U6.f_2.a;
        return array;
    }

    @Override
    public final S6.d_2 d() {
        return BudgetFirstCategorySerializer.descriptor;
    }
}
