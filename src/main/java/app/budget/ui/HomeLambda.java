/*
 * Packs the RecyclerView setup and click callbacks of the host stats view into one Function2, with
 * kind selecting the body that invoke runs. Setup kinds 6, 8, 9, 10 and the default register item
 * layouts, a bind handler and click listeners on a BindingAdapter. Each listener is a new
 * HomeLambda with the same context and host but a click kind. Click kinds read the clicked row's
 * model and start a bill, home-select or rebate-select screen, passing the host's filter state
 * narrowed to that row as JSON under key_home_select_args. Kind 7 handles a time selection rather
 * than a row click.
 */
package app.budget.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill.BillUtil;
import app.bill2.AccountBalance;
import app.bill2.CategoryItem;
import app.bill2.Person;
import app.calendar.util.CalendarUtils;
import app.work.runner.AppUtilKt;
import app.screens.HomeSelectActivity;
import app.screens.RebateSelectActivity;

import app.ui2.ActionDispatcher;
import app.ui2.ActionLambda;
import app.ui2.ClickDispatcher;
import app.ui2.ThemeResourceFunction;
import app.ui3.StatsSummaryView;
import helpers.EnumUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import y6.f_2;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Holds no state beyond its three final fields, so one instance serves every click on the views it
 * is attached to.
 */
public final class HomeLambda implements Function2 {
    // Selects which of the bundled lambda bodies runs in invoke.
    public final int kind;
    public final StatsSummaryView host;
    /**
     * May be null: kinds 4 and 7 check it and then do nothing, while the other click kinds pass it
     * on to BillUtil.startBillActivity as it is.
     */
    public final Context context;

    /**
     * kind should match a case in invoke; any value other than 0 to 10 runs the default setup
     * body.
     */
    public HomeLambda(Context context, StatsSummaryView host, int kind) {
        this.kind = kind;
        this.context = context;
        this.host = host;
    }

    /**
     * Shorthand for the time-selection handler, kind 7.
     */
    public HomeLambda(StatsSummaryView host, Context context) {
        this.kind = 7;
        this.host = host;
        this.context = context;
    }

    /**
     * For click kinds obj is the BindingViewHolder and obj2 the boxed position, which is only
     * unboxed, so a non-Integer throws. For setup kinds they are the BindingAdapter and the
     * RecyclerView; for kind 7 they are a Long time value and a String label.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int homeNone;
        switch (this.kind) {
            // Kinds 0, 1 and 5 are account-row clicks that differ only in the ExtrasIntentLambda
            // kind they pass: 1, 2 and 0 respectively.
            case 0:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int mode = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                // getModel is cast to AccountBalance, so this kind must only be attached to
                // adapters whose models are AccountBalance rows; the default setup kind is what
                // registers it.
                AccountBalance accountBalance = (AccountBalance) onClick.getModel();
                int homeNone2 = HomeSelectActivity.NONE;
                BillUtil.startBillActivity(this.context, new ExtrasIntentLambda(this.host, accountBalance, 1));
                return Unit.INSTANCE;
            case 1:
                BindingViewHolder onClick2 = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int mode2 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                AccountBalance accountBalance2 = (AccountBalance) onClick2.getModel();
                int homeNone3 = HomeSelectActivity.NONE;
                BillUtil.startBillActivity(this.context, new ExtrasIntentLambda(this.host, accountBalance2, 2));
                return Unit.INSTANCE;
            case 2:
                BindingViewHolder onClick3 = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int mode3 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(onClick3, "$this$onClick");
                CategoryItem categoryItem = (CategoryItem) onClick3.getModel();
                int homeNone4 = HomeSelectActivity.NONE;
                // Kinds 2 and 3 hand a CategoryItem or Person model to ActionLambda with kinds 8
                // and 9; setup kind 8 wires them to ivIcon and tvTitle.
                BillUtil.startBillActivity(this.context, new ActionLambda(8, this.host, categoryItem));
                return Unit.INSTANCE;
            case 3:
                BindingViewHolder onClick4 = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int mode4 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(onClick4, "$this$onClick");
                Person person = (Person) onClick4.getModel();
                int homeNone5 = HomeSelectActivity.NONE;
                BillUtil.startBillActivity(this.context, new ActionLambda(9, this.host, person));
                return Unit.INSTANCE;
            case 4:
                BindingViewHolder onClick5 = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int mode5 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(onClick5, "$this$onClick");
                // Rows here are Pairs whose first value is a Number; it becomes the fifth copy
                // argument of the filter, so a non-numeric first value throws.
                Pair pair = (Pair) onClick5.getModel();
                int rebateCode = RebateSelectActivity.DEFAULT_REBATE_CODE;
                Context context = this.context;
                // Without a context no screen is started, and the click is silently consumed.
                if (context != null) {
                    Intent intent = new Intent(context, RebateSelectActivity.class);
                    int mode6 = StatsSummaryView.DEFAULT_MODE;
                    intent.putExtra("key_home_select_args", app.sync2.CategoryItem.copy(this.host.filterState, 0L, 0L, 0L, 0, ((Number) pair.getFirst()).intValue(), null, null, 0L, null, null, 0, null, 131055).toJson());
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 5:
                BindingViewHolder onClick6 = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int mode7 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(onClick6, "$this$onClick");
                AccountBalance accountBalance3 = (AccountBalance) onClick6.getModel();
                int homeNone6 = HomeSelectActivity.NONE;
                BillUtil.startBillActivity(this.context, new ExtrasIntentLambda(this.host, accountBalance3, 0));
                return Unit.INSTANCE;
            case 6:
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int mode8 = StatsSummaryView.DEFAULT_MODE;
                // checkNotNullParameter throws if the adapter or the view is null, before any pool
                // is touched.
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Span lookup kind 0 gives each item one span when the adapter has two or more
                // models and two spans otherwise; a RecyclerView without a GridLayoutManager keeps
                // its default spans.
                GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanSizeLookup(new ItemSpanSizeLookup(0, setup));
                }
                // kotlin.Pair is a class, so the type-pool branch is the one taken; the interface
                // branch would register a different layout function.
                if (Modifier.isInterface(Pair.class.getModifiers())) {
                    Map map = setup.getInterfacePool();
                    int i3 = f_2.c;
                    map.put(EnumUtils.typeOf(String.class, AppUtilKt.invariantOf(Reflection.getOrCreateKotlinClass(Integer.TYPE))), new ThemeResourceFunction(2, 28));
                } else {
                    Map map2 = setup.getTypePool();
                    int i4 = f_2.c;
                    map2.put(EnumUtils.typeOf(String.class, AppUtilKt.invariantOf(Reflection.getOrCreateKotlinClass(Integer.TYPE))), new ThemeResourceFunction(2, 29));
                }
                setup.onBind(new ActionDispatcher(22));
                // Taps on tvAmount in these rows open the rebate screen through kind 4, with the
                // same context and host.
                setup.onClick(new int[]{R.id.tvAmount}, new HomeLambda(this.context, this.host, 4));
                return Unit.INSTANCE;
            case 7:
                // obj must be a Long, or the unboxing cast throws.
                long longValue = ((Long) obj).longValue();
                String showTime = (String) obj2;
                int mode9 = StatsSummaryView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(showTime, "showTime");
                Pair range;
                // At filter level 1 the range is built from periodStart and periodEnd of the
                // selected time; at any other level periodRange supplies both ends.
                if (this.host.filterState.level == 1) {
                    range = new Pair(CalendarUtils.periodStart(longValue), CalendarUtils.periodEnd(longValue));
                } else {
                    range = CalendarUtils.periodRange(longValue);
                }
                long longValue2 = ((Number) range.getFirst()).longValue();
                long longValue3 = ((Number) range.getSecond()).longValue();
                homeNone = HomeSelectActivity.NONE;
                Context context2 = this.context;
                if (context2 != null) {
                    Intent intent2 = new Intent(context2, HomeSelectActivity.class);
                    int i5 = StatsSummaryView.DEFAULT_MODE;
                    // The range ends go into the second and third copy positions and showTime into
                    // the tenth, so the opened screen shows the same period label.
                    intent2.putExtra("key_home_select_args", app.sync2.CategoryItem.copy(this.host.filterState, 0L, longValue2, longValue3, 0, !this.host.expOrInc ? 1 : 0, null, null, 0L, null, showTime, 0, null, 130025).toJson());
                    context2.startActivity(intent2);
                }
                return Unit.INSTANCE;
            case 8:
                BindingAdapter setup2 = (BindingAdapter) obj;
                RecyclerView recyclerView2 = (RecyclerView) obj2;
                int mode10 = StatsSummaryView.DEFAULT_MODE;
                // The Boolean from checkIsInterface chooses the interface pool or the type pool
                // for CategoryItem; Person is checked directly with reflection below.
                boolean isInterface = EnumUtils.checkIsInterface(setup2, "$this$setup", recyclerView2, "it", CategoryItem.class);
                Map map3 = setup2.getTypePool();
                Map map4 = setup2.getInterfacePool();
                if (isInterface) {
                    map4.put(Reflection.getOrCreateKotlinClass(CategoryItem.class), new ThemeResourceFunction(2, 18));
                } else {
                    map3.put(Reflection.getOrCreateKotlinClass(CategoryItem.class), new ThemeResourceFunction(2, 19));
                }
                if (Modifier.isInterface(Person.class.getModifiers())) {
                    map4.put(Reflection.getOrCreateKotlinClass(Person.class), new ThemeResourceFunction(2, 20));
                } else {
                    map3.put(Reflection.getOrCreateKotlinClass(Person.class), new ThemeResourceFunction(2, 21));
                }
                setup2.onBind(new ActionDispatcher(21));
                // Three click targets are wired: a view id given as a raw number goes to
                // ClickDispatcher, ivIcon goes to kind 2 and tvTitle to kind 3.
                setup2.onClick(new int[]{2131297016}, new ClickDispatcher(3));
                setup2.onClick(new int[]{R.id.ivIcon}, new HomeLambda(this.context, this.host, 2));
                setup2.onClick(new int[]{R.id.tvTitle}, new HomeLambda(this.context, this.host, 3));
                return Unit.INSTANCE;
            // Kinds 9, 10 and the default each set up an AccountBalance list. They differ in the
            // layout function, the bind handler and the click kind, 5, 1 and 0, which in turn pass
            // ExtrasIntentLambda kinds 0, 2 and 1.
            case 9:
                BindingAdapter setup3 = (BindingAdapter) obj;
                RecyclerView recyclerView3 = (RecyclerView) obj2;
                int mode11 = StatsSummaryView.DEFAULT_MODE;
                boolean isInterface2 = EnumUtils.checkIsInterface(setup3, "$this$setup", recyclerView3, "it", AccountBalance.class);
                Map map5 = setup3.getTypePool();
                if (isInterface2) {
                    setup3.getInterfacePool().put(Reflection.getOrCreateKotlinClass(AccountBalance.class), new ThemeResourceFunction(2, 22));
                } else {
                    map5.put(Reflection.getOrCreateKotlinClass(AccountBalance.class), new ThemeResourceFunction(2, 23));
                }
                setup3.onBind(new ActionDispatcher(23));
                // Registering the click after the layout means every bound AccountBalance row
                // answers taps on tvAmount through kind 5.
                setup3.onClick(new int[]{R.id.tvAmount}, new HomeLambda(this.context, this.host, 5));
                return Unit.INSTANCE;
            case 10:
                BindingAdapter setup4 = (BindingAdapter) obj;
                RecyclerView recyclerView4 = (RecyclerView) obj2;
                int mode12 = StatsSummaryView.DEFAULT_MODE;
                boolean isInterface3 = EnumUtils.checkIsInterface(setup4, "$this$setup", recyclerView4, "it", AccountBalance.class);
                Map map6 = setup4.getTypePool();
                if (isInterface3) {
                    setup4.getInterfacePool().put(Reflection.getOrCreateKotlinClass(AccountBalance.class), new ThemeResourceFunction(2, 24));
                } else {
                    map6.put(Reflection.getOrCreateKotlinClass(AccountBalance.class), new ThemeResourceFunction(2, 25));
                }
                setup4.onBind(new ActionDispatcher(20));
                // Kind 1 leads to ExtrasIntentLambda kind 2, which narrows the filter by the
                // account id in the first copy position.
                setup4.onClick(new int[]{R.id.tvAmount}, new HomeLambda(this.context, this.host, 1));
                return Unit.INSTANCE;
            default:
                BindingAdapter setup5 = (BindingAdapter) obj;
                RecyclerView recyclerView5 = (RecyclerView) obj2;
                int mode13 = StatsSummaryView.DEFAULT_MODE;
                boolean isInterface4 = EnumUtils.checkIsInterface(setup5, "$this$setup", recyclerView5, "it", AccountBalance.class);
                Map map7 = setup5.getTypePool();
                if (isInterface4) {
                    setup5.getInterfacePool().put(Reflection.getOrCreateKotlinClass(AccountBalance.class), new ThemeResourceFunction(2, 26));
                } else {
                    map7.put(Reflection.getOrCreateKotlinClass(AccountBalance.class), new ThemeResourceFunction(2, 27));
                }
                setup5.onBind(new ActionDispatcher(19));
                // Kind 0 leads to ExtrasIntentLambda kind 1, which narrows the filter by the
                // account name rather than by its id.
                setup5.onClick(new int[]{R.id.tvAmount}, new HomeLambda(this.context, this.host, 0));
                return Unit.INSTANCE;
        }
    }
}
