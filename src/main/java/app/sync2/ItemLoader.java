/*
 * Turns a list of Bill records into display rows and starts a background grouping job on those
 * same rows. It keeps bills that match a type or sign filter, sorts them with two comparators and
 * converts each one to a BillRecord. The filter value comes from filterMode unless that is -1, in
 * which case fallbackMode is used. create stores the coroutine scope in the scope field, and
 * invokeSuspend needs it to launch GroupBills with async. The Deferred goes back through
 * jobHolder, while the row list is returned at once.
 */
package app.sync2;

import app.calendar.util.DateUtils;
import app.account.Currency2;
import app.account.Bill;
import app.bill2.BillRecord;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import k6.j_2;
import k6.l_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this, to the CoroutineScope the coroutine runs in; invokeSuspend casts it
     * back to launch the grouping job.
     */
    public Object scope;
    public final boolean markNew;
    public final List items;
    /**
     * Shared holder through which the caller receives the Deferred of the grouping job once
     * invokeSuspend has run.
     */
    public final ObjectRef jobHolder;
    public final IndexViewModel repository;
    public final ItemOptions settings;
    public final Currency2 unit;
    public final int filterMode;
    public final int fallbackMode;
    public final int sortMode;
    public final boolean showAds;

    public ItemLoader(List items, int filterMode, int fallbackMode, int sortMode, Currency2 unit, boolean markNew, ObjectRef jobHolder, IndexViewModel repository, ItemOptions settings, boolean showAds, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.filterMode = filterMode;
        this.fallbackMode = fallbackMode;
        this.sortMode = sortMode;
        this.unit = unit;
        this.markNew = markNew;
        this.jobHolder = jobHolder;
        this.repository = repository;
        this.settings = settings;
        this.showAds = showAds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemOptions itemOptions = this.settings;
        boolean z = this.showAds;
        ItemLoader itemLoader = new ItemLoader(this.items, this.filterMode, this.fallbackMode, this.sortMode, this.unit, this.markNew, this.jobHolder, this.repository, itemOptions, z, continuation);
        itemLoader.scope = obj;
        return itemLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Bill billModel = (Bill) next;
            Integer num = new Integer(this.filterMode);
            // -1 means no explicit filter. For example, filterMode -1 with fallbackMode 0 keeps
            // the type-0 group, while filterMode 1 is used as is whatever the fallback holds.
            Integer num2 = num.intValue() != -1 ? num : null;
            int intValue = num2 != null ? num2.intValue() : this.fallbackMode;
            // -101: non-negative amounts, -100: negative amounts, 0 and 1: type groups, MAX_VALUE: everything
            if (intValue == -101) {
                z = billModel.amountValue() >= 0.0d;
            } else if (intValue == -100) {
                z = billModel.amountValue() < 0.0d;
            } else if (intValue == 0) {
                z = billModel.type == 0 || billModel.isExpenseType() || billModel.type == 5 || billModel.type == 8;
            } else if (intValue == 1) {
                z = billModel.type == 1 || billModel.isIncomeType() || billModel.isOtherIncome() || billModel.type == 7 || billModel.type == 6;
            } else if (intValue != Integer.MAX_VALUE) {
                z = false;
            }
            if (z) {
                arrayList.add(next);
            }
        }
        // Sorts first with DistanceComparator using sortMode and unit, then sorts that result
        // again with WindowComparator(0).
        Iterable sorted = j_2.n0(j_2.n0(arrayList, new DistanceComparator(this.sortMode, this.unit)), new WindowComparator(0));
        ArrayList arrayList2 = new ArrayList(l_2.P(sorted, 10));
        Iterator it2 = sorted.iterator();
        while (it2.hasNext()) {
            Bill billModel2 = (Bill) it2.next();
            Currency2 accountRate = this.unit;
            BillRecord item = DateUtils.toBillItem(billModel2, accountRate);
            // When markNew is true every produced row is flagged new; when false the flag keeps
            // whatever toBillItem set.
            if (this.markNew) {
                item.markedNew = true;
            }
            arrayList2.add(item);
        }
        // The launched grouping job is stored in jobHolder.element. GroupBills receives the same list
        // that is returned here, so any later change to one list shows in the other.
        this.jobHolder.element = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupBills(this.repository, this.settings, arrayList2, this.showAds, (Continuation) null));
        return arrayList2;
    }
}
