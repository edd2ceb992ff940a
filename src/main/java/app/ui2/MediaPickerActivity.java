/*
 * Builds a screen around a swipe-menu list backed by PlannerViewModel. onCreate inflates the
 * layout and requires three child views, which it stores in MediaPickerBinding. It then attaches a
 * click action to the back button and a throttled click to the shadow layout, sets up the list's
 * layout and adapter, and observes the view model's readonlyState. onPause reads the list's
 * current models, keeps the AccountGroup entries and hands them to a ReindexItemsJob on the same
 * view model. binding is assigned only in onCreate, and onPause dereferences it.
 */
package app.ui2;

import app.tasks.ViewModelLazy;

import app.coroutine.UiUpdateTask;

import coroutines.CoroutineHelper;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.click.ClickAction;

import app.ui.ActionProviderLambda;
import app.ui.BaseActivity;
import app.ui.SettingsListLambda;
import app.ui.ThrottledClickLambda;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.d0_2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.ArrayList;

import app.viewbinding.MediaPickerBinding;

import app.sync2.PlannerViewModel;
import app.sync2.ReindexItemsJob;

import app.accounts.AccountGroup;

import app.runtime.Reflection;

public final class MediaPickerActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;

    public MediaPickerBinding binding;
    /**
     * Both onCreate and onPause reach the PlannerViewModel through getValue on this field.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PlannerViewModel.class),
            new ActionProviderLambda(this, 1),
            new ActionProviderLambda(this, 0),
            new ActionProviderLambda(this, 2)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up each required child view; the id of the first missing one is reported below.
        View view = getLayoutInflater().inflate(2131492870, null, false);
        // missingId is set to each id before its lookup, so when a lookup returns null, the throw
        // at the end names that view.
        int missingId = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) c_2.e(view, 2131296393);
        if (backButton != null) {
            missingId = 2131296535;
            ShadowFrameLayout shadowLayout = (ShadowFrameLayout) c_2.e(view, 2131296535);
            if (shadowLayout != null) {
                // The inflated view itself serves as the root FrameLayout, so it needs no lookup.
                FrameLayout root = (FrameLayout) view;
                SwipeMenuRecyclerView swipeList = (SwipeMenuRecyclerView) c_2.e(view, 2131297252);
                if (swipeList != null) {
                    // Reached only when all three lookups returned non-null.
                    binding = new MediaPickerBinding(root, backButton, shadowLayout, swipeList, 15);
                    setContentView(root);

                    ((AppCompatImageView) binding.backButton).setOnClickListener(new ClickAction(10, this));

                    ViewUtils.setThrottledClickListener(
                            (ShadowFrameLayout) binding.shadowLayout,
                            new ThrottledClickLambda(this, 0)
                    );

                    SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) binding.recyclerView;
                    // The layout is configured before the adapter is set; onPause later reads
                    // models from this same recycler.
                    CalendarUtils.configureLayout(recycler, 15);
                    SettingsListLambda dispatcher = new SettingsListLambda(this, 0);
                    CalendarUtils.setupAdapter(recycler, dispatcher);

                    PlannerViewModel viewModel = (PlannerViewModel) this.viewModel.getValue();
                    UiUpdateTask binder = new UiUpdateTask(12, this);
                    // readonlyState updates are routed to a UiUpdateTask tied to this activity,
                    // with the activity passed as the owner.
                    ViewUtils.observeFlow(
                            viewModel.readonlyState,
                            this,
                            binder
                    );
                    // Returning here skips the failure path below.
                    return;
                }
                // Unlike the first two ids, this one is set only after its lookup has failed,
                // which still leaves the right id for the message.
                missingId = 2131297252;
            }
        }
        // The id is turned into its resource name for the message, and the NullPointerException
        // ends onCreate instead of leaving binding unset.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // A null result from getModels skips the reindex entirely; an empty iterable still
        // launches the job with an empty list.
        Iterable iterable = CalendarUtils.getModels((SwipeMenuRecyclerView) binding.recyclerView);
        if (iterable != null) {
            ArrayList collection = new ArrayList();

            for (Object item : iterable) {
                // Only AccountGroup items pass, kept in the list's order; other model types are
                // dropped.
                if (item instanceof AccountGroup) {
                    collection.add(item);
                }
            }


            PlannerViewModel viewModel = (PlannerViewModel) this.viewModel.getValue();
            // The job receives the view model and the filtered list, and CoroutineHelper.launch
            // starts it.
            ReindexItemsJob task = new ReindexItemsJob(viewModel, collection, null);

            CoroutineHelper.launch(
                    d0_2.g(viewModel),
                    null,
                    0,
                    task,
                    3
            );
        }
    }
}
