/*
 * Fragment that shows a swipe-menu list with a few controls, backed by a SyncStateViewModel
 * resolved through a holder. y inflates the layout and requires five children, storing them in a
 * B.v_2 binding. It also wires click, change and list callbacks that receive this fragment.
 * onViewCreated then observes the view model's uiState through UiStateHandler. No query is
 * launched from this class.
 */
package app.ui5;

import app.calendar.util.RecyclerViewUtils;
import app.calendar.util.ViewUtils;
import app.common.LazyFactory;
import app.sync2.SyncStateViewModel;
import app.ui4.UiStateHandler;
import app.bill.view.CounterView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public final class SwipeListFragment extends BaseFragment {

    /**
     * Holder for the SyncStateViewModel, made from the class reference and factories that share
     * one lazy owner; getViewModel reads it.
     */
    public final B.v_2 viewModel;
    /**
     * Set in y. Its fields b, c, d and e are read back with casts to LinearLayout, CounterView,
     * TextView and SwipeMenuRecyclerView, so the values given to the constructor must match those
     * casts.
     */
    public B.v_2 binding;

    public SwipeListFragment() {
        // LazyThreadSafetyMode.NONE computes the owner on first access without locking, so it must
        // stay on one thread.
        final j6.Lazy viewModelStoreOwner$delegate = LazyFactory.lazy(j6.LazyThreadSafetyMode.NONE, new LambdaAdapter(13, new LambdaAdapter(12, this)));
        final y6.ClassReference viewModel$delegate = y6.Reflection.a(SyncStateViewModel.class);
        this.viewModel = new B.v_2(viewModel$delegate, new DependencyFactory(viewModelStoreOwner$delegate, 6), new FragmentScopeFactory(this, viewModelStoreOwner$delegate, 5), new DependencyFactory(viewModelStoreOwner$delegate, 7));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        y6.Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // uiState updates go to UiStateHandler, which is built with this fragment.
        SyncStateViewModel model = getViewModel();
        UiStateHandler stateHandler = new UiStateHandler(14, this);
        ViewUtils.observe(model.uiState, this, stateHandler);
    }

    @Override
    public final Integer getPeekHeight() {
        // 200 dp is converted to pixels and the int cast drops any fraction.
        return Integer.valueOf((int) ViewUtils.dpToPx(200.0f, null));
    }

    public final SyncStateViewModel getViewModel() {
        return (SyncStateViewModel) this.viewModel.getValue();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.Intrinsics.f(inflater, "inflater");
        View view = inflater.inflate(2131492943, container, false);
        // id tracks the lookup in progress, so the exception at the end names the first absent
        // child.
        int id = 2131296381;
        TextView calendarButton = (TextView) com.bumptech.glide.c_2.e(view, 2131296381);
        if (calendarButton != null) {
            id = 2131296436;
            CounterView eventCard = (CounterView) com.bumptech.glide.c_2.e(view, 2131296436);
            if (eventCard != null) {
                id = 2131296471;
                TextView meetingButton = (TextView) com.bumptech.glide.c_2.e(view, 2131296471);
                if (meetingButton != null) {
                    id = 2131297275;
                    SwipeMenuRecyclerView userGrid = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(view, 2131297275);
                    if (userGrid != null) {
                        id = 2131297585;
                        TextView groupListButton = (TextView) com.bumptech.glide.c_2.e(view, 2131297585);
                        if (groupListButton != null) {
                            // Built only after all five children are found.
                            binding = new B.v_2((LinearLayout) view, calendarButton, eventCard, meetingButton, userGrid, groupListButton, 8);
                            // This button is wired through its local reference; the later
                            // listeners go through fields re-read from the binding, each after a
                            // null check that cannot fire here.
                            calendarButton.setOnClickListener(new ClickDispatcher(3, this));
                            B.v_2 views = this.binding;
                            if (views == null) {
                                y6.Intrinsics.l("binding");
                                throw null;
                            }
                            SwipeListAction listAction = new SwipeListAction(this, 2);
                            // Field d is treated as a TextView and gets SwipeListAction 2 as its
                            // click action.
                            ViewUtils.setClickAction((TextView) views.d, listAction);
                            views = this.binding;
                            if (views == null) {
                                y6.Intrinsics.l("binding");
                                throw null;
                            }
                            // The counter reports changes to SwipeListCallback with 0; the list
                            // below is bound with the same class and 1.
                            SwipeListCallback changeListener = new SwipeListCallback(this, 0);
                            ((CounterView) views.c).setOnChangeListener(changeListener);
                            views = this.binding;
                            if (views == null) {
                                y6.Intrinsics.l("binding");
                                throw null;
                            }
                            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) views.e;
                            // The list is configured, given spacing and then bound, in that order.
                            // The spacing is 1 dp converted to pixels and truncated, so a result
                            // below 1 becomes 0.
                            RecyclerViewUtils.configure(recyclerView, 15);
                            RecyclerViewUtils.addSpacing(recyclerView, (int) ViewUtils.dpToPx(1.0f, null), 2);
                            RecyclerViewUtils.bindItems(recyclerView, new SwipeListCallback(this, 1));
                            views = this.binding;
                            if (views == null) {
                                y6.Intrinsics.l("binding");
                                throw null;
                            }
                            // Field b holds the inflated root, which is returned without being
                            // attached to the container.
                            LinearLayout root = (LinearLayout) views.b;
                            y6.Intrinsics.e(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
