/*
 * Builds a settings screen with four toggle rows. createView inflates the layout, finds the back
 * button and the swipe recycler view by ID, and wraps them in a SwipeListBinding2; if either view
 * is absent it throws instead of returning. The back button goes to SettingsPageBack through
 * ViewUtils.setThrottledClickListener. The list gets a hover linear manager and a BindingAdapter
 * built from ToggleListSetup. Each model is a Pair of the value KeypadExtrasFlags.read returns for
 * a key and a title resource ID.
 */
package app.billing.settings;


import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.ui2.GroupListViews;
import app.R;
import app.bill.ui2.InsetsFragment;
import app.calendar.util.ViewUtils;

import app.ui.binding.SwipeListBinding2;
import coroutines.CoroutineHelper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import kotlinx.coroutines.Dispatchers;

public final class OptionsListFragment extends InsetsFragment {
    /**
     * Assigned in createView once both child views are found; it stays null before that, or when
     * the lookup throws.
     */
    public SwipeListBinding2 binding;

    @Override // app.bill.ui2.InsetsFragment
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated view is not attached to the container; the caller attaches the returned
        // root.
        View viewInflate = inflater.inflate(2131493046, container, false);
        // i always holds the ID being looked up, so the exception below names the view that was
        // missing.
        int i = R.id.backButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.backButton);
        if (appCompatImageView != null) {
            i = R.id.swipeRecyclerView2;
            SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.swipeRecyclerView2);
            if (swipeMenuRecyclerView != null) {
                // The cast requires the layout's root to be a LinearLayout.
                this.binding = new SwipeListBinding2((LinearLayout) viewInflate, appCompatImageView, swipeMenuRecyclerView);
                ViewUtils.setThrottledClickListener(appCompatImageView, new SettingsPageBack(this));
                SwipeMenuRecyclerView recyclerView = this.binding.swipeRecyclerView;
                GroupListViews.setHoverLinearManager(recyclerView, 15);
                BindingAdapter itemAdapterSetupBindingAdapter = GroupListViews.setupBindingAdapter(recyclerView, new ToggleListSetup(20));
                // Each row pairs a stored flag, read synchronously, with its title resource.
                itemAdapterSetupBindingAdapter.setModels(CollectionsKt.mutableListOf(new Pair(KeypadExtrasFlags.read("key_keyboard_hide_add_tag"), Integer.valueOf(2131887031)), new Pair(KeypadExtrasFlags.read("key_keyboard_hide_add_claim"), Integer.valueOf(2131886184)), new Pair(KeypadExtrasFlags.read("key_keyboard_hide_add_mark"), Integer.valueOf(2131886239)), new Pair(KeypadExtrasFlags.read("key_keyboard_hide_add_rebate"), Integer.valueOf(2131886964))));
                LinearLayout linearLayoutRoot = this.binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayoutRoot, "getRoot(...)");
                return linearLayoutRoot;
            }
        }
        // Reached only when a lookup returned null; for example, a missing back button leaves i as
        // R.id.backButton.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // app.bill.ui2.InsetsFragment
    public final boolean shouldApplyTopInset() {
        return false;
    }
}
