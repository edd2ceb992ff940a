/*
 * A suspend lambda that reports whether the account with id 1 exists and is not deleted. invoke
 * builds a fresh copy through create and runs invokeSuspend on it at once with Unit.
 */
package app.account2;

import app.account.Account2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActiveCheckLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2, and the scope argument is dropped because invokeSuspend does
        // not read it.
        return new ActiveCheckLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ActiveCheckLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        Account2 account = accountRepository.getAccount(1L);
        // Yields FALSE for a missing account or one flagged deleted, and TRUE otherwise. Nothing
        // here suspends, so the Boolean is returned directly.
        return Boolean.valueOf((account == null || account.deleted) ? false : true);
    }

    public ActiveCheckLoader(int i7, Continuation continuation) {
        super(i7, continuation);
    }
}
