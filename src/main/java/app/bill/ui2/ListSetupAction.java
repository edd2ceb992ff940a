/*
 * Configures a BindingAdapter for SavingGoal rows when the adapter's setup block runs, in one of
 * two variants chosen by type. Each variant registers a LayoutResolver for SavingGoal in either
 * the interface pool or the type pool. It then adds a creation hook that tints rows with color, a
 * bind hook that also receives extra, and a click handler on one child view. Case 0 and the
 * default branch run the same steps but pass their own resolver, hook and dispatcher codes.
 */
package app.bill.ui2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.account.SavingGoal;
import com.drake.brv.BindingAdapter;
import app.ui2.ClickDispatcher;
import helpers.EnumUtils;

/** Sets up the saving plan list adapter; {@code type} selects the variant. */
public final class ListSetupAction implements Function2 {
    /**
     * 0 selects the first variant; any other value selects the second.
     */
    public final int type;
    public final int color;
    public final int extra;

    /**
     * Parameters arrive as color, extra, type, which differs from the field order, so callers must
     * pass type last.
     */
    public ListSetupAction(int color, int extra, int type) {
        this.type = type;
        this.color = color;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        BindingAdapter itemAdapter = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        switch (type) {
            case 0:
                {
                    // isInterfaceType decides whether the SavingGoal mapping goes into the
                    // interface pool or the type pool. The resolver code also differs per pool: 24
                    // or 25 here, 26 or 27 in the default branch.
                    if (EnumUtils.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", SavingGoal.class)) {
                        itemAdapter.getInterfacePool().put(Reflection.typeOf(SavingGoal.class), new LayoutResolver(2, 24));
                    } else {
                        itemAdapter.getTypePool().put(Reflection.typeOf(SavingGoal.class), new LayoutResolver(2, 25));
                    }
                    int color;
                    // One color feeds both the creation hook and the bind hook, and both hooks get
                    // type 0 to match this variant.
                    itemAdapter.onCreate(new ThemeSizeAction(color = this.color, 0));
                    itemAdapter.onBind(new CalendarCardsCaller(color, extra, 0));
                    // Clicks on that single child id go to ClickDispatcher 28; the other variant
                    // uses 29.
                    itemAdapter.onClick(new int[]{2131297015}, new ClickDispatcher(28));
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (EnumUtils.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", SavingGoal.class)) {
                        itemAdapter.getInterfacePool().put(Reflection.typeOf(SavingGoal.class), new LayoutResolver(2, 26));
                    } else {
                        itemAdapter.getTypePool().put(Reflection.typeOf(SavingGoal.class), new LayoutResolver(2, 27));
                    }
                    int color;
                    itemAdapter.onCreate(new ThemeSizeAction(color = this.color, 1));
                    itemAdapter.onBind(new CalendarCardsCaller(color, extra, 1));
                    itemAdapter.onClick(new int[]{2131297015}, new ClickDispatcher(29));
                    return Unit.INSTANCE;
                }
        }
    }
}
