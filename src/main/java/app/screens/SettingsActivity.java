/*
 * Builds an account-management screen backed by an ItemViewModel. onCreate inflates the layout and
 * checks five required children, then wraps them in an ActivityBinding. It wires four controls and
 * sets the delete text's colour from a boolean loaded on the IO dispatcher before the screen
 * continues. It then gives the swipe list a hovering linear manager and an AccountManageSetup
 * adapter, and collects the view model's state into AccountManageUpdate. applyTextColor chooses
 * between two colour resources. The three compute methods hand out the activity's view-model
 * factory, store and creation extras.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.dispatch.ActivityBinding;

import coroutines.CoroutineHelper;

import app.ui2.AccountManageUpdate;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.DeferredValueSupplier;
import app.ui2.AccountManageSetup;
import app.ui2.AccountManageRebate;
import app.ui2.AccountManageClicks;
import app.ui2.OpenActivityClickListener;

import app.ui2.GroupListViews;
import app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;



import app.billing.settings.KeyboardRebateHideLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.sync2.ItemViewModel;

import kotlinx.coroutines.Dispatchers;

public final class SettingsActivity extends BaseActivity {

    /**
     * Assigned once in onCreate; each listener step reads it behind a lateinit-style null check.
     */
    public ActivityBinding binding;
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    public SettingsActivity() {
        // ViewModelLazy's producers come in the order store, factory, extras, so
        // DeferredValueSupplier kinds 1, 0 and 2 land in those slots.
        viewModelDelegate = new androidx.lifecycle.ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ItemViewModel.class),
                new DeferredValueSupplier(this, 1),
                new DeferredValueSupplier(this, 0),
                new DeferredValueSupplier(this, 2)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. ViewBinding Inflation
        View view = getLayoutInflater().inflate(R.layout.ui_ba, null, false);
        // Each lookup first stores its ID in viewId, so the first missing child is the one named
        // by the error at the end.
        int viewId = R.id.back;
        ShadowFrameLayout backButton = (ShadowFrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (backButton != null) {
            viewId = R.id.close;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (closeButton != null) {
                viewId = R.id.delete;
                TextView deleteButton = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (deleteButton != null) {
                    viewId = R.id.edit;
                    ShadowFrameLayout editButton = (ShadowFrameLayout) ViewBindings.findChildViewById(view, viewId);
                    if (editButton != null) {
                        // The root is the inflated view itself, so it needs no lookup.
                        FrameLayout rootView = (FrameLayout) view;
                        viewId = R.id.frame;
                        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(view, viewId);
                        if (recyclerView != null) {
                            // The binding is built only after all five children are found.
                            binding = new ActivityBinding(rootView, backButton, closeButton, deleteButton, editButton, recyclerView, 5);
                            setContentView(rootView);

                            // 2. Click/Action Handlers and Listeners
                            if (binding != null) {
                                // close button
                                binding.second.setOnClickListener(new OpenActivityClickListener(this, 0));
                            } else {
                                // A null binding throws UninitializedPropertyAccessException
                                // naming the property; the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            if (binding != null) {
                                TextView textView = (TextView) binding.third;
                                // The loader is constructed with 2 and a null second argument, and
                                // its boolean result is obtained here, before applyTextColor needs
                                // it.
                                KeyboardRebateHideLoader task = new KeyboardRebateHideLoader(2, null);
                                boolean result = CoroutineHelper.runBlocking(Dispatchers.getIO(), task);
                                applyTextColor(textView, result); // Apply color based on the loaded flag
                                // AccountManageRebate is given the same TextView whose colour was
                                // just set.
                                textView.setOnClickListener(new AccountManageRebate(this, textView));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // edit click listener
                            if (binding != null) {
                                // The close and back controls share OpenActivityClickListener but
                                // pass 0 and 1, giving separate instances.
                                // The add-account panel (BillEditLambda kind 1) opens
                                // app.settings.CardDetailFragment (app.ui2.AccountManageClicks).
                                binding.fourth.setOnClickListener(new AccountManageClicks(this, null));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // back button click listener
                            if (binding != null) {
                                // The same OpenActivityClickListener class with kind 1, so this
                                // handler is a separate instance from kind 0 on binding.second.
                                binding.first.setOnClickListener(new OpenActivityClickListener(this, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // 3. RecyclerView Setup
                            if (binding != null) {
                                SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) binding.fifth;
                                GroupListViews.setHoverLinearManager(list, 15);
                                // The hover manager is set on the list before the binding adapter
                                // from AccountManageSetup is attached.
                                GroupListViews.setupBindingAdapter(list, new AccountManageSetup(this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // 4. State collection
                            ItemViewModel viewModel = this.getViewModel();
                            AccountManageUpdate collector = new AccountManageUpdate(this);
                            // State updates reach AccountManageUpdate only through ViewUtils'
                            // lifecycle-bound collection.
                            ViewUtils.collectInLifecycle(viewModel.state, this, collector);

                            // 5. Execution
                            // The view model follows the stored groups and accounts from its start
                            // (app.sync2.GroupListLoader).
                            return;
                        }
                    }
                }
            }
        }

        // Missing view error
        String errorId = view.getResources().getResourceName(viewId);
        // Reached only when a lookup returned null; viewId still names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(errorId));
    }

    /**
     * true selects R.color.BEE66BCE and false selects R.color.bill; either way the colour goes
     * through getColorCompat with 100 before it is applied.
     */
    public static final void applyTextColor(TextView textView, boolean isPositive) {
        int color;
        if (isPositive) {
            color = R.color.BEE66BCE;
        } else {
            color = R.color.bill;
        }
        int alpha = 100;
        color = ViewUtils.getColorCompat(color, alpha);
        textView.setTextColor(color);
    }


    public static final int DEFAULT_MODE = 0;

    public final ItemViewModel getViewModel() {
        return (ItemViewModel) viewModelDelegate.getValue();
    }

    /** The view model's factory, store and creation extras (DeferredValueSupplier kinds 0, 1 and 2). */
    public final androidx.lifecycle.ViewModelProvider.Factory computePrimaryValue() {
        return getDefaultViewModelProviderFactory();
    }

    /**
     * Returns the activity's own ViewModelStore, so the view model lives as long as that store.
     */
    public final androidx.lifecycle.ViewModelStore computeSecondaryValue() {
        return getViewModelStore();
    }

    /**
     * Supplies the activity's default creation extras to the lazy view-model lookup.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras computeDefaultValue() {
        return getDefaultViewModelCreationExtras();
    }
}
