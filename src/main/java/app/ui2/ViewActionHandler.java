package app.ui2;

import app.bill2.BaseCategoryEditResult;
import app.calendar.util.UiUtils;
import app.coroutines.EventViewModel;
import app.screens.TabbedActivity;
import app.sync2.BillListViewModel3;
import app.sync2.ClearActivityCacheJob;
import app.sync2.FetchRemoteConfig;
import app.sync2.ListItemUpdater;

import app.binding.BindAction;

import base.UnitResult;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import continuations.IoDispatcher;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineHelper;

import events.EditResultEvent;

import functions.ActionCallback;

import helpers.EnumUtils;

import jvm.ClassReference;
import jvm.ClassRefs;
import jvm.Intrinsics;

import viewmodels.ModelProvider;

/**
 * Behaviour is chosen by kind. Kind 0 opens the add dialog, kind 1 handles an EditResultEvent, and
 * any other kind posts an edit result as an event.
 */
public final class ViewActionHandler implements ActionCallback {
    public final int kind;
    public final TabbedActivity owner;

    public ViewActionHandler(TabbedActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        UnitResult unit = UnitResult.INSTANCE;
        TabbedActivity activity = this.owner;
        switch (this.kind) {
            case 0:
                {
                    ShadowFrameLayout layout = (ShadowFrameLayout) value;
                    int defaultMode = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkParameter(layout, "$this$setThrottleClickListener");
                    // This only launches the dialog. ShowDialogCoroutine builds and shows it.
                    CoroutineHelper.launch(androidx.lifecycle.d0_2.e(activity), null, 0, new ShowDialogCoroutine(activity, null), 3);
                    return unit;
                }
            case 1:
                {
                    EditResultEvent event = (EditResultEvent) value;
                    int defaultMode = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkParameter(event, "it");
                    BaseCategoryEditResult baseCategoryEditResult = event.result;
                    // Events that carry no result are ignored.
                    if (baseCategoryEditResult != null) {
                        boolean z = false;
                        // z becomes true only when the activity can proceed and the remote config
                        // count, read by blocking on the IO dispatcher, is positive. A count of
                        // zero or less clears the activity cache instead of updating the list.
                        if (UiUtils.canProceed(activity)) {
                            FetchRemoteConfig fetchRemoteConfig = new FetchRemoteConfig(2, null);
                            if (((Number) CoroutineHelper.runBlocking(IoDispatcher.INSTANCE, fetchRemoteConfig)).intValue() > 0) {
                                z = true;
                            }
                            if (!z) {
                                UiUtils.launchGlobal(new ClearActivityCacheJob(activity, null));
                            }
                        }
                        if (z) {
                            BillListViewModel3 viewModel = activity.getViewModel();
                            BindAction bindAction = new BindAction(4);
                            // The list update runs on the default dispatcher in the view model's
                            // scope.
                            CoroutineHelper.launch(androidx.lifecycle.d0_2.g(viewModel), CoroutineDispatchers.DEFAULT, 0, new ListItemUpdater(viewModel, bindAction, baseCategoryEditResult, null), 2);
                        }
                    }
                    return unit;
                }
            default:
                {
                    BaseCategoryEditResult editResult = (BaseCategoryEditResult) value;
                    EditResultEvent event = new EditResultEvent(editResult);
                    // A null activity passes this guard but then fails the owner check below.
                    if (activity == null || UiUtils.canProceed(activity)) {
                        Intrinsics.checkParameter(activity, "owner");
                        androidx.lifecycle.o0_2 store = activity.e();
                        androidx.lifecycle.l0_2 factory = activity.c();
                        ModelProvider provider = EnumUtils.createProvider(factory, "factory", store, factory, activity.d());
                        ClassReference kClass = ClassRefs.classReference(EventViewModel.class);
                        // The key is ViewModelProvider's default-key prefix plus the qualified
                        // class name, so it resolves the same EventViewModel as a default lookup.
                        // Local and anonymous classes have no qualified name and are rejected.
                        String qualifiedName = kClass.getQualifiedName();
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
