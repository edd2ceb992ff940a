/*
 * Handles HomeFragment clicks and dialog results through one Function1. Kind 0 opens a
 * SimpleDetailFragment and sets a kind-2 instance of this class as its action callback. Kind 2
 * wraps the RowState it receives in a ClickEvent and posts it to the fragment's EventViewModel
 * under the ClickEvent class name. Kind 1 takes such events. When the payload is present and
 * SettingsFetcher returns a positive count, it begins a transaction and shows a dialog that runs a
 * SuspendTask.
 */
package app.ui;


import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import com.lowae.shadows.widgets.ShadowFrameLayout;
import app.calendar.util.ViewUtils;


import app.db.support.SuspendTask;
import app.events.ClickEvent;
import app.coroutines.EventViewModel;
import app.ledger.state.RowState;
import app.sync2.ActivityInitJob;
import app.sync2.SettingsFetcher;
import app.transaction.TransactionKt;
import app.ui2.HomeFragment;
import app.ui5.SimpleDetailFragment;
import app.util.ProviderHelper;
import app.viewmodel.ViewModelLookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import runtime.jvm.Reflection;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Dispatchers;

/**
 * Function1 used by HomeFragment. Kind 0 opens the detail dialog, kind 1 handles click events, and
 * any other kind receives the RowState the dialog produces.
 */
public final class ThrottleClickFunction implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public ThrottleClickFunction(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ShadowFrameLayout setThrottleClickListener = (ShadowFrameLayout) obj;
                int detailFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(setThrottleClickListener, "$this$setThrottleClickListener");
                SimpleDetailFragment simpleDetailFragment = new SimpleDetailFragment();
                // Unlike the row dialog in ListSetupFunction, the state starts with true and no
                // count or rate.
                RowState state = new RowState(true, null, null, 14);
                ThrottleClickFunction listener = new ThrottleClickFunction(fragment, 2);
                simpleDetailFragment.state = state;
                simpleDetailFragment.onActionSelected = listener;
                ViewUtils.showDialogFragment(simpleDetailFragment, fragment, false);
                return unitValue;
            case 1:
                ClickEvent it = (ClickEvent) obj;
                int eventFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                // An event with a null payload is ignored.
                if (it.payload != null) {
                    boolean ready = false;
                    if (ViewUtils.isActivityAlive(fragment)) {
                        // runBlocking holds the calling thread until SettingsFetcher finishes on
                        // the IO dispatcher. With a result of 3 the dialog is shown. With 0,
                        // ActivityInitJob is launched on main and no dialog appears. If the
                        // activity is not alive, neither happens.
                        if (((Number) BuildersKt.runBlocking(Dispatchers.getIO(), new SettingsFetcher(2, null))).intValue() > 0) {
                            ready = true;
                        }
                        if (!ready) {
                            ViewUtils.launchOnMain(new ActivityInitJob(fragment, null));
                        }
                    }
                    if (ready) {
                        // The transaction begins before the dialog is shown.
                        TransactionKt.begin();
                        ViewUtils.showDialogMessage(fragment, new SuspendTask(3, fragment, it, null));
                    }
                }
                return unitValue;
            default:
                RowState it2 = (RowState) obj;
                int stateFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it2, "it");
                ClickEvent event = new ClickEvent(it2);
                if (fragment == null || ViewUtils.isActivityAlive(fragment)) {
                    Intrinsics.checkNotNullParameter(fragment, "owner");
                    ViewModelStore store = fragment.getStore();
                    Factory factory = fragment.getFactory();
                    // The lookup is built from the fragment's own store, factory and extras, so
                    // the EventViewModel is scoped to this fragment.
                    ViewModelLookup lookup = ProviderHelper.create(factory, "factory", store, factory, fragment.getExtras());
                    KClass modelClass = Reflection.createKotlinClass(EventViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    // Local and anonymous classes have no qualified name, so no key can be built
                    // and an IllegalArgumentException is thrown.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the DefaultKey prefix plus the qualified class name, which is the
                    // key ViewModelProvider uses for a plain get by class. This returns the same
                    // instance as other default lookups on this owner.
                    EventViewModel billEventViewModel = (EventViewModel) lookup.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    String name = ClickEvent.class.getName();
                    billEventViewModel.setEvent(name, event, 0L);
                }
                return unitValue;
        }
    }
}
