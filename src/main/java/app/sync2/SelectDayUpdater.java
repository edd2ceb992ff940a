package app.sync2;

import app.model.AccountRate;
import app.sync.LedgerCache;

/**
 * Writes the value passed to selectDay and its rate into the owner's flow state. getCurrentId
 * passes 0 to clear the selection.
 */
public final class SelectDayUpdater extends p6.f_2 implements x6.p_2 {
    public final long day;
    public final WeatherViewModel owner;

    public SelectDayUpdater(long day, WeatherViewModel owner, n6.c_2 continuation) {
        super(2, continuation);
        this.day = day;
        this.owner = owner;
    }

    @Override
    public final n6.c_2 b(Object obj, n6.c_2 continuation) {
        return new SelectDayUpdater(this.day, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectDayUpdater selectDayUpdater = (SelectDayUpdater) b((H6.B_2) obj, (n6.c_2) obj2);
        j6.q_2 unit = j6.q_2.a;
        selectDayUpdater.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        H6.D_2.y(new PreloadLedgerLambda(this.day, null));
        WeatherViewModel owner = this.owner;
        K6.V_2 stateFlow = (K6.V_2) owner.getFlow();
        Object value;
        ItemOptions itemOptions;
        long day;
        AccountRate rate;
        // retry until the state swap succeeds without a concurrent change
        do {
            value = stateFlow.getValue();
            itemOptions = (ItemOptions) value;
            ((LedgerCache) owner.timeSource.getValue()).getClass();
            // The rate is looked up in every pass, so it always belongs to the day written in that
            // pass.
            rate = LedgerCache.getApiFuncs(day = this.day);
        } while (!stateFlow.h(value, ItemOptions.copy(itemOptions, day, 0L, 0L, 0, 0, null, null, 0L, null, null, 0, null, rate, 98302)));
        return j6.q_2.a;
    }
}
