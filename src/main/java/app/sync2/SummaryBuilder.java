/*
 * Builds two kinds of summary state in one SuspendLambda, chosen by kind. Kind 0 takes a Budget, a
 * TypeFilter and bills, and produces a BillListState: the filtered bills grouped by date, each
 * group led by a CardItem header, plus a colored total title. Kind 1 takes a SavingGoal, plan
 * records and bills, and produces a TransactionUiModel with signed entries, running balances,
 * income and expense totals and a progress percentage. invoke makes a fresh builder, loads source,
 * state and items, then calls invokeSuspend, which reads them back by kind.
 */
package app.sync2;

import android.text.Spannable;

import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.data.DataEntity;
import app.helper.CursorColumns;
import app.account.Budget;
import app.account.Currency2;
import app.account.Bill;
import app.account.SavingGoal;
import app.ledger.model.PlanRecord;
import app.bill2.BillRecord;
import app.ledger.state.BillListState;
import app.ledger.state.CardItem;
import app.ledger.state.PlanEntry;
import app.ledger.state.TransactionUiModel;

import app.background.AppUtils;
import helpers.EnumUtils;
import app.ui5.MultiActionHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import k6.j_2;
import k6.k_2;
import k6.l_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SummaryBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 selects the bill list summary and any other value the saving goal summary; invoke passes
     * it on to the builder it creates.
     */
    public final int kind;
    /**
     * Holds the TypeFilter for kind 0 but the bill list for kind 1; items swaps roles the same
     * way, holding bills for kind 0 and plans for kind 1.
     */
    public Object state;
    public DataEntity source;
    public List items;

    public SummaryBuilder(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are cast without checks, so callers must pass the types listed for the
        // chosen kind or a ClassCastException follows.
        switch (kind) {
            case 0: {
                Budget profile = (Budget) obj;
                TypeFilter settings = (TypeFilter) obj2;
                List bills = (List) obj3;
                Continuation completion = (Continuation) obj4;
                SummaryBuilder builder = new SummaryBuilder(4, completion, 0);
                builder.source = profile;
                builder.state = settings;
                builder.items = bills;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SavingGoal recurring = (SavingGoal) obj;
                List plans = (List) obj2;
                List bills = (List) obj3;
                Continuation completion = (Continuation) obj4;
                SummaryBuilder builder = new SummaryBuilder(4, completion, 1);
                builder.source = recurring;
                builder.items = plans;
                builder.state = bills;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Budget accountDetails;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Budget accountDetails2 = (Budget) this.source;
                TypeFilter typeFilter = (TypeFilter) this.state;
                Iterable<Bill> bills = this.items;
                // This rate is used for the group headers and for the multi-currency title.
                Currency2 rate = accountDetails2.rate;
                ArrayList<Bill> filtered = new ArrayList<>();
                for (Bill billModel : bills) {
                    // A bill passes only when all three tests hold: account (an accountId of -1
                    // matches any account), time (inclusive at both ends unless allTime) and type
                    // membership. For example, with startTime 100 and endTime 200, a bill at 200
                    // passes and one at 201 does not.
                    if (typeFilter.accountId == -1 || billModel.accountId == typeFilter.accountId) {
                        if (accountDetails2.allTime || (accountDetails2.startTime <= billModel.time && billModel.time <= accountDetails2.endTime)) {
                            if (typeFilter.types.contains(new Integer(billModel.type))) {
                                filtered.add(billModel);
                            }
                        }
                    }
                }
                // Taken once so every row is compared against the same instant.
                long nowMillis = System.currentTimeMillis();
                List<BillRecord> billItems = new ArrayList<>(l_2.P(filtered, 10));
                for (Bill billModel2 : filtered) {
                    BillRecord item = DateUtils.toBillItem(billModel2, (Currency2) null);
                    // A row is pending only when it lies in the future, its type is not 19 and it
                    // has a schedule that is not completed; a row without a schedule is never
                    // pending.
                    item.pending = item.time > nowMillis && item.type != 19 && item.schedule != null && !item.schedule.completed;
                    billItems.add(item);
                }
                // LinkedHashMap keeps the groups in the order in which each key's first row
                // appears among the filtered bills.
                Map grouped = new LinkedHashMap();
                for (BillRecord item2 : billItems) {
                    // Rows are keyed by the formatted string, so rows whose times format to the
                    // same text share one group.
                    String dateKey = CalendarUtils.formatDate(3, item2.time, null);
                    Object bucket = grouped.get(dateKey);
                    if (bucket == null) {
                        bucket = EnumUtils.putNewList(grouped, dateKey);
                    }
                    ((List) bucket).add(item2);
                }
                l6.c_2 groupedItems = Q1.b_2.t();
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    String dateLabel = (String) entry.getKey();
                    List dayItems = (List) entry.getValue();
                    l6.c_2 target = groupedItems;
                    CardItem groupSummary = CursorColumns.buildHeader(dayItems, dateLabel, rate, true, false, 16);
                    boolean anyPending = false;
                    // The header is marked pending if any row in its group is pending. No group is
                    // empty, since each bucket is created for a row.
                    if (!dayItems.isEmpty()) {
                        for (Object dayItem : dayItems) {
                            if (((BillRecord) dayItem).pending) {
                                anyPending = true;
                                break;
                            }
                        }
                    }
                    groupSummary.hasPending = anyPending;
                    // The header goes in before its rows, so the flat list reads header, rows,
                    // header, rows.
                    target.add(groupSummary);
                    target.addAll(dayItems);
                    groupedItems = target;
                }
                l6.c_2 groupedList = Q1.b_2.s(groupedItems);
                // The total is summed over the filtered Bill objects rather than the converted
                // BillRecord rows.
                double sumAmount = 0.0;
                for (Bill billModel3 : filtered) {
                    sumAmount += billModel3.amountValue();
                }
                String totalAmountStr = AppUtils.formatDecimal(2, sumAmount);
                Spannable title;
                // In multi-currency mode the total is joined with primaryLabel and a
                // MultiActionHandler of kind 19 with the rate is passed to j_2.e0; otherwise
                // secondaryLabel is joined with no such handler. Empty parts are dropped first, so
                // with an empty label the title is just the total, for example 12.50 rather than
                // 12.50 followed by the separator.
                if (typeFilter.isMultiCurrency()) {
                    accountDetails = accountDetails2;
                    Iterable parts = k_2.L(new String[]{totalAmountStr, accountDetails.primaryLabel});
                    ArrayList nonEmptyParts = new ArrayList();
                    for (Object element : parts) {
                        if (((String) element).length() > 0) {
                            nonEmptyParts.add(element);
                        }
                    }
                    title = ViewUtils.applyColorResSpan(2131100443, j_2.e0(nonEmptyParts, " / ", null, null, new MultiActionHandler(19, rate), 30));
                } else {
                    accountDetails = accountDetails2;
                    Iterable parts2 = k_2.L(new String[]{totalAmountStr, accountDetails.secondaryLabel});
                    ArrayList nonEmptyParts = new ArrayList();
                    for (Object element : parts2) {
                        if (((String) element).length() > 0) {
                            nonEmptyParts.add(element);
                        }
                    }
                    title = ViewUtils.applyColorResSpan(2131099682, j_2.e0(nonEmptyParts, " / ", null, null, null, 62));
                }
                Budget accountDetails3 = accountDetails;
                // The count is the number of filtered bills, not of entries in groupedList, which
                // also holds headers.
                return new BillListState(accountDetails3, typeFilter.isMultiCurrency(), filtered.size(), title, typeFilter.accountId, groupedList);
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SavingGoal recurring = (SavingGoal) this.source;
                Iterable rules = this.items;
                List<Bill> bills2 = (List) this.state;
                Currency2 rate2 = recurring.rate;
                // Plan entries carry the plan id in the first id slot and 0 as the bill id; the
                // bill entries built below do the reverse.
                ArrayList rules2 = new ArrayList(l_2.P(rules, 10));
                double incomeSum = 0.0;
                double expenseSum = 0.0;
                for (Object ruleObj : rules) {
                    PlanRecord rule = (PlanRecord) ruleObj;
                    PlanEntry entry = new PlanEntry(rule.id, 0L, rule.time, CalendarUtils.formatDate(3, rule.time, null), 50);
                    // Type 16 counts as expense: the value is stored negative and expenseSum grows
                    // by its size. For example, amount 30 of type 16 gives value -30 and adds 30
                    // to expenseSum, while any other type gives value 30 and adds 30 to incomeSum.
                    if (rule.type == 16) {
                        entry.value = -AppUtils.parseAmount(rule.amount);
                        String s2 = AppUtils.formatMoney(rule.amount, false, rule.currency, false, 11);
                        expenseSum -= entry.value;
                        entry.amountText = ViewUtils.applyColorResSpan(ViewUtils.resolveThemeAttr(2130969972, 2131099689), EnumUtils.concat("- ", s2));
                    } else {
                        entry.value = AppUtils.parseAmount(rule.amount);
                        String s3 = AppUtils.formatMoney(rule.amount, false, rule.currency, false, 11);
                        incomeSum += entry.value;
                        entry.amountText = ViewUtils.applyColorResSpan(ViewUtils.resolveThemeAttr(2130969970, 2131099686), s3);
                    }
                    rules2.add(entry);
                }
                ArrayList futureAdjustments = new ArrayList();
                for (Bill billModel3 : bills2) {
                    // Only type 16 bills that pass isExpenseType and type 17 bills that pass
                    // isIncomeType are taken; type 17 ones land in the income branch below, since
                    // only type 16 is negated.
                    if ((billModel3.type == 16 && billModel3.isExpenseType()) || (billModel3.type == 17 && billModel3.isIncomeType())) {
                        futureAdjustments.add(billModel3);
                    }
                }
                List<PlanEntry> np = new ArrayList<>(l_2.P(futureAdjustments, 10));
                for (Bill billModel4 : (ArrayList<Bill>) futureAdjustments) {
                    PlanEntry entry2 = new PlanEntry(0L, billModel4.id, billModel4.time, CalendarUtils.formatDate(3, billModel4.time, null), 49);
                    if (billModel4.type == 16) {
                        entry2.value = -AppUtils.parseAmount(billModel4.amount);
                        String s4 = AppUtils.formatMoney(billModel4.amount, false, billModel4.currency, false, 11);
                        expenseSum -= entry2.value;
                        entry2.amountText = ViewUtils.applyColorResSpan(ViewUtils.resolveThemeAttr(2130969972, 2131099689), EnumUtils.concat("- ", s4));
                    } else {
                        entry2.value = AppUtils.parseAmount(billModel4.amount);
                        String s5 = AppUtils.formatMoney(billModel4.amount, false, billModel4.currency, false, 11);
                        incomeSum += entry2.value;
                        entry2.amountText = ViewUtils.applyColorResSpan(ViewUtils.resolveThemeAttr(2130969970, 2131099686), s5);
                    }
                    np.add(entry2);
                }
                // Plan and bill entries are merged and sorted with WindowComparator(4) before
                // balances are assigned, so the running balance follows that order.
                List merged = j_2.j0(rules2, np);
                List<PlanEntry> withBalances = j_2.n0(merged, new WindowComparator(4));
                // The starting point is the net over all entries.
                double balance = incomeSum - expenseSum;
                // walk the sorted entries and give each the running balance before it
                Iterator it = withBalances.iterator();
                // Each entry shows the current value, and then its own value is taken off. For
                // example, with entries +50 then -20 the net is 30: the first shows 30, the second
                // shows 30 - 50 = -20, and current ends at 0.
                double current = balance;
                while (it.hasNext()) {
                    PlanEntry entry3 = (PlanEntry) it.next();
                    String balanceString = AppUtils.formatMoney(AppUtils.formatDecimal(2, current), false, rate2, false, 11);
                    entry3.balanceText = balanceString;
                    current -= entry3.value;
                }
                // This sets the icon resource on the passed-in SavingGoal itself.
                recurring.iconRes = ViewUtils.getResourceIdByName(recurring.iconName, "mipmap");
                // All three strings are rounded to two decimals and then formatted with the saving
                // goal's rate.
                String balanceStr = AppUtils.formatMoney(AppUtils.formatDecimal(2, balance), false, rate2, false, 11);
                String incomeStr = AppUtils.formatMoney(AppUtils.formatDecimal(2, incomeSum), false, rate2, false, 11);
                String expenseStr = AppUtils.formatMoney(AppUtils.formatDecimal(2, expenseSum), false, rate2, false, 11);
                // A negative balance counts as 0 progress. For example, balance 250 toward a
                // target of 1000 gives 25.0, and a balance above the target gives more than 100.
                float percent = (float) ((Math.max(0.0d, balance) / AppUtils.parseAmount(recurring.targetAmount)) * 100.0d);
                return new TransactionUiModel(recurring, balanceStr, incomeStr, expenseStr, percent, withBalances);
            }
        }
    }
}
