/*
 * Runs the settings dashboard backed by SettingsViewModel4. onCreate inflates the layout, requires
 * each child view it looks up, builds DashboardBinding from them and then calls bindViews.
 * bindViews labels and wires the buttons and sets up four lists, each with the same layout, 10 dp
 * spacing and its own SettingsClickHandler. It then applies a BindDispatcher to every text view in
 * the tree and subscribes to stateFlowView and to SettingsResultEvent on the event bus.
 * applyInsets keeps the list layout clear of the bottom inset, finish posts a SettingsEvent first
 * when the view model is dirty, and the static helpers render the count label and fill one switch
 * row.
 */
package app.ui2;

import app.tasks.ViewModelLazy;

import app.setup.StringMatcher;

import coroutines.CoroutineHelper;

import app.context.ViewModelContext;

import app.coroutine.UiUpdateTask;

import app.environment.AppEnvironment;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;
import app.ui.ItemBinder;
import app.ui.MenuClickListener;
import app.ui.ProducerLambda;
import app.ui.SelectionActions;
import app.ui.SettingsClickHandler;

import app.bill.view.ActionButton;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import app.events.SettingsEvent;
import app.events.SettingsResultEvent;

import app.dispatch.CoroutineDispatchers;

import app.ui.binding.DashboardBinding;
import app.ui.binding.SwitchItemBinding;

import app.ledger.state.LedgerItemState;

import app.sync2.SettingsViewModel4;
import app.sync2.DefaultCountTask;

import app.functions.ActionBlock;

import app.coroutines.EventViewModel;

import app.di.Dependencies;

import app.binding.BindDispatcher;

import app.listeners.ButtonClickListener;

import app.text.Texts;

import app.runtime.IntRef;
import app.runtime.Intrinsics;
import app.runtime.Reflection;

import app.graphics.EdgeInsets;

public final class SettingsActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;
    /**
     * Set once in onCreate after every lookup succeeds; bindViews and applyInsets read it, and
     * applyInsets throws if it is still unset.
     */
    public DashboardBinding binding;
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SettingsViewModel4.class),
            new ProducerLambda(this, 1),
            new ProducerLambda(this, 0),
            new ProducerLambda(this, 2)
    );

    /**
     * Typed access to the view model; finish checks its dirty flag and bindViews observes its
     * stateFlowView.
     */
    public final SettingsViewModel4 getViewModel() {
        return (SettingsViewModel4) viewModel.getValue();
    }

    @Override
    public final void applyInsets(EdgeInsets insets) {
        DashboardBinding binding2 = binding;
        // A null binding means onCreate has not built it yet, and that is reported below as an
        // uninitialized property.
        if (binding2 != null) {
            View layout = binding2.listLayout;
            // Only the bottom padding changes, and it is replaced rather than added to, so
            // repeated calls don't stack. For example, if dpToPx returns 52.5 and insets.bottom is
            // 48, the int cast gives 52 and the padding becomes 100.
            layout.setPadding(
                    layout.getPaddingLeft(),
                    layout.getPaddingTop(),
                    layout.getPaddingRight(),
                    (int) ViewUtils.dpToPx(20.0F, null) + insets.bottom
            );
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void finish() {
        SettingsViewModel4 viewModel = getViewModel();
        // Only a dirty view model triggers the SettingsEvent, posted on the event bus under the
        // event class's name with a 500L argument; super.finish runs in both cases, right after
        // the post call returns.
        if (viewModel.dirty) {
            SettingsEvent event = new SettingsEvent(false, false, true, false, 11);
            o0_2 store = Dependencies.store;
            ((EventViewModel) Dependencies.getEventBus()).postEvent(
                    SettingsEvent.class.getName(),
                    event,
                     500L
            );
        }

        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Look up each required child view; the id of the first missing one is reported below.
        View view = getLayoutInflater().inflate(2131492869, null, false);
        // missingId is advanced before every lookup, so the first null result leaves its own id
        // here for the message at the end.
        int missingId = 2131296393;
        AppCompatImageView backImage = (AppCompatImageView) c_2.e(view, 2131296393);
        if (backImage != null) {
            missingId = 2131296400;
            ActionButton firstButton = (ActionButton) c_2.e(view, 2131296400);
            if (firstButton != null) {
                missingId = 2131296406;
                ActionButton secondButton = (ActionButton) c_2.e(view, 2131296406);
                if (secondButton != null) {
                    missingId = 2131296441;
                    ActionButton thirdButton = (ActionButton) c_2.e(view, 2131296441);
                    if (thirdButton != null) {
                        missingId = 2131296444;
                        ActionButton fourthButton = (ActionButton) c_2.e(view, 2131296444);
                        if (fourthButton != null) {
                            missingId = 2131296507;
                            ActionButton fifthButton = (ActionButton) c_2.e(view, 2131296507);
                            if (fifthButton != null) {
                                missingId = 2131296514;
                                ActionButton sixthButton = (ActionButton) c_2.e(view, 2131296514);
                                if (sixthButton != null) {
                                    missingId = 2131296515;
                                    ActionButton seventhButton = (ActionButton) c_2.e(view, 2131296515);
                                    if (seventhButton != null) {
                                        missingId = 2131296516;
                                        ActionButton eighthButton = (ActionButton) c_2.e(view, 2131296516);
                                        if (eighthButton != null) {
                                            // The inflated view is the root itself and is not
                                            // looked up.
                                            FrameLayout root = (FrameLayout) view;
                                            missingId = 2131296997;
                                            LinearLayout firstSection = (LinearLayout) c_2.e(view, 2131296997);
                                            if (firstSection != null) {
                                                missingId = 2131297043;
                                                LinearLayout secondSection = (LinearLayout) c_2.e(view, 2131297043);
                                                if (secondSection != null) {
                                                    missingId = 2131297309;
                                                    RecyclerView firstList = (RecyclerView) c_2.e(view, 2131297309);
                                                    if (firstList != null) {
                                                        missingId = 2131297310;
                                                        RecyclerView secondList = (RecyclerView) c_2.e(view, 2131297310);
                                                        if (secondList != null) {
                                                            missingId = 2131297311;
                                                            RecyclerView thirdList = (RecyclerView) c_2.e(view, 2131297311);
                                                            if (thirdList != null) {
                                                                missingId = 2131297312;
                                                                RecyclerView fourthList = (RecyclerView) c_2.e(view, 2131297312);
                                                                if (fourthList != null) {
                                                                    missingId = 2131297785;
                                                                    // This TextView only has to exist; it is not passed
                                                                    // to DashboardBinding.
                                                                    if ((TextView) c_2.e(view, 2131297785) != null) {
                                                                        // Built only when all sixteen lookups returned
                                                                        // non-null; the root and fifteen of those views go
                                                                        // into the binding.
                                                                        binding = new DashboardBinding(root, backImage, firstButton,
                                                                                secondButton, thirdButton, fourthButton, fifthButton,
                                                                                sixthButton, seventhButton, eighthButton, firstSection,
                                                                                secondSection, firstList, secondList, thirdList, fourthList);
                                                                        setContentView(root);
                                                                        // bindViews dereferences binding throughout, so it
                                                                        // must run after the assignment above.
                                                                        bindViews();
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
        // Reached on the first null lookup: the id is converted to its resource name, and onCreate
        // fails with a NullPointerException rather than continuing without a binding.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the views held by binding: the labels append a fixed suffix to their string resources
     * through Texts.concat, and each button's click goes to a MenuClickListener or
     * ButtonClickListener variant.
     */
    private void bindViews() {
        ((AppCompatImageView) binding.avatarView).setOnClickListener(new MenuClickListener(this, 0));
        ((ActionButton) binding.subtitleView).setText(Texts.concat(getString(R.string.settings), " \uD83C\uDF08"));
        ((ActionButton) binding.subtitleView).setOnClickListener(new ButtonClickListener(3, this, (ActionButton) binding.subtitleView));
        ((ActionButton) binding.bottomLayout).setText(Texts.concat(getString(R.string.day_image), " \uD83D\uDDBC"));
        ((ActionButton) binding.bottomLayout).setOnClickListener(new MenuClickListener(this, 5));
        ((ActionButton) binding.sortView).setText(Texts.concat(getString(R.string.face_madao), " \uD83D\uDD22"));
        ((ActionButton) binding.sortView).setOnClickListener(new MenuClickListener(this, 6));
        // One IntRef is shared: updateCountLabel writes the shown count into it, and
        // SelectionActions gets the same holder along with filterView.
        IntRef ref = new IntRef();
        ActionButton filterView = (ActionButton) binding.filterView;
        // A null count makes updateCountLabel fetch the value by blocking on DefaultCountTask
        // before the label is set.
        updateCountLabel(filterView, ref, null);
        ViewUtils.setThrottledClickListener(filterView, new SelectionActions(ref, this, filterView));
        RecyclerView tabsView = (RecyclerView) binding.tabsLayout;
        // Each of the four lists gets the same sequence: configureLayout, then 10 dp item spacing,
        // then an adapter with its own SettingsClickHandler index (0, 1, 2 and 8).
        CalendarUtils.configureLayout(tabsView, 15);
        CalendarUtils.addItemSpacing(tabsView, (int) ViewUtils.dpToPx(10.0F, null), 2);
        CalendarUtils.setupAdapter(tabsView, new SettingsClickHandler(this, 0));
        ((ActionButton) binding.summaryCard).setOnClickListener(new MenuClickListener(this, 1));
        RecyclerView recyclerView = binding.recyclerView;
        CalendarUtils.configureLayout(recyclerView, 15);
        CalendarUtils.addItemSpacing(recyclerView, (int) ViewUtils.dpToPx(10.0F, null), 2);
        CalendarUtils.setupAdapter(recyclerView, new SettingsClickHandler(this, 1));
        RecyclerView historyView = (RecyclerView) binding.historyView;
        CalendarUtils.configureLayout(historyView, 15);
        CalendarUtils.addItemSpacing(historyView, (int) ViewUtils.dpToPx(10.0F, null), 2);
        CalendarUtils.setupAdapter(historyView, new SettingsClickHandler(this, 2));
        ((ActionButton) binding.menuView).setOnClickListener(new MenuClickListener(this, 2));
        ((ActionButton) binding.titleView).setOnClickListener(new MenuClickListener(this, 3));
        ((ActionButton) binding.chartView).setOnClickListener(new MenuClickListener(this, 4));
        FrameLayout root = (FrameLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BindDispatcher action = new BindDispatcher(25);
        // Walks the whole view tree under root and applies BindDispatcher(25) to each TextView,
        // including the inner text view of each ActionButton.
        applyToTextViews(root, action);
        RecyclerView configList = (RecyclerView) binding.gridView;
        CalendarUtils.configureLayout(configList, 15);
        CalendarUtils.addItemSpacing(configList, (int) ViewUtils.dpToPx(10.0F, null), 2);
        CalendarUtils.setupAdapter(configList, new SettingsClickHandler(this, 8));
        // State updates from the view model go to a UiUpdateTask tied to this activity.
        ViewUtils.observeFlow(getViewModel().stateFlowView, this, new UiUpdateTask(13, this));
        ItemBinder binder = new ItemBinder(this, 4);
        // SettingsResultEvent posts on the event bus, keyed by the event class name, are observed
        // with this activity as owner and mainContext, and are handled by ItemBinder.
        ViewModelContext context = AppEnvironment.instance.mainContext;
        o0_2 store = Dependencies.store;
        ((EventViewModel) Dependencies.getEventBus()).observeEvent(
                this,
                SettingsResultEvent.class.getName(),
                context,
                binder
        );
    }

    /**
     * Depth-first walk over the children of viewGroup, not over viewGroup itself. Checks run in
     * order: a TextView gets the action directly, an ActionButton gets it on its getTextView
     * result and its children are not walked, and any other ViewGroup is recursed into. All other
     * views are skipped.
     */
    public static void applyToTextViews(android.view.ViewGroup viewGroup, ActionBlock action) {
        int childCount = viewGroup.getChildCount();

        for(int index = 0; index < childCount; ++index) {
            View child = viewGroup.getChildAt(index);

            if (child instanceof TextView) {
                action.invoke(child);
            } else if (child instanceof ActionButton) {
                action.invoke(((ActionButton) child).getTextView());
            } else if (child instanceof android.view.ViewGroup) {
                applyToTextViews((android.view.ViewGroup) child, action);
            }
        }

    }

    /**
     * Formats R.string.bill with the count and colors the first match of the count's digits
     * orange. The count is activeCount when given; otherwise it is the DefaultCountTask result,
     * obtained by blocking the caller with runBlocking on CoroutineDispatchers.DEFAULT. Example:
     * if the formatted text were "7 bills", startIdx would be 0 and the span would cover 0 to 1.
     */
    public static final void updateCountLabel(ActionButton button, IntRef dayCount, Integer activeCount) {
        int totalDays = activeCount != null ? activeCount : ((Number) CoroutineHelper.runBlocking(CoroutineDispatchers.DEFAULT, new DefaultCountTask( 2, null))).intValue();
        String text = ViewUtils.getStringSafe(R.string.bill, "", new Object[]{totalDays});
        String countString = String.valueOf(totalDays);
        int startIdx = StringMatcher.indexOf(text, countString, 0, false, 6);
        // The span ends at startIdx plus the digit length, so a count of 12 covers two characters.
        CharSequence string = ViewUtils.applyColorResSpan(R.color.orange, startIdx, startIdx + countString.length(), text);
        button.setText(string);
        // Written last, so the holder matches the number just displayed.
        dayCount.value = totalDays;
    }

    /**
     * Fills one switch row: secondaryText shows item.label, or the labelResId string when label is
     * null; primaryText always shows the subtitleResId string; the switch mirrors item.checked.
     */
    public static void bindItem(SwitchItemBinding binding, LedgerItemState item) {
        String label = item.label;
        if (label == null) {
            Object[] labelText = new Object[0];
            label = ViewUtils.getStringSafe(item.labelResId, "", labelText);
        }
        ((TextView) binding.secondaryText)
                .setText(label);
        Object[] subtitleArgs = new Object[0];
        String content = ViewUtils.getStringSafe(item.subtitleResId, "", subtitleArgs);
        binding.primaryText.setText(content);
        boolean checked = item.checked;
        binding.toggleSwitch.setChecked(checked);
    }
}
