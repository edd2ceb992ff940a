package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.CoroutineHelper;
import app.binding.BindDispatcher;

import app.account.AccountFolder;
import app.ledger.state.PickerState;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.sync2.PlannerViewModel;
import app.sync2.SyncSelectedItemsJob;
import app.touch.ActionHandler;
import app.ui.util.PercentFormatter;
import app.ui2.MediaPickerActivity;
import app.ui5.ItemDetailFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Sets up the AccountFolder list in MediaPickerActivity. Kind 0 configures the recycler, and kinds
 * 1 and 2 are the row click handlers that kind 0 registers.
 */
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
                BindingAdapter BindingAdapter = (BindingAdapter) p1;
                RecyclerView RecyclerView = (RecyclerView) p2;
                int i = MediaPickerActivity.REQUEST_NONE;
                // Each AccountFolder row is registered as either an interface type or an item type,
                // never both.
                if (PercentFormatter.isInterfaceType(BindingAdapter, "$this$setup", RecyclerView, "it", AccountFolder.class)) {
                    BindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(AccountFolder.class), new Binding(2, 16));
                } else {
                    BindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(AccountFolder.class), new Binding(2, 17));
                }
                ViewUtils.registerObjectAdapter(BindingAdapter);
                BindingAdapter.setItemTouchHelper(new ActionHandler(new ItemMoveFilter(3)));
                // Unlike the category list, this list also installs an onCreate hook before the
                // bind hook.
                BindingAdapter.onCreate(new SwipeActionHandler(22));
                BindingAdapter.onBind(new BindDispatcher(24));
                // This view id edits the tapped group (kind 1); the view id below syncs it (kind
                // 2).
                BindingAdapter.onClick(new int[]{2131296458}, new SettingsListLambda(mainActivity, 1));
                BindingAdapter.onClick(new int[]{2131296637}, new SwipeActionHandler(23));
                BindingAdapter.onClick(new int[]{2131296462}, new SettingsListLambda(mainActivity, 2));
                return unitValue;
            case 1:
                // The position argument is not read. The cast only fails on a non-Integer or null
                // value.
                BindingViewHolder BindingViewHolder = (BindingViewHolder)p1;
                ((Integer) p2).getClass();
                int i2 = MediaPickerActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(BindingViewHolder, "$this$onClick");
                // getModel must be an AccountFolder here; any other row type throws
                // ClassCastException.
                AccountFolder AccountFolder = (AccountFolder) BindingViewHolder.getModel();
                ItemDetailFragment2 ItemDetailFragment2 = new ItemDetailFragment2();
                Object companion = PickerState.Companion;
                String TitleElement = mainActivity.getString(2131886724);
                Intrinsics.checkNotNullExpressionValue(TitleElement, "getString(...)");
                // String.valueOf turns a null name into the four-letter text "null", and that text
                // then fills the editor.
                String a = String.valueOf(AccountFolder.name);
                String Title = mainActivity.getString(2131886242);
                Intrinsics.checkNotNullExpressionValue(Title, "getString(...)");
                PickerState PickerState2 = new PickerState(false, TitleElement, null, a, null, null, false, 0, Title, 244);
                // The edited value goes to DispatchLambda together with the AccountFolder it came
                // from.
                DispatchLambda DispatchLambda = new DispatchLambda(5, mainActivity, AccountFolder);
                ItemDetailFragment2.item = PickerState2;
                ItemDetailFragment2.onItemTagSelected = DispatchLambda;
                ViewUtils.showDialogFragment(ItemDetailFragment2, mainActivity, false);
                return unitValue;
            default:
                // As in kind 1, the position is ignored and the row's model drives the work.
                BindingViewHolder ClickScope2 = (BindingViewHolder) p1;
                ((Integer) p2).getClass();
                int i3 = MediaPickerActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ClickScope2, "$this$onClick");
                AccountFolder AccountGroup2 = (AccountFolder) ClickScope2.getModel();
                PlannerViewModel PlannerViewModel = (PlannerViewModel) mainActivity.viewModel.getValue();
                // The sync job gets the tapped group and runs as a coroutine from the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(PlannerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncSelectedItemsJob(PlannerViewModel, AccountGroup2, null));
                return unitValue;
        }
    }
}
