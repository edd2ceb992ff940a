/*
 * A two-argument Kotlin function for MediaPickerActivity's AccountGroup list, with three kinds.
 * Kind 0 configures the RecyclerSetupScope: the row type, an adapter, drag support, create and
 * bind handlers, and three click handlers, two of which are new SettingsListLambda instances of
 * kinds 1 and 2. Kind 1 opens an ItemDetailFragment2 prefilled with the clicked group's name and
 * sends the result to a DispatchLambda. Kind 2 launches SyncSelectedItemsJob for the clicked group
 * on the PlannerViewModel.
 */
package app.ui;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.CoroutineHelper;
import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;
import app.ledger.model.AccountGroup;
import app.ledger.state.PickerState;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.sync2.PlannerViewModel;
import app.sync2.SyncSelectedItemsJob;
import app.touch.ActionHandler;
import helpers.EnumUtils;
import app.ui2.MediaPickerActivity;
import app.ui5.ItemDetailFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsListLambda implements Function2 {
    public final int kind;
    public final MediaPickerActivity owner;

    public SettingsListLambda(MediaPickerActivity mainActivity, int kind) {
        this.kind = kind;
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unitValue = Unit.INSTANCE;
        MediaPickerActivity mainActivity = this.owner;
        switch (this.kind) {
            case 0:
                RecyclerSetupScope RecyclerSetupScope = (RecyclerSetupScope) p1;
                RecyclerView RecyclerView = (RecyclerView) p2;
                int i = MediaPickerActivity.REQUEST_NONE;
                // This follows the same pattern as ListSetupLambda. The binding goes to
                // interfaceTypes when AccountGroup is an interface type and to itemTypes
                // otherwise, with Binding's second argument set to 16 or 17.
                if (EnumUtils.isInterfaceType(RecyclerSetupScope, "$this$setup", RecyclerView, "it", AccountGroup.class)) {
                    RecyclerSetupScope.interfaceTypes.put(Reflection.getOrCreateKotlinClass(AccountGroup.class), new Binding(2, 16));
                } else {
                    RecyclerSetupScope.itemTypes.put(Reflection.getOrCreateKotlinClass(AccountGroup.class), new Binding(2, 17));
                }
                ViewUtils.registerObjectAdapter(RecyclerSetupScope);
                RecyclerSetupScope.setTouchHelper(new ActionHandler(new ItemMoveFilter(3)));
                // Unlike the setup in ListSetupLambda, this list also installs an onCreate
                // handler.
                RecyclerSetupScope.onCreate = new SwipeActionHandler(22);
                RecyclerSetupScope.onBind = new BindDispatcher(24);
                RecyclerSetupScope.onClick(new int[]{2131296458}, new SettingsListLambda(mainActivity, 1));
                RecyclerSetupScope.onClick(new int[]{2131296637}, new SwipeActionHandler(23));
                RecyclerSetupScope.onClick(new int[]{2131296462}, new SettingsListLambda(mainActivity, 2));
                return unitValue;
            case 1:
                ClickScope ClickScope = (ClickScope)p1;
                ((Integer) p2).getClass();
                int i2 = MediaPickerActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ClickScope, "$this$onClick");
                // The cast assumes the clicked row's model is an AccountGroup, the only type that
                // kind 0 registers.
                AccountGroup AccountGroup = (AccountGroup) ClickScope.getModel();
                ItemDetailFragment2 ItemDetailFragment2 = new ItemDetailFragment2();
                Object companion = PickerState.Companion;
                String TitleElement = mainActivity.getString(2131886724);
                Intrinsics.checkNotNullExpressionValue(TitleElement, "getString(...)");
                // String.valueOf turns a null name into the text "null" instead of throwing.
                String a = String.valueOf(AccountGroup.name);
                String Title = mainActivity.getString(2131886242);
                Intrinsics.checkNotNullExpressionValue(Title, "getString(...)");
                // Built with false as the first argument and the group's name in the fourth slot.
                // The add path in ThrottledClickLambda passes true and null in those places.
                PickerState PickerState2 = new PickerState(false, TitleElement, null, a, null, null, false, 0, Title, 244);
                // The picked result goes to DispatchLambda kind 5, together with the group being
                // edited.
                DispatchLambda DispatchLambda = new DispatchLambda(5, mainActivity, AccountGroup);
                ItemDetailFragment2.item = PickerState2;
                ItemDetailFragment2.onItemTagSelected = DispatchLambda;
                ViewUtils.showDialogFragment(ItemDetailFragment2, mainActivity, false);
                return unitValue;
            default:
                ClickScope ClickScope2 = (ClickScope) p1;
                ((Integer) p2).getClass();
                int i3 = MediaPickerActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ClickScope2, "$this$onClick");
                AccountGroup AccountGroup2 = (AccountGroup) ClickScope2.getModel();
                // The view model is fetched from the activity's viewModel holder at click time.
                // The job is launched on the scope that d0_2.g returns for it.
                PlannerViewModel PlannerViewModel = (PlannerViewModel) mainActivity.viewModel.getValue();
                CoroutineHelper.launch(d0_2.g(PlannerViewModel), null, 0, new SyncSelectedItemsJob(PlannerViewModel, AccountGroup2, null), 3);
                return unitValue;
        }
    }
}
