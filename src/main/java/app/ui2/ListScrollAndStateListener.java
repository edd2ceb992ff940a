package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.screens.HomeSelectCardActivity;
import app.sync2.ExchangeViewModel;
import app.sync2.SetPeriodTask;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CustomAppBarLayout;

import s6.l_2;

import t6.h_2;

/**
 * Kind 0 scrolls to the top, kind 1 stores a selected index, and any other kind starts
 * SetPeriodTask with the given index.
 */
public final class ListScrollAndStateListener implements l_2 {
    public final int kind;
    public final HomeSelectCardActivity activity;

    public ListScrollAndStateListener(HomeSelectCardActivity homeSelectCardActivity, int i) {
        this.kind = i;
        this.activity = homeSelectCardActivity;
    }

    @Override // s6.l_2
    public final Object invoke(Object obj) {
        e6.q_2 unitResult = e6.q_2.a;
        HomeSelectCardActivity homeSelectCardActivity = this.activity;
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) obj;
                int i0 = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                h_2.f(textView, "$this$setThrottleClickListener");
                ItemSwipeBinding itemSwipeBinding = homeSelectCardActivity.binding;
                // Binding is re-read and null-checked before each use. A null binding goes through
                // h_2.l("binding") instead of a plain NullPointerException.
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
                        h_2.l("binding");
                        throw null;
                    }
                    h_2.l("binding");
                    throw null;
                }
                h_2.l("binding");
                throw null;
            case 1:
                Integer index = (Integer) obj;
                // getClass() makes a null argument fail here, before the view model is touched.
                index.getClass();
                int i = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                ExchangeViewModel exchangeViewModel = (ExchangeViewModel) homeSelectCardActivity.viewModelLazy.getValue();
                F6.Z_2 stateFlow;
                Object current;
                // retry until the compare-and-set stores the new index
                do {
                    // The flow is re-read on every pass. The new index never depends on the old
                    // value, so the loop ends once no other writer intervenes.
                    stateFlow = exchangeViewModel.selectedIndex;
                    current = stateFlow.getValue();
                    ((Number) current).intValue();
                } while (!stateFlow.h(current, index));
                break;
            default:
                int intValue2 = ((Integer) obj).intValue();
                int i2 = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                ExchangeViewModel exchangeViewModel2 = (ExchangeViewModel) homeSelectCardActivity.viewModelLazy.getValue();
                // Runs in the view model's scope. This is the callback the options picker sheet in
                // ActivityCloseOrOptionsClickListener is given.
                C6.D_2.t(androidx.lifecycle.d0_2.g(exchangeViewModel2), null, 0, new SetPeriodTask(exchangeViewModel2, intValue2, null), 3);
                break;
        }
        return unitResult;
    }
}
