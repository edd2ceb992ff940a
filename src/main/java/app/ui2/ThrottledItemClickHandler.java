/*
 * Opens a blank item dialog from SwipeListActivity and then acts on its result, in two steps
 * chosen by the variant. Variant 0 takes the clicked layout, builds an ItemDetailFragment with no
 * prefilled name and registers a variant 1 instance as its callback. Any other variant receives
 * the dialog's BaseCategoryEditResult and starts ItemLookupCoroutine in the view model's scope
 * with the entered name.
 */
package app.ui2;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.bill2.BaseCategoryEditResult;
import app.bill2.BaseCategoryEditUiState;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import app.screens.SwipeListActivity;
import app.settings.ItemDetailFragment;
import app.sync2.ItemLookupCoroutine;
import app.sync2.ItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThrottledItemClickHandler implements Function1 {
    public final int variant;
    public final SwipeListActivity this$0;

    public ThrottledItemClickHandler(SwipeListActivity swipeListActivity, int i) {
        this.variant = i;
        this.this$0 = swipeListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        SwipeListActivity swipeListActivity = this.this$0;
        switch (this.variant) {
            case 0:
                ShadowFrameLayout layout = (ShadowFrameLayout) obj;
                int i = SwipeListActivity.STATIC_MARKER;
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = swipeListActivity.getString(2131886710);
                String string2 = swipeListActivity.getString(2131886161);
                // Unlike the edit path in RecyclerSetupHandler2, the first flag is true and no
                // current name is supplied.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(true, string, null, null, null, null, false, 0, string2, 252);
                ThrottledItemClickHandler throttledItemClickHandler = new ThrottledItemClickHandler(swipeListActivity, 1);
                itemDetailFragment.entry = baseCategoryEditUiState;
                itemDetailFragment.callback = throttledItemClickHandler;
                ViewUtils.showDialogFragment(itemDetailFragment, swipeListActivity);
                return unitResult;
            default:
                BaseCategoryEditResult baseCategoryEditResult = (BaseCategoryEditResult) obj;
                int i2 = SwipeListActivity.STATIC_MARKER;
                ItemViewModel itemViewModel = (ItemViewModel) swipeListActivity.viewModel.getValue();
                // Only newName is taken from the result; nothing else in BaseCategoryEditResult is
                // passed to the coroutine.
                BindAction bindAction = new BindAction(19);
                // The coroutine is tied to the view model's scope, so it is cancelled when that
                // view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemLookupCoroutine(itemViewModel, bindAction, null, baseCategoryEditResult.newName, null));
                return unitResult;
        }
    }
}
