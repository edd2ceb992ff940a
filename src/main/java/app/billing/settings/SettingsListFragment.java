/*
 * Builds a second settings list screen with its own layout, the AppUtils helpers and
 * ChartOptionsSetup. createView inflates the layout, binds the back button and the swipe recycler
 * view, and throws if either ID is not found. The rows come from the static
 * ChartOptionsSetup.rows(), while a new ChartOptionsSetup instance configures the adapter.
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

import app.background.AppUtils;
import app.R;
import app.bill.ui2.InsetsFragment;
import app.calendar.util.ViewUtils;

import app.ui.binding.SwipeListBinding2;
import coroutines.CoroutineHelper;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import kotlinx.coroutines.Dispatchers;

public final class SettingsListFragment extends InsetsFragment {
    /**
     * Null until createView finds both views.
     */
    public SwipeListBinding2 binding;

    @Override // app.bill.ui2.InsetsFragment
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131493015, container, false);
        // Set before each lookup so that the thrown message names the missing ID.
        int i = R.id.backButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.backButton);
        if (appCompatImageView != null) {
            i = R.id.swipeRecyclerView;
            SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.swipeRecyclerView);
            if (swipeMenuRecyclerView != null) {
                // The cast assumes the inflated root is a LinearLayout.
                this.binding = new SwipeListBinding2((LinearLayout) viewInflate, appCompatImageView, swipeMenuRecyclerView);
                ViewUtils.setThrottledClickListener(appCompatImageView, new SettingsPageBack(this));
                SwipeMenuRecyclerView recyclerView = this.binding.swipeRecyclerView;
                // The binding's swipeRecyclerView is the view found above, so the manager and the
                // adapter act on it.
                AppUtils.setHoverLinearManager(recyclerView, 15);
                BindingAdapter itemAdapterSetupBindingAdapter = AppUtils.setupBindingAdapter(recyclerView, new ChartOptionsSetup());
                // Each row pairs a stored flag, read synchronously, with its title.
                itemAdapterSetupBindingAdapter.setModels(ChartOptionsSetup.rows());
                LinearLayout linearLayoutRoot = this.binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayoutRoot, "getRoot(...)");
                return linearLayoutRoot;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // app.bill.ui2.InsetsFragment
    public final boolean shouldApplyTopInset() {
        return false;
    }
}
