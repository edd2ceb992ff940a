/*
 * Coroutine body that receives the map of currency options, stores it on the PickerDialog and
 * turns it into the picker's display strings. The standard currency is moved to the front, then
 * each entry is formatted from its display name and symbol. It never suspends and returns the list
 * of strings as its result.
 */
package app.dialog;

import app.account.Currency2;

import app.account2.CurrencyRepository;
import app.calendar.util.ViewUtils;



import app.work.runner.AppUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class BuildOptionsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The map passed to invoke, stored by create so that invokeSuspend can read it.
     */
    public Object map;
    public final PickerDialog this$0;

    public BuildOptionsTask(PickerDialog pickerDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = pickerDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BuildOptionsTask buildOptionsTask = new BuildOptionsTask(this.this$0, continuation);
        buildOptionsTask.map = obj;
        return buildOptionsTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildOptionsTask) create((Map) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Map map = (Map) this.map;
        // Stored before filtering so that ParseRegionTask can later look up values by currency
        // code in the same map.
        this.this$0.options = map;
        ArrayList listFilterEntries = AppUtilKt.filterEntries(map, true);
        Iterator it = listFilterEntries.iterator();
        // Linear search for the first entry whose code equals
        // CurrencyRepository.standardCurrencyCode; obj2 stays null when there is none.
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (Intrinsics.areEqual(((Currency2) obj2).code, CurrencyRepository.standardCurrencyCode)) {
                break;
            }
        }
        Currency2 currency2 = (Currency2) obj2;
        if (currency2 != null) {
            // Moves it to index 0, e.g. [EUR, USD, JPY] with standard USD becomes [USD, EUR, JPY];
            // the order of the rest is kept.
            listFilterEntries.remove(currency2);
            listFilterEntries.add(0, currency2);
        }
        // One output string per currency, in the same order as listFilterEntries.
        ArrayList arrayList = new ArrayList(f6.m_2.B(listFilterEntries, 10));
        Iterator it2 = listFilterEntries.iterator();
        while (it2.hasNext()) {
            Currency2 currency = (Currency2) it2.next();
            // Display name and symbol are passed as format arguments to ViewUtils.getStringSafe.
            arrayList.add(ViewUtils.getStringSafe(2131887052, "", new Object[]{currency.displayName(), currency.symbol()}));
        }
        return arrayList;
    }
}
