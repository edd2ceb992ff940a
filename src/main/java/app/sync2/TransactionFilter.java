/*
 * Filters bills by an effective type, orders them, turns each one into a BillRecord and starts
 * follow-up work on the result. create builds a new instance with the same captured values and
 * stores the scope in L$0, and invoke then runs invokeSuspend directly. invokeSuspend keeps the
 * bills that pass the type test and passes them through Y twice, first with ItemComparator and
 * then with FieldComparator(29). It maps them with toBillEntity and starts GroupByNameCoroutine
 * with async before returning the list.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;

import app.account.Bill;
import app.account.Currency2;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;

import sorting.FieldComparator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExchangeViewModel $dataSource;
    public final CategoryItem $listener;
    public final kotlin.jvm.internal.Ref.ObjectRef $job;
    public final boolean $markExpanded;
    public final boolean $markSelected;
    public final Currency2 $mainCurrency;
    public final int $mode;
    public final int $sortMode;
    public final int $type;
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it to start the follow-up
     * work.
     */
    public Object L$0;
    public final List items;

    public TransactionFilter(List items, int mode, int type, int sortMode, Currency2 mainCurrency, boolean markSelected, kotlin.jvm.internal.Ref.ObjectRef job, ExchangeViewModel dataSource, CategoryItem listener, boolean markExpanded, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.$mode = mode;
        this.$type = type;
        this.$sortMode = sortMode;
        this.$mainCurrency = mainCurrency;
        this.$markSelected = markSelected;
        this.$job = job;
        this.$dataSource = dataSource;
        this.$listener = listener;
        this.$markExpanded = markExpanded;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TransactionFilter transactionFilter = new TransactionFilter(this.items, this.$mode, this.$type, this.$sortMode, this.$mainCurrency, this.$markSelected, this.$job, this.$dataSource, this.$listener, this.$markExpanded, continuation);
        transactionFilter.L$0 = value;
        return transactionFilter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((TransactionFilter) create((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        ArrayList list = new ArrayList();
        for (Object element : this.items) {
            Bill bill = (Bill) element;
            // The effective type is mode unless mode is -1, in which case type is used. For
            // example, mode -1 with type 1 applies the type 1 test, while mode 0 with type 1
            // applies the type 0 test.
            Integer numValueOf = new Integer(this.$mode);
            if (numValueOf.intValue() == -1) {
                numValueOf = null;
            }
            int type = numValueOf != null ? numValueOf.intValue() : this.$type;
            // -101 keeps a netAmount of 0 or more and -100 keeps negative amounts; a NaN amount
            // fails both tests.
            if (type == -101) {
                if (!(bill.netAmount() >= 0.0d)) {
                    continue;
                }
            } else if (type == -100) {
                if (!(bill.netAmount() < 0.0d)) {
                    continue;
                }
            } else if (type == 0) {
                // Type 0 keeps a bill of billType 0, 5 or 8, or one that is fully repaid. Type 1
                // keeps billType 1, 6 or 7, or a bill repaid to the expected amount, or a cash
                // advance.
                if (bill.billType != 0 && !bill.isFullyRepaid() && bill.billType != 5 && bill.billType != 8) {
                    continue;
                }
            } else if (type == 1) {
                if (bill.billType != 1 && !bill.isRepaidToExpected() && !bill.isCashAdvance() && bill.billType != 7 && bill.billType != 6) {
                    continue;
                }
            } else if (type != Integer.MAX_VALUE) {
                continue;
            }
            list.add(element);
        }
        Iterable iterableSortedWith = f6.k_2.Y(list, new ItemComparator(this.$sortMode, this.$mainCurrency));
        FieldComparator comparator = new FieldComparator(29);
        Iterable<Bill> listSortedWith = f6.k_2.Y(iterableSortedWith, comparator);
        ArrayList arrayList = new ArrayList(f6.m_2.B(listSortedWith, 10));
        for (Bill bill2 : listSortedWith) {
            BillRecord billEntity = ViewUtils.toBillEntity(bill2);
            if (this.$markSelected) {
                // With markSelected every record is flagged isSpecial; otherwise the field stays
                // as toBillEntity set it.
                billEntity.isSpecial = true;
            }
            arrayList.add(billEntity);
        }
        // The launched work receives the same list that is returned, and its handle is stored in
        // $job.element.
        kotlinx.coroutines.Deferred coroutineJobLaunch = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupByNameCoroutine(this.$dataSource, this.$listener, arrayList, this.$markExpanded, null));
        this.$job.element = coroutineJobLaunch;
        return arrayList;
    }
}
