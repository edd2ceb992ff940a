/*
 * Shows ItemViewModel's items in a swipe-menu RecyclerView, with a back button and an action view,
 * and hands the list's AccountFolder entries to a save coroutine when the screen pauses. onCreate
 * builds a DeviceIdHolder binding from three required views, wires their clicks and the adapter,
 * and collects the view model's items through GroupListUpdate for this activity's lifecycle.
 * onPause reads the models now in the list, keeps only AccountFolder entries and launches
 * IndexedListSaver with them.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineHelper;

import app.ui2.GroupListUpdate;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.BqValueProvider;
import app.ui2.GroupListClicks;
import app.ui2.GroupListSetup;
import app.ui2.GroupNameSheet;

import app.ui2.GroupListViews;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import holders.DeviceIdHolder;


import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.sync2.IndexedListSaver;
import app.sync2.ItemViewModel;

import app.account.AccountFolder;

public final class SwipeListActivity extends BaseActivity {
    public static final int STABLE;
    /**
     * Null until onCreate builds it. onCreate and onPause check every read and throw
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public DeviceIdHolder binding;
    public final ViewModelLazy viewModel;

    static {
        STABLE = 0;
    }

    public SwipeListActivity() {
        BqValueProvider bqValueProvider = new BqValueProvider(this, 0);
        // ViewModelLazy takes the store, factory and extras producers in that order, so kind 1
        // supplies the store, kind 0 the factory and kind 2 the creation extras. The view model is
        // only built on the first getValue call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ItemViewModel.class), new BqValueProvider(this, 1), bqValueProvider, new BqValueProvider(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492875, null, false);
        int missingId = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            // Each later lookup sets missingId first, so the exception at the end names the first
            // view that was not found.
            missingId = 2131296532;
            ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(inflate, 2131296532);
            if (shadowFrameLayout != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                missingId = 2131297239;
                SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(inflate, 2131297239);
                if (swipeMenuRecyclerView != null) {
                    this.binding = new DeviceIdHolder(frameLayout, appCompatImageView, shadowFrameLayout, swipeMenuRecyclerView, 16);
                    setContentView(frameLayout);
                    DeviceIdHolder deviceIdHolder = this.binding;
                    if (deviceIdHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) deviceIdHolder.backView).setOnClickListener(new GroupListClicks(this));
                    DeviceIdHolder deviceIdHolder3 = this.binding;
                    if (deviceIdHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setThrottledClickListener((ShadowFrameLayout) deviceIdHolder3.actionView, new GroupNameSheet(this, null));
                    DeviceIdHolder deviceIdHolder4 = this.binding;
                    if (deviceIdHolder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) deviceIdHolder4.listView;
                    GroupListViews.setHoverLinearManager(swipeMenuRecyclerView2, 15);
                    GroupListViews.setupBindingAdapter(swipeMenuRecyclerView2, new GroupListSetup(this));
                    // This is the first getValue in onCreate, so it creates the ItemViewModel. Its
                    // items are collected with this activity as lifecycle owner.
                    ViewUtils.collectInLifecycle(((ItemViewModel) this.viewModel.getValue()).items, this, new GroupListUpdate(this));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        DeviceIdHolder deviceIdHolder2 = this.binding;
        if (deviceIdHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getModels may return null, and then nothing is saved for this pause.
        Iterable models = GroupListViews.getModels((SwipeMenuRecyclerView) deviceIdHolder2.listView);
        if (models != null) {
            ArrayList arrayList = new ArrayList();
            // Filtering keeps the list's current order and drops every model that is not an
            // AccountFolder.
            for (Object obj : models) {
                if (obj instanceof AccountFolder) {
                    arrayList.add(obj);
                }
            }
            ItemViewModel itemViewModel = (ItemViewModel) this.viewModel.getValue();
            // Launched in viewModelScope, not the activity's scope, so the save keeps running if
            // the activity is destroyed right after pausing. It stops only when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(itemViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexedListSaver(itemViewModel, arrayList, null));
        }
    }
}
