/*
 * Builds a settings page with a back button and a swipe-menu list of three rows. onCreateView
 * inflates the layout and binds the two required child views. It then fills the list with three
 * pairs, each made of a value from a BillTypeHideFlags getter and a string resource id, shown
 * through an adapter configured by ToggleListSetup.
 */
package app.billing.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.bill.ui2.InsetsFragment;
import java.util.Arrays;
import app.ui2.GroupListViews;
import app.calendar.util.ViewUtils;

import com.drake.brv.BindingAdapter;
import kotlin.Pair;
import common.FragmentSwipeMenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeMenuFragment extends InsetsFragment {
    public static Boolean flagA;
    public static Boolean flagB;
    public static Boolean flagC;
    /**
     * Null until onCreateView assigns it; later reads throw UninitializedPropertyAccessException
     * if it is still null.
     */
    public FragmentSwipeMenuBinding binding;

    /**
     * Reports false for the top-inset query from InsetsFragment.
     */
    @Override
    public final boolean shouldApplyTopInset() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131493027, parent, false);
        // i holds the id being looked up, so the final exception names whichever required view was
        // missing.
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131297256;
            SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297256);
            if (swipeMenuRecyclerView != null) {
                // The inflated root is itself the LinearLayout stored as the binding root.
                LinearLayout linearLayout = (LinearLayout) viewInflate;
                FragmentSwipeMenuBinding newBinding = new FragmentSwipeMenuBinding();
                newBinding.root = linearLayout;
                newBinding.list = swipeMenuRecyclerView;
                this.binding = newBinding;
                ViewUtils.setThrottledClickListener(appCompatImageView, new SettingsPageBack(this));
                FragmentSwipeMenuBinding swipeBinding = this.binding;
                if (swipeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) swipeBinding.list;
                // The list gets a layout manager from GroupListViews and a BindingAdapter whose
                // item setup is ToggleListSetup(18).
                GroupListViews.setHoverLinearManager(list, 15);
                BindingAdapter itemAdapter = GroupListViews.setupBindingAdapter(list, new ToggleListSetup(18));
                // Three rows in a fixed order, each pairing the current result of a
                // BillTypeHideFlags getter with a string resource id.
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair(BillTypeHideFlags.getFlagA(), Integer.valueOf(2131886296));
                pairs[1] = new Pair(BillTypeHideFlags.getFlagB(), Integer.valueOf(2131886300));
                pairs[2] = new Pair(BillTypeHideFlags.getFlagC(), Integer.valueOf(2131886815));
                itemAdapter.setModels(Arrays.asList(pairs));
                FragmentSwipeMenuBinding swipeBinding2 = this.binding;
                if (swipeBinding2 != null) {
                    LinearLayout root = (LinearLayout) swipeBinding2.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
