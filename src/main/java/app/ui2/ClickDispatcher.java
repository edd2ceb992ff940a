/*
 * Serves as a two-argument callback whose behaviour is picked by the kind passed to its
 * constructor, so one class supplies many list setup, view-create and click handlers. Setup kinds
 * take a BindingAdapter and its RecyclerView, register layout lambdas in the adapter's type or
 * interface pool, and attach further handlers, often new instances of this class: kind 1 attaches
 * 0, 4 attaches 5, 13 attaches 14, 18 attaches 19 and 26 attaches 27. Create kinds take a view
 * holder and fill in its cached view binding. Click kinds read the holder's model and open a
 * screen or an action menu.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.account.Budget;
import app.account.SavingGoal;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill.db.ActionHandler;
import common.BillViewUtils;
import app.bill.ui2.BillItemClickHandler;

import app.bill.ui2.PlanIdBundleWriter;
import app.bill.ui2.ResIdLambda;
import app.bill.ui2.ViewActionHandler2;
import app.bill2.BillItemWithDetail;
import app.bill2.BillRecord;
import app.bill2.BudgetSummary;
import app.bill2.CategoryItem;
import app.bill2.DateRecord;
import app.bill2.NavigationItem;
import app.sidesheet.MenuTargetLauncher;
import app.bill2.SwitchItem;
import app.calendar.util.ViewUtils;

import app.drag.DragHelper;
import app.pages.LedgerListFragment;
import app.pages.SwitchSettingsFragment;
import app.screens.BillDetailActivity;
import app.screens.FragmentHostActivity;
import app.screens.RebateDetailActivity;
import app.screens.RecurTaskDetailActivity;
import app.typing.Projections;
import app.ui.binding.CustomSubItemBinding;
import app.ui.binding.ImagePairTextBinding;
import app.ui.binding.ItemLabelBinding;
import app.ui.lambda.TypeLayoutLambda;
import app.util.AdapterArgs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ClickDispatcher implements Function2 {
    /**
     * Fixed at construction and read on every invoke call; values 0 to 28 each have their own
     * branch, and every other value, not only 29, falls to the default branch.
     */
    public final int kind;

    public ClickDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * first and second are cast per kind without checks, so arguments of the wrong type throw
     * ClassCastException, which the catch at the end passes through unchanged. Kinds 6 and 7
     * return the folded value; every other kind returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    {
                        // The position argument that follows is cast to Integer only to enforce
                        // its type; a non-Integer throws ClassCastException and null throws
                        // NullPointerException, while the value itself is never used.
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).getClass();
                        int init = BillDetailActivity.constructorId;
                        Intrinsics.f(holder, "$this$onCreate");
                        ViewBinding binding = holder.viewBinding;
                        ItemLabelBinding labelBinding;
                        // A null viewBinding means this holder has no cached binding yet; the
                        // object obtained is stored back into holder.viewBinding so the next call
                        // for the same holder takes the else branch and skips reflection.
                        if (binding == null) {
                            // Bind the item view through the binding's static bind method, looked up by name
                            try {
                                Class[] parameterTypes = {View.class};
                                Object bound = ItemLabelBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                                labelBinding = (ItemLabelBinding) (!(bound instanceof ItemLabelBinding) ? null : bound);
                                holder.viewBinding = labelBinding;
                            } catch (InvocationTargetException e) {
                                // Only InvocationTargetException is handled, leaving labelBinding
                                // null so the label text is not set; NoSuchMethodException or
                                // IllegalAccessException reach the outer catch and are rethrown.
                                labelBinding = null;
                            }
                        } else {
                            // A cached binding of another type yields null, and the label is left
                            // untouched.
                            labelBinding = (ItemLabelBinding) (!(binding instanceof ItemLabelBinding) ? null : binding);
                        }
                        if (labelBinding != null) {
                            // Reads a string resource with an empty-string fallback and no format
                            // arguments, then shows it in the label.
                            String text = ViewUtils.getStringSafe(2131887019, "", new Object[0]);
                            labelBinding.label.setText(text);
                        }
                        return unit;
                    }
                case 1:
                    {
                        BindingAdapter adapter = (BindingAdapter) first;
                        RecyclerView view = (RecyclerView) second;
                        int init = BillDetailActivity.constructorId;
                        // The boolean from checkSetup decides whether the Object layout lambda
                        // goes into the interface pool or the type pool; LayoutLambda kinds 14 and
                        // 15 are the two alternatives.
                        boolean isInterface = AdapterArgs.checkSetup(adapter, "$this$setup", view, "it", Object.class);
                        Map typePool = adapter.getTypePool();
                        Map interfacePool = adapter.getInterfacePool();
                        if (isInterface) {
                            interfacePool.put(Reflection.b(Object.class), new LayoutLambda(2, 14));
                        } else {
                            typePool.put(Reflection.b(Object.class), new LayoutLambda(2, 15));
                        }
                        // BillRecord's pool is chosen separately, by its own interface modifier
                        // rather than by checkSetup's result, so the two registrations can land in
                        // different pools.
                        if (Modifier.isInterface(BillRecord.class.getModifiers())) {
                            interfacePool.put(Reflection.b(BillRecord.class), new LayoutLambda(2, 16));
                        } else {
                            typePool.put(Reflection.b(BillRecord.class), new LayoutLambda(2, 17));
                        }
                        // Adds one plain Object as a header; the onCreate handler of kind 0
                        // registered next is what fills in an ItemLabelBinding label.
                        adapter.addHeader(new Object());
                        adapter.onCreate(new ClickDispatcher(0));
                        adapter.onBind(new BindLambda(5));
                        return unit;
                    }
                case 2:
                    {
                        Object scope = first;
                        Throwable e = (Throwable) second;
                        // Accepts any scope and throwable and returns Unit without rethrowing or
                        // recording the throwable, so the error stops here.
                        Intrinsics.f(scope, "$this$catch");
                        Intrinsics.f(e, "it");
                        return unit;
                    }
                case 3:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).getClass();
                        int init = SwitchSettingsFragment.init;
                        Intrinsics.f(holder, "$this$onClick");
                        SwitchItem item = (SwitchItem) holder.getModel();
                        // item.checked is read only after checkedSwitch runs at this layout
                        // position, so whatever that call leaves in the model is what
                        // SwitchItem.states records under item.key.
                        holder.getAdapter().checkedSwitch(holder.getLayoutPosition());
                        Boolean checked = item.checked;
                        SwitchItem.states.put(item.key, checked);
                        return unit;
                    }
                case 4:
                    {
                        BindingAdapter adapter = (BindingAdapter) first;
                        RecyclerView view = (RecyclerView) second;
                        int init = LedgerListFragment.init;
                        // Registers the BudgetSummary layout in the pool checkSetup selects, binds
                        // rows with BindLambda kind 25, and routes clicks on one view id to kind 5
                        // of this class.
                        if (AdapterArgs.checkSetup(adapter, "$this$setup", view, "it", BudgetSummary.class)) {
                            adapter.getInterfacePool().put(Reflection.b(BudgetSummary.class), new TypeLayoutLambda(2, 2));
                        } else {
                            adapter.getTypePool().put(Reflection.b(BudgetSummary.class), new TypeLayoutLambda(2, 3));
                        }
                        adapter.onBind(new BindLambda(25));
                        adapter.onClick(new int[]{2131297015}, new ClickDispatcher(5));
                        return unit;
                    }
                case 5:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).getClass();
                        int init = LedgerListFragment.init;
                        Intrinsics.f(holder, "$this$onClick");
                        BudgetSummary summary = (BudgetSummary) holder.getModel();
                        int activityInit = FragmentHostActivity.NONE;
                        Context context = holder.context;
                        // A null holder context skips the launch silently and the branch still
                        // returns Unit; otherwise the clicked summary's ledger id and date time
                        // travel as extras under key_ledger_id and key_date_time.
                        if (context != null) {
                            Intent intent = new Intent(context, FragmentHostActivity.class);
                            intent.putExtra("key_ledger_id", summary.ledgerId);
                            intent.putExtra("key_date_time", summary.dateTime);
                            context.startActivity(intent);
                        }
                        return unit;
                    }
                case 6:
                    {
                        String acc = (String) first;
                        i6.f_2 element = (i6.f_2) second;
                        Intrinsics.f(acc, "acc");
                        Intrinsics.f(element, "element");
                        // Joins elements with a comma and a space, starting from an empty
                        // accumulator: with acc "" and an element printing as A the result is "A",
                        // and a next element printing as B gives "A, B".
                        return acc.length() == 0 ? element.toString() : acc + ", " + element;
                    }
                case 7:
                    {
                        // Folds an element into the accumulated context, keeping the interceptor last
                        i6.h_2 acc = (i6.h_2) first;
                        i6.f_2 element = (i6.f_2) second;
                        // The element on its own is the result whenever acc.s0 with the element's
                        // key returns EmptyCoroutineContext.
                        i6.h_2 result = element;
                        Intrinsics.f(acc, "acc");
                        Intrinsics.f(result, "element");
                        i6.h_2 removed = acc.s0(element.getKey());
                        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                        // Compared by identity against the EmptyCoroutineContext singleton, so
                        // only that exact instance counts as empty.
                        if (removed != empty) {
                            i6.d_2 interceptorKey = ContinuationInterceptor.Key;
                            // Three shapes follow: with no interceptor found in removed, element
                            // is paired with removed; with one found and nothing left after s0,
                            // interceptor is paired with element; otherwise interceptor is paired
                            // with a pair of element and the remainder.
                            i6.e_2 interceptor = (i6.e_2) removed.i(interceptorKey);
                            if (interceptor == null) {
                                result = new i6.b_2(element, removed);
                            } else {
                                i6.h_2 left = removed.s0(interceptorKey);
                                if (left == empty) {
                                    result = new i6.b_2(interceptor, result);
                                } else {
                                    result = new i6.b_2(interceptor, new i6.b_2(element, left));
                                }
                            }
                        }
                        return result;
                    }
                case 8:
                    {
                        BindingAdapter adapter = (BindingAdapter) first;
                        // Registers a layout under a type key built from String and an invariant
                        // int projection, placing TypeLayoutLambda 12 or 13 according to
                        // checkSetup; binding goes to ActionHandler kind 17.
                        if (AdapterArgs.checkSetup(adapter, "$this$setup", (RecyclerView) second, "it", Pair.class)) {
                            Map interfacePool = adapter.getInterfacePool();
                            int companion = y6.f_2.c;
                            interfacePool.put(AdapterArgs.typeKey(String.class, Projections.invariant(Reflection.b(int.class))), new TypeLayoutLambda(2, 12));
                        } else {
                            Map typePool = adapter.getTypePool();
                            int companion = y6.f_2.c;
                            typePool.put(AdapterArgs.typeKey(String.class, Projections.invariant(Reflection.b(int.class))), new TypeLayoutLambda(2, 13));
                        }
                        adapter.onBind(new ActionHandler(17));
                        return unit;
                    }
                case 9:
                    {
                        BindingAdapter adapter = (BindingAdapter) first;
                        // As in kind 1, the Object layout's pool follows checkSetup while the
                        // second registration's pool follows Pair's own interface modifier; that
                        // second key is built from boolean with an invariant int projection.
                        boolean isInterface = AdapterArgs.checkSetup(adapter, "$this$setup", (RecyclerView) second, "it", Object.class);
                        Map typePool = adapter.getTypePool();
                        Map interfacePool = adapter.getInterfacePool();
                        if (isInterface) {
                            interfacePool.put(Reflection.b(Object.class), new TypeLayoutLambda(2, 14));
                        } else {
                            typePool.put(Reflection.b(Object.class), new TypeLayoutLambda(2, 15));
                        }
                        if (Modifier.isInterface(Pair.class.getModifiers())) {
                            int companion = y6.f_2.c;
                            y6.f_2 projection = Projections.invariant(Reflection.b(int.class));
                            interfacePool.put(AdapterArgs.typeKey(boolean.class, projection), new TypeLayoutLambda(2, 16));
                        } else {
                            int companion = y6.f_2.c;
                            y6.f_2 projection = Projections.invariant(Reflection.b(int.class));
                            typePool.put(AdapterArgs.typeKey(boolean.class, projection), new TypeLayoutLambda(2, 17));
                        }
                        // One Object header is added before ActionHandler kind 16 becomes the bind
                        // handler.
                        adapter.addHeader(new Object());
                        adapter.onBind(new ActionHandler(16));
                        return unit;
                    }
                case 10:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).getClass();
                        Intrinsics.f(holder, "$this$onClick");
                        // Unlike kind 3, only the adapter's checkedSwitch runs; nothing is written
                        // to SwitchItem.states.
                        holder.getAdapter().checkedSwitch(holder.getLayoutPosition());
                        return unit;
                    }
                case 11:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        // Kinds 11, 16 and 21 share this body: the object checkedModel returns is
                        // cast to CategoryItem and passed to showActions with a null callback.
                        BillViewUtils.showActions((CategoryItem) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick"), holder.context, null);
                        return unit;
                    }
                case 12:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onClick");
                        // Kinds 12, 17, 20 and 23 share this body, opening the clicked
                        // CategoryItem with the holder's context.
                        BillViewUtils.openItem((CategoryItem) holder.getModel(), holder.context);
                        return unit;
                    }
                case 13:
                    {
                        BindingAdapter adapter = (BindingAdapter) first;
                        // NavigationItem rows get TypeLayoutLambda 26 or 27 as checkSetup decides,
                        // ActionHandler 20 for binding, and kind 14 of this class for clicks on
                        // one view id.
                        if (AdapterArgs.checkSetup(adapter, "$this$setup", (RecyclerView) second, "it", NavigationItem.class)) {
                            adapter.getInterfacePool().put(Reflection.b(NavigationItem.class), new TypeLayoutLambda(2, 26));
                        } else {
                            adapter.getTypePool().put(Reflection.b(NavigationItem.class), new TypeLayoutLambda(2, 27));
                        }
                        adapter.onBind(new ActionHandler(20));
                        adapter.onClick(new int[]{2131296867}, new ClickDispatcher(14));
                        return unit;
                    }
                case 14:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onClick");
                        // The holder's context is passed as is, without the null check the
                        // activity-launching kinds make.
                        MenuTargetLauncher.open((NavigationItem) holder.getModel(), holder.context);
                        return unit;
                    }
                case 15:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onCreate");
                        ViewBinding binding = holder.viewBinding;
                        ImagePairTextBinding pairBinding;
                        // Same lazy binding lookup as kind 0, but for ImagePairTextBinding;
                        // applyStyle runs only when a binding of that type is obtained.
                        if (binding == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                Object bound = ImagePairTextBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                                pairBinding = (ImagePairTextBinding) (!(bound instanceof ImagePairTextBinding) ? null : bound);
                                holder.viewBinding = pairBinding;
                            } catch (InvocationTargetException e) {
                                pairBinding = null;
                            }
                        } else {
                            pairBinding = (ImagePairTextBinding) (!(binding instanceof ImagePairTextBinding) ? null : binding);
                        }
                        if (pairBinding != null) {
                            BillViewUtils.applyStyle(pairBinding);
                        }
                        return unit;
                    }
                case 16:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        BillViewUtils.showActions((CategoryItem) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick"), holder.context, null);
                        return unit;
                    }
                case 17:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onClick");
                        BillViewUtils.openItem((CategoryItem) holder.getModel(), holder.context);
                        return unit;
                    }
                case 18:
                    {
                        BindingAdapter adapter = (BindingAdapter) first;
                        if (AdapterArgs.checkSetup(adapter, "$this$setup", (RecyclerView) second, "it", NavigationItem.class)) {
                            adapter.getInterfacePool().put(Reflection.b(NavigationItem.class), new ViewActionHandler2(2, 4));
                        } else {
                            adapter.getTypePool().put(Reflection.b(NavigationItem.class), new ViewActionHandler2(2, 5));
                        }
                        ViewUtils.registerObjectAdapter(adapter);
                        // Rows get a DragHelper built on DragCallback kind 4, and holders created
                        // afterwards go through kind 19 of this class.
                        adapter.setDragHelper(new DragHelper(new DragCallback(4)));
                        adapter.onCreate(new ClickDispatcher(19));
                        adapter.onBind(new ActionHandler(26));
                        // The click handler holds a reference to this same adapter.
                        adapter.onClick(new int[]{2131297015}, new BillItemClickHandler(adapter, 0));
                        return unit;
                    }
                case 19:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onCreate");
                        ViewBinding binding = holder.viewBinding;
                        CustomSubItemBinding subItemBinding;
                        if (binding == null) {
                            try {
                                Class[] parameterTypes = {View.class};
                                Object bound = CustomSubItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                                subItemBinding = (CustomSubItemBinding) (!(bound instanceof CustomSubItemBinding) ? null : bound);
                                holder.viewBinding = subItemBinding;
                            } catch (InvocationTargetException e) {
                                subItemBinding = null;
                            }
                        } else {
                            subItemBinding = (CustomSubItemBinding) (!(binding instanceof CustomSubItemBinding) ? null : binding);
                        }
                        if (subItemBinding != null) {
                            View sortIcon = subItemBinding.ivCustomSubItemSort;
                            Intrinsics.e(sortIcon, "ivCustomSubItemSort");
                            // setVisibility(0) is View.VISIBLE, so every holder created through
                            // kind 18 shows its sort icon.
                            sortIcon.setVisibility(0);
                        }
                        return unit;
                    }
                case 20:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onClick");
                        BillViewUtils.openItem((CategoryItem) holder.getModel(), holder.context);
                        return unit;
                    }
                case 21:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        BillViewUtils.showActions((CategoryItem) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick"), holder.context, null);
                        return unit;
                    }
                case 22:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onClick");
                        CategoryItem item = (CategoryItem) holder.getModel();
                        ResIdLambda callback = new ResIdLambda(5);
                        // Kind 22 alone passes a ResIdLambda of kind 5 as the showActions
                        // callback; kinds 11, 16 and 21 pass null.
                        BillViewUtils.showActions(item, holder.context, callback);
                        return unit;
                    }
                case 23:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        ((Integer) second).intValue();
                        Intrinsics.f(holder, "$this$onClick");
                        BillViewUtils.openItem((CategoryItem) holder.getModel(), holder.context);
                        return unit;
                    }
                case 24:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        // The Budget model's id is sent as key_rebate_id to RebateDetailActivity;
                        // a null context skips the launch.
                        Budget rebate = (Budget) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick");
                        int init = RebateDetailActivity.init;
                        Context context = holder.context;
                        if (context != null) {
                            Intent intent = new Intent(context, RebateDetailActivity.class);
                            intent.putExtra("key_rebate_id", rebate.id);
                            context.startActivity(intent);
                        }
                        return unit;
                    }
                case 25:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        BillItemWithDetail item = (BillItemWithDetail) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick");
                        int init = RecurTaskDetailActivity.init;
                        Context context = holder.context;
                        if (context != null) {
                            Intent intent = new Intent(context, RecurTaskDetailActivity.class);
                            // The task id comes from the item's detail object, not the item
                            // itself, and travels under key_recur_task_id.
                            intent.putExtra("key_recur_task_id", item.detail.id);
                            context.startActivity(intent);
                        }
                        return unit;
                    }
                case 26:
                    {
                        BindingAdapter adapter = (BindingAdapter) first;
                        // DateRecord rows are registered through ViewActionHandler2 22 or 23;
                        // creation goes to ResIdLambda kind 10 and clicks on one view id to kind
                        // 27.
                        if (AdapterArgs.checkSetup(adapter, "$this$setup", (RecyclerView) second, "it", DateRecord.class)) {
                            adapter.getInterfacePool().put(Reflection.b(DateRecord.class), new ViewActionHandler2(2, 22));
                        } else {
                            adapter.getTypePool().put(Reflection.b(DateRecord.class), new ViewActionHandler2(2, 23));
                        }
                        ViewUtils.registerObjectAdapter(adapter);
                        adapter.onCreate(new ResIdLambda(10));
                        adapter.onClick(new int[]{2131297015}, new ClickDispatcher(27));
                        return unit;
                    }
                case 27:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        DateRecord record = (DateRecord) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick");
                        int init = BillDetailActivity.constructorId;
                        Context context = holder.context;
                        if (context != null) {
                            Intent intent = new Intent(context, BillDetailActivity.class);
                            long saveMoneyBillId = record.saveMoneyBillId;
                            // A positive saveMoneyBillId wins over billId: saveMoneyBillId 0 with
                            // billId 42 sends key_bill_id 42, while saveMoneyBillId 5 sends only
                            // key_save_money_bill_id 5. When both are zero or negative the
                            // activity starts with neither extra.
                            if (saveMoneyBillId > 0L) {
                                intent.putExtra("key_save_money_bill_id", saveMoneyBillId);
                            } else {
                                long billId = record.billId;
                                if (billId > 0L) {
                                    intent.putExtra("key_bill_id", billId);
                                }
                            }
                            context.startActivity(intent);
                        }
                        return unit;
                    }
                case 28:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        SavingGoal goal = (SavingGoal) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick");
                        // Kind 28 and the default branch differ only in the second
                        // PlanIdBundleWriter argument, 0 here and 1 there; both hand the writer
                        // and the holder's context to openSaveMoneyPlan.
                        PlanIdBundleWriter writer = new PlanIdBundleWriter(goal, 0);
                        app.bill.ui2.BillViewUtils.openSaveMoneyPlan(holder.context, writer);
                        return unit;
                    }
                default:
                    {
                        BindingViewHolder holder = (BindingViewHolder) first;
                        SavingGoal goal = (SavingGoal) AdapterArgs.checkedModel((Integer) second, holder, "$this$onClick");
                        PlanIdBundleWriter writer = new PlanIdBundleWriter(goal, 1);
                        app.bill.ui2.BillViewUtils.openSaveMoneyPlan(holder.context, writer);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Catches everything from every branch, including ClassCastException from mismatched
            // arguments, and rethrows it unchanged; the throw keyword is there because sneakyThrow
            // is declared to return RuntimeException yet never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs here and the
        // original throwable leaves as is.
        throw (T) thrown;
    }
}
