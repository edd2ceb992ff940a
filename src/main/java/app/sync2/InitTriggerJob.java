package app.sync2;

import app.calendar.util.ViewUtils;
import app.ui4.HomeHeaderFragment;
import app.ui.SaveSelectionJob;
import app.ui4.SelectionState;
import app.ui4.ThrottleOptions;

public final class InitTriggerJob extends p6.f_2 implements x6.p_2 {
    public final boolean enabled;

    public InitTriggerJob(boolean enabled, n6.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        return new InitTriggerJob(this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InitTriggerJob initTriggerJob = (InitTriggerJob) b((H6.B_2) scope, (n6.c_2) completion);
        j6.q_2 unitValue = j6.q_2.a;
        initTriggerJob.l(unitValue);
        return unitValue;
    }

    @Override
    public final Object l(Object result) {
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        ThrottleOptions throttleOptions = new ThrottleOptions(2, null);
        n6.i_2 context = n6.i_2.a;
        // The current selection is read with ThrottleOptions(2, null) on the empty context.
        SelectionState selectionState = (SelectionState) H6.D_2.x(context, throttleOptions);
        boolean enabled = this.enabled;
        selectionState.showHidden = enabled;
        // The cached copy gets the new flag first. The same object is then handed to a separate
        // save task.
        HomeHeaderFragment.cachedSettings = selectionState;
        ViewUtils.launchDefaultTask(new SaveSelectionJob(selectionState, null));
        return j6.q_2.a;
    }
}
