/*
 * Function1 handlers for TabbedActivity that together carry an add-item edit from the dialog to
 * the list. Kind 0 launches ShowDialogCoroutine, which shows the dialog with a kind 2 handler as
 * its callback. Kind 2 wraps the dialog's BaseCategoryEditResult in an EditResultEvent and posts
 * it through the activity's EventViewModel. Kind 1 takes such an event and either updates the list
 * or clears the activity cache. Every kind returns Unit.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.bill2.BaseCategoryEditResult;
import app.calendar.util.ViewUtils;

import app.coroutines.EventViewModel;
import app.screens.TabbedActivity;
import app.sync2.BillListViewModel3;
import app.sync2.ClearActivityCacheJob;
import app.sync2.FetchRemoteConfig;
import app.sync2.ListItemUpdater;

import app.binding.BindAction;

import kotlin.Unit;

import com.lowae.shadows.widgets.ShadowFrameLayout;


import coroutines.CoroutineHelper;

import events.EditResultEvent;

import kotlin.jvm.functions.Function1;

import helpers.EnumUtils;

import jvm.ClassReference;
import jvm.ClassRefs;
import kotlin.jvm.internal.Intrinsics;

import viewmodels.ModelProvider;
import kotlinx.coroutines.Dispatchers;

public final class ViewActionHandler implements Function1 {
    public final int kind;
    public final TabbedActivity owner;

    public ViewActionHandler(TabbedActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        TabbedActivity activity = this.owner;
        switch (this.kind) {
            case 0:
                {
                    ShadowFrameLayout layout = (ShadowFrameLayout) value;
                    int defaultMode = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(layout, "$this$setThrottleClickListener");
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogCoroutine(activity, null));
                    return unit;
                }
            case 1:
                {
                    EditResultEvent event = (EditResultEvent) value;
                    int defaultMode = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(event, "it");
                    BaseCategoryEditResult baseCategoryEditResult = event.result;
                    // An event without a result is ignored.
                    if (baseCategoryEditResult != null) {
                        boolean z = false;
                        // While the activity is alive, FetchRemoteConfig runs on the IO dispatcher
                        // and the calling thread waits for it through runBlocking. A count above 0
                        // selects the list update; 0 or less launches ClearActivityCacheJob on the
                        // main thread instead. For example, a count of 3 updates the list and 0
                        // clears the cache.
                        if (ViewUtils.isActivityAlive(activity)) {
                            FetchRemoteConfig fetchRemoteConfig = new FetchRemoteConfig(2, null);
                            if (((Number) BuildersKt.runBlocking(Dispatchers.getIO(), fetchRemoteConfig)).intValue() > 0) {
                                z = true;
                            }
                            if (!z) {
                                ViewUtils.launchOnMain(new ClearActivityCacheJob(activity, null));
                            }
                        }
                        // z stays false when the activity is not alive, and the cache job above is
                        // skipped as well, so nothing runs in that case.
                        if (z) {
                            BillListViewModel3 viewModel = activity.getViewModel();
                            BindAction bindAction = new BindAction(4);
                            // The update runs on the Default dispatcher in the view model's scope
                            // with a kind 4 BindAction and the edit result, so it continues after
                            // this call returns and stops when the view model is cleared.
                            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ListItemUpdater(viewModel, bindAction, baseCategoryEditResult, null));
                        }
                    }
                    return unit;
                }
            default:
                {
                    BaseCategoryEditResult editResult = (BaseCategoryEditResult) value;
                    EditResultEvent event = new EditResultEvent(editResult);
                    // When the activity is no longer alive, the result is dropped without posting.
                    if (activity == null || ViewUtils.isActivityAlive(activity)) {
                        Intrinsics.checkNotNullParameter(activity, "owner");
                        androidx.lifecycle.ViewModelStore store = activity.e();
                        androidx.lifecycle.ViewModelProvider.Factory factory = activity.c();
                        ModelProvider provider = EnumUtils.createProvider(factory, "factory", store, factory, activity.d());
                        // The EventViewModel is taken from the activity's own store, and the event
                        // is posted under the EditResultEvent class name with 0L as the last
                        // argument.
                        ClassReference kClass = ClassRefs.classReference(EventViewModel.class);
                        // The key is the androidx default-key prefix followed by the class's
                        // qualified name, the same key ViewModelProvider.get uses for a class.
                        // This returns the activity's existing EventViewModel rather than a
                        // separate instance.
                        String qualifiedName = kClass.getQualifiedName();
                        // Local and anonymous classes have no qualified name and are rejected with
                        // IllegalArgumentException.
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        ((EventViewModel) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                                .post(EditResultEvent.class.getName(), event, 0L);
                    }
                    return unit;
                }
        }
    }
}
