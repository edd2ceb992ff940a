/*
 * Adds a string to, or replaces one in, the list cached in RepaySelectorFragment, loading the list
 * first when no cache exists. A string already in the list is refused with a toast, and nothing
 * changes. Otherwise the new list becomes the cache, is uploaded with SerializedListUploader, and
 * a toast confirms the change.
 */
package app.ui2;
import app.calendar.util.ViewUtils;


import app.settings.RepaySelectorFragment;
import app.settings.SerializedListUploader;
import app.settings.TabNamesLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class UpdateListItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the coroutine runs in.
     */
    public Object receiver;
    public final String item;
    /**
     * True appends item at the end; false replaces oldItem with item.
     */
    public final boolean append;
    /**
     * Read only when append is false.
     */
    public final String oldItem;

    public UpdateListItemCoroutine(String str, boolean z7, String str2, Continuation continuation) {
        super(2, continuation);
        this.item = str;
        this.append = z7;
        this.oldItem = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateListItemCoroutine updateListItemCoroutine = new UpdateListItemCoroutine(this.item, this.append, this.oldItem, continuation);
        updateListItemCoroutine.receiver = obj;
        return updateListItemCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateListItemCoroutine coroutine = (UpdateListItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        Object obj2 = RepaySelectorFragment.cachedItems;
        // With no cache, the list is loaded blocking; a null result falls back to an empty list
        // just below.
        if (obj2 == null && (obj2 = (List) coroutines.CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new TabNamesLoader(2, null))) != null) {
            RepaySelectorFragment.cachedItems = (List) obj2;
        }
        Object obj3 = obj2 == null ? EmptyList.INSTANCE : obj2;
        // Duplicates are refused before either path: for [A, B], adding B or renaming to B returns
        // here without touching the cache or the upload.
        if (((List) obj3).contains(this.item)) {
            ViewUtils.showToastRes(2131887077, 0);
            return Unit.INSTANCE;
        }
        if (this.append) {
            // plus builds a new list with item last, so [A, B] plus C gives [A, B, C], and that
            // list becomes the cache.
            ArrayList appended = (ArrayList) (RepaySelectorFragment.cachedItems = kotlin.collections.CollectionsKt.plus((java.util.Collection) obj3, this.item));
            ViewUtils.launchDefaultTask(new SerializedListUploader(appended, null));
            ViewUtils.showToastRes(2131887055, 0);
        } else {
            Object result;
            try {
                ArrayList newList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) obj3);
                result = newList;
                // Replacing keeps the position: [A, B] with oldItem A and item C gives [C, B]. An
                // oldItem that is not present gives index -1, so set throws, and the throw is
                // caught as a failure.
                newList.set(((List) obj3).indexOf(this.oldItem), this.item);
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // Keeps the previous list when the old item could not be replaced.
            if (!(result instanceof Result.Failure)) {
                obj3 = result;
            }
            // The cache update, the upload and the toast run on both outcomes of the replacement.
            RepaySelectorFragment.cachedItems = (List) obj3;
            ViewUtils.launchDefaultTask(new SerializedListUploader(RepaySelectorFragment.cachedItems, null));
            ViewUtils.showToastRes(2131887093, 0);
        }
        return Unit.INSTANCE;
    }
}
