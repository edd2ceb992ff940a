/*
 * A coroutine body that returns the category names as AccountHeader items. It fetches the names
 * only when SelectListFragment.cachedItems is null and stores the fetched list there for later
 * runs. The fetch uses runBlocking, so the calling thread waits for FetchBillCategoriesTask to
 * finish.
 */
package app.ui;


import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui5.FetchBillCategoriesTask;
import app.ui5.SelectListFragment;

import kotlin.Unit;

import app.collections.CollectionSizes;
import app.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.result.CoroutineResult;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.model.AccountHeader;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadCategoriesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the receiver and builds a fresh arity-2 instance around the new continuation.
        return new LoadCategoriesContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance and runs its body at once with Unit as the input result.
        return ((LoadCategoriesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        List cached = SelectListFragment.cachedItems;
        // fetch the categories once, blocking, and keep them for later calls
        if (cached == null) {
            FetchBillCategoriesTask fetchTask = new FetchBillCategoriesTask(2, null);
            // If the task yields null, the cache stays null and the next run fetches again.
            cached = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, fetchTask);
            SelectListFragment.cachedItems = cached;
        }
        if (cached != null) {
            // The size hint falls back to 10 when the size is unknown. Each name becomes a header
            // with null as its second argument.
            list = new ArrayList(CollectionSizes.sizeOrDefault(cached, 10));
            Iterator it = cached.iterator();
            while (it.hasNext()) {
                list.add(new AccountHeader((String) it.next(), null, 2));
            }
        } else {
            // A null fetch result gives the shared empty list.
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public LoadCategoriesContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
