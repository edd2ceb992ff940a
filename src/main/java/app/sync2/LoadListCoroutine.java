package app.sync2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.calendar.util.ViewUtils;

/**
 * Totals a list captured when the coroutine was created. Every instance made through b reuses that
 * same list.
 */
public final class LoadListCoroutine extends k6.f_2 implements Function2 {
    public final List  items;

    public LoadListCoroutine(List items, i6.c_2 completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new LoadListCoroutine(items, completion);
    }
    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((LoadListCoroutine) this.b((i6.c_2) continuation, scope)).j(Unit.INSTANCE);
    }
    @Override
    public final Object j(Object result) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        // Returns the calculateTotals result itself rather than Unit.
        return ViewUtils.calculateTotals(this.items, false, false, true, null, false, 27);
    }
}
