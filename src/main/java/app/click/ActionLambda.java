/*
 * Packs many unrelated two-argument callbacks into one Function2, and the int kind picks the
 * branch on every invoke. Kind 0 takes a TaskScope and a Throwable. The setup kinds 2, 6, 8, 9,
 * 13, 18 and 26 take a BindingAdapter and its RecyclerView, register model types in the adapter's
 * pools, and attach create, bind and click callbacks. Several of those callbacks are new
 * ActionLambda instances: 2 wires 3, 6 wires 7, 13 wires 14, 18 wires 19 and 26 wires 27. The
 * remaining kinds take a BindingViewHolder and an Integer and act on the holder's model, binding
 * or context. Kinds 4 and 5 are fold steps over coroutine contexts and return a value, while every
 * other branch returns Unit.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.action.ActionHandler;
import app.bill.ViewBinders;
import app.binding.CallbackDispatcher;
import app.calendar.util.ViewUtils;

import app.ledger.state.BillAmountInput;
import app.bill2.BillRecord;
import app.ledger.state.CustomSubItem;
import app.ledger.state.ItemStateProgress;
import app.ledger.state.RecurTaskItem;
import app.ledger.state.RecurringItem;
import app.ledger.state.SelectableCategoryItem;
import app.account.Budget;
import app.model.KeyValuePair;
import app.account.SavingGoal;
import app.page.CategoryPickerPage;
import app.page.LedgerStatePage;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.scope.TaskScope;
import app.setup.SetupUtils;
import app.ui.AccountAction;
import app.ui.ItemMoveFilter;
import app.ui.ResourceIdResolver;
import app.ui.binding.IconTitleBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui2.FragmentHostActivity;
import app.ui2.RebateDetailActivity;
import app.ui2.RecurTaskActivity;
import app.ui2.fragment.InAppBill24MonthsFragment;
import app.ui4.ActionDispatcher;
import app.ui4.CategoryClickHandler;
import app.ui4.ResIdFunction;
import app.ui4.ResourceLambda;
import app.ui4.SavingsPlanArgsLambda;
import app.ui4.ViewHelpersKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callbacks for list setup, item creation and item clicks, selected by kind.
 */
public final class ActionLambda implements Function2 {
    /**
     * Set once in the constructor and never changed. Any value outside 0 to 28 runs the default
     * branch, which treats the arguments as a click on a SavingGoal row.
     */
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts both arguments to the types it expects, so arguments meant for another
     * kind fail with ClassCastException. Any throwable, including checked reflection errors from
     * the create branches, leaves through the catch at the end without being wrapped.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
            switch (kind) {
                // Works as an error handler that only null-checks the scope and the throwable. The
                // error itself is dropped and Unit is returned.
                case 0: {
                    TaskScope scope = (TaskScope) arg1;
                    Throwable cause = (Throwable) arg2;
                    Intrinsics.checkNotNullParameter(scope, "$this$catch");
                    Intrinsics.checkNotNullParameter(cause, "it");
                    break;
                }
                case 1: {
                    BindingViewHolder clickScope = (BindingViewHolder) arg1;
                    int index = ((Integer) arg2).intValue();
                    int marker = CategoryPickerPage.MARKER;
                    Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                    SelectableCategoryItem item = (SelectableCategoryItem) clickScope.getModel();
                    // The tapped row is refreshed at its current layout position first. The item's
                    // selected flag is then stored in the static registry keyed by item name, so a
                    // second item with the same name overwrites the earlier entry.
                    clickScope.getAdapter().notifyItemChanged(clickScope.getLayoutPosition());
                    Boolean selected = item.selected;
                    Map registry;
                    registry = SelectableCategoryItem.registry;
                    registry.put(item.name, selected);
                    break;
                }
                case 2: {
                    BindingAdapter setupScope = (BindingAdapter) arg1;
                    Object recyclerView = arg2;
                    int marker = LedgerStatePage.MARKER;
                    Map bindings;
                    // matchesType decides which pool gets the ItemStateProgress entry: the
                    // interface pool with resolver mode 20, or the type pool with mode 21. Only
                    // one pool is filled per setup.
                    if (InAppBill24MonthsFragment.matchesType(setupScope, "$this$setup", (RecyclerView) recyclerView, "it", ItemStateProgress.class)) {
                        bindings = setupScope.getInterfacePool();
                        bindings.put(kotlin.jvm.internal.Reflection.typeOf(ItemStateProgress.class), new ResourceIdResolver(2, 20));
                    } else {
                        bindings = setupScope.getTypePool();
                        bindings.put(kotlin.jvm.internal.Reflection.typeOf(ItemStateProgress.class), new ResourceIdResolver(2, 21));
                    }
                    // Rows are bound by AccountAction kind 27.
                    setupScope.onBind(new AccountAction(27));
                    int layoutResId = 2131297023;
                    // Clicks on the single id in layoutResId go to kind 3, which starts
                    // FragmentHostActivity for the tapped model.
                    setupScope.onClick(new int[]{layoutResId}, new ActionLambda(3));
                    break;
                }
                case 3: {
                    BindingViewHolder clickScope = (BindingViewHolder) arg1;
                    int offset = ((Integer) arg2).intValue();
                    int marker = LedgerStatePage.MARKER;
                    Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                    ItemStateProgress stateProgress = (ItemStateProgress) clickScope.getModel();
                    int activityMarker = FragmentHostActivity.MARKER;
                    Intent intent;
                    Context context = clickScope.context;
                    // Without a context no activity starts, and the click has no effect.
                    if (context != null) {
                        intent = new Intent(context, FragmentHostActivity.class);
                        // Both extras are copied straight from the tapped ItemStateProgress, its
                        // ledgerId and its dateTime.
                        intent.putExtra("key_ledger_id", stateProgress.ledgerId);
                        intent.putExtra("key_date_time", stateProgress.dateTime);
                        context.startActivity(intent);
                    }
                    break;
                }
                case 4: {
                    // Joins context elements into a comma separated text
                    String acc = (String) arg1;
                    CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Example: folding A and then B onto an empty string gives "A" and then "A,
                    // B". The empty check keeps a separator from being put in front of the first
                    // element.
                    if (acc.length() == 0) {
                        acc = element.toString();
                    } else {
                        acc = acc + ", " + element;
                    }
                    return acc;
                }
                case 5: {
                    // Adds an element to a context, keeping the continuation interceptor last
                    CoroutineContext combined = (CoroutineContext) arg1;
                    CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                    CoroutineContext ctx = element;
                    Intrinsics.checkNotNullParameter(combined, "acc");
                    Intrinsics.checkNotNullParameter(ctx, "element");
                    CoroutineContext minusKey;
                    // Removing any entry with the element's key first makes the new element
                    // replace an existing one of the same key instead of adding a second.
                    minusKey = combined.minusKey(element.getKey());
                    EmptyCoroutineContext emptyContext;
                    emptyContext = EmptyCoroutineContext.INSTANCE;
                    // If nothing else is left, ctx is still the bare element and is returned
                    // unwrapped.
                    if (minusKey != emptyContext) {
                        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                        ContinuationInterceptor existing;
                        existing = (ContinuationInterceptor) minusKey.get(key);
                        // If there is no interceptor, the element is wrapped together with the
                        // rest of the context, with the element first.
                        if (existing == null) {
                            ctx = new n6.b_2(element, minusKey);
                        } else {
                            CoroutineContext removed;
                            removed = minusKey.minusKey(key);
                            if (removed == emptyContext) {
                                ctx = new n6.b_2(existing, ctx);
                            } else {
                                n6.b_2 mid2 = new n6.b_2(element, removed);
                                ctx = new n6.b_2(existing, mid2);
                            }
                        }
                    }
                    return ctx;
                }
                case 6: {
                    BindingAdapter setupScope2 = (BindingAdapter) arg1;
                    Object rv = arg2;
                    // Two entries are registered here. The pool for the Object entry follows
                    // matchesType (mode 0 in the interface pool, mode 1 in the type pool), and the
                    // pool for the BillAmountInput entry follows the modifier test below.
                    boolean isDirect = InAppBill24MonthsFragment.matchesType(setupScope2, "$this$setup", (RecyclerView) rv, "it", Object.class);
                    Map singleBindings = setupScope2.getTypePool();
                    Map multiBindings = setupScope2.getInterfacePool();
                    Object resolver;
                    if (isDirect) {
                        resolver = new ResIdFunction(2, 0);
                        multiBindings.put(kotlin.jvm.internal.Reflection.typeOf(Object.class), resolver);
                    } else {
                        resolver = new ResIdFunction(2, 1);
                        singleBindings.put(kotlin.jvm.internal.Reflection.typeOf(Object.class), resolver);
                    }
                    boolean isInterface;
                    // 512 is the Modifier.INTERFACE bit. An interface type goes to the interface
                    // pool with mode 2, and a class goes to the type pool with mode 3.
                    if ((BillAmountInput.class.getModifiers() & 512) != 0) {
                        isInterface = true;
                    } else {
                        isInterface = false;
                    }
                    if (isInterface) {
                        resolver = new ResIdFunction(2, 2);
                        multiBindings.put(kotlin.jvm.internal.Reflection.typeOf(BillAmountInput.class), resolver);
                    } else {
                        resolver = new ResIdFunction(2, 3);
                        singleBindings.put(kotlin.jvm.internal.Reflection.typeOf(BillAmountInput.class), resolver);
                    }
                    // The header model is a bare Object. Of the entries registered above, only the
                    // Object entry can match it.
                    setupScope2.addHeader(new Object());
                    // Each holder is created through kind 7, which fills in the title text. Rows
                    // are bound by ViewBinders kind 16.
                    setupScope2.onCreate(new ActionLambda(7));
                    setupScope2.onBind(new ViewBinders(16));
                    break;
                }
                case 7: {
                    BindingViewHolder clickScope2 = (BindingViewHolder) arg1;
                    int offset2 = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(clickScope2, "$this$onCreate");
                    // A cached ItemTextBinding on the holder is reused. Otherwise the static
                    // a(View) method is found by reflection, applied to itemView, and its result
                    // is cached on the holder.
                    ViewBinding viewBinding = clickScope2.viewBinding;
                    ItemTextBinding itemTextBinding = null;
                    if (viewBinding == null) {
                        try {
                            Class viewClass = View.class;
                            Class[] params = new Class[]{viewClass};
                            // getMethod's NoSuchMethodException is not caught here and leaves
                            // through invoke's outer catch. Only InvocationTargetException is
                            // turned into a null binding.
                            Method method = ItemTextBinding.class.getMethod("a", params);
                            Object viewObj = clickScope2.itemView;
                            Object inflated = method.invoke(null, viewObj);
                            itemTextBinding = (ItemTextBinding) (inflated instanceof ItemTextBinding ? inflated : null);
                        } catch (InvocationTargetException ex2) {
                            itemTextBinding = null;
                        }
                        // If null is stored, viewBinding stays empty, so the next create tries
                        // reflection again.
                        clickScope2.viewBinding = itemTextBinding;
                    } else {
                        boolean isTextBinding;
                        if (viewBinding instanceof ItemTextBinding) {
                            isTextBinding = true;
                        } else {
                            isTextBinding = false;
                        }
                        // A cached binding of another type yields null, and the text is then left
                        // untouched.
                        Object matched = isTextBinding ? viewBinding : null;
                        itemTextBinding = (ItemTextBinding) matched;
                    }
                    if (itemTextBinding != null) {
                        int titleResId = 2131887041;
                        // The string for titleResId is looked up with "" as the fallback text and
                        // no format arguments.
                        String txtVo = ViewUtils.getStringSafe(titleResId, "", new Object[0]);
                        itemTextBinding.text.setText(txtVo);
                    }
                    break;
                }
                case 8: {
                    BindingAdapter ksetupScope = (BindingAdapter) arg1;
                    Object krv = arg2;
                    Map kBindings;
                    boolean kIsKeyValuePair;
                    // The KeyValuePair test only picks the pool. The stored key is built by
                    // createMapKey from String.class and an invariant Int projection, with mode 10
                    // in the interface pool and mode 11 in the type pool.
                    if (InAppBill24MonthsFragment.matchesType(ksetupScope, "$this$setup", (RecyclerView) krv, "it", KeyValuePair.class)) {
                        kIsKeyValuePair = true;
                    } else {
                        kIsKeyValuePair = false;
                    }
                    if (kIsKeyValuePair) {
                        kBindings = ksetupScope.getInterfacePool();
                        int c = D6.f_2.c;
                        D6.f_2 proj = ViewUtils.invariantProjection(kotlin.jvm.internal.Reflection.typeOf(int.class));
                        Object mapKey;
                        mapKey = InAppBill24MonthsFragment.createMapKey(String.class, proj);
                        kBindings.put(mapKey, new ResIdFunction(2, 10));
                    } else {
                        kBindings = ksetupScope.getTypePool();
                        int c = D6.f_2.c;
                        D6.f_2 proj2 = ViewUtils.invariantProjection(kotlin.jvm.internal.Reflection.typeOf(int.class));
                        Object mapKey2;
                        mapKey2 = InAppBill24MonthsFragment.createMapKey(String.class, proj2);
                        kBindings.put(mapKey2, new ResIdFunction(2, 11));
                    }
                    // Rows are bound by ViewBinders kind 20. This setup registers no click
                    // callback.
                    ksetupScope.onBind(new ViewBinders(20));
                    break;
                }
                case 9: {
                    BindingAdapter klSetup = (BindingAdapter) arg1;
                    Object klRv = arg2;
                    // The Object entry is registered the same way as in kind 6, but with modes 12
                    // and 13.
                    boolean klIsObject = InAppBill24MonthsFragment.matchesType(klSetup, "$this$setup", (RecyclerView) klRv, "it", Object.class);
                    Map klSingle = klSetup.getTypePool();
                    Map klMulti = klSetup.getInterfacePool();
                    Object klResolver;
                    if (klIsObject) {
                        klResolver = new ResIdFunction(2, 12);
                        klMulti.put(kotlin.jvm.internal.Reflection.typeOf(Object.class), klResolver);
                    } else {
                        klResolver = new ResIdFunction(2, 13);
                        klSingle.put(kotlin.jvm.internal.Reflection.typeOf(Object.class), klResolver);
                    }
                    boolean klKeyValueInterface;
                    // Whether KeyValuePair is an interface picks the pool for a key built from
                    // boolean.class and an invariant Int projection. The key gets mode 14 in the
                    // interface pool or mode 15 in the type pool.
                    if ((KeyValuePair.class.getModifiers() & 512) != 0) {
                        klKeyValueInterface = true;
                    } else {
                        klKeyValueInterface = false;
                    }
                    if (klKeyValueInterface) {
                        int c = D6.f_2.c;
                        D6.f_2 proj = ViewUtils.invariantProjection(kotlin.jvm.internal.Reflection.typeOf(int.class));
                        klMulti.put(InAppBill24MonthsFragment.createMapKey(boolean.class, proj), new ResIdFunction(2, 14));
                    } else {
                        int c = D6.f_2.c;
                        D6.f_2 proj = ViewUtils.invariantProjection(kotlin.jvm.internal.Reflection.typeOf(int.class));
                        klSingle.put(InAppBill24MonthsFragment.createMapKey(boolean.class, proj), new ResIdFunction(2, 15));
                    }
                    // A bare Object header is added, and rows are bound by ViewBinders kind 19.
                    klSetup.addHeader(new Object());
                    klSetup.onBind(new ViewBinders(19));
                    break;
                }
                case 10: {
                    BindingViewHolder bindScope = (BindingViewHolder) arg1;
                    int bindOffset = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onClick");
                    // Only asks the adapter to rebind the tapped row at its current layout
                    // position. Whatever the row shows afterwards comes from that list's bind
                    // callback.
                    bindScope.getAdapter().notifyItemChanged(bindScope.getLayoutPosition());
                    break;
                }
                case 11: {
                    BindingViewHolder adapterScope = (BindingViewHolder) arg1;
                    BillRecord dialogObj;
                    // The click index, the holder and the receiver name go to modelOf, and its
                    // result is cast to BillRecord.
                    dialogObj = (BillRecord) InAppBill24MonthsFragment.modelOf((Integer) arg2, adapterScope, "$this$onClick");
                    Context adapterContext = adapterScope.context;
                    // The null third argument shows the action dialog with no callback. Kinds 16
                    // and 21 do the same, and kind 22 passes a callback.
                    app.common.ViewUtils.showActionDialog(dialogObj, adapterContext, null);
                    break;
                }
                case 12: {
                    BindingViewHolder rvScope = (BindingViewHolder) arg1;
                    int rvOffset = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(rvScope, "$this$onClick");
                    BillRecord rvObj = (BillRecord) rvScope.getModel();
                    Context rvContext = rvScope.context;
                    // Uses showDialogFor instead of the action dialog. Kinds 17, 20 and 23 repeat
                    // this branch unchanged.
                    app.common.ViewUtils.showDialogFor(rvObj, rvContext);
                    break;
                }
                case 13: {
                    BindingAdapter rvSetup = (BindingAdapter) arg1;
                    Object rvRcv = arg2;
                    Map rvBindings;
                    Object rvResolver;
                    // CustomSubItem gets mode 24 in the interface pool or mode 25 in the type
                    // pool. Rows are bound by ViewBinders kind 25.
                    if (InAppBill24MonthsFragment.matchesType(rvSetup, "$this$setup", (RecyclerView) rvRcv, "it", CustomSubItem.class)) {
                        rvBindings = rvSetup.getInterfacePool();
                        rvResolver = new ResIdFunction(2, 24);
                        rvBindings.put(kotlin.jvm.internal.Reflection.typeOf(CustomSubItem.class), rvResolver);
                    } else {
                        rvBindings = rvSetup.getTypePool();
                        rvResolver = new ResIdFunction(2, 25);
                        rvBindings.put(kotlin.jvm.internal.Reflection.typeOf(CustomSubItem.class), rvResolver);
                    }
                    rvSetup.onBind(new ViewBinders(25));
                    int mVp = 2131296873;
                    // Clicks on the one id in mVp open the item menu through kind 14.
                    rvSetup.onClick(new int[]{mVp}, new ActionLambda(14));
                    break;
                }
                case 14: {
                    BindingViewHolder itemMenuScope = (BindingViewHolder) arg1;
                    int itemMenuOffset = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(itemMenuScope, "$this$onClick");
                    CustomSubItem itemMenuObj = (CustomSubItem) itemMenuScope.getModel();
                    Context itemMenuContext = itemMenuScope.context;
                    // The tapped CustomSubItem and the holder's context are passed unchanged to
                    // showItemMenu.
                    SetupUtils.showItemMenu(itemMenuObj, itemMenuContext);
                    break;
                }
                case 15: {
                    BindingViewHolder clickScope3 = (BindingViewHolder) arg1;
                    int offset3 = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(clickScope3, "$this$onCreate");
                    // Uses the same cached-or-reflected binding lookup as kind 7, but for
                    // OrderDetailBinding. setupListView runs only when a binding of that type is
                    // found.
                    ViewBinding clickViewBinding = clickScope3.viewBinding;
                    OrderDetailBinding clickOrderDetailBinding = null;
                    if (clickViewBinding == null) {
                        try {
                            Class clickViewClass = View.class;
                            Class[] clickParams = new Class[]{clickViewClass};
                            Method clickMethod = OrderDetailBinding.class.getMethod("a", clickParams);
                            Object clickViewObj = clickScope3.itemView;
                            Object clickInflated = clickMethod.invoke(null, clickViewObj);
                            clickOrderDetailBinding = (OrderDetailBinding) (clickInflated instanceof OrderDetailBinding ? clickInflated : null);
                        } catch (InvocationTargetException clickEx2) {
                            clickOrderDetailBinding = null;
                        }
                        clickScope3.viewBinding = clickOrderDetailBinding;
                    } else {
                        boolean isClickOrderDetail;
                        if (clickViewBinding instanceof OrderDetailBinding) {
                            isClickOrderDetail = true;
                        } else {
                            isClickOrderDetail = false;
                        }
                        Object castedClickOrderDetail = isClickOrderDetail ? clickViewBinding : null;
                        clickOrderDetailBinding = (OrderDetailBinding) castedClickOrderDetail;
                    }
                    if (clickOrderDetailBinding != null) {
                        app.common.ViewUtils.setupListView(clickOrderDetailBinding);
                    }
                    break;
                }
                case 16: {
                    BindingViewHolder orderScope = (BindingViewHolder) arg1;
                    BillRecord orderObj = (BillRecord) InAppBill24MonthsFragment.modelOf((Integer) arg2, orderScope, "$this$onClick");
                    Context orderContext = orderScope.context;
                    app.common.ViewUtils.showActionDialog(orderObj, orderContext, null);
                    break;
                }
                case 17: {
                    BindingViewHolder orderScope2 = (BindingViewHolder) arg1;
                    int orderOffset2 = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(orderScope2, "$this$onClick");
                    BillRecord orderObj2 = (BillRecord) orderScope2.getModel();
                    Context orderContext2 = orderScope2.context;
                    app.common.ViewUtils.showDialogFor(orderObj2, orderContext2);
                    break;
                }
                case 18: {
                    BindingAdapter slotSetup = (BindingAdapter) arg1;
                    Object slotRecycler = arg2;
                    Map slotBindings;
                    Object slotResolver;
                    // CustomSubItem is registered as in kind 13, but with ResourceLambda modes 2
                    // and 3.
                    if (InAppBill24MonthsFragment.matchesType(slotSetup, "$this$setup", (RecyclerView) slotRecycler, "it", CustomSubItem.class)) {
                        slotBindings = slotSetup.getInterfacePool();
                        slotResolver = new ResourceLambda(2, 2);
                        slotBindings.put(kotlin.jvm.internal.Reflection.typeOf(CustomSubItem.class), slotResolver);
                    } else {
                        slotBindings = slotSetup.getTypePool();
                        slotResolver = new ResourceLambda(2, 3);
                        slotBindings.put(kotlin.jvm.internal.Reflection.typeOf(CustomSubItem.class), slotResolver);
                    }
                    // registerObjectAdapter receives the adapter before its decorator and
                    // callbacks are attached.
                    ViewUtils.registerObjectAdapter(slotSetup);
                    slotSetup.addDecorator(new ActionHandler(new ItemMoveFilter(4)));
                    // Holders are created through kind 19, which shows each row's left icon. Rows
                    // are bound by ViewBinders kind 29.
                    slotSetup.onCreate(new ActionLambda(19));
                    slotSetup.onBind(new ViewBinders(29));
                    int ivSort = 2131297023;
                    // Unlike the other click callbacks in this class, this handler is given the
                    // adapter itself as well.
                    slotSetup.onClick(new int[]{ivSort}, new CategoryClickHandler(slotSetup, 0));
                    break;
                }
                case 19: {
                    BindingViewHolder itemScope = (BindingViewHolder) arg1;
                    int itemOffset = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$onCreate");
                    ViewBinding itemViewBinding = itemScope.viewBinding;
                    IconTitleBinding iconTitleBinding = null;
                    if (itemViewBinding == null) {
                        try {
                            Class itemViewClass = View.class;
                            Class[] itemParams = new Class[]{itemViewClass};
                            Method itemMethod = IconTitleBinding.class.getMethod("a", itemParams);
                            Object itemViewObj = itemScope.itemView;
                            Object itemInflated = itemMethod.invoke(null, itemViewObj);
                            iconTitleBinding = (IconTitleBinding) (itemInflated instanceof IconTitleBinding ? itemInflated : null);
                        } catch (InvocationTargetException itemEx2) {
                            iconTitleBinding = null;
                        }
                        itemScope.viewBinding = iconTitleBinding;
                    } else {
                        boolean isIconTitleBinding;
                        if (itemViewBinding instanceof IconTitleBinding) {
                            isIconTitleBinding = true;
                        } else {
                            isIconTitleBinding = false;
                        }
                        Object itemCasted = isIconTitleBinding ? itemViewBinding : null;
                        iconTitleBinding = (IconTitleBinding) itemCasted;
                    }
                    if (iconTitleBinding != null) {
                        View sortIcon;
                        sortIcon = iconTitleBinding.leftIcon;
                        Intrinsics.checkNotNullExpressionValue(sortIcon, "ivCustomSubItemSort");
                        // 0 is View.VISIBLE, so every holder this list creates shows its left icon
                        // once an IconTitleBinding is found.
                        sortIcon.setVisibility(0);
                    }
                    break;
                }
                case 20: {
                    BindingViewHolder orderObjScope = (BindingViewHolder) arg1;
                    int orderObjOffset = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(orderObjScope, "$this$onClick");
                    BillRecord orderObj3 = (BillRecord) orderObjScope.getModel();
                    Context orderContext3 = orderObjScope.context;
                    app.common.ViewUtils.showDialogFor(orderObj3, orderContext3);
                    break;
                }
                case 21: {
                    BindingViewHolder listScope = (BindingViewHolder) arg1;
                    BillRecord listObj = (BillRecord) InAppBill24MonthsFragment.modelOf((Integer) arg2, listScope, "$this$onClick");
                    Context listContext = listScope.context;
                    app.common.ViewUtils.showActionDialog(listObj, listContext, null);
                    break;
                }
                case 22: {
                    BindingViewHolder famScope = (BindingViewHolder) arg1;
                    int famOffset = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(famScope, "$this$onClick");
                    BillRecord famObj = (BillRecord) famScope.getModel();
                    // Unlike kinds 11, 16 and 21, this branch gives the action dialog an
                    // ActionDispatcher of kind 8 as its callback.
                    ActionDispatcher famCallback = new ActionDispatcher(8);
                    Context famContext = famScope.context;
                    app.common.ViewUtils.showActionDialog(famObj, famContext, famCallback);
                    break;
                }
                case 23: {
                    BindingViewHolder famListScope = (BindingViewHolder) arg1;
                    int famListOffset = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(famListScope, "$this$onClick");
                    BillRecord famListObj = (BillRecord) famListScope.getModel();
                    Context famListContext = famListScope.context;
                    app.common.ViewUtils.showDialogFor(famListObj, famListContext);
                    break;
                }
                case 24: {
                    BindingViewHolder rdScope = (BindingViewHolder) arg1;
                    Budget accountDetails = (Budget) InAppBill24MonthsFragment.modelOf((Integer) arg2, rdScope, "$this$onClick");
                    int marker = RebateDetailActivity.MARKER;
                    Context rdContext = rdScope.context;
                    // The Budget model's id is sent under key_rebate_id. Nothing starts when the
                    // holder has no context.
                    if (rdContext != null) {
                        Intent intent = new Intent(rdContext, RebateDetailActivity.class);
                        intent.putExtra("key_rebate_id", accountDetails.id);
                        rdContext.startActivity(intent);
                    }
                    break;
                }
                case 25: {
                    BindingViewHolder taskScope = (BindingViewHolder) arg1;
                    RecurTaskItem taskObj = (RecurTaskItem) InAppBill24MonthsFragment.modelOf((Integer) arg2, taskScope, "$this$onClick");
                    int marker = RecurTaskActivity.MARKER;
                    Context taskContext = taskScope.context;
                    if (taskContext != null) {
                        Intent intent = new Intent(taskContext, RecurTaskActivity.class);
                        // The id is read from the task nested in the model, not from the
                        // RecurTaskItem itself.
                        intent.putExtra("key_recur_task_id", taskObj.task.id);
                        taskContext.startActivity(intent);
                    }
                    break;
                }
                case 26: {
                    BindingAdapter recurringSetup = (BindingAdapter) arg1;
                    Object recurringRv = arg2;
                    Map recurringBindings;
                    Object recurringResolver;
                    // RecurringItem uses ResourceLambda mode 20 or 21. Rows are bound through
                    // ActionDispatcher kind 13, and clicks on the one id in deleteBtn go to kind
                    // 27.
                    if (InAppBill24MonthsFragment.matchesType(recurringSetup, "$this$setup", (RecyclerView) recurringRv, "it", RecurringItem.class)) {
                        recurringBindings = recurringSetup.getInterfacePool();
                        recurringResolver = new ResourceLambda(2, 20);
                        recurringBindings.put(kotlin.jvm.internal.Reflection.typeOf(RecurringItem.class), recurringResolver);
                    } else {
                        recurringBindings = recurringSetup.getTypePool();
                        recurringResolver = new ResourceLambda(2, 21);
                        recurringBindings.put(kotlin.jvm.internal.Reflection.typeOf(RecurringItem.class), recurringResolver);
                    }
                    ViewUtils.registerObjectAdapter(recurringSetup);
                    recurringSetup.onBind(new ActionDispatcher(13));
                    int deleteBtn = 2131297023;
                    recurringSetup.onClick(new int[]{deleteBtn}, new ActionLambda(27));
                    break;
                }
                case 27: {
                    BindingViewHolder deleteScope = (BindingViewHolder) arg1;
                    RecurringItem deleteObj = (RecurringItem) InAppBill24MonthsFragment.modelOf((Integer) arg2, deleteScope, "$this$onClick");
                    // CallbackDispatcher kind 25 holds the model that was tapped. The confirm
                    // dialog's callback therefore keeps that item even if the holder is rebound
                    // later.
                    CallbackDispatcher deleteCallback = new CallbackDispatcher(25, deleteObj);
                    Context deleteContext = deleteScope.context;
                    ViewHelpersKt.showConfirmDialog(deleteContext, deleteCallback);
                    break;
                }
                case 28: {
                    BindingViewHolder mcScope = (BindingViewHolder) arg1;
                    SavingGoal mcPlan = (SavingGoal) InAppBill24MonthsFragment.modelOf((Integer) arg2, mcScope, "$this$onClick");
                    // Kind 28 and the default branch differ only in the mode, 0 or 1, that is
                    // passed to SavingsPlanArgsLambda with the goal.
                    SavingsPlanArgsLambda mcDisplay = new SavingsPlanArgsLambda(mcPlan, 0);
                    Context mcContext = mcScope.context;
                    ViewHelpersKt.showDialog(mcContext, mcDisplay);
                    break;
                }
                default: {
                    BindingViewHolder scScope = (BindingViewHolder) arg1;
                    SavingGoal scPlan = (SavingGoal) InAppBill24MonthsFragment.modelOf((Integer) arg2, scScope, "$this$onClick");
                    SavingsPlanArgsLambda scDisplay = new SavingsPlanArgsLambda(scPlan, 1);
                    Context scContext = scScope.context;
                    ViewHelpersKt.showDialog(scContext, scDisplay);
                    break;
                }
            }
            // Every branch except kinds 4 and 5 ends here and yields Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front only lets the method end without
            // a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The original
        // throwable propagates as it is, whether it is checked or not.
        throw (T) thrown;
    }
}
