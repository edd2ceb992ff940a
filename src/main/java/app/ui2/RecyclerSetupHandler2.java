/*
 * Sets up the AccountFolder list of SwipeListActivity and handles two of its row clicks, with the
 * path picked by the variant. Variant 0 receives the adapter and RecyclerView and wires the
 * layout, touch filtering, create and bind steps and three click handlers, two of which are new
 * instances with variants 1 and 2. Variant 1 opens an edit dialog for the clicked folder; any
 * other variant copies it through the view model. Both click paths read the folder from the
 * holder's model, so rows must hold AccountFolder objects.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFolder;
import app.bill2.BaseCategoryEditUiState;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import app.screens.SwipeListActivity;
import app.settings.ItemDetailFragment;
import app.sync2.ItemViewModel;
import app.sync2.TransactionCopier;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecyclerSetupHandler2 implements Function2 {
    public final int variant;
    public final SwipeListActivity this$0;

    public RecyclerSetupHandler2(SwipeListActivity swipeListActivity, int i) {
        this.variant = i;
        this.this$0 = swipeListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        SwipeListActivity swipeListActivity = this.this$0;
        switch (this.variant) {
            case 0:
                com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i = SwipeListActivity.STATIC_MARKER;
                // interface types go to a separate pool
                if (EnumUtils.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", AccountFolder.class)) {
                    itemAdapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(AccountFolder.class), new ResourceLambda(2, 18));
                } else {
                    itemAdapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(AccountFolder.class), new ResourceLambda(2, 19));
                }
                ViewUtils.registerObjectAdapter(itemAdapter);
                itemAdapter.setItemTouchHelper(new F0.y_2(new ItemMoveFilter(3)));
                itemAdapter.onCreate(new SwipeActionHandler(22));
                itemAdapter.onBind(new BindAction(21));
                // The variant 1 and variant 2 instances are created once here and shared by every
                // row with these ids.
                itemAdapter.onClick(new int[]{2131296458}, new RecyclerSetupHandler2(swipeListActivity, 1));
                itemAdapter.onClick(new int[]{2131296633}, new SwipeActionHandler(23));
                itemAdapter.onClick(new int[]{2131296461}, new RecyclerSetupHandler2(swipeListActivity, 2));
                return unitResult;
            case 1:
                com.drake.brv.BindingAdapter.BindingViewHolder itemHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                int i2 = SwipeListActivity.STATIC_MARKER;
                AccountFolder accountFolder = (AccountFolder) itemHolder.getModel();
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = swipeListActivity.getString(2131886710);
                String valueOf = String.valueOf(accountFolder.name);
                String string2 = swipeListActivity.getString(2131886241);
                // The dialog is prefilled with the folder's current name, rendered through
                // String.valueOf, alongside two resource strings.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(false, string, null, valueOf, null, null, false, 0, string2, 244);
                ActionLambda actionLambda = new ActionLambda(5, swipeListActivity, accountFolder);
                // Both fields are assigned before showDialogFragment runs; the callback carries
                // the activity and the folder being edited.
                itemDetailFragment.entry = baseCategoryEditUiState;
                itemDetailFragment.callback = actionLambda;
                ViewUtils.showDialogFragment(itemDetailFragment, swipeListActivity);
                return unitResult;
            default:
                com.drake.brv.BindingAdapter.BindingViewHolder itemHolder2 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                int i3 = SwipeListActivity.STATIC_MARKER;
                AccountFolder accountFolder2 = (AccountFolder) itemHolder2.getModel();
                // The view model comes from the activity's viewModel delegate at click time.
                ItemViewModel itemViewModel = (ItemViewModel) swipeListActivity.viewModel.getValue();
                // The copy runs in the view model's scope, so it is cancelled with the view model
                // rather than with the activity.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransactionCopier(itemViewModel, accountFolder2, null));
                return unitResult;
        }
    }
}
