/*
 * Screen that lists home header function entries in a swipe recycler, built from the stored
 * settings in their saved order, with a back button and an options button. On resume, it reads the
 * recycler's current models back, stores their order and expanded flags as the new idChecks,
 * caches the result in the static settings, and saves it. onCreateView must run first, because
 * onThemeChanged and onResume both read binding and throw if it is unset.
 */
package app.bill.ui2;

import androidx.viewbinding.ViewBindings;
import com.drake.brv.BindingAdapter;
import app.background.AppUtils;
import app.bill2.NavigationItem;
import app.calendar.util.ViewUtils;

import app.common.User1;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HomeHeaderFuncsFragment extends InsetsFragment {

    public User1 binding;
    /**
     * Shared across all instances; assigned only in onResume here, after each save.
     */
    public static HomeHeaderFuncsSettings settings;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131493041, container, false);
        // Tracks which lookup is in progress so the error below names the first view not found.
        // Each successful lookup advances it to the next id.
        int missingId = 2131296393;
        AppCompatImageView actionButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296393);
        if (actionButton != null) {
            missingId = 2131296408;
            ShadowFrameLayout shadowLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(view, 2131296408);
            if (shadowLayout != null) {
                missingId = 2131297278;
                SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(view, 2131297278);
                if (recycler != null) {
                    binding = new User1((FrameLayout) view, actionButton, shadowLayout,
                            recycler, 20);
                    // Throttled so rapid repeated taps do not fire the back action several times.
                    ViewUtils.setThrottledClickListener(actionButton, new app.billing.settings.SettingsPageBack(this));
                    User1 current = binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setThrottledClickListener(current.shadowLayout, new HomeHeaderFuncsOptions());
                    User1 current1 = binding;
                    if (current1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) current1.recycler;
                    AppUtils.setHoverLinearManager(rv, 15);
                    BindingAdapter adapter = AppUtils.setupBindingAdapter(rv, new HomeHeaderFuncsRows());
                    // getCheckedItems returns menu entries in stored order and drops ids that
                    // match no FunctionMenu entry.
                    HomeHeaderFuncsSettings loaded = HomeHeaderFuncsParts.load();
                    ArrayList list = loaded.getCheckedItems();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                    }
                    adapter.setModels(list);
                    User1 current2 = binding;
                    if (current2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return current2.root;
                }
            }
        }
        // Reached when any of the three lookups returned null; the id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onThemeChanged(Insets themeUiModel) {
        User1 current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShadowFrameLayout shadowLayout = (ShadowFrameLayout) current.shadowLayout;
        // Only the bottom inset is applied, as a bottom margin on the shadow layout.
        ViewUtils.setBottomMarginCompat(shadowLayout, themeUiModel.bottom);
    }

    @Override
    public final void onResume() {
        User1 current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null model list skips saving entirely, so the stored settings stay unchanged.
        Iterable items = app.ui2.GroupListViews.getModels((SwipeMenuRecyclerView) current.recycler);
        if (items != null) {
            ArrayList list = new ArrayList<>();
            for (Object element : items) {
                if (element instanceof NavigationItem) {
                    list.add(element);
                }
            }
            // Reloading keeps enabled and showText as stored, so only idChecks is replaced from
            // the on-screen list.
            HomeHeaderFuncsSettings updated = HomeHeaderFuncsParts.load();
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (NavigationItem item : (ArrayList<NavigationItem>) list) {
                Integer id = item.id;
                Boolean showText = item.expanded;
                // Example: items with ids 3 then 1, expanded true then false, give
                // [(3,true),(1,false)].
                destination.add(new Pair<>(id, showText));
            }
            updated.idChecks = destination;
            // The cache is updated before the save call, so readers of settings see the new list
            // even if saving is slow.
            settings = updated;
            HomeHeaderFuncsParts.save(updated);
        }
        // The parent's resume runs after the settings are written.
        super.onResume();
    }

}
