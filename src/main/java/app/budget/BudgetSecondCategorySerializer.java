package app.budget;

import app.currency.AccountRate;
import app.currency.AccountRateSerializer;
import app.sync.CurrencyRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes and reads BudgetSecondCategory. Its nine field indexes double as bits 1 << n in the
 * bitMask constructor, so adding or reordering a field means changing the descriptor, encoder,
 * decoder, serializer array and constructor together.
 */
public final class BudgetSecondCategorySerializer implements U6.h_2 {
    public static final BudgetSecondCategorySerializer instance = new BudgetSecondCategorySerializer();
    private static final S6.d_2 descriptor;

    static {
        U6.q_2 builder;
        // 9 must equal the number of k calls below. Their order fixes each field's index.
        builder = new U6.q_2("com.example.app.data.BudgetSecondCategory", instance, 9);
        builder.k("mainCurrency", true);
        builder.k("billType", true);
        builder.k("secondCategory", true);
        builder.k("budgetNum", true);
        builder.k("excludeBudget", true);
        builder.k("firstCategory", true);
        builder.k("icResId", true);
        builder.k("selected", true);
        builder.k("expenseNumF", true);
        descriptor = builder;
    }

    @Override
    public final void b(D0.a_2 encoder, Object value) {
        BudgetSecondCategory category = (BudgetSecondCategory)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(category, "value");
        S6.d_2 descriptor = BudgetSecondCategorySerializer.descriptor;
        D0.a_2 output = encoder.a(descriptor);
        // Fields still at their defaults are written only when the format asks for them.
        if(output.t(descriptor) || !Intrinsics.areEqual(category.mainCurrency, CurrencyRepository.standardCurrency)) {
            output.m(descriptor, 0, AccountRateSerializer.instance, category.mainCurrency);
        }
        if(output.t(descriptor) || category.billType != 0) {
            // h takes the index first and the descriptor last, unlike the other writers here.
            output.h(1, category.billType, descriptor);
        }
        if(output.t(descriptor) || !Intrinsics.areEqual(category.secondCategory, "")) {
            output.p(descriptor, 2, category.secondCategory);
        }
        if(output.t(descriptor) || !Intrinsics.areEqual(category.budgetNum, "")) {
            output.p(descriptor, 3, category.budgetNum);
        }
        if(output.t(descriptor) || category.excludeBudget) {
            output.c(descriptor, 4, category.excludeBudget);
        }
        if(output.t(descriptor) || !Intrinsics.areEqual(category.firstCategory, "")) {
            output.p(descriptor, 5, category.firstCategory);
        }
        if(output.t(descriptor) || category.icResId != 0) {
            output.h(6, category.icResId, descriptor);
        }
        // icResId, selected and expenseNumF are written and read back even though equals ignores
        // them.
        if(output.t(descriptor) || category.selected) {
            output.c(descriptor, 7, category.selected);
        }
        if(output.t(descriptor) || Double.compare(category.expenseNumF, 0.0) != 0) {
            output.e(descriptor, 8, category.expenseNumF);
        }
        // Closes the structure after the last field write.
        output.q(descriptor);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        S6.d_2 descriptor = BudgetSecondCategorySerializer.descriptor;
        F0.b_2 input = decoder.b(descriptor);
        int mask = 0;
        int billType = 0;
        boolean excludeBudget = false;
        int icResId = 0;
        boolean selected = false;
        AccountRate mainCurrency = null;
        String secondCategory = null;
        String budgetNum = null;
        String firstCategory = null;
        double expenseNumF = 0d;
        int reading = 1;
        while(reading != 0) {
            int index = input.j(descriptor);
            switch(index) {
                // -1 ends the object. An index outside 0..8 throws below.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    mainCurrency = (AccountRate)input.q(descriptor, 0, AccountRateSerializer.instance, mainCurrency);
                    mask |= 1;
                    break;
                }
                case 1: {
                    billType = input.l(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    secondCategory = input.t(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    budgetNum = input.t(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    excludeBudget = input.g(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    firstCategory = input.t(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    icResId = input.l(descriptor, 6);
                    mask |= 64;
                    break;
                }
                case 7: {
                    selected = input.g(descriptor, 7);
                    mask |= 128;
                    break;
                }
                case 8: {
                    expenseNumF = input.i(descriptor, 8);
                    mask |= 256;
                    break;
                }
                default: {
                    throw new Q6.d_2(index);
                }
            }
        }
        input.w(descriptor);
        BudgetSecondCategory budgetSecondCategory = new BudgetSecondCategory(mask, mainCurrency, billType, secondCategory, budgetNum, excludeBudget, firstCategory, icResId, selected, expenseNumF);
        return budgetSecondCategory;
    }

    @Override
    public final Q6.a_2[] a() {
        // Holds nine entries, one per field in descriptor order. Shifting an entry pairs a field
        // with the wrong serializer.
        return new Q6.a_2[]{AccountRateSerializer.instance, U6.i_2.a, U6.t.a, U6.t.a, U6.d_2.a, U6.t.a, U6.i_2.a, U6.d_2.a, U6.f_2.a};
    }

    @Override
    public final S6.d_2 d() {
        return BudgetSecondCategorySerializer.descriptor;
    }
}
