/*
 * Builds the main ledger screen. onCreate inflates activity_ledger and looks up each required
 * child view in turn, then builds a MainLayoutBinding and wires the click and change listeners. It
 * also sets up a ViewPager2 that only changes page through code, whose adapter comes from a
 * RecyclerView configured with ChartSetup, and links it to the TabLayout through a mediator and a
 * tab-selected listener. Finally it observes the CurrencyViewModel state and loads the ledger
 * named in the intent, falling back to ledger 1. The lookups are nested, so the first missing view
 * stops construction and raises a NullPointerException naming that view's resource.
 */
package app.ui2;

import app.R;
import app.bill.view.ActionButton;
import app.bill.view.CounterView;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.coroutine.UiUpdateTask;
import app.internal.Intrinsics;
import app.internal.Reflection;
import app.sync2.CurrencyViewModel;
import app.tasks.ViewModelLazy;
import app.ui.BaseActivity;
import app.ui.ChartSetup;
import app.ui.LedgerActionLambda;
import app.ui.LedgerClickListener;
import app.ui.LedgerViewModelLambda;
import app.ui.binding.MainLayoutBinding;
import app.ui.tabs.TabActionHandler;
import app.ui.tabs.TabLayoutMediator;

import app.handlers.TabConfig;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

public final class LedgerActivity extends BaseActivity {
    public static final int CLASS_MARKER = 0;
    /**
     * Null until every view lookup in onCreate has succeeded. Later reads guard against that with
     * an uninitialized-property check.
     */
    public MainLayoutBinding binding;
    public int position;
    /**
     * Creates the CurrencyViewModel on first getValue and returns the same instance after that;
     * getViewModel is the only reader.
     */
    public final ViewModelLazy viewModelLazy;

    public LedgerActivity() {
        // The tag 0 lambda is passed in the third position, after tag 1, and the lazy holder takes
        // its arguments by position, so the order here matters.
        LedgerViewModelLambda ledgerViewModelLambda = new LedgerViewModelLambda(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrencyViewModel.class),
                new LedgerViewModelLambda(this, 1), ledgerViewModelLambda,
                new LedgerViewModelLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and is not attached, so the root is only placed on
        // screen by the later setContentView call.
        View inflate = getLayoutInflater().inflate(R.layout.activity_ledger, null, false);
        // i4 always holds the id being looked up at the moment. If a lookup returns null, control
        // falls out of the nested ifs and the final throw names that id; for example, a missing
        // tv_badge leaves i4 at R.id.tv_badge.
        int i4 = R.id.iv_avatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.e(inflate, R.id.iv_avatar);
        if (appCompatImageView != null) {
            i4 = R.id.tv_badge;
            CounterView counterView = (CounterView) c_2.e(inflate, R.id.tv_badge);
            if (counterView != null) {
                i4 = R.id.tab_switch_container;
                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) c_2.e(inflate, R.id.tab_switch_container);
                if (shadowFrameLayout != null) {
                    i4 = R.id.tv_floating_action;
                    ActionButton actionButton = (ActionButton) c_2.e(inflate, R.id.tv_floating_action);
                    if (actionButton != null) {
                        i4 = R.id.tv_subtitle;
                        TextView textView = (TextView) c_2.e(inflate, R.id.tv_subtitle);
                        if (textView != null) {
                            // The root is cast directly instead of looked up, so it needs no null
                            // check and acts as the binding root and the content view.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            i4 = R.id.ivMore;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.e(inflate, R.id.ivMore);
                            if (appCompatImageView2 != null) {
                                i4 = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) c_2.e(inflate, R.id.tabLayout);
                                if (tabLayout != null) {
                                    i4 = R.id.viewPager2;
                                    ViewPager2 viewPager2 = (ViewPager2) c_2.e(inflate, R.id.viewPager2);
                                    if (viewPager2 != null) {
                                        // This point is reached only when all eight child lookups
                                        // returned non-null, so the binding never holds a missing
                                        // view.
                                        this.binding = new MainLayoutBinding(frameLayout, appCompatImageView, counterView, shadowFrameLayout,
                                                actionButton, textView, appCompatImageView2, tabLayout, viewPager2);
                                        setContentView(frameLayout);

                                        MainLayoutBinding mainLayoutBinding = this.binding;
                                        if (mainLayoutBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) mainLayoutBinding.avatarIcon).setOnClickListener(new LedgerClickListener(this, 0));
                                        MainLayoutBinding mainLayoutBinding2 = this.binding;
                                        if (mainLayoutBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener(mainLayoutBinding2.subtitleText, new LedgerActionLambda(this, 1));
                                        MainLayoutBinding mainLayoutBinding3 = this.binding;
                                        if (mainLayoutBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener((ActionButton) mainLayoutBinding3.actionButton,
                                                new LedgerActionLambda(this, 2));
                                        MainLayoutBinding mainLayoutBinding4 = this.binding;
                                        if (mainLayoutBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((CounterView) mainLayoutBinding4.counterView).setOnChangeListener(new ChartSetup(this, 3));
                                        MainLayoutBinding mainLayoutBinding5 = this.binding;
                                        if (mainLayoutBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) mainLayoutBinding5.moreIcon).setOnClickListener(new LedgerClickListener(this, 1));
                                        MainLayoutBinding mainLayoutBinding6 = this.binding;
                                        if (mainLayoutBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener((ShadowFrameLayout) mainLayoutBinding6.shadowContainer,
                                                new LedgerActionLambda(this, 3));
                                        MainLayoutBinding mainLayoutBinding7 = this.binding;
                                        if (mainLayoutBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewPager2 viewPager22 = (ViewPager2) mainLayoutBinding7.viewPager;
                                        // With user input turned off, swiping cannot change the
                                        // page. Pages change only from code, such as the tab
                                        // mediator or listener.
                                        viewPager22.setUserInputEnabled(false);
                                        // This RecyclerView is created only to carry the layout
                                        // setup and the ChartSetup binding. It is not added to any
                                        // layout here, and the pager's adapter is whatever
                                        // bindAdapter returns for it.
                                        RecyclerView recyclerView = new RecyclerView(this, null);
                                        CalendarUtils.setHoverLinearLayout(recyclerView, 15);
                                        viewPager22.setAdapter(CalendarUtils.bindAdapter(recyclerView, new ChartSetup(this, 4)));
                                        MainLayoutBinding mainLayoutBinding8 = this.binding;
                                        if (mainLayoutBinding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TabConfig tabConfig = new TabConfig(2, this);
                                        TabLayout tabs = (TabLayout) mainLayoutBinding8.tabLayout;
                                        // The mediator is attached after setAdapter, so the pager
                                        // already has its adapter when the tabs are linked to it.
                                        new TabLayoutMediator(tabs, viewPager22, tabConfig).attach();
                                        MainLayoutBinding mainLayoutBinding9 = this.binding;
                                        if (mainLayoutBinding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The tab-selected listener is added after the mediator is
                                        // attached, so it is registered on tabs the mediator has
                                        // already set up.
                                        TabActionHandler tabActionHandler = new TabActionHandler(3, this);
                                        ((TabLayout) mainLayoutBinding9.tabLayout).addOnTabSelectedListener(tabActionHandler);
                                        CurrencyViewModel viewModel = getViewModel();
                                        // The state is observed before load is called, so the
                                        // result of the first load reaches UiUpdateTask tag 6.
                                        ViewUtils.observe(viewModel.state, this, new UiUpdateTask(6, this));
                                        // A missing or non-positive ledger id becomes null and
                                        // then ledger 1. An extra of 0 loads ledger 1, and 17
                                        // loads 17.
                                        long longExtra = getIntent().getLongExtra("key_ledger_id", 0L);
                                        Long l = longExtra > 0 ? longExtra : null;

                                        getViewModel().load(l != null ? ((Number) l).longValue() : 1L);
                                        // The return skips the throw below, which runs only when
                                        // some lookup failed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id saved in i4 into its full resource name, so the message
        // says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    /**
     * Returns the single lazily built CurrencyViewModel shared by onCreate and the listener
     * lambdas.
     */
    public final CurrencyViewModel getViewModel() {
        return (CurrencyViewModel) this.viewModelLazy.getValue();
    }
}
