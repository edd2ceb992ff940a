/*
 * Filters a source flow by id. Each collect call wraps the downstream collector in a new
 * BillIdFilterCollector holding ids and a variant taken from mode, then collects source into it.
 * Modes 0 and 1 pass their own value as the variant, and every other mode uses 2.
 */
package app.bill.db;

import F6.X_2;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SaveMoneyCollectorFactory implements Flow {
    public final int mode;
    public final X_2 source;
    /**
     * The same ids list is handed to every collector this flow creates.
     */
    public final List ids;

    public SaveMoneyCollectorFactory(X_2 source, List ids, int mode) {
        this.mode = mode;
        this.source = source;
        this.ids = ids;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                BillIdFilterCollector filterCollector = new BillIdFilterCollector(collector, this.ids, 0);
                Object result = this.source.collect(filterCollector, continuation);
                // Unit means collecting finished. COROUTINE_SUSPENDED is returned unchanged so the
                // caller suspends.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 1:
                BillIdFilterCollector filterCollector2 = new BillIdFilterCollector(collector, this.ids, 1);
                Object result2 = this.source.collect(filterCollector2, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
            default:
                BillIdFilterCollector filterCollector3 = new BillIdFilterCollector(collector, this.ids, 2);
                Object result3 = this.source.collect(filterCollector3, continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result3;
        }
    }
}
