/*
 * Fragment for the home header, which shows HeaderFunc items in a swipe list. createView inflates
 * the layout, checks that its three required children exist, and stores them in a MergedBinding.
 * It then fills the list from a SelectionState loaded through LoadSettingsTask, setting every item
 * to itemType 3. A() later reads the list's HeaderFunc items back, writes their id/checked pairs
 * into a freshly loaded SelectionState, caches it in the static field and launches a save task.
 * A() and applyInsets both depend on binding, which only createView sets, and both throw while it
 * is still null.
 */
package app.ui4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.click.ActionLambda;
import adapter.RecyclerSetupScope;
import app.bill.ViewBinders;
import bindings.MergedBinding;
import listeners.ClickCallback;
import model.HeaderFunc;
import app.ui4.FragmentProvider;
import app.calendar.util.ViewUtils;

import java.util.ArrayList;

public final class HomeHeaderFragment extends BaseFragment {
    /**
     * Static, so it outlives any single fragment instance. A() sets it to the SelectionState it
     * just built, before the save task is launched.
     */
    public static SelectionState cachedSettings;
    /**
     * Holds the root, the image, the frame and the list. It stays null until createView finds all
     * three required children.
     */
    public MergedBinding binding;

    @Override
    public final void A() {
        MergedBinding headerBinding = this.binding;
        if (headerBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }
        // When the adapter gives no items, nothing is stored or saved, but G is still set below.
        Iterable adapterItems = FragmentProvider.getAdapterItems((SwipeMenuRecyclerView) headerBinding.list);
        if (adapterItems != null) {
            ArrayList headerFuncs = new ArrayList<>();
            // Only HeaderFunc entries are collected, so other row types never reach the settings.
            // The order in the list becomes the order of the saved pairs.
            for (Object next : adapterItems) {
                if (next instanceof HeaderFunc) {
                    headerFuncs.add(next);
                }
            }
            // store the current id/checked pairs of the header items
            SelectionState selectionState = (SelectionState) H6.D_2.x(n6.i_2.a, new LoadSettingsTask(2, null));
            ArrayList arrayList = new ArrayList<>(k6.l_2.P(headerFuncs, 10));
            for (HeaderFunc headerFunc : (ArrayList<HeaderFunc>) headerFuncs) {
                arrayList.add(new j6.f_2(headerFunc.id, headerFunc.checked));
            }
            // The loaded state's enable and showText are kept as loaded. Only idChecks is replaced
            // by the list's current pairs.
            selectionState.getClass();
            selectionState.idChecks = arrayList;
            cachedSettings = selectionState;
            ViewUtils.launchDefaultTask(new SaveSettingsTask(selectionState, null));
        }
        this.G = true;
    }

    @Override
    public final void applyInsets(U.c_2 insets) {
        MergedBinding headerBinding = this.binding;
        if (headerBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }
        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) headerBinding.frame;
        // The frame's margin follows insets.d. The other two arguments are fixed values.
        ViewUtils.setMarginsCompat(0, insets.d, 7, shadowFrameLayout);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        y6.i_2.f(layoutInflater, "inflater");
        // The required children are looked up one after another, and i always holds the id
        // currently being checked. If any lookup fails, control falls through to the exception,
        // which names exactly that view.
        View inflate = layoutInflater.inflate(2131493037, viewGroup, false);
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131296408;
            ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) com.bumptech.glide.c_2.e(inflate, 2131296408);
            if (shadowFrameLayout != null) {
                i = 2131297292;
                SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297292);
                if (swipeMenuRecyclerView != null) {
                    this.binding = new MergedBinding((ViewGroup) (FrameLayout) inflate, (View) appCompatImageView, (FrameLayout) shadowFrameLayout, (ViewGroup) swipeMenuRecyclerView, 18);
                    ViewUtils.setThrottledClickListener(appCompatImageView, new ClickCallback(22, this));
                    MergedBinding frameBinding = this.binding;
                    if (frameBinding != null) {
                        ViewUtils.setThrottledClickListener((ShadowFrameLayout) frameBinding.frame, new ViewBinders(28));
                        MergedBinding listBinding = this.binding;
                        if (listBinding != null) {
                            SwipeMenuRecyclerView headerRecycler = (SwipeMenuRecyclerView) listBinding.list;
                            FragmentProvider.setHoverLinearLayout(headerRecycler, 15);
                            RecyclerSetupScope bindAdapter = FragmentProvider.bindAdapter(headerRecycler, new ActionLambda(18));
                            // Settings are loaded fresh here rather than read from cachedSettings.
                            // Each item is set to itemType 3 before setModels, so every row uses
                            // the same item type.
                            ArrayList items = ((SelectionState) H6.D_2.x(n6.i_2.a, new LoadSettingsTask(2, null))).toItems();
                            for (HeaderFunc headerFunc : (ArrayList<HeaderFunc>) items) {
                                headerFunc.itemType = 3;
                            }
                            bindAdapter.setModels(items);
                            MergedBinding rootBinding = this.binding;
                            if (rootBinding != null) {
                                FrameLayout root = (FrameLayout) rootBinding.root;
                                y6.i_2.e(root, "getRoot(...)");
                                return root;
                            }
                            y6.i_2.l("binding");
                            throw null;
                        }
                        y6.i_2.l("binding");
                        throw null;
                    }
                    y6.i_2.l("binding");
                    throw null;
                }
            }
        }
        // This is reached only when a lookup returned null. i then names the first missing view,
        // and the others are not checked.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
