/*
 * Builds a list screen backed by a HistoryViewModel2. The constructor only prepares a lazy
 * view-model lookup. onCreate inflates the layout and checks each required child view in a nested
 * chain. It then wraps the views in an ItemListBinding, installs the root, and wires the close,
 * delete and back views. It sets up the swipe list with HistoryListSetupAction rows and starts
 * collecting the view model's state into LedgerListUpdate. The binding field is assigned before
 * any later step reads it, so the order inside onCreate matters.
 */
package app.screens;

import androidx.viewbinding.ViewBindings;
import app.R;

import app.dispatch.ActivityBinding;


import app.ui2.LedgerListUpdate;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.CardSourceGetter;
import app.ui2.ItemListClicks;
import app.ui2.HistoryListSetupAction;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;



import app.budget.ui.ItemListBinding;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.sync2.HistoryViewModel2;



import app.coroutines.EventViewModel;


import helpers.EnumUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ItemListActivity extends BaseActivity {

    /**
     * Nothing is created until getViewModel first reads this, and later reads return the same
     * cached instance.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;
    public ItemListBinding binding;

    public ItemListActivity() {
         // ViewModelLazy takes the class, then the store producer, the factory producer and the
         // extras producer, so CardSourceGetter kind 1 fills the store slot, kind 0 the factory
         // slot and kind 2 the extras slot.
         viewModelDelegate = new androidx.lifecycle.ViewModelLazy(
                JvmClassMappingKt.getKotlinClass(HistoryViewModel2.class),
                new CardSourceGetter(this, 1),
                 new CardSourceGetter(this, 0),
                 new CardSourceGetter(this, 2)
        );
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. ViewBinding Inflation
        View view = getLayoutInflater().inflate(2131492879, null, false);
        // Each lookup writes its ID into id before searching, so when one returns null the error
        // at the end names exactly that view; the first missing view ends the chain.
        int id = R.id.close;
        AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (closeView != null) {
            id = 2131296471;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = 2131296536;
                ShadowFrameLayout backFrame = (ShadowFrameLayout) ViewBindings.findChildViewById(view, id);
                if (backFrame != null) {
                    // The root is the inflated view itself, so this cast needs no lookup and
                    // cannot raise the missing-view error.
                    FrameLayout rootView = (FrameLayout) view;
                    id = 2131297285;
                    SwipeMenuRecyclerView listView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (listView != null) {
                        id = 2131297627;
                        TextView deleteView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (deleteView != null) {
                            // Only close, back, list and delete are kept; the TextView checked
                            // just above must exist but is not stored in the binding.
                            ItemListBinding itemListBinding = new ItemListBinding();
                            itemListBinding.close = closeView;
                            itemListBinding.back = backFrame;
                            itemListBinding.list = listView;
                            itemListBinding.delete = deleteView;
                            binding = itemListBinding;
                            setContentView(rootView);

                            // Retrieve ViewModel
                            HistoryViewModel2 viewModel = this.getViewModel();

                            // 2. Action/Click Handlers
                            if (binding != null) {
                                AppCompatImageView backButton = (AppCompatImageView) binding.close;
                                // One click class serves two controls: kind 0 goes on the close
                                // icon here and kind 1 on the delete text below.
                                backButton.setOnClickListener(new ItemListClicks(this, 0));
                            } else {
                                // Mirrors Kotlin lateinit access: a null binding throws
                                // UninitializedPropertyAccessException naming the property, and
                                // the throw null after it is never reached because that call
                                // always throws.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            if (binding != null) {
                                TextView deleteButton = (TextView) binding.delete;
                                deleteButton.setOnClickListener(new ItemListClicks(this, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }


                            // 3. ViewUtils & RecyclerView Setup
                            if (binding != null) {

                                // The back frame opens ItemListAdd; closing the screen is on the
                                // close icon instead.
                                binding.back.setOnClickListener(new ItemListAdd(this));
                                SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) binding.list;
                                // linear gives the list a vertical LinearLayoutManager, and setup
                                // then attaches the BRV adapter configured by
                                // HistoryListSetupAction in DEFAULT_MODE.
                                RecyclerUtilsKt.linear(recyclerView);
                                RecyclerUtilsKt.setup(recyclerView, new HistoryListSetupAction(this, DEFAULT_MODE));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }


                            // 4. Coroutines / ViewModel Data Observation
                            ViewUtils.collectInLifecycle(
                                    viewModel.state,
                                    this,
                                    new LedgerListUpdate(this)
                            );


                            // Returning here is the only way past the missing-view error below.
                            return;
                        }
                    }
                }
            }
        }

        // Missing view error
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null; id still holds that view's ID, so a layout
        // without the list view, for example, reports the list's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * DEFAULT_MODE and STABLE both equal 0; DEFAULT_MODE is the mode handed to
     * HistoryListSetupAction.
     */
    public static final int DEFAULT_MODE = 0;
    public static final int STABLE = 0;

    /**
     * The first call creates or fetches the HistoryViewModel2 through the lazy delegate; every
     * later call returns that same instance.
     */
    public final HistoryViewModel2 getViewModel() {
        return (HistoryViewModel2) viewModelDelegate.getValue();
    }
}
