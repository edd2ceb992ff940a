/*
 * Runs a tabbed bill-list screen backed by a BillListViewModel3 created through lazy producers.
 * onCreate inflates the layout, checks five required children and builds an ActivityBinding. It
 * attaches close, chart and file handlers, with the chart handler going through a throttled
 * helper. It fills a ViewPager2 that users cannot swipe with TabbedActivityPages, links the pager
 * to the TabLayout through a mediator and adds a selection listener. It then collects the view
 * model's state into TabbedActivityUpdate. onPause launches TabbedActivityStore on GlobalScope
 * before the pause completes.
 */
package app.screens;

import androidx.viewbinding.ViewBindings;
import app.R;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.dispatch.ActivityBinding;

import coroutines.CoroutineHelper;


import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import com.google.android.material.tabs.TabLayoutMediator;


import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.sync2.BillListViewModel3;

import app.coroutines.EventViewModel;


import helpers.EnumUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class TabbedActivity extends BaseActivity {

    /**
     * Starts as an empty string in the constructor so it is never null; onCreate does not change
     * it.
     */
    public String title;
    public ActivityBinding binding;

    /**
     * Created on the first getViewModel call and cached for the activity's view-model store.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    public TabbedActivity() {
        // ViewModelLazy's arguments after the class are the store, factory and extras producers,
        // so TabbedActivityModel kinds 1, 0 and 2 fill them in that order.
        viewModelDelegate = new androidx.lifecycle.ViewModelLazy(
                JvmClassMappingKt.getKotlinClass(BillListViewModel3.class),
                new TabbedActivityModel(this, 1),
                new TabbedActivityModel(this, 0),
                new TabbedActivityModel(this, 2)
        );
        title = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // --- Inflate and look up the views ---
        View root = getLayoutInflater().inflate(R.layout.ui_star, null, false);
        // id tracks the lookup in progress, so the error at the end names the first child that was
        // not found.
        int id = R.id.close;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (back != null) {
            id = R.id.chart;
            ShadowFrameLayout chart = (ShadowFrameLayout) ViewBindings.findChildViewById(root, id);
            if (chart != null) {
                FrameLayout frame = (FrameLayout) root;
                id = R.id.file;
                AppCompatImageView fileButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (fileButton != null) {
                    id = R.id.folders;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
                    if (tabLayout != null) {
                        id = R.id.flow;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                        if (pager != null) {
                            // The binding is built only once every child is present.
                            binding = new ActivityBinding(frame, back, chart, fileButton, tabLayout, pager, 4);
                            setContentView(frame);

                            // --- Setup back button ---
                            TabbedActivityClicks backClickListener = new TabbedActivityClicks(this, DEFAULT_MODE);
                            if (binding != null) {
                                // TabbedActivityClicks kind 0 goes on the close icon here; kinds 2
                                // and 1 below go on the chart and file controls.
                                binding.first.setOnClickListener(backClickListener);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // --- Setup chart click ---
                            TabbedActivityClicks chartClick = new TabbedActivityClicks(this, 2);
                            if (binding != null) {
                                // Unlike the plain listeners on the other two controls, the chart
                                // handler is installed through ViewUtils' throttled helper.
                                ViewUtils.setThrottledClickListener(binding.second, chartClick);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // --- Setup file button ---
                            TabbedActivityClicks fileClickListener = new TabbedActivityClicks(this, 1);
                            if (binding != null) {
                                binding.third.setOnClickListener(fileClickListener);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // --- Setup ViewPager2 ---
                            if (binding != null) {
                                ((ViewPager2) binding.fifth).setUserInputEnabled(false);

                                // Attach adapter
                                RecyclerView.Adapter<?> adapter = new TabbedActivityPages(this);
                                ((ViewPager2) binding.fifth).setAdapter(adapter);
                            } else {
                                // A null binding throws UninitializedPropertyAccessException
                                // naming the property; the throw null is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // --- Setup TabLayout ---
                            if (binding != null) {
                                TabLayout tabs = (TabLayout) binding.fourth;
                                ViewPager2 pages = (ViewPager2) binding.fifth;
                                TabbedActivityTabs mediatorAdapter = new TabbedActivityTabs(this);
                                // The mediator must come after the adapter is set, since attach
                                // throws when the pager has no adapter; it then keeps tabs and
                                // pages in step.
                                new TabLayoutMediator(tabs, pages, mediatorAdapter).attach();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // --- Tab selection listener ---
                            if (binding != null) {
                                // A separate TabbedActivityTabs instance from the mediator's one
                                // receives tab selection events.
                                TabbedActivityTabs tabSelectionListener = new TabbedActivityTabs(this);
                                ((TabLayout) binding.fourth).addOnTabSelectedListener(tabSelectionListener);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // --- ViewModel & State update ---
                            BillListViewModel3 viewModel = getViewModel();
                            TabbedActivityUpdate updateLambda = new TabbedActivityUpdate(this);
                            // State reaches TabbedActivityUpdate only through ViewUtils'
                            // lifecycle-bound collection.
                            ViewUtils.collectInLifecycle(viewModel.state, this, updateLambda);

                            return;
                        }
                    }
                }
            }
        }

        // --- Missing view error ---
        String missingId = root.getResources().getResourceName(id);
        // Reached only when a lookup returned null; id holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The first call creates or fetches the view model; later calls return the same instance.
     */
    public final BillListViewModel3 getViewModel() {
        return (BillListViewModel3) viewModelDelegate.getValue();
    }

    @Override
    public final void onPause() {
        BillListViewModel3 viewModel = getViewModel();
        // TabbedActivityStore is handed the view model and a null second argument before launch.
        TabbedActivityStore coroutine = new TabbedActivityStore(viewModel, null);
        // GlobalScope coroutines are not cancelled when this activity is destroyed, so the
        // launched work is not bound to the screen's lifecycle; it is launched before
        // super.onPause runs.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        super.onPause();
    }

    /**
     * Passed as the close icon's kind to TabbedActivityClicks.
     */
    public static final int DEFAULT_MODE = 0;

}
