/*
 * Two-argument callback for a summary fragment whose action code picks one of four jobs. Action 2
 * and the default branch configure recycler setup scopes: they register layout lambdas per model
 * type in the class or interface pool, set an onBind handler, and attach click handlers that are
 * new instances of this class with actions 0 and 1. Action 0 routes a clicked ValuePair row by its
 * first value to a records dialog or to HomeActivity. Action 1 flips an account group's expanded
 * state through a blocking coroutine and then refreshes the row, and every branch returns
 * UnitValue.INSTANCE.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accounts.Account;
import accounts.AccountGroup;
import app.ui2.HomeActivity;
import adapter.ClickScope;
import adapter.RecyclerSetupScope;
import async.CoroutineLauncher;
import collections.Lists;
import core.ResultBox;
import core.UnitValue;
import core.ValuePair;
import coroutines.CoroutineDispatchers;
import fragments.FragmentHost;
import functions.Action2;
import app.dashboard.GridSpanSizeLookup;
import app.sync2.AccountGroupExpandCoroutine;
import app.ui5.RecordsFragment;
import reflect.TypeProjection;
import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;
import runtime.TypeReference;
import scopes.ScopeChecks;
import utils.ViewUtils;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BillSheetHandler implements Action2 {
    public final int action;
    public final SummaryFragment fragment;

    public BillSheetHandler(SummaryFragment summaryFragment, int i) {
        this.action = i;
        this.fragment = summaryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Set only in case 2, where it picks the LayoutIdLambda variant: 4 for the interface pool,
        // 5 for the class pool.
        int lambdaId;
        UnitValue unitValue = UnitValue.INSTANCE;
        final SummaryFragment summaryFragment = this.fragment;
        switch (this.action) {
            case 0:
                ClickScope onClick = (ClickScope) obj;
                // The model must be a ValuePair whose first element is a Number, or a cast here or
                // on the next line fails.
                ValuePair pair = (ValuePair) ScopeChecks.requireModel((Integer) obj2, onClick, "$this$onClick");
                int intValue = ((Number) pair.first).intValue();
                // Routing by code: -101 shows records of item type 2 on page 2, -100 shows type 1
                // on page 1, 5 and 7 start HomeActivity with key_bill_type equal to the code, and
                // any other code does nothing. For example, a first value of 7 sends an intent
                // carrying 7.
                if (intValue != -101) {
                    if (intValue != -100) {
                        Context context = onClick.context;
                        if (intValue != 5) {
                            if (intValue == 7) {
                                int launchMode = HomeActivity.LAUNCH_MODE;
                                // Without a context no activity is started and the click is
                                // dropped without notice.
                                if (context != null) {
                                    Intent intent = new Intent(context, (Class<?>) HomeActivity.class);
                                    intent.putExtra("key_bill_type", 7);
                                    context.startActivity(intent);
                                }
                            }
                        } else {
                            int launchMode2 = HomeActivity.LAUNCH_MODE;
                            if (context != null) {
                                Intent intent2 = new Intent(context, (Class<?>) HomeActivity.class);
                                intent2.putExtra("key_bill_type", 5);
                                context.startActivity(intent2);
                            }
                        }
                    } else {
                        RecordsFragment recordsFragment2 = new RecordsFragment();
                        FragmentHost host = summaryFragment.getHostActivity();
                        ArrayList items = summaryFragment.getViewModel().itemsOfType(1);
                        // page and items are assigned on the new fragment before it is shown, and
                        // the page number matches the type passed to itemsOfType.
                        recordsFragment2.page = 1;
                        recordsFragment2.items = items;
                        ViewUtils.showDialogFragment(recordsFragment2, host, false);
                    }
                } else {
                    RecordsFragment recordsFragment3 = new RecordsFragment();
                    FragmentHost host2 = summaryFragment.getHostActivity();
                    ArrayList items2 = summaryFragment.getViewModel().itemsOfType(2);
                    recordsFragment3.page = 2;
                    recordsFragment3.items = items2;
                    ViewUtils.showDialogFragment(recordsFragment3, host2, false);
                }
                return unitValue;
            case 1:
                ClickScope onClick2 = (ClickScope) obj;
                AccountGroup accountGroup = (AccountGroup) ScopeChecks.requireModel((Integer) obj2, onClick2, "$this$onClick");
                summaryFragment.getViewModel();
                // The new state is the inverse of the current flag, so each click toggles it; the
                // coroutine receives the group id and that new state.
                boolean expand = !accountGroup.expanded;
                String groupId = accountGroup.id;
                AccountGroupExpandCoroutine accountGroupExpandCoroutine = new AccountGroupExpandCoroutine(groupId, expand, null);
                // runBlocking makes the click handler wait for the coroutine, so the refresh below
                // runs only after it has finished.
                Object result = ((ResultBox) CoroutineLauncher.runBlocking(CoroutineDispatchers.EMPTY, accountGroupExpandCoroutine)).value;
                ClickScope.refresh(onClick2);
                return unitValue;
            case 2:
                RecyclerSetupScope setup = (RecyclerSetupScope) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkParameter(setup, "$this$setup");
                Intrinsics.checkParameter(it, "it");
                androidx.recyclerview.widget.a_2 layoutManager = it.getLayoutManager();
                // Only a GridLayoutManager gets the span-size lookup built on this setup scope;
                // any other layout manager is left unchanged.
                GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (gridLayoutManager != null) {
                    gridLayoutManager.K = new GridSpanSizeLookup(1, setup);
                }
                // The pool follows whether ValuePair is an interface: interfacePool with lambda id
                // 4, otherwise classPool with id 5.
                boolean isInterface = Modifier.isInterface(ValuePair.class.getModifiers());
                Map map = setup.classPool;
                Map map2 = setup.interfacePool;
                if (isInterface) {
                    lambdaId = 4;
                    map = map2;
                } else {
                    lambdaId = 5;
                }
                int defaultVariance = TypeProjection.DEFAULT_VARIANCE;
                // The registration key is a TypeReference of ValuePair with three invariant type
                // arguments, int, int and String, in that order.
                TypeProjection[] projections = new TypeProjection[3];
                Class<Integer> intType = int.class;
                projections[0] = ViewUtils.invariantTypeProjection(Reflection.typeOf(intType));
                projections[1] = ViewUtils.invariantTypeProjection(Reflection.typeOf(intType));
                projections[2] = ViewUtils.invariantTypeProjection(Reflection.typeOf(String.class));
                KClass pairClass = Reflection.kotlinClass(ValuePair.class);
                List arguments = Lists.listOf(projections);
                Reflection.factory.getClass();
                map.put(new TypeReference(pairClass, arguments), new LayoutIdLambda(2, lambdaId));
                // Rows bind through ScreenActionHandler2 variant 1, and clicks on the given view
                // id come back to this class with action 0, the routing branch above.
                setup.onBind = new ScreenActionHandler2(summaryFragment, 1);
                setup.onClick(new int[]{2131297023}, new BillSheetHandler(summaryFragment, 0));
                return unitValue;
            default:
                RecyclerSetupScope setup2 = (RecyclerSetupScope) obj;
                // Checks the receiver and RecyclerView arguments; the returned flag chooses where
                // AccountGroup is registered: interfacePool with id 6 when true, classPool with id
                // 7 otherwise.
                boolean isInterface2 = ScopeChecks.isInterfaceSetup(setup2, "$this$setup", (RecyclerView) obj2, "it", AccountGroup.class);
                Map map3 = setup2.classPool;
                Map map4 = setup2.interfacePool;
                if (isInterface2) {
                    map4.put(Reflection.typeOf(AccountGroup.class), new LayoutIdLambda(2, 6));
                } else {
                    map3.put(Reflection.typeOf(AccountGroup.class), new LayoutIdLambda(2, 7));
                }
                // Account follows the same rule with ids 8 and 9, so both model types are in the
                // pools before the object adapter is registered.
                if (Modifier.isInterface(Account.class.getModifiers())) {
                    map4.put(Reflection.typeOf(Account.class), new LayoutIdLambda(2, 8));
                } else {
                    map3.put(Reflection.typeOf(Account.class), new LayoutIdLambda(2, 9));
                }
                ViewUtils.registerObjectAdapter(setup2);
                setup2.onBind = new ScreenActionHandler2(summaryFragment, 2);
                // One view id toggles group expansion through action 1 of this class; the other is
                // handled by ItemActions variant 3.
                setup2.onClick(new int[]{2131297027}, new BillSheetHandler(summaryFragment, 1));
                setup2.onClick(new int[]{2131297023}, new ItemActions(3));
                return unitValue;
        }
    }
}
