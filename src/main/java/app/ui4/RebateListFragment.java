package app.ui4;

import app.ui.ActionLambda;
import binding.RebateListBinding;
import app.binding.CallbackDispatcher;
import app.calendar.util.ViewUtils;
import factories.FactoryLambda;
import app.coroutine.UiUpdateTask;
import viewmodels.RebateLoadAction;
import viewmodels.RebateViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

public final class RebateListFragment extends BaseFragment {
    /**
     * Stays null until y builds it. Every later read throws when it is still null.
     */
    public RebateListBinding binding;
    /**
     * False unless the argument is set. It hides labelText and shows shadowLayout when true, and
     * the same value is passed to RebateLoadAction in I.
     */
    public boolean rebateEndedMode;
    public final B.v_2 viewModel;

    public RebateListFragment() {
        FieldSupplier ownerSupplier = new FieldSupplier(6, this);
        // The store, extras and factory producers all share this one ownerLazy, the same wiring
        // the other screens here use.
        j6.c_2 ownerLazy = O1.a_2.l(j6.d_2.NONE, new FieldSupplier(7, ownerSupplier));
        y6.d_2 viewModelClass = y6.t.a(RebateViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 0);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 1);
        FactoryLambda factoryProducer = new FactoryLambda(17, this, ownerLazy);
        viewModel = new B.v_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View viewInflate = inflater.inflate(2131493032, container, false);
        // i follows each lookup in turn, so the final throw names whichever view came back null.
        int i = 2131296378;
        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) com.bumptech.glide.c_2.e(viewInflate, 2131296378);
        if (shadowFrameLayout != null) {
            i = 2131296393;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(viewInflate, 2131296393);
            if (appCompatImageView != null) {
                i = 2131296477;
                TextView textView = (TextView) com.bumptech.glide.c_2.e(viewInflate, 2131296477);
                if (textView != null) {
                    i = 2131297315;
                    // The inflated root itself is cast to FrameLayout. The cast throws
                    // ClassCastException if the layout's root is another type.
                    FrameLayout frameLayout = (FrameLayout) viewInflate;
                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(viewInflate, 2131297315);
                    if (swipeMenuRecyclerView != null) {
                        i = 2131297712;
                        TextView textView2 = (TextView) com.bumptech.glide.c_2.e(viewInflate, 2131297712);
                        if (textView2 != null) {
                            i = 2131297723;
                            TextView textView3 = (TextView) com.bumptech.glide.c_2.e(viewInflate, 2131297723);
                            if (textView3 != null) {
                                // The constructor arguments are positional, so their order must
                                // match RebateListBinding's constructor.
                                this.binding = new RebateListBinding(frameLayout, shadowFrameLayout, appCompatImageView, textView, swipeMenuRecyclerView, textView2, textView3);
                                this.rebateEndedMode = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_rebate_ended_mode", false);
                                // The same flag BaseFragment.I reads to choose the transparent
                                // background.
                                boolean z = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
                                RebateListBinding rebateListBinding = this.binding;
                                if (rebateListBinding == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                }
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) rebateListBinding.iconView;
                                // With z true the icon and right text show and the left text is
                                // GONE. With z false it is the reverse, so exactly one side of the
                                // header is visible.
                                appCompatImageView2.setVisibility(z ? 0 : 8);
                                // The visibility is read back right after being set, so the
                                // listener is attached only when z is true.
                                if (appCompatImageView2.getVisibility() == 0) {
                                    appCompatImageView2.setOnClickListener(new RebateListClickListener(this, 0));
                                }
                                RebateListBinding rebateListBinding2 = this.binding;
                                if (rebateListBinding2 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                }
                                TextView textView4 = (TextView) rebateListBinding2.leftText;
                                textView4.setVisibility(!z ? 0 : 8);
                                // The left text always gets a throttled CallbackDispatcher kind
                                // 24. When z is true it is GONE, and a GONE view receives no
                                // clicks.
                                ViewUtils.setThrottledClickListener(textView4, new CallbackDispatcher(24, this));
                                RebateListBinding rebateListBinding3 = this.binding;
                                if (rebateListBinding3 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                }
                                TextView textView5 = (TextView) rebateListBinding3.rightText;
                                textView5.setVisibility(z ? 0 : 8);
                                if (textView5.getVisibility() == 0) {
                                    // Right text clicks go to RebateListClickListener kind 1, and
                                    // icon clicks above go to kind 0.
                                    textView5.setOnClickListener(new RebateListClickListener(this, 1));
                                }
                                RebateListBinding rebateListBinding4 = this.binding;
                                if (rebateListBinding4 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                }
                                TextView textView6 = (TextView) rebateListBinding4.labelText;
                                // The label shows only when not in ended mode. Example:
                                // key_rebate_ended_mode true leaves labelText GONE and no listener
                                // is attached to it.
                                textView6.setVisibility(!this.rebateEndedMode ? 0 : 8);
                                if (textView6.getVisibility() == 0) {
                                    ViewUtils.setThrottledClickListener(textView6, new ActionDispatcher(9));
                                }
                                RebateListBinding rebateListBinding5 = this.binding;
                                if (rebateListBinding5 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                }
                                ShadowFrameLayout shadowFrameLayout2 = rebateListBinding5.shadowLayout;
                                // The shadow layout shows exactly when the label does. Its
                                // throttled ActionDispatcher kind 10 is attached whether or not it
                                // is visible.
                                shadowFrameLayout2.setVisibility(this.rebateEndedMode ? 8 : 0);
                                ViewUtils.setThrottledClickListener(shadowFrameLayout2, new ActionDispatcher(10));
                                RebateListBinding rebateListBinding6 = this.binding;
                                if (rebateListBinding6 == null) {
                                    y6.i_2.l("binding");
                                    throw null;
                                }
                                SwipeMenuRecyclerView swipeMenuRecyclerView2 = rebateListBinding6.listView;
                                // The list gets P3.f_2.e0 with 15, the same call SummaryFragment
                                // makes on its counter list. ActionLambda kind 12 is then attached
                                // with this fragment.
                                P3.f_2.e0(swipeMenuRecyclerView2, 15);
                                P3.f_2.j0(swipeMenuRecyclerView2, new ActionLambda(12, this));
                                RebateListBinding rebateListBinding7 = this.binding;
                                if (rebateListBinding7 != null) {
                                    FrameLayout root = rebateListBinding7.rootView;
                                    y6.i_2.e(root, "getRoot(...)");
                                    return root;
                                }
                                y6.i_2.l("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i names the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void I(View view, Bundle savedInstanceState) {
        y6.i_2.f(view, "view");
        // The base setup runs first, so the background and the insets listener are in place before
        // any state arrives.
        super.I(view, savedInstanceState);
        // uiState is collected with this fragment as the owner, and each value is handed to
        // UiUpdateTask kind 29.
        ViewUtils.collectInLifecycle(((RebateViewModel) this.viewModel.getValue()).uiState, this, new UiUpdateTask(29, this));
        RebateViewModel rebateViewModel = (RebateViewModel) this.viewModel.getValue();
        // Passes the rebateEndedMode read in y. The collector above is registered before the load
        // starts.
        H6.D_2.t(androidx.lifecycle.d0_2.g(rebateViewModel), null, 0, new RebateLoadAction(rebateViewModel, this.rebateEndedMode, null), 3);
    }
}
