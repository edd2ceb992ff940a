/*
 * Implements a two-argument Kotlin function whose action code picks one of two jobs: setting up a
 * statistics panel's lists, or handling clicks on their items. The setup cases (6, 8, 9, 10 and
 * default) register item layouts on a BindingAdapter. They then attach click handlers that are new
 * ActionHandler instances with click codes: 6 wires 2, 8 wires 4 and 5, 9 wires 1, 10 wires 0, and
 * default wires 3. The click cases read the clicked model and open a filter or detail screen with
 * options derived from the panel's uiState. Case 7 takes a timestamp and a display string instead.
 */
package app.dashboard;

import app.bill.view.StatsPanel;

import app.click.ActionLambda;

import app.sync2.ItemOptions;

import app.ui.AccountAction;
import app.ui.DispatchLambda;
import app.ui.ResourceIdResolver;

import helpers.EnumUtils;

import app.ui2.SelectDetailActivity;
import app.ui2.SelectFilterActivity;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;


import app.ledger.state.ChartEntry;
import app.ledger.state.ItemStateStats;
import app.ledger.state.SelectableCategoryItem;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import y6.Reflection;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class ActionHandler implements Function2 {
    public final Context context;
    public final StatsPanel settings;
    /**
     * Selects the switch branch in invoke; codes 0 to 10 each have their own case, and any other
     * value falls to the last setup branch.
     */
    public final int action;

    public ActionHandler(Context context, StatsPanel settings, int action) {
        this.action = action;
        this.context = context;
        this.settings = settings;
    }

    /**
     * Fixed to action 7, the timestamp branch, so an instance built this way expects (Long,
     * String) arguments.
     */
    public ActionHandler(StatsPanel settings, Context context) {
        action = 7;
        this.settings = settings;
        this.context = context;
    }

    /**
     * Every branch returns Unit. The argument types depend on action: (BindingViewHolder, any) for
     * clicks, (BindingAdapter, RecyclerView) for setup and (Long, String) for case 7, and a wrong
     * type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object _this, Object _that) {
        Unit m = Unit.INSTANCE;
        StatsPanel settings = this.settings;
        Context context = this.context;
        switch (action) {
            case 0:
                BindingViewHolder onClick = (BindingViewHolder) _this;
                // Dereferencing the second argument makes a null second argument throw
                // NullPointerException before any work is done.
                _that.getClass();
                int i = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                // The holder's model must be a ChartEntry; IntentExtrasFiller variant 1 passes its
                // id and title into the options.
                ChartEntry item = (ChartEntry) onClick.getModel();
                int i2 = SelectFilterActivity.DEFAULT_MODE;
                k6.y_2.C(context, new IntentExtrasFiller(settings, item, 1));
                return m;
            case 1:
                BindingViewHolder onClick2 = (BindingViewHolder) _this;
                _that.getClass();
                int i3 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                ChartEntry item2 = (ChartEntry) onClick2.getModel();
                int i4 = SelectFilterActivity.DEFAULT_MODE;
                // Same as case 0 but with filler variant 2, which passes the entry id at a later
                // argument position of copyDefault.
                k6.y_2.C(context, new IntentExtrasFiller(settings, item2, 2));
                return m;
            case 2:
                BindingViewHolder onClick3 = (BindingViewHolder) _this;
                _that.getClass();
                int i5 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(onClick3, "$this$onClick");
                // The model here is a kotlin Pair whose second value must be a Number; only that
                // value is used.
                Pair item3 = (Pair) onClick3.getModel();
                int i6 = SelectDetailActivity.DEFAULT_MODE;
                // With a null context nothing is launched, but Unit is still returned.
                if (context != null) {
                    Intent intent = new Intent(context, SelectDetailActivity.class);
                    int i7 = StatsPanel.defaultMode;
                    ItemOptions options = settings.uiState;
                    int intValue = ((Number) item3.second).intValue();
                    // The extra is a copy of the panel's uiState made by copyDefault with the
                    // pair's second value as the int argument, then converted with toExtra.
                    intent.putExtra("key_home_select_args", ItemOptions.copyDefault(options, 0L, 0L, 0L, 0, intValue, null, null, 0L, null, null, 0, null, null, 131055).toExtra());
                    context.startActivity(intent);
                }
                return m;
            case 3:
                BindingViewHolder onClick4 = (BindingViewHolder) _this;
                _that.getClass();
                int i8 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(onClick4, "$this$onClick");
                ChartEntry item4 = (ChartEntry) onClick4.getModel();
                int i9 = SelectFilterActivity.DEFAULT_MODE;
                // Filler variant 0 passes the entry title in two argument positions and no id.
                k6.y_2.C(context, new IntentExtrasFiller(settings, item4, 0));
                return m;
            case 4:
                BindingViewHolder onClick5 = (BindingViewHolder) _this;
                _that.getClass();
                int i10 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(onClick5, "$this$onClick");
                // Category items and item stats go to DispatchLambda with codes 7 and 8 instead of
                // IntentExtrasFiller.
                SelectableCategoryItem item5 = (SelectableCategoryItem) onClick5.getModel();
                int i11 = SelectFilterActivity.DEFAULT_MODE;
                k6.y_2.C(context, new DispatchLambda(7, settings, item5));
                return m;
            case 5:
                BindingViewHolder onClick6 = (BindingViewHolder) _this;
                _that.getClass();
                int i12 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(onClick6, "$this$onClick");
                ItemStateStats item6 = (ItemStateStats) onClick6.getModel();
                int i13 = SelectFilterActivity.DEFAULT_MODE;
                k6.y_2.C(context, new DispatchLambda(8, settings, item6));
                return m;
            case 6:
                BindingAdapter setup = (BindingAdapter) _this;
                RecyclerView view = (RecyclerView) _that;
                int i14 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(view, "it");
                // Span sizing applies only when the list uses a GridLayoutManager; any other
                // manager, or none, leaves spans untouched.
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (manager != null) {
                    // GridSpanSizeLookup kind 0 reads this adapter's model count each time it is
                    // asked, so the result follows later data changes.
                    manager.K = new GridSpanSizeLookup(0, setup);
                }
                // BRV keeps interface model types and concrete types in separate pools, so the
                // registration goes to whichever pool matches the model class.
                if (Modifier.isInterface(Pair.class.getModifiers())) {
                    Map map2 = setup.getInterfacePool();
                    int i15 = D6.f_2.c;
                    map2.put(EnumUtils.typeOf(String.class, ViewUtils.invariantProjection(Reflection.b(Integer.TYPE))), new ResourceIdResolver(2, 16));
                } else {
                    Map map3 = setup.getTypePool();
                    int i16 = D6.f_2.c;
                    map3.put(EnumUtils.typeOf(String.class, ViewUtils.invariantProjection(Reflection.b(Integer.TYPE))), new ResourceIdResolver(2, 17));
                }
                // The click on the given view id runs case 2 of a fresh handler that shares this
                // context and panel.
                setup.onBind(new AccountAction(23));
                setup.onClick(new int[]{2131297023}, new ActionHandler(context, settings, 2));
                return m;
            case 7:
                // Turns the chosen timestamp into a range: one day when periodType is 1, otherwise
                // the bounds returned by getYearRange; for example, periodType 2 takes both bounds
                // from getYearRange.
                long longValue = ((Long) _this).longValue();
                String str = (String) _that;
                int i17 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(str, "showTime");
                Pair range;
                if (settings.uiState.periodType == 1) {
                    Long startOfDay = CalendarUtils.startOfDay(longValue);
                    Long endOfDay = CalendarUtils.endOfDay(longValue);
                    range = new Pair(startOfDay, endOfDay);
                } else {
                    range = CalendarUtils.getYearRange(longValue);
                }
                long longValue2 = ((Number) range.first).longValue();
                long longValue3 = ((Number) range.second).longValue();
                int i18 = SelectFilterActivity.DEFAULT_MODE;
                if (context != null) {
                    Intent intent2 = new Intent(context, SelectFilterActivity.class);
                    int i19 = StatsPanel.defaultMode;
                    ItemOptions options2 = settings.uiState;
                    // expOrInc true maps to 0 and false to 1, the same inversion
                    // IntentExtrasFiller uses.
                    boolean z = settings.expOrInc;
                    int i20 = 1;
                    if (z) {
                        i20 = 0;
                    }
                    // The range start and end and the showTime string are passed into copyDefault
                    // alongside the type flag.
                    intent2.putExtra("key_home_select_args", ItemOptions.copyDefault(options2, 0L, longValue2, longValue3, 0, i20, null, null, 0L, null, str, 0, null, null, 130025).toExtra());
                    context.startActivity(intent2);
                }
                return m;
            case 8:
                BindingAdapter setup2 = (BindingAdapter) _this;
                RecyclerView it = (RecyclerView) _that;
                int i21 = StatsPanel.defaultMode;
                // EnumUtils.isInterfaceType receives the receiver, the list and their parameter
                // names plus the model class; its result picks the interface pool or the type
                // pool, as in case 6.
                if (EnumUtils.isInterfaceType(setup2, "$this$setup", it, "it", SelectableCategoryItem.class)) {
                    setup2.getInterfacePool().put(Reflection.b(SelectableCategoryItem.class), new ResourceIdResolver(2, 6));
                } else {
                    setup2.getTypePool().put(Reflection.b(SelectableCategoryItem.class), new ResourceIdResolver(2, 7));
                }
                // This list registers two model types, each with its own resolver, so category
                // items and item stats can appear together.
                if (Modifier.isInterface(ItemStateStats.class.getModifiers())) {
                    setup2.getInterfacePool().put(Reflection.b(ItemStateStats.class), new ResourceIdResolver(2, 8));
                } else {
                    setup2.getTypePool().put(Reflection.b(ItemStateStats.class), new ResourceIdResolver(2, 9));
                }
                setup2.onBind(new AccountAction(25));
                // Three click bindings: one handled by ActionLambda 1 and the other two by click
                // cases 4 and 5.
                setup2.onClick(new int[]{2131297024}, new ActionLambda(1));
                setup2.onClick(new int[]{2131296987}, new ActionHandler(context, settings, 4));
                setup2.onClick(new int[]{2131297026}, new ActionHandler(context, settings, 5));
                return m;
            case 9:
                BindingAdapter setup3 = (BindingAdapter) _this;
                RecyclerView it2 = (RecyclerView) _that;
                int i22 = StatsPanel.defaultMode;
                // Cases 9, 10 and default differ only in resolver codes, bind callback and the
                // ChartEntry click case they wire (1, 0 and 3).
                if (EnumUtils.isInterfaceType(setup3, "$this$setup", it2, "it", ChartEntry.class)) {
                    setup3.getInterfacePool().put(Reflection.b(ChartEntry.class), new ResourceIdResolver(2, 10));
                } else {
                    setup3.getTypePool().put(Reflection.b(ChartEntry.class), new ResourceIdResolver(2, 11));
                }
                setup3.onBind(new AccountAction(22));
                setup3.onClick(new int[]{2131297023}, new ActionHandler(context, settings, 1));
                return m;
            case 10:
                BindingAdapter setup4 = (BindingAdapter) _this;
                RecyclerView it3 = (RecyclerView) _that;
                int i23 = StatsPanel.defaultMode;
                if (EnumUtils.isInterfaceType(setup4, "$this$setup", it3, "it", ChartEntry.class)) {
                    setup4.getInterfacePool().put(Reflection.b(ChartEntry.class), new ResourceIdResolver(2, 12));
                } else {
                    setup4.getTypePool().put(Reflection.b(ChartEntry.class), new ResourceIdResolver(2, 13));
                }
                setup4.onBind(new AccountAction(21));
                setup4.onClick(new int[]{2131297023}, new ActionHandler(context, settings, 0));
                return m;
            // Reached for any action outside 0 to 10, including negative values, not only 11.
            default:
                BindingAdapter setup5 = (BindingAdapter) _this;
                RecyclerView it4 = (RecyclerView) _that;
                int i24 = StatsPanel.defaultMode;
                if (EnumUtils.isInterfaceType(setup5, "$this$setup", it4, "it", ChartEntry.class)) {
                    setup5.getInterfacePool().put(Reflection.b(ChartEntry.class), new ResourceIdResolver(2, 14));
                } else {
                    setup5.getTypePool().put(Reflection.b(ChartEntry.class), new ResourceIdResolver(2, 15));
                }
                setup5.onBind(new AccountAction(24));
                setup5.onClick(new int[]{2131297023}, new ActionHandler(context, settings, 3));
                return m;
        }
    }
}
