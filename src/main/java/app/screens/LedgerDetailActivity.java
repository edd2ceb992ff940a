/*
 * Shows a ledger detail screen with a tab strip over a ViewPager2 that users cannot swipe, backed
 * by a BillViewModel2. onCreate inflates the layout, checks eight required children in a nested
 * chain and packs them into a PanelBinding. It then attaches click handlers, the page adapter, a
 * TabLayoutMediator and a tab listener, and starts collecting the view model's reports. Last, it
 * passes the ledger ID taken from the intent to the view model. onRestart asks the view model to
 * reload each time the activity returns after being stopped.
 */
package app.screens;

import androidx.viewbinding.ViewBindings;
import app.R;

import app.dispatch.ActivityBinding;
import app.calendar.util.ViewUtils;



import app.ui2.LedgerDetailPages;
import app.ui2.BeValueProvider;
import app.ui2.BaseActivity;
import app.ui2.LedgerDetailClicks;

import app.sync2.BillViewModel2;

import app.ui3.YesNoCard;
import app.ui3.CardTextView;

import app.ui.binding.PanelBinding;


import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;

import app.ui2.LedgerDetailUpdate;

import app.ui2.LedgerDetailTabs;
import app.ui2.NavigationClickListener;

public final class LedgerDetailActivity extends BaseActivity {

    /**
     * Assigned once in onCreate before any listener step; every later step reads it through the
     * lateinit-style null check.
     */
    public PanelBinding binding;

    /**
     * Created on the first getViewModel call and cached afterwards; the BeValueProvider producers
     * supply its store, factory and extras.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    /**
     * A separate field from the local of the same name in onCreate; that local, not this field, is
     * what reaches the view model.
     */
    public int  ledgerId;

    public LedgerDetailActivity() {
        // ViewModelLazy's arguments after the class are the store, factory and extras producers,
        // so BeValueProvider kind 1 is the store, kind 0 the factory and kind 2 the extras.
        viewModelDelegate = new androidx.lifecycle.ViewModelLazy(
                JvmClassMappingKt.getKotlinClass(BillViewModel2.class),
                 new BeValueProvider(this, 1),
                 new BeValueProvider(this, 0),
                 new BeValueProvider(this, 2)
        );
    }

    /**
     * Reads the lazy delegate, so onCreate and onRestart both talk to the same BillViewModel2
     * instance.
     */
    public final BillViewModel2 getViewModel() {
        return (BillViewModel2) viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -----------------------------------------------------------------------------------
        // 1. VIEW BINDING INITIALIZATION
        // -----------------------------------------------------------------------------------

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.ui_search, null, false);

        // viewId is updated before each lookup so that, on the first null, the error at the end
        // reports that view's resource name.
        int viewId = R.id.close;
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);

        if ((closeButton != null)) {
            viewId = R.id.content;
            YesNoCard card = (YesNoCard) ViewBindings.findChildViewById(view, viewId);
            if ((card != null)) {
                viewId = R.id.container;
                ShadowFrameLayout containerFrame = (ShadowFrameLayout) ViewBindings.findChildViewById(view, viewId);
                if ((containerFrame != null)) {
                    viewId = R.id.divider;
                    CardTextView divider = (CardTextView) ViewBindings.findChildViewById(view, viewId);
                    if ((divider != null)) {
                        viewId = R.id.more;
                        TextView moreText = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if ((moreText != null)) {
                            // The root is the inflated view, not a child lookup, so this cast sits
                            // mid-chain without touching viewId.
                            FrameLayout rootFrame = (FrameLayout) view;
                            viewId = R.id.search;
                            AppCompatImageView searchButton = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                            if ((searchButton != null)) {
                                viewId = R.id.setup;
                                TabLayout setupTabs = (TabLayout) ViewBindings.findChildViewById(view, viewId);
                                if ((setupTabs != null)) {
                                    viewId = R.id.top;
                                    ViewPager2 topPager = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                                    // Only after all eight views are found is the PanelBinding
                                    // built and the root installed as content.
                                    if ((topPager != null)) {
                                        
                                        // Initialize the binding object with all views
                                        binding = new PanelBinding(
                                                rootFrame, closeButton, card, containerFrame, divider, 
                                                moreText, searchButton, setupTabs, topPager);

                                        // UI Setup
                                        setContentView(rootFrame);

                                        // -----------------------------------------------------------------------------------
                                        // 2. CLICK HANDLERS AND DATA FETCHING
                                        // -----------------------------------------------------------------------------------

                                        // 1. close button click listener
                                        if (binding != null) {
                                            // icon, caption, contentView, container, footer and
                                            // list are PanelBinding's own field names for the
                                            // views passed to its constructor.
                                            binding.icon.setOnClickListener(new LedgerDetailClicks(this, DEFAULT_MODE));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 2. caption click listener
                                        if (binding != null) {
                                            binding.caption.setOnClickListener(new LedgerDetailCaption(this));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 3. divider click listener
                                        if (binding != null) {
                                        } else {
                                            // This step and the next only confirm that binding is
                                            // set; neither attaches a listener.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 4. panel change listener
                                        if (binding != null) {
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 5. search click listener
                                        if (binding != null) {
                                            // NavigationClickListener kind 1 is the handler on
                                            // contentView.
                                            binding.contentView.setOnClickListener(new NavigationClickListener(this, 1));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 6. container click listener
                                        if (binding != null) {
                                            // The container frame opens LedgerDetailAdd.
                                            binding.container.setOnClickListener(new LedgerDetailAdd(this));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 7. pager setup
                                        if (binding != null) {
                                            ViewPager2 pager = (ViewPager2) binding.footer;
                                            // With user input off, pages change only through the
                                            // tabs, not by swiping.
                                            pager.setUserInputEnabled(false);
                                            // The adapter must be set before step 8, because
                                            // TabLayoutMediator.attach reads it and throws if the
                                            // pager has none.
                                            pager.setAdapter(new LedgerDetailPages());
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 8. list mediator
                                        if (binding != null) {
                                            TabLayout list = (TabLayout) binding.list;
                                            ViewPager2 pager = (ViewPager2) binding.footer;
                                            LedgerDetailTabs mediatorAdapter = new LedgerDetailTabs(1, this);
                                            // attach fills the TabLayout with one tab per adapter
                                            // page and keeps the tab selection and the pager
                                            // position in step.
                                            TabLayoutMediator mediator = new TabLayoutMediator(list, pager, mediatorAdapter);
                                            mediator.attach();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 9. list selection listener
                                        if (binding != null) {
                                            // A second LedgerDetailTabs built with the same
                                            // arguments, separate from the mediator's instance,
                                            // receives tab selection events.
                                            LedgerDetailTabs tabSelectionListener = new LedgerDetailTabs(1, this);
                                            ((TabLayout) binding.list).addOnTabSelectedListener(tabSelectionListener);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // 10. ViewModel Data Collection
                                        BillViewModel2 viewModel = this.getViewModel();

                                        LedgerDetailUpdate collector = new LedgerDetailUpdate(this);
                                        // Reports from the view model reach LedgerDetailUpdate
                                        // only while ViewUtils' lifecycle-bound collection lets
                                        // them through.
                                        ViewUtils.collectInLifecycle(viewModel.reports, this, collector);

                                        // 11. Load the requested ledger, falling back to 1
                                        long ledgerId = getIntent().getLongExtra("key_ledger_id", 0L);
                                        // getLongExtra gives 0 when the key is absent, so any ID
                                        // of 0 or less becomes 1; for example, an extra of 7 loads
                                        // ledger 7, and a missing extra or -3 loads ledger 1.
                                        long finalLedgerId = ledgerId > 0 ? ledgerId : 1;

                                        // Runs after the collector is registered, using the same
                                        // view model instance that step 10 collects from.
                                        getViewModel().setTotal(finalLedgerId);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Missing view error
        String errorId = view.getResources().getResourceName(viewId);
        // Reached only when a lookup returned null; viewId names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(errorId));
    }

    /** Back from the first-level category list (the search icon's screen): shows the categories as stored now. */
    @Override
    public final void onRestart() {
        // onRestart runs only after the activity was stopped, never on first creation, so reload
        // never runs on the first start.
        super.onRestart();
        getViewModel().reload();
    }

    /**
     * Passed as the kind to LedgerDetailClicks for the close icon.
     */
    public static final int DEFAULT_MODE = 0;

    /** Mode constants that the screen's split-out callbacks read. */
    public static final int STABLE = 0;
    /**
     * ZERO_STATE, INIT_FLAG and NO_VALUE hold the same 0 as STABLE and DEFAULT_MODE, so they
     * cannot be told apart by value.
     */
    public static final int ZERO_STATE = 0;
    public static final int INIT_FLAG = 0;
    public static final int NO_VALUE = 0;
}
