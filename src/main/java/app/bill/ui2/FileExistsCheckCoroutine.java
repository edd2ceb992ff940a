/*
 * Runs as a coroutine body that checks whether the avatar file named by the current session
 * settings exists, and shows a long toast when it does not. create binds a fresh instance to the
 * same fragment. invoke runs the body straight away and returns Unit, since the body never
 * suspends.
 */
package app.bill.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.flow.MutableFlowHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import session.SessionState;
import shared.CoroutineResults;
import app.sidesheet.SideSheetHelper;
import app.calendar.util.ViewUtils;


public final class FileExistsCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanDetailFragment fragment;

    public FileExistsCheckCoroutine(PlanDetailFragment planDetailFragment, Continuation continuation) {
        // The arity 2 passed to the superclass matches the two-argument Function2 this lambda
        // implements.
        super(2, continuation);
        this.fragment = planDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileExistsCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        FileExistsCheckCoroutine coroutine = (FileExistsCheckCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any file is checked.
        CoroutineResults.throwOnFailure(obj);
        if (!SideSheetHelper.getAvatarFile(((SessionState) ((MutableFlowHolder) this.fragment.getViewModel().settings.state).getValue()).avatarRef).exists()) {
            ViewUtils.showToastRes(R.string.settings_appearance_avatar_file_not_found, 1);
        }
        return Unit.INSTANCE;
    }
}
