/*
 * Three Function1 callbacks for a HomeSelectCardActivity, chosen by kind, each returning Unit.
 * Kind 0 is a throttled click on a TextView that resets both lists and expands the app bar. Kind 1
 * stores a picked index in the ExchangeViewModel's selectedIndex. Any other kind hands a picked
 * int to SetPeriodTask launched in the view model's scope, which is how
 * ActivityCloseOrOptionsClickListener uses its picker result.
 */
package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.screens.HomeSelectCardActivity;
import app.sync2.ExchangeViewModel;
import app.sync2.SetPeriodTask;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CustomAppBarLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListScrollAndStateListener implements Function1 {
    public final int kind;
    public final HomeSelectCardActivity activity;

    public ListScrollAndStateListener(HomeSelectCardActivity homeSelectCardActivity, int i) {
        this.kind = i;
        this.activity = homeSelectCardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        HomeSelectCardActivity homeSelectCardActivity = this.activity;
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) obj;
                int i0 = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                // Steps run in a fixed order: e0(0) on swipeRecycler, then e0(0) on recyclerView,
                // then setExpanded(true, true) on the app bar.
                ItemSwipeBinding itemSwipeBinding = homeSelectCardActivity.binding;
                // Binding is re-read and null-checked before each use. A null binding goes through
                // Intrinsics.throwUninitializedPropertyAccessException("binding") instead of a plain NullPointerException.
                if (itemSwipeBinding != null) {
                    ((SwipeMenuRecyclerView) itemSwipeBinding.swipeRecycler).e0(0);
                    ItemSwipeBinding itemSwipeBinding2 = homeSelectCardActivity.binding;
                    if (itemSwipeBinding2 != null) {
                        ((RecyclerView) itemSwipeBinding2.recyclerView).e0(0);
                        ItemSwipeBinding itemSwipeBinding3 = homeSelectCardActivity.binding;
                        if (itemSwipeBinding3 != null) {
                            ((CustomAppBarLayout) itemSwipeBinding3.appBar).setExpanded(true, true);
                            return unitResult;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Integer index = (Integer) obj;
                // getClass() on the boxed Integer makes a null argument throw NullPointerException
                // before the view model is touched.
                index.getClass();
                int i = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                ExchangeViewModel exchangeViewModel = (ExchangeViewModel) homeSelectCardActivity.viewModelLazy.getValue();
                F6.Z_2 stateFlow;
                Object current;
                // retry until the compare-and-set stores the new index
                do {
                    // The old value is read and then discarded, since the new index does not
                    // depend on it; the loop only guards against a concurrent write between
                    // getValue and compareAndSet. For example, current 0 and index 3 stores 3 on
                    // the first pass unless another writer changed the value in between.
                    stateFlow = exchangeViewModel.selectedIndex;
                    current = stateFlow.getValue();
                    ((Number) current).intValue();
                } while (!stateFlow.compareAndSet(current, index));
                break;
            default:
                // Unboxing throws NullPointerException for a null argument, so SetPeriodTask
                // always receives a concrete int.
                int intValue2 = ((Integer) obj).intValue();
                int i2 = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                ExchangeViewModel exchangeViewModel2 = (ExchangeViewModel) homeSelectCardActivity.viewModelLazy.getValue();
                // launch returns at once; SetPeriodTask runs later in viewModelScope, which is
                // tied to the ExchangeViewModel rather than to this listener.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(exchangeViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPeriodTask(exchangeViewModel2, intValue2, null));
                break;
        }
        return unitResult;
    }
}
