package app.ui2;

import app.calendar.util.UiUtils;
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

/**
 * Adds a new entry to RepaySelectorFragment.cachedItems, or renames an existing one. It then
 * uploads the list and shows a toast.
 */
public final class UpdateListItemCoroutine extends k6.f_2 implements Function2 {
    public Object receiver;
    public final String item;
    /**
     * When true, item is appended. When false, oldItem is replaced by item in place.
     */
    public final boolean append;
    public final String oldItem;

    public UpdateListItemCoroutine(String str, boolean z7, String str2, Continuation continuation) {
        super(2, continuation);
        this.item = str;
        this.append = z7;
        this.oldItem = str2;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        UpdateListItemCoroutine updateListItemCoroutine = new UpdateListItemCoroutine(this.item, this.append, this.oldItem, continuation);
        // Keeps the CoroutineScope receiver so that j can read it.
        updateListItemCoroutine.receiver = obj;
        return updateListItemCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateListItemCoroutine coroutine = (UpdateListItemCoroutine) b((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        Object obj2 = RepaySelectorFragment.cachedItems;
        // The list is cached only if the load returns non-null. A null result leaves the cache
        // empty, and an empty list is used below.
        if (obj2 == null && (obj2 = (List) C6.D_2.x(EmptyCoroutineContext.INSTANCE, new TabNamesLoader(2, null))) != null) {
            RepaySelectorFragment.cachedItems = (List) obj2;
        }
        Object obj3 = obj2 == null ? EmptyList.INSTANCE : obj2;
        // Duplicates are rejected on both paths, so renaming an entry to a name already in the
        // list also stops here.
        if (((List) obj3).contains(this.item)) {
            UiUtils.showToastFromResource(2131887077, 0);
            return Unit.INSTANCE;
        }
        if (this.append) {
            // The extended list becomes the cache before it is uploaded.
            ArrayList appended = (ArrayList) (RepaySelectorFragment.cachedItems = f6.k_2.V((List) obj3, this.item));
            UiUtils.launchInDefaultScope(new SerializedListUploader(appended, null));
            UiUtils.showToastFromResource(2131887055, 0);
        } else {
            Object result;
            try {
                ArrayList newList = f6.k_2.f0((List) obj3);
                result = newList;
                // indexOf gives -1 when oldItem is missing, so set throws
                // IndexOutOfBoundsException.
                newList.set(((List) obj3).indexOf(this.oldItem), this.item);
            } catch (Throwable th) {
                result = o1.f_2.c(th);
            }
            // Keeps the previous list when the old item could not be replaced.
            if (!(result instanceof Result.Failure)) {
                obj3 = result;
            }
            // Either way, the list is re-cached, uploaded and the same toast is shown.
            RepaySelectorFragment.cachedItems = (List) obj3;
            UiUtils.launchInDefaultScope(new SerializedListUploader(RepaySelectorFragment.cachedItems, null));
            UiUtils.showToastFromResource(2131887093, 0);
        }
        return Unit.INSTANCE;
    }
}
