/*
 * Removes one string from the list cached in RepaySelectorFragment, loading the list first when no
 * cache exists. The new list then becomes the cache, is uploaded with SerializedListUploader, and
 * a toast is shown.
 */
package app.ui2;
import app.calendar.util.ViewUtils;


import app.settings.RepaySelectorFragment;
import app.settings.SerializedListUploader;
import app.settings.TabNamesLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class RemoveListItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Removed by equality, and only the first match goes, so [A, B, A] minus A leaves [B, A].
     */
    public final String item;

    public RemoveListItemCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.item = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveListItemCoroutine(this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh coroutine and runs its body directly, returning Unit.
        RemoveListItemCoroutine coroutine = (RemoveListItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Object obj2 = RepaySelectorFragment.cachedItems;
        // With no cache, the list is loaded blocking; a null load leaves the cache null, and an
        // empty list is used below.
        if (obj2 == null && (obj2 = (List) coroutines.CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new TabNamesLoader(2, null))) != null) {
            RepaySelectorFragment.cachedItems = (List) obj2;
        }
        // A mutable copy is edited, so the old list object is not changed. A missing item leaves
        // the copy equal to the old list, but it is still saved.
        ArrayList newList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) (obj2 == null ? EmptyList.INSTANCE : (List) obj2));
        newList.remove(this.item);
        RepaySelectorFragment.cachedItems = newList;
        ViewUtils.launchDefaultTask(new SerializedListUploader(newList, null));
        ViewUtils.showToastRes(2131887068, 0);
        return Unit.INSTANCE;
    }
}
