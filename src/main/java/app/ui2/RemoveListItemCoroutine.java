package app.ui2;

import app.calendar.util.UiUtils;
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

/**
 * Removes one entry from the cached list, then uploads the new list.
 */
public final class RemoveListItemCoroutine extends k6.f_2 implements Function2 {
    public final String item;

    public RemoveListItemCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.item = str;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new RemoveListItemCoroutine(this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveListItemCoroutine coroutine = (RemoveListItemCoroutine) b((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(obj);
        Object obj2 = RepaySelectorFragment.cachedItems;
        // The list is loaded only when nothing is cached. A null load is not cached and counts as
        // empty.
        if (obj2 == null && (obj2 = (List) C6.D_2.x(EmptyCoroutineContext.INSTANCE, new TabNamesLoader(2, null))) != null) {
            RepaySelectorFragment.cachedItems = (List) obj2;
        }
        ArrayList newList = f6.k_2.f0(obj2 == null ? EmptyList.INSTANCE : (List) obj2);
        // remove(Object) drops only the first equal entry. A missing item leaves the list
        // unchanged, but it is still cached, uploaded and the toast is shown.
        newList.remove(this.item);
        RepaySelectorFragment.cachedItems = newList;
        UiUtils.launchInDefaultScope(new SerializedListUploader(newList, null));
        UiUtils.showToastFromResource(2131887068, 0);
        return Unit.INSTANCE;
    }
}
