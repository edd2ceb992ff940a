/*
 * Shows the detail screen for one rebate, whose ID comes from the long intent extra key_rebate_id.
 * onCreate inflates the layout, requires each child view it needs to be present, wraps them in a
 * RebateDetailBinding kept in the binding field, and attaches click, change and list handlers to
 * them. A FilterViewModel reached through getViewModel serves two paths: its state is collected
 * against the activity's lifecycle into UiUpdateTask, and a LoadRebateRecords coroutine started in
 * the view model's scope loads records for the ID. binding is null until onCreate assigns it, and
 * every read of it in this class checks for that.
 */
package app.ui2;

import app.tasks.ViewModelLazy;

import coroutines.CoroutineHelper;
import app.jobs.LaunchedJob;

import app.coroutine.UiUpdateTask;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.ui.ActivityClickListener2;
import app.ui.BaseActivity;
import app.ui.ProviderLambda2;
import app.ui.RoomQueryAction;
import app.ui.ScreenActionLambda;
import app.ui.SettingsSetupHandler;

import app.bill.view.ActionButton;
import app.bill.view.AppBarLayoutController;
import app.bill.view.CounterView;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;

import app.rebate.binding.RebateDetailBinding;

import app.sync2.FilterViewModel;
import app.sync2.LoadRebateRecords;

import app.checks.Intrinsics;
import app.checks.Reflection;

public final class RebateDetailActivity extends BaseActivity {
    /**
     * Holds the root and the views found in onCreate; it stays null unless every required view is
     * found, because any missing view ends onCreate with an exception first.
     */
    public RebateDetailBinding binding;

    /**
     * Holder for the FilterViewModel; getViewModel calls getValue on it and casts the result.
     */
    public final ViewModelLazy viewModel;
    public LaunchedJob loadJob;

    public RebateDetailActivity() {
        super();
        ProviderLambda2 ownerProducer = new ProviderLambda2(this, 0);

        // The holder is built from the FilterViewModel class and three ProviderLambda2 instances
        // bound to this activity; the one with argument 0 is passed third, between those with
        // arguments 1 and 2.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilterViewModel.class), new ProviderLambda2(this, 1), ownerProducer, new ProviderLambda2(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and attachToRoot false, so its root stays detached
        // until setContentView below attaches it.
        View view = getLayoutInflater().inflate(2131492875, null, false);
        // 逐个查找子视图，缺失时抛出异常
        int missingId = 2131296372;
        // For example, if this first result is null, none of the later calls run and the error
        // names this first ID.
        ActionButton editButton = (ActionButton) c_2.e(view, 2131296372);
        if (editButton != null) {
            // Each nested step follows the same pattern: set missingId, make the call, and go
            // deeper only when the result is non-null.
            missingId = 2131296378;
            ActionButton secondaryButton = (ActionButton) c_2.e(view, 2131296378);
            if (secondaryButton != null) {
                missingId = 2131296393;
                AppCompatImageView backButton = (AppCompatImageView) c_2.e(view, 2131296393);
                if (backButton != null) {
                    missingId = 2131296437;
                    CounterView counter = (CounterView) c_2.e(view, 2131296437);
                    if (counter != null) {
                        missingId = 2131296469;
                        TextView detailText = (TextView) c_2.e(view, 2131296469);
                        if (detailText != null) {
                            missingId = 2131296551;
                            ActionButton channelButton = (ActionButton) c_2.e(view, 2131296551);
                            if (channelButton != null) {
                                missingId = 2131296563;
                                LinearLayout filterLayout = (LinearLayout) c_2.e(view, 2131296563);
                                if (filterLayout != null) {
                                    missingId = 2131296586;
                                    ActionButton viewInvoiceButton = (ActionButton) c_2.e(view, 2131296586);
                                    if (viewInvoiceButton != null) {
                                        missingId = 2131296896;
                                        // This result is only tested for null and not kept; the
                                        // view must exist but does not become part of the binding.
                                        if ((AppCompatImageView) c_2.e(view, 2131296896) != null) {
                                            missingId = 2131296956;
                                            AppBarLayoutController appBar = (AppBarLayoutController) c_2.e(view, 2131296956);
                                            if (appBar != null) {
                                                missingId = 2131296971;
                                                FrameLayout contentFrame = (FrameLayout) c_2.e(view, 2131296971);
                                                if (contentFrame != null) {
                                                    missingId = 2131296972;
                                                    LinearLayout summaryLayout = (LinearLayout) c_2.e(view, 2131296972);
                                                    if (summaryLayout != null) {
                                                        missingId = 2131297314;
                                                        SwipeMenuRecyclerView listView = (SwipeMenuRecyclerView) c_2.e(view, 2131297314);
                                                        if (listView != null) {
                                                            missingId = 2131297689;
                                                            ActionButton bottomButton = (ActionButton) c_2.e(view, 2131297689);
                                                            if (bottomButton != null) {
                                                                missingId = 2131297713;
                                                                TextView rowText1 = (TextView) c_2.e(view, 2131297713);
                                                                if (rowText1 != null) {
                                                                    missingId = 2131297714;
                                                                    TextView rowText2 = (TextView) c_2.e(view, 2131297714);
                                                                    if (rowText2 != null) {
                                                                        missingId = 2131297715;
                                                                        TextView rowText3 = (TextView) c_2.e(view, 2131297715);
                                                                        if (rowText3 != null) {
                                                                            missingId = 2131297719;
                                                                            TextView rowText4 = (TextView) c_2.e(view, 2131297719);
                                                                            if (rowText4 != null) {
                                                                                missingId = 2131297720;
                                                                                TextView rowText5 = (TextView) c_2.e(view, 2131297720);
                                                                                if (rowText5 != null) {
                                                                                    missingId = 2131297721;
                                                                                    TextView rowText6 = (TextView) c_2.e(view, 2131297721);
                                                                                    if (rowText6 != null) {
                                                                                        missingId = 2131297785;
                                                                                        TextView actionText = (TextView) c_2.e(view, 2131297785);
                                                                                        if (actionText != null) {
                                                                                            // Reached only when all 21 results are non-null; the
                                                                                            // inflated root is cast to FrameLayout and serves as
                                                                                            // both the binding root and the content view.
                                                                                            FrameLayout root = (FrameLayout) view;
                                                                                            // The binding takes the root plus 20 views and is
                                                                                            // assigned before setContentView and before any
                                                                                            // listener, since every later step reads views from
                                                                                            // it.
                                                                                            this.binding = new RebateDetailBinding(root, editButton, secondaryButton,
                                                                                                    backButton, counter, detailText, channelButton, filterLayout,
                                                                                                    viewInvoiceButton, appBar, contentFrame, summaryLayout, listView,
                                                                                                    bottomButton, rowText1, rowText2, rowText3, rowText4, rowText5,
                                                                                                    rowText6, actionText);
                                                                                            setContentView(root);
                                                                                            // A missing extra gives 0L, and that value is passed
                                                                                            // unchanged to the detail-text action and to the
                                                                                            // record load.
                                                                                            long longExtra = getIntent().getLongExtra("key_rebate_id", 0L);
                                                                                            // binding is read into a local and null-checked
                                                                                            // before each use; on null,
                                                                                            // throwUninitializedPropertyAccessException is
                                                                                            // called with the property name and throw null
                                                                                            // follows, which in Java raises a
                                                                                            // NullPointerException, so no listener is ever set
                                                                                            // through a null binding.
                                                                                            RebateDetailBinding binding1 = this.binding;
                                                                                            if (binding1 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((AppCompatImageView) binding1.backButton).setOnClickListener(new ActivityClickListener2(this, 0));
                                                                                            RebateDetailBinding binding2 = this.binding;
                                                                                            if (binding2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The action text gets a ScreenActionLambda bound to
                                                                                            // this activity; the filter layout, view-invoice and
                                                                                            // channel buttons below each get their own instance
                                                                                            // with a different argument.
                                                                                            ViewUtils.setThrottledClickListener((TextView) binding2.actionText, new ScreenActionLambda(this, 3));
                                                                                            RebateDetailBinding binding3 = this.binding;
                                                                                            if (binding3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // RoomQueryAction is given the rebate ID read above
                                                                                            // and not the activity, so this handler works from
                                                                                            // that ID alone.
                                                                                            ViewUtils.setThrottledClickListener((TextView) binding3.detailText, new RoomQueryAction(longExtra, 1));
                                                                                            RebateDetailBinding binding4 = this.binding;
                                                                                            if (binding4 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((CounterView) binding4.counter).setOnChangeListener(new SettingsSetupHandler(this, 1));
                                                                                            RebateDetailBinding binding5 = this.binding;
                                                                                            if (binding5 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ViewUtils.setThrottledClickListener((LinearLayout) binding5.filterLayout, new ScreenActionLambda(this, 6));
                                                                                            RebateDetailBinding binding6 = this.binding;
                                                                                            if (binding6 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The list's layout is set up through
                                                                                            // setHoverLinearLayout before bindAdapter attaches
                                                                                            // the adapter built from another
                                                                                            // SettingsSetupHandler.
                                                                                            SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) binding6.listView;
                                                                                            CalendarUtils.setHoverLinearLayout(swipeMenuRecyclerView, 15);
                                                                                            CalendarUtils.bindAdapter(swipeMenuRecyclerView, new SettingsSetupHandler(this, 2));
                                                                                            RebateDetailBinding binding7 = this.binding;
                                                                                            if (binding7 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((ActionButton) binding7.editButton).setOnClickListener(new ActivityClickListener2(this, 1));
                                                                                            RebateDetailBinding binding8 = this.binding;
                                                                                            if (binding8 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((ActionButton) binding8.secondaryButton).setOnClickListener(new ActivityClickListener2(this, 2));
                                                                                            RebateDetailBinding binding9 = this.binding;
                                                                                            if (binding9 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ViewUtils.setThrottledClickListener((ActionButton) binding9.viewInvoiceButton, new ScreenActionLambda(this, 7));
                                                                                            RebateDetailBinding binding10 = this.binding;
                                                                                            if (binding10 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ViewUtils.setThrottledClickListener((ActionButton) binding10.channelButton, new ScreenActionLambda(this, 8));
                                                                                            // The view model's state is collected against this
                                                                                            // activity's lifecycle, each value going to
                                                                                            // UiUpdateTask; this is set up before the load below
                                                                                            // is launched.
                                                                                            ViewUtils.collectInLifecycle(getViewModel().state, this, new UiUpdateTask(15, this));
                                                                                            FilterViewModel viewModel = getViewModel();
                                                                                            // The load runs in the view model's scope, so it is
                                                                                            // tied to the view model rather than this activity;
                                                                                            // each run of onCreate launches a new load for the
                                                                                            // same ID.
                                                                                            CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadRebateRecords(viewModel, longExtra, null), 3);
                                                                                            // Returning here skips the error path below, which
                                                                                            // runs only when some required view was null.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message, and the
        // failure is raised as a NullPointerException.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Every view-model access in this class goes through here, reading the holder's value and
     * casting it to FilterViewModel.
     */
    public final FilterViewModel getViewModel() {
        return (FilterViewModel) this.viewModel.getValue();
    }
}
