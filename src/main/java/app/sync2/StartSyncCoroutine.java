package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bill.ui2.HeaderFuncsLoader;
import app.bill.ui2.HeaderFuncsSaver;
import app.bill.ui2.HomeHeaderFuncsFragment;
import app.bill.ui2.HomeHeaderFuncsSettings;
import app.calendar.util.UiUtils;

public final class StartSyncCoroutine extends k6.f_2 implements Function2 {
    public final boolean  enabled;
    public StartSyncCoroutine(boolean enabled, i6.c_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value)  {
        return new StartSyncCoroutine(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation)  {
        var scope = (CoroutineScope) value;
        var coroutine = (StartSyncCoroutine) b((i6.c_2) continuation, scope);
        var unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        // A new loader is built on every run, so settings are fetched fresh through C6.D_2.x each
        // time.
        HeaderFuncsLoader loader = new HeaderFuncsLoader(2, null);
        HomeHeaderFuncsSettings settings = (HomeHeaderFuncsSettings) C6.D_2.x(i6.i_2.a, loader);
        // The static HomeHeaderFuncsFragment.settings is replaced before HeaderFuncsSaver is
        // launched. Readers see the new enabled value without waiting for the save.
        settings.enabled = this.enabled;
        HomeHeaderFuncsFragment.settings = settings;
        UiUtils.launchInDefaultScope(new HeaderFuncsSaver(settings, null));
        return Unit.INSTANCE;
    }
}
