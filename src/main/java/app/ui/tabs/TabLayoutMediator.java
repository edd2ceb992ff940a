/*
 * Links a TabLayout to a ViewPager2. attach checks that the pager has an adapter and registers a
 * TabPageChangeListener so page movement drives the tab strip. It also registers a kind 1
 * TabActionHandler so tab clicks move the pager, observes the adapter, then builds the tabs and
 * syncs the selection. populateTabs creates one tab per adapter item and takes each title from the
 * screen the TabConfig points at. The ShadowFrameLayout constructor instead starts out attached,
 * with its adapter read from a lazily built AppState.
 */
package app.ui.tabs;

import adapters.TabLayoutAdapter;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import appstate.AppState;

import app.budget.ColorUtils;

import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.ui4.BillEditFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import observers.TabCallback;

import providers.LazyInitializer;

import app.ui2.CategoryMenuDialogs;
import app.ui2.LedgerActivity;

import app.ledger.state.CategoryGroup;
import state.ListState;
import app.ledger.state.TagFstCategoryUiState;

import strategies.TabConfig;

public final class TabLayoutMediator {
    /**
     * attached guards attach: a second call throws IllegalStateException.
     */
    public boolean attached;
    public Object adapter;
    public final Object strategy;
    public final FrameLayout host;
    /**
     * Holds the ViewPager2 passed to the first constructor; a View is a Drawable.Callback, and
     * attach and populateTabs cast it back.
     */
    public Drawable.Callback pageChangeCallback;

    public TabLayoutMediator(TabLayout host, ViewPager2 viewPager2, TabConfig tabConfigStrategy) {
        this.host = host;
        this.pageChangeCallback = viewPager2;
        this.strategy = tabConfigStrategy;
    }

    public TabLayoutMediator(ShadowFrameLayout host) {
        this.host = host;
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy is meant for single-thread
        // use; it is read right away to fetch the adapter.
        strategy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(6, this));
        // Starting as attached makes any later attach call throw.
        attached = true;
        adapter = ((AppState) ((Lazy) strategy).getValue()).adapter;
    }

    public void attach() {
        if (!attached) {
            ViewPager2 viewPager = (ViewPager2) pageChangeCallback;
            adapter = viewPager.getAdapter();
            // The adapter must be set on the ViewPager2 first; otherwise attach throws and
            // attached stays false.
            if (adapter != null) {
                attached = true;
                TabPageChangeListener listener = new TabPageChangeListener((TabLayout) host);
                ((ArrayList) viewPager.c.b).add(listener);
                ((TabLayout) host).a(new TabActionHandler(1, viewPager));
                TabCallback callback = new TabCallback(4, this);
                ((TabLayoutAdapter) adapter).registerObserver(callback);
                // populateTabs runs after adapter is stored, because it reads adapter for the item
                // count.
                populateTabs();
                ((TabLayout) host).p(viewPager.getCurrentItem(), 0.0f, true, true, true);
                return;
            }
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        throw new IllegalStateException("TabLayoutMediator is already attached");
    }

    public void populateTabs() {
        TabItem tab;
        ((TabLayout) host).k();
        TabLayoutAdapter tabLayoutAdapter = (TabLayoutAdapter) adapter;
        if (tabLayoutAdapter != null) {
            int itemCount = tabLayoutAdapter.getItemCount();
            // One tab per adapter item, with the title source chosen by TabConfig.kind.
            for (int i = 0; i < itemCount; i++) {
                tab = ((TabLayout) host).i();
                switch (((TabConfig) strategy).kind) {
                    case 1:
                        // read only to make sure the class is initialized
                        int categoryMenuInit = CategoryMenuDialogs.initMarker;
                        TagFstCategoryUiState fstCategoryAt = ((CategoryMenuDialogs) ((TabConfig) strategy).target).getViewModel().getFstCategoryAt(i);
                        // String.valueOf turns a missing category or name into the text "null",
                        // whereas the other kinds leave the text null.
                        tab.setText(String.valueOf(fstCategoryAt != null ? fstCategoryAt.name : null));
                        break;
                    case 2:
                        // read only to make sure the class is initialized
                        int ledgerInit = LedgerActivity.initMarker;
                        CategoryGroup groupAt = ((LedgerActivity) ((TabConfig) strategy).target).getViewModel().getGroupAt(i);
                        tab.setText(groupAt != null ? ColorUtils.formatLabel(groupAt.name) : null);
                        break;
                    default:
                        // getOrNull gives null past the end of the fragment's list, so a shorter
                        // list leaves trailing tabs without text.
                        CategoryGroup categoryGroupAtOrNull = (CategoryGroup) CollectionsKt.getOrNull(((ListState) ((BillEditFragment) ((TabConfig) strategy).target).getViewModel().items.getValue()).items, i);
                        tab.setText(categoryGroupAtOrNull != null ? ColorUtils.formatLabel(categoryGroupAtOrNull.name) : null);
                        break;
                }
                ((TabLayout) host).b(tab, false);
            }
            if (itemCount > 0) {
                // The pager's current item is clamped to the last tab index: with the pager at 5
                // and 3 tabs, min(5, 2) = 2. h and n are called only when this differs from the
                // selected position.
                int tabCount = ((TabLayout) host).getTabCount() - 1;
                int min = Math.min(((ViewPager2) pageChangeCallback).getCurrentItem(), tabCount);
                if (min != ((TabLayout) host).getSelectedTabPosition()) {
                    ((TabLayout) host).n(((TabLayout) host).h(min), true);
                }
            }
        }
    }
}
