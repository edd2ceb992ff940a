/*
 * Shows a selection list for the CategoryItem parsed from key_home_select_args, or for a bill
 * filter when key_rebate_select_args is present, and loads its rows through RebateSelectModel.
 * onCreate looks up each required view, builds an ItemSwipeBinding and parses the arguments and
 * the optional BillFilter. The single hasExtra flag then decides which header parts are shown,
 * what status text and colour appear and whether the filter reaches the load job. The view model's
 * uiStateFlow is collected into RebateSelectUpdate before RebateSelectLoad is launched in the view
 * model's scope.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;

import app.calendar.util.CalendarUtils;



import app.ui2.BaseActivity;

import app.ui3.CustomAppBarLayout;

import app.background.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;



import app.ui.binding.ItemSwipeBinding;


import app.sync2.CategoryItem;
import app.sync2.BillFilter;

import kotlinx.serialization.json.Json;



public final class RebateSelectActivity extends BaseActivity {


    public static final int DEFAULT_REBATE_CODE = 0;
    /**
     * Built on the first getValue through getRebateViewModel; onCreate calls that twice and gets
     * the same instance both times.
     */
    public final ViewModelLazy viewModel;
    public ItemSwipeBinding binding;

    public RebateSelectActivity() {
        // Arguments follow ViewModelLazy order: class, store producer, factory producer,
        // creation-extras producer.
        viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RebateSelectModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the FrameLayout root is attached by setContentView once all
        // lookups succeed.
        View inflate = this.getLayoutInflater().inflate(2131492882, null, false);
        // Each required view is looked up in turn; the first missing one aborts with its resource name
        int id = 2131296393;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (imageView != null) {
            id = 2131296486;
            TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131296486);
            if (titleText != null) {
                // The root needs no lookup; it is the inflated view itself, cast to FrameLayout.
                FrameLayout root = (FrameLayout) inflate;
                id = 2131296948;
                CustomAppBarLayout asp = (CustomAppBarLayout) ViewBindings.findChildViewById(inflate, 2131296948);
                if (asp != null) {
                    id = 2131296949;
                    LinearLayout panel = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296949);
                    if (panel != null) {
                        id = 2131297267;
                        SwipeMenuRecyclerView listView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(inflate, 2131297267);
                        if (listView != null) {
                            id = 2131297494;
                            TextView switchView = (TextView) ViewBindings.findChildViewById(inflate, 2131297494);
                            if (switchView != null) {
                                id = 2131297578;
                                TextView cursorView = (TextView) ViewBindings.findChildViewById(inflate, 2131297578);
                                if (cursorView != null) {
                                    id = 2131297579;
                                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(inflate, 2131297579);
                                    if (subtitleView != null) {
                                        id = 2131297580;
                                        TextView keypadView = (TextView) ViewBindings.findChildViewById(inflate, 2131297580);
                                        if (keypadView != null) {
                                            id = 2131297581;
                                            TextView actionView = (TextView) ViewBindings.findChildViewById(inflate, 2131297581);
                                            if (actionView != null) {
                                                // Reached only when all ten lookups returned views;
                                                // the binding must be stored before the setup below
                                                // reads this.binding.
                                                this.binding = new ItemSwipeBinding
                                                        (root,imageView,titleText,asp,panel,listView,switchView,cursorView,subtitleView,keypadView,actionView);

                                                this.setContentView(root);
                                                // args supplies syncedAt, expiresAt, level and
                                                // sortOrder below and is also passed to the rows and
                                                // the load job in both modes.
                                                CategoryItem args = CalendarUtils.parseCalendarConfig(this.getIntent().getStringExtra("key_home_select_args"));
                                                // hasExtra tests presence only, so an extra that is
                                                // present but null or unparsable still selects the
                                                // filter mode, using the default BillFilter.
                                                boolean hasExtra = this.getIntent().hasExtra("key_rebate_select_args");

                                                String stringExtra = this.getIntent().getStringExtra("key_rebate_select_args");

                                                Object decoded;
                                                try {
                                                    Json repository = AppUtils.getRepository();

                                                    // A null extra is replaced by an empty string before
                                                    // decoding; any Throwable from getRepository or
                                                    // decodeFromString leaves decoded null.
                                                    String filterJson = stringExtra == null ? "" : stringExtra;
                                                    decoded = (BillFilter) repository.decodeFromString(BillFilter.Companion.serializer(), filterJson);
                                                } catch (Throwable error) {
                                                    decoded = null;
                                                }
                                                // An unparsable filter falls back to a default one
                                                BillFilter defaultFilter = new BillFilter();
                                                BillFilter filterBill = (BillFilter) (decoded == null ? defaultFilter : decoded);

                                                ItemSwipeBinding binding1 = this.binding;
                                                // The image view is wired in both modes with
                                                // RebateSelectClicks mode 3, without throttling.
                                                binding1.imageView.setOnClickListener(new RebateSelectClicks(this, 3));

                                                binding1 = this.binding;
                                                View titleView = binding1.titleView;
                                                // The title is
                                                // shown, and given a click handler, only when the
                                                // filter extra is absent.
                                                titleView.setVisibility(!hasExtra ? View.VISIBLE : View.GONE);
                                                // Checking visibility gives the same answer as
                                                // checking hasExtra, since the line above has just
                                                // set it.
                                                if (titleView.getVisibility() == View.VISIBLE) {

                                                    ViewUtils.setThrottledClickListener(titleView, new RebateSelectClicks(this, 0));
                                                }

                                                // With a filter the panel is hidden and args only
                                                // feed the rows and the load job; otherwise the
                                                // panel is shown with a subtitle derived from
                                                // args.level.
                                                if (hasExtra) {
                                                    binding1 = this.binding;
                                                    LinearLayout filterPanel = (LinearLayout) binding1.panel;
                                                    filterPanel.setVisibility(View.GONE);
                                                } else {
                                                    binding1 = this.binding;
                                                    LinearLayout filterPanel = (LinearLayout) binding1.panel;
                                                    filterPanel.setVisibility(View.VISIBLE);
                                                    long voucherDate = args.syncedAt;

                                                    // Level 0 formats syncedAt with formatDate(3, …),
                                                    // level 1 builds a week range from it, level 2
                                                    // formats it with the pattern yyyy, level 3 uses a
                                                    // fixed string resource, and level 4 puts syncedAt
                                                    // and expiresAt, both formatted with 3, into a
                                                    // string resource; any other level yields null.
                                                    int levelUi = args.level;
                                                    String titleStr;
                                                    if (levelUi != 0) {
                                                        if (levelUi != 1) {
                                                            if (levelUi != 2) {
                                                                if (levelUi != 3) {
                                                                    if (levelUi != 4) {
                                                                        titleStr = null;
                                                                    } else {
                                                                        titleStr = ViewUtils.getStringSafe(2131887020, "", new Object[]{CalendarUtils.formatDate(3, voucherDate, null), CalendarUtils.formatDate(3, args.expiresAt, null)});
                                                                    }
                                                                } else {
                                                                    titleStr = ViewUtils.getStringSafe(2131887021, "", new Object[0]);
                                                                }
                                                            } else {
                                                                titleStr = CalendarUtils.formatDate(2, voucherDate, "yyyy");
                                                            }
                                                        } else {
                                                            titleStr = CalendarUtils.buildWeekRangeLabel(voucherDate, null);
                                                        }
                                                    } else {
                                                        titleStr = CalendarUtils.formatDate(3, voucherDate, null);
                                                    }

                                                    String text = titleStr;
                                                    // A null title leaves the subtitle view's existing
                                                    // text unchanged.
                                                    if (titleStr != null) {
                                                        binding1 = this.binding;
                                                        TextView subtitle = (TextView) binding1.subtitleView;
                                                        subtitle.setText(text);

                                                    }

                                                }

                                                CharSequence statusText;
                                                // With a filter the status text is one of two fixed
                                                // strings chosen by filterBill.isActive; otherwise
                                                // it comes from getStatusText for args.sortOrder.
                                                // The same throttled handler, mode 1, is attached in
                                                // both cases.
                                                if (hasExtra) {
                                                    statusText = ViewUtils.getStringSafe(filterBill.isActive() ? 2131886965 : 2131886974, "", new Object[0]);
                                                } else {
                                                    statusText = ViewUtils.getStatusText(args.sortOrder);
                                                }

                                                binding1 = this.binding;
                                                TextView statusView = (TextView) binding1.actionView;
                                                statusView.setText(statusText);
                                                ViewUtils.setThrottledClickListener(statusView, new RebateSelectClicks(this, 1));

                                                if (!hasExtra) {
                                                    binding1 = this.binding;
                                                    // Only without a filter: when isOutflow holds for
                                                    // the sort order, the status text is wrapped in a
                                                    // colour span from resource 2131099689 before being
                                                    // shown in this second view; otherwise the plain
                                                    // text is reused.
                                                    CharSequence text1 = RebateSelectModel.isOutflow(args.sortOrder) ? ViewUtils.applyColorResSpan(2131099689, statusText) : statusText;
                                                    ((TextView) binding1.listView).setText(text1);
                                                }

                                                binding1 = this.binding;
                                                // This view's text colour depends only on hasExtra,
                                                // choosing one of two colour resources, each passed
                                                // to getColorCompat with 100.
                                                int colorWithAlpha = ViewUtils.getColorCompat(hasExtra ? 2131099682 : 2131100443, 100);
                                                ((TextView) binding1.switchView).setTextColor(colorWithAlpha);

                                                binding1 = this.binding;
                                                SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) binding1.contentView;
                                                AppUtils.setHoverLinearManager(recyclerView, 15);
                                                // The list gets the same hover linear manager
                                                // setting of 15 used by the other list screens, with
                                                // rows built by HomeSelectCardRows from args and 0.
                                                AppUtils.setupBindingAdapter(recyclerView, new HomeSelectCardRows(args, 0));

                                                RebateSelectModel rebateViewModel = this.getRebateViewModel();
                                                // The collector is registered before the load
                                                // starts; RebateSelectUpdate receives hasExtra as
                                                // well as this activity.
                                                ViewUtils.collectInLifecycle(rebateViewModel.uiStateFlow, this, new RebateSelectUpdate(this, hasExtra));

                                                RebateSelectModel billViewModel = this.getRebateViewModel();
                                                // Without the extra the load receives null instead
                                                // of the default filter; with it, the decoded filter
                                                // is passed, or the default one when decoding
                                                // failed.
                                                BillFilter selectedFilter = !hasExtra ? null : filterBill;
                                                // The load runs in the view model's scope, so it is
                                                // tied to the view model rather than to this
                                                // activity instance.
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(billViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateSelectLoad(billViewModel, args, selectedFilter));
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
        String resourceName = inflate.getResources().getResourceName(id);
        // The NullPointerException escapes onCreate, so setup stops before any content view is
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RebateSelectModel getRebateViewModel() {
        // Each call returns the same cached instance once the first call has created it.
        return (RebateSelectModel) this.viewModel.getValue();
    }


}
