package app.sync;

import app.core.UnitValue;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Action2;
import app.model.Account;
import app.scope.CoroutineScope;
import app.support.CoroutineResult;

/**
 * Coroutine body reporting whether the account with id 1 exists and is enabled. A missing account
 * counts as inactive.
 */
public final class BankActiveCheck extends SuspendLambda implements Action2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BankActiveCheck(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BankActiveCheck) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        Account account = AccountRepository.getAccount(1L);
        // Null is checked first, so a missing account yields false instead of throwing.
        return account != null && !account.disabled;
    }

    public BankActiveCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
