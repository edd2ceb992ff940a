/*
 * Adds a string to the shared cached list on SelectListFragment, or replaces a string in it, then
 * saves the new list in the background and shows a toast. invoke builds a fresh copy through
 * create, storing the scope, and runs invokeSuspend once; the body never suspends. The cache is
 * filled on first use by blocking on LoadCachedListCoroutine, so the first call waits for that
 * load on the calling thread.
 */
package app.ui;


import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.CoroutineResult;
import app.calendar.util.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.collections.CollectionUtils;
import app.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import app.result.FailureResult;
import kotlin.Unit;
import app.ui5.LoadCachedListCoroutine;
import app.ui5.SaveListTask;
import app.ui5.SelectListFragment;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SaveListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String item;
    public final boolean add;
    public final String oldItem;

    /**
     * add chooses between appending item and replacing oldItem with item; oldItem is read only in
     * replace mode.
     */
    public SaveListCoroutine(String item, boolean add, String oldItem, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.add = add;
        this.oldItem = oldItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveListCoroutine modifyList = new SaveListCoroutine(item, add, oldItem, completion);
        // The scope is stored on the new copy, not on this instance, so each run sees its own
        // scope.
        modifyList.scope = value;
        return modifyList;
    }

    /**
     * A fresh instance is created for each call, so the scope field is never shared. The value
     * from invokeSuspend is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveListCoroutine coroutine = (SaveListCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;

        List modifyList = SelectListFragment.cachedItems;
        Object previous = modifyList;

        // When the cache is null, runBlocking loads the list on the current thread, and the result
        // is written back so that later calls skip the load.
        if (previous == null) {
            LoadCachedListCoroutine listCoroutine = new LoadCachedListCoroutine(2, null);
            modifyList = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, listCoroutine);
            previous = modifyList;
            SelectListFragment.cachedItems = modifyList;
        }

        // If the load itself yields null, an empty list is used for this call only; the cache
        // stays null, so the next call loads again.
        if (previous == null) {
            modifyList = EmptyList.INSTANCE;
            previous = modifyList;
        }

        String item = this.item;
        // Duplicate guard for both modes: if item is already in the list, a toast is shown and
        // nothing changes. Renaming A to B when B exists is refused, and so is renaming A to A.
        boolean contains = modifyList.contains(item);
        Unit unit = Unit.INSTANCE;
        if (contains) {
            ViewUtils.showToastRes(2131887099, 0);
            return unit;
        }

        if (add) {
            // Append mode: the cache becomes a new list with item at the end, so [A, B] plus C
            // gives [A, B, C], and that same list is handed to the save task.
            ArrayList addList = (ArrayList) (SelectListFragment.cachedItems = CollectionUtils.plus(modifyList, item));
            ViewUtils.launchDefaultTask(new SaveListTask(addList, null));
            ViewUtils.showToastRes(2131887077, 0);
        } else {
            String oldItem = this.oldItem;
            Object modifyList_2;

            try {
                // Replace mode edits a mutable copy, so the cached list is untouched until the
                // result is assigned. [A, B] with oldItem B and item C gives [A, C]; a missing
                // oldItem makes indexOf return -1, set throws, and the catch turns that into a
                // failure value.
                ArrayList list = CollectionUtils.toMutableList(modifyList);
                modifyList_2 = list;
                list.set(modifyList.indexOf(oldItem), item);
            } catch (Throwable v) {
                modifyList_2 = CoroutineResult.createFailure(v);
            }

            // on failure the previous list is kept
            List modifyList_3 = SelectListFragment.cachedItems = (List) (!(modifyList_2 instanceof FailureResult) ? modifyList_2 : previous);
            // The list saved is the one just stored in the cache, so the cache and the saved copy
            // hold the same list; the toast is shown after either outcome of the replace.
            ViewUtils.launchDefaultTask(new SaveListTask(modifyList_3, null));
            ViewUtils.showToastRes(2131887117, 0);
        }

        return unit;
    }
}
