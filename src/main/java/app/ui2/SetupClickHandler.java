/*
 * Acts as both the setup block and the click handlers of a BRV list of OtherMoney items on
 * BillListActivity, choosing its role by caseIndex. Case 0 registers the item layout, drag
 * handling, binding and clicks. It also creates further SetupClickHandler instances with cases 1
 * and 2 that share the same activity. Case 1 opens an ItemDetailFragment dialog for the clicked
 * item, and the remaining case starts PageLoadContinuation for that item in the activity's
 * lifecycle.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.account.OtherMoney;
import app.bill2.BaseCategoryEditUiState;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.common.support.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.screens.BillListActivity;
import app.settings.ItemDetailFragment;
import app.ui.list.ListSetupCallback;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import helpers.EnumUtils;

public final class SetupClickHandler implements Function2 {

    public final int caseIndex;
    public final BillListActivity fragment;

    public SetupClickHandler(BillListActivity fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        BillListActivity f = fragment;
        switch (caseIndex) {
            case 0:
                BindingAdapter itemAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i = BillListActivity.INIT_MARKER;
                // Registration goes to the interface pool or the type pool, depending on
                // EnumUtils.isInterfaceType. The two pools get ThemeResourceFunction instances
                // with different second arguments.
                if (EnumUtils.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", OtherMoney.class)) {
                    itemAdapter.getInterfacePool().put(ClassRefs.getKotlinClass(OtherMoney.class), new ThemeResourceFunction(2, 6));
                } else {
                    itemAdapter.getTypePool().put(ClassRefs.getKotlinClass(OtherMoney.class), new ThemeResourceFunction(2, 7));
                }
                // Drag support wraps a DragDropCallback built on the same activity.
                itemAdapter.setItemTouchHelper(new ListSetupCallback(new DragDropCallback(1, f)));
                itemAdapter.onBind(new ActionDispatcher(4));
                // Each registration pairs one listed id with a handler, and two of these handlers
                // are this class again with cases 1 and 2.
                itemAdapter.onClick(new int[]{2131296458}, new SetupClickHandler(f, 1));
                itemAdapter.onClick(new int[]{2131296633}, new SwipeActionHandler(29));
                itemAdapter.onClick(new int[]{2131296461}, new SetupClickHandler(f, 2));
                break;
            case 1:
                BindingViewHolder itemHolder = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int i2 = BillListActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                OtherMoney otherMoney = (OtherMoney) itemHolder.getModel();
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = f.getString(2131886625);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String localizedKey = otherMoney.localizedKey();
                String string2 = f.getString(2131886241);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The form is built with the item's localized key and two strings from the
                // activity's resources.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(false, string, null, localizedKey, null, null, false, 0, string2, 244);
                ActionLambda clickHandler = new ActionLambda(6, f, otherMoney);
                // entry and callback are both set before the dialog is shown. The callback carries
                // the activity and the clicked item.
                itemDetailFragment.entry = baseCategoryEditUiState;
                itemDetailFragment.callback = clickHandler;
                ViewUtils.showDialogFragment(itemDetailFragment, f);
                break;
            default:
                BindingViewHolder itemHolder2 = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int i3 = BillListActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(itemHolder2, "$this$onClick");
                ViewUtils.launchInLifecycle(f, new PageLoadContinuation(f, (OtherMoney) itemHolder2.getModel(), null, 6));
                break;
        }
        return unitResult;
    }
}
