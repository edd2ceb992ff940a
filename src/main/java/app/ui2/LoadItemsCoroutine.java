/*
 * Suspend block that returns the repay selector's entries as OtherMoney models, one per name.
 * Names come from the static cache in RepaySelectorFragment. On a miss they are loaded with
 * TabNamesLoader and stored there, so later runs reuse them without loading.
 */
package app.ui2;


import kotlinx.coroutines.BuildersKt;
import app.account.OtherMoney;
import app.settings.RepaySelectorFragment;
import app.settings.TabNamesLoader;

import kotlin.Unit;

import app.bind.CollectionUtils2;
import collections.EmptyList;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.CoroutineResults;
import kotlinx.coroutines.Dispatchers;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadItemsCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadItemsCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadItemsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        List list = RepaySelectorFragment.cachedItems;
        if (list == null) {
            TabNamesLoader loader = new TabNamesLoader(2, null);
            // runBlocking holds the calling thread until the IO load finishes, so this block never
            // suspends and never returns COROUTINE_SUSPENDED.
            list = (List) BuildersKt.runBlocking(Dispatchers.getIO(), loader);
            RepaySelectorFragment.cachedItems = list;
        }
        Object resultValue;
        // A null load result leaves the cache null, so this run returns EmptyList and the next run
        // tries the load again.
        if (list != null) {
            // The result list is presized from the name list; three names give three models in the
            // same order, each built with null and 2.
            ArrayList models = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
            resultValue = models;
            for (String name : (List<String>) list) {
                models.add(new OtherMoney(name, null, 2));
            }
        } else {
            resultValue = EmptyList.INSTANCE;
        }
        return resultValue;
    }
}
