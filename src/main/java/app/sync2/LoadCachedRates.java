package app.sync2;

import app.budget.ColorPair;
import app.budget.ColorUtils;
import app.sync.LedgerRepository;
import app.util.JsonProvider;
import java.util.concurrent.CancellationException;

public final class LoadCachedRates extends p6.f_2 implements x6.p_2 {
    public final CurrencyViewModel repository;
    public Object value;

    public LoadCachedRates(CurrencyViewModel currencyViewModel, n6.c_2 continuation) {
        super(2, continuation);
        this.repository = currencyViewModel;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        LoadCachedRates loadCachedRates = new LoadCachedRates(this.repository, continuation);
        loadCachedRates.value = value;
        return loadCachedRates;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCachedRates) b((H6.B_2) scope, (n6.c_2) completion)).l(j6.q_2.a);
    }

    @Override
    public final Object l(Object result) {
        Object outcome;
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        H6.B_2 scope = (H6.B_2) this.value;
        CurrencyViewModel currencyViewModel = this.repository;
        k6.r_2 emptyList = k6.r_2.a;
        try {
            V6.c_2 json = JsonProvider.getJson();
            // A null repository throws here, inside the try, and so falls into the catch.
            currencyViewModel.getRepository().getClass();
            String str = (String) LedgerRepository.iconLookup.getValue();
            json.getClass();
            ColorPair colorPair = (ColorPair) json.a(ColorPair.Companion.serializer(), str);
            outcome = k6.j_2.j0(ColorUtils.convert(0, colorPair.first), ColorUtils.convert(1, colorPair.second));
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            outcome = O1.b_2.d(th);
        }
        // A throwable caught above is passed through O1.b_2.d. If the outcome is a j6.g_2, the
        // empty list is returned instead.
        if (outcome instanceof j6.g_2) {
            outcome = emptyList;
        }
        return outcome;
    }
}
