/*
 * Drives an add flow on BillListActivity in two steps selected by caseIndex. Case 0 runs as a
 * throttled click on a ShadowFrameLayout and shows an ItemDetailFragment dialog. The dialog's
 * callback is a new instance of this class with index 1, which lands in the default case. That
 * case receives the BaseCategoryEditResult and launches BillListNameAdd with it in the activity's
 * lifecycle.
 */
package app.ui2;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.bill2.BaseCategoryEditResult;
import app.bill2.BaseCategoryEditUiState;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.screens.BillListActivity;
import app.screens.BillListNameAdd;
import app.settings.ItemDetailFragment;

public final class ThrottleClickLambda2 implements Function1 {

    public final int caseIndex;
    public final BillListActivity fragment;

    public ThrottleClickLambda2(BillListActivity fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        BillListActivity f = fragment;
        switch (caseIndex) {
            case 0:
                final ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) obj;
                int i = BillListActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(shadowFrameLayout, "$this$setThrottleClickListener");
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = f.getString(2131886625);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = f.getString(2131886161);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // This form starts empty, with only the first flag and two resource strings
                // filled. The edit form in SetupClickHandler also carries the item's key.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(true, string, null, null, null, null, false, 0, string2, 252);
                ThrottleClickLambda2 clickListener = new ThrottleClickLambda2(f, 1);
                itemDetailFragment.entry = baseCategoryEditUiState;
                // Both fields are set before showDialogFragment. The callback holds this same
                // activity, so the result is handled against the same screen.
                itemDetailFragment.callback = clickListener;
                ViewUtils.showDialogFragment(itemDetailFragment, f);
                break;
            default:
                BaseCategoryEditResult baseCategoryEditResult = (BaseCategoryEditResult) obj;
                int i2 = BillListActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(baseCategoryEditResult, "it");
                ViewUtils.launchInLifecycle(f, new BillListNameAdd(f, baseCategoryEditResult));
                break;
        }
        return unitResult;
    }
}
