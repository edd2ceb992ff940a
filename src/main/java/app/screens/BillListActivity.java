/*
 * Shows a swipeable list screen. onCreate inflates the layout, requires a back button, a TextView,
 * a ShadowFrameLayout and a SwipeMenuRecyclerView, and throws naming the missing view's resource
 * if any of them is absent. It then wires the two click listeners, configures the list's layout
 * manager and adapter, and starts loadData. loadData launches a SwipeListLoader in the activity's
 * lifecycle scope, so the load is cancelled when the activity is destroyed.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;
import app.calendar.util.ViewUtils;
import kotlinx.coroutines.Job;



import app.ui2.BaseActivity;
import app.ui2.SwipeListLoader;
import app.ui2.ThrottleClickLambda2;

import app.ui2.GroupListViews;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;


import layouts.ListScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BillListActivity extends BaseActivity {
	public static final int DEFAULT_INDEX = 0;
	public static final int INIT_MARKER = 0;
	/**
	 * Null until onCreate has found all required views. Each use checks it and throws if it is
	 * still unset.
	 */
	public ListScreenBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(2131492865, null, false);
		// id of the view that is checked next, reported if it is missing
		int missingId = 2131296393;
		AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296393);
		if (backButton != null) {
			missingId = 2131296471;
			// This TextView is only checked for presence and is not passed to the binding.
			if ((TextView) ViewBindings.findChildViewById(view, 2131296471) != null) {
				missingId = 2131296537;
				ShadowFrameLayout shadowLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(view, 2131296537);
				if (shadowLayout != null) {
					FrameLayout rootView = (FrameLayout) view;
					// Here missingId is assigned only after the lookup fails, at the end of this
					// block. The error message still names this view.
					SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(view, 2131297292);
					if (recyclerView != null) {
						this.binding = new ListScreenBinding(rootView, backButton, shadowLayout, recyclerView, 15);
						setContentView(rootView);
						ListScreenBinding viewBinding17 = this.binding;
						if (viewBinding17 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						View.OnClickListener finishOnClickListener8 = new BillListClicks(this);
						viewBinding17.backButton.setOnClickListener(finishOnClickListener8);

						ListScreenBinding viewBinding18 = this.binding;
						if (viewBinding18 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						ThrottleClickLambda2 throttleClickLambda2 = new ThrottleClickLambda2(this, 0);
						ViewUtils.setThrottledClickListener(viewBinding18.shadowLayout, throttleClickLambda2);

						ListScreenBinding viewBinding19 = this.binding;
						if (viewBinding19 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						SwipeMenuRecyclerView swipeMenuRecyclerView3 = viewBinding19.recyclerView;
						GroupListViews.setHoverLinearManager(swipeMenuRecyclerView3, 15);
						// The layout manager and adapter are both configured before loadData is
						// called.
						GroupListViews.setupBindingAdapter(swipeMenuRecyclerView3, new BillListSetup(this));
						loadData();
						return;
					}
					missingId = 2131297292;
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Each call launches a new SwipeListLoader that starts immediately and returns its Job. The
	 * coroutine is cancelled together with the activity's lifecycle scope.
	 */
	public final Job loadData() {
		return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeListLoader(this, null));
	}
}
