package app.bill.ui2;

import base.UnitResult;
import continuations.Continuation;
import coroutines.CoroutineScope;
import app.flow.MutableFlowHolder;
import functions.Action2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import session.SessionState;
import shared.CoroutineResults;
import app.sidesheet.SideSheetHelper;
import app.calendar.util.UiUtils;

/**
 * Warns when the avatar file named by the current settings state does not exist. It does nothing
 * when the file is present.
 */
public final class FileExistsCheckCoroutine extends SuspendLambda implements Action2 {
    public final PlanDetailFragment fragment;

    public FileExistsCheckCoroutine(PlanDetailFragment planDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = planDetailFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileExistsCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        FileExistsCheckCoroutine coroutine = (FileExistsCheckCoroutine) create((Continuation) obj2, scope);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so a failed resume throws before any file check
        // runs.
        CoroutineResults.throwOnFailure(obj);
        if (!SideSheetHelper.getAvatarFile(((SessionState) ((MutableFlowHolder) this.fragment.getViewModel().settings.state).getValue()).avatarRef).exists()) {
            UiUtils.showToastFromResource(R.string.settings_appearance_avatar_file_not_found, 1);
        }
        return UnitResult.INSTANCE;
    }
}
