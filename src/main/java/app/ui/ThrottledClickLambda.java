/*
 * Provides two steps of one create flow for MediaPickerActivity. Kind 0 runs as a throttled click
 * on a ShadowFrameLayout and opens an ItemDetailFragment2 with no prefilled text. The fragment's
 * result goes to a new ThrottledClickLambda of kind 1. Kind 1 takes the returned LoadRequest and
 * launches BillExistenceCheck on the PlannerViewModel with the request's name.
 */
package app.ui;

import androidx.lifecycle.d0_2;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import coroutines.CoroutineHelper;
import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;
import app.ledger.state.LoadRequest;
import app.ledger.state.PickerState;
import app.sync2.BillExistenceCheck;
import app.sync2.PlannerViewModel;
import app.ui2.MediaPickerActivity;
import app.ui5.ItemDetailFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickLambda implements Function1 {
    public final int kind;
    public final MediaPickerActivity owner;

    public ThrottledClickLambda(MediaPickerActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unitValue = Unit.INSTANCE;
        MediaPickerActivity activity = this.owner;
        switch (this.kind) {
            case 0:
                ShadowFrameLayout ShadowFrameLayout = (ShadowFrameLayout) p1;
                int i = MediaPickerActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ShadowFrameLayout, "$this$setThrottleClickListener");
                ItemDetailFragment2 ItemDetailFragment2 = new ItemDetailFragment2();
                Object companion = PickerState.Companion;
                String groupName = activity.getString(2131886724);
                Intrinsics.checkNotNullExpressionValue(groupName, "getString(...)");
                String cell3 = activity.getString(2131886161);
                Intrinsics.checkNotNullExpressionValue(cell3, "getString(...)");
                // Passes true as the first argument and no prefilled text. The edit path in
                // SettingsListLambda passes false and the group's name instead.
                PickerState PickerState2 = new PickerState(true, groupName, null, null, null, null, false, 0, cell3, 252);
                ThrottledClickLambda ThrottledClickLambda = new ThrottledClickLambda(activity, 1);
                ItemDetailFragment2.item = PickerState2;
                ItemDetailFragment2.onItemTagSelected = ThrottledClickLambda;
                ViewUtils.showDialogFragment(ItemDetailFragment2, activity, false);
                return unitValue;
            default:
                LoadRequest LoadRequest = (LoadRequest) p1;
                int i2 = MediaPickerActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(LoadRequest, "it");
                PlannerViewModel PlannerViewModel = (PlannerViewModel) activity.viewModel.getValue();
                // Each call creates a new BindDispatcher of kind 22 and hands it to the job.
                BindDispatcher BindDispatcher = new BindDispatcher(22);
                String name = LoadRequest.name;
                // The name must be non-null; a null name throws here before any job is launched.
                Intrinsics.checkNotNullParameter(name, "name");
                CoroutineHelper.launch(d0_2.g(PlannerViewModel), null, 0, new BillExistenceCheck(PlannerViewModel, BindDispatcher, null, name, null), 3);
                return unitValue;
        }
    }
}
