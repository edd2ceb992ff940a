/*
 * Shows the rebate list screen. onCreateView inflates the layout, resolves each required child
 * into a FragmentRebateBinding, and reads two flags from the arguments. It uses those flags to
 * show or hide buttons and attach their click handlers, then sets up the list adapter.
 * onViewCreated subscribes to the view model's rows and starts loading them for the mode read
 * earlier. The binding and rebateEndedMode are read by the click listeners, so both must be set
 * before any handler runs.
 */
package app.bill.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;
import app.calendar.util.ViewUtils;

import app.background.AppUtils;
import app.ui.binding.FragmentRebateBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RebateFragment
extends InsetsFragment {
    /**
     * Set in onCreateView; click listeners that read it throw an uninitialized-property exception
     * while it is null.
     */
    public FragmentRebateBinding binding;
    /**
     * Created in the constructor but resolved only on the first getValue call, which first happens
     * in onViewCreated.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * True when the ended-mode argument is set; it hides the image and text entries and is passed
     * to the list load.
     */
    public boolean rebateEndedMode;

    public RebateFragment() {
        LambdaOwnerFactory valueProvider = new LambdaOwnerFactory(17, this);
        // The owner provider is wrapped in an unsynchronized lazy, so it is computed once and
        // shared by the store, factory and extras producers below; NONE assumes access from a
        // single thread.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, valueProvider));
        // ViewModelLazy takes the view model class, then producers for the store, the factory and
        // the creation extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RebateListModel.class), new ViewModelSupplier2(lazy, 28), new ViewModelFactory(lazy, 14, this), new ViewModelSupplier2(lazy, 29));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelLazy viewModelLazy = this.viewModelLazy;
        // Rows are collected first, so updates produced by the load below reach RebateListUpdate.
        ViewUtils.collectInLifecycle(((RebateListModel)viewModelLazy.getValue()).rows, this, new RebateListUpdate(this));
        RebateListModel profileViewModel = (RebateListModel)viewModelLazy.getValue();
        // The load runs in the view model's scope with rebateEndedMode, which onCreateView has
        // already read from the arguments.
        BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateListLoad(profileViewModel, this.rebateEndedMode, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        View view = layoutInflater.inflate(2131493033, viewGroup, false);
        // n always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that exact view. For example, a missing recycler view leaves n at its id.
        int n = 2131296378;
        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout)ViewBindings.findChildViewById(view, 2131296378);
        if (shadowFrameLayout != null) {
            n = 2131296393;
            AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131296393);
            if (appCompatImageView != null) {
                n = 2131296476;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131296476);
                if (textView != null) {
                    // The layout's root must be a FrameLayout; it becomes the binding's root and
                    // the view this method returns.
                    FrameLayout frameLayout = (FrameLayout)view;
                    n = 2131297301;
                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView)ViewBindings.findChildViewById(view, 2131297301);
                    if (swipeMenuRecyclerView != null) {
                        n = 2131297689;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131297689);
                        if (textView2 != null) {
                            n = 2131297700;
                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131297700);
                            if (textView3 != null) {
                                this.binding = new FragmentRebateBinding(frameLayout, shadowFrameLayout, appCompatImageView, textView, swipeMenuRecyclerView, textView2, textView3);
                                // Both flags are false when their keys are missing; getBoolean
                                // without a default also returns false.
                                this.rebateEndedMode = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_rebate_ended_mode", false);
                                boolean bl = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
                                FragmentRebateBinding fragmentRebateBinding = this.binding;
                                if (fragmentRebateBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ShadowFrameLayout shadowFrameLayout2 = fragmentRebateBinding.shadowLayout;
                                // The shadow layout and start button
                                // show only when key_not_in_main is true. The rule button is their
                                // inverse.
                                shadowFrameLayout2.setVisibility(bl ? View.VISIBLE : View.GONE);
                                if (shadowFrameLayout2.getVisibility() == View.VISIBLE) {
                                    // A listener is attached only if the view ended up visible;
                                    // ActionClickListener4 with kind 0 finishes the activity.
                                    shadowFrameLayout2.setOnClickListener(new ActionClickListener4(this, 0));
                                }
                                FragmentRebateBinding fragmentRebateBinding2 = this.binding;
                                if (fragmentRebateBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView4 = fragmentRebateBinding2.ruleButton;
                                textView4.setVisibility(!bl ? View.VISIBLE : View.GONE);
                                // The rule button gets its throttled listener even when it is
                                // hidden.
                                ViewUtils.setThrottledClickListener(textView4, new RebateListClicks(this, 0));
                                FragmentRebateBinding fragmentRebateBinding3 = this.binding;
                                if (fragmentRebateBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView5 = fragmentRebateBinding3.startButton;
                                textView5.setVisibility(bl ? View.VISIBLE : View.GONE);
                                if (textView5.getVisibility() == View.VISIBLE) {
                                    // Kind 1 forwards the click to the rule button, so the start
                                    // button acts as the rule button while that one is hidden.
                                    textView5.setOnClickListener(new ActionClickListener4(this, 1));
                                }
                                FragmentRebateBinding fragmentRebateBinding4 = this.binding;
                                if (fragmentRebateBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatImageView appCompatImageView2 = fragmentRebateBinding4.imageView;
                                // In ended mode the image is hidden and gets no listener, while
                                // the text view below is also hidden but still gets one.
                                appCompatImageView2.setVisibility(!this.rebateEndedMode ? View.VISIBLE : View.GONE);
                                if (appCompatImageView2.getVisibility() == View.VISIBLE) {
                                    ViewUtils.setThrottledClickListener(appCompatImageView2, new RebateListClicks(this, 6));
                                }
                                FragmentRebateBinding fragmentRebateBinding5 = this.binding;
                                if (fragmentRebateBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView6 = fragmentRebateBinding5.textView;
                                textView6.setVisibility(this.rebateEndedMode ? View.GONE : View.VISIBLE);
                                ViewUtils.setThrottledClickListener(textView6, new RebateListClicks(this, 7));
                                FragmentRebateBinding fragmentRebateBinding6 = this.binding;
                                if (fragmentRebateBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                SwipeMenuRecyclerView swipeMenuRecyclerView2 = fragmentRebateBinding6.recyclerView;
                                // Gives the list its layout manager and a RebateRows adapter.
                                AppUtils.setHoverLinearManager(swipeMenuRecyclerView2, 15);
                                AppUtils.setupBindingAdapter(swipeMenuRecyclerView2, new RebateRows());
                                FragmentRebateBinding fragmentRebateBinding7 = this.binding;
                                if (fragmentRebateBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                frameLayout = fragmentRebateBinding7.root;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                return frameLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the resource name of n is looked up for the
        // message.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
