/*
 * Coroutine body that turns a captured list of OtherMoney entries into a list of their key values.
 * It publishes that list as RepaySelectorFragment.cachedItems and then starts a
 * SerializedListUploader task with the same list. The coroutine runtime calls invoke, which builds
 * a fresh instance through create and runs invokeSuspend once; the body never suspends.
 */
package app.ui2;

import app.account.OtherMoney;
import kotlin.collections.CollectionsKt;
import app.calendar.util.ViewUtils;

import app.settings.RepaySelectorFragment;
import app.settings.SerializedListUploader;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectPagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the List given to the constructor. It is typed Object but read as an Iterable of
     * OtherMoney, so elements of any other type fail with ClassCastException.
     */
    public final Object items;

    public CollectPagesCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectPagesCoroutine((List) this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectPagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure result, before any mapping work
        // starts.
        ResultKt.throwOnFailure(obj);
        Object list = this.items;
        // Initial capacity is the list size, or 10 when the source is not a Collection. An empty
        // input yields an empty list that is still cached and uploaded.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            arrayList.add(((OtherMoney) it.next()).key);
        }
        // The cache and the uploader receive the same ArrayList instance built here.
        RepaySelectorFragment.cachedItems = arrayList;
        ViewUtils.launchDefaultTask(new SerializedListUploader(arrayList, null));
        return Unit.INSTANCE;
    }
}
