/*
 * Does the reverse of the category loader. It turns a list of AccountHeader items back into their
 * names and replaces SelectListFragment.cachedItems with that name list at once. It then hands
 * SaveCategoriesTask, holding the same list, to ViewUtils.launchDefaultTask.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui5.SaveCategoriesTask;
import app.ui5.SelectListFragment;
import app.calendar.util.ViewUtils;



import app.collections.CollectionSizes;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.result.CoroutineResult;

import kotlin.jvm.functions.Function2;

import app.model.AccountHeader;

public final class SaveCategoriesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored as Object and cast back to List in create and to Iterable in the body. Every element
     * must be an AccountHeader, or the cast in the loop throws.
     */
    public final Object items;

    public SaveCategoriesContinuation(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCategoriesContinuation((List) this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCategoriesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        Iterable iterable = (Iterable) this.items;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((AccountHeader) it.next()).name);
        }
        // The cache is replaced before the task is launched, so a later load returns these names
        // without fetching, whatever the task's outcome.
        SelectListFragment.cachedItems = arrayList;
        // The cache and the task share the same list object.
        ViewUtils.launchDefaultTask(new SaveCategoriesTask(arrayList, null));
        return Unit.INSTANCE;
    }
}
