/*
 * Mirrors ViewPager2 page events onto a TabLayout held through a WeakReference, so the listener
 * does not keep the layout alive and drops events once it is gone. It keeps the current and
 * previous scroll state, using ViewPager2's codes 0 idle, 1 dragging and 2 settling, and copies
 * the current state into the layout's U field. That pair of states decides the flags passed while
 * scrolling and selecting.
 */
package app.ui.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference layoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.previousScrollState = this.scrollState;
        this.scrollState = i;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.U = this.scrollState;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        boolean z;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            int i3 = this.scrollState;
            // Settling that was not preceded by dragging yields false for the third argument.
            if (i3 == 2 && this.previousScrollState != 1) {
                z = false;
            } else {
                z = true;
            }
            // The fourth argument is false only when settling comes straight from idle.
            tabLayout.p(i, f, z, i3 != 2 || this.previousScrollState != 0, false);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        boolean z;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Selection is skipped when the tab is already selected or the position has no tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
            int i2 = this.scrollState;
            // The flag is true when idle, or when settling straight from idle, such as a
            // programmatic page change; during a drag it is false.
            if (i2 == 0 || (i2 == 2 && this.previousScrollState == 0)) {
                z = true;
            } else {
                z = false;
            }
            tabLayout.n(tabLayout.h(i), z);
        }
    }
}
