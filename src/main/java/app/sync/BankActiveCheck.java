/*
 * Suspend block that answers whether the account with id 1 exists and is not disabled, using a
 * synchronous repository lookup and never suspending.
 */
package app.sync;


import app.account2.AccountRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.account.Account2;
import kotlinx.coroutines.CoroutineScope;
import app.support.CoroutineResult;

public final class BankActiveCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each call builds a fresh instance on the given
        // continuation.
        return new BankActiveCheck(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance and runs its body at once, so the Boolean comes straight back.
        return ((BankActiveCheck) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure.
        CoroutineResult.throwOnFailure(obj);
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        Account2 account = AccountRepository.getAccount(1L);
        // A missing account gives false.
        return account != null && !account.disabled;
    }

    public BankActiveCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
