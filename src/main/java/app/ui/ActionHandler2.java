/*
 * Callback for the category menu screen whose kind picks one of three behaviours. Kind 0 launches
 * ShowDialogCoroutine when its shadow layout is clicked. Kind 1 takes a LoadEvent and, while the
 * activity is alive and a blocking settings fetch yields a positive number, launches
 * ApplyCoroutine with the event's request on the repository's view model scope. Any other kind
 * wraps a LoadRequest in a LoadEvent and hands it to a view model under the LoadEvent class name.
 * ShowDialogCoroutine installs a kind 2 instance as its dialog's tag callback, and that instance
 * runs this last branch.
 */
package app.ui;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;

import app.events.LoadEvent;
import app.ledger.state.LoadRequest;
import app.account2.AccountRepository;
import app.sync2.ActivityInitJob;
import app.sync2.ApplyCoroutine;
import app.sync2.SettingsFetcher;
import helpers.EnumUtils;
import app.ui2.CategoryMenuDialogs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionHandler2 implements kotlin.jvm.functions.Function1 {

    /**
     * Fixed at construction; 0 and 1 have their own branches, and every other value, such as the 2
     * passed by ShowDialogCoroutine, runs the default branch.
     */
    public final int kind;
    public final CategoryMenuDialogs fragment;

    public ActionHandler2(CategoryMenuDialogs fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CategoryMenuDialogs self = fragment;
        switch (kind) {
            case 0: {
                ShadowFrameLayout view = (ShadowFrameLayout) obj;
                int flag = CategoryMenuDialogs.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                // The coroutine runs in the fragment's lifecycle scope and is cancelled with that
                // scope, while this lambda returns at once.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogCoroutine(self, null));
                return unit;
            }
            case 1: {
                LoadEvent event = (LoadEvent) obj;
                int flag = CategoryMenuDialogs.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                LoadRequest request = event.request;
                if (request != null) {
                    int count;
                    // A dead activity forces count to 0 without launching ActivityInitJob, so
                    // nothing more happens for that event.
                    if (!ViewUtils.isActivityAlive(self)) {
                        count = 0;
                    } else {
                        SettingsFetcher context = new SettingsFetcher(2, null);
                        // runBlocking holds the calling thread until SettingsFetcher finishes and
                        // yields a Number.
                        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, context);
                        count = ((Number) result).intValue();
                        // Collapses the fetched value to a flag. A value of 3 becomes 1, and the
                        // request is applied below. A value of 0 or less becomes 0, and
                        // ActivityInitJob is launched on the main thread instead.
                        if (count > 0) count = 1;
                        else count = 0;
                        if (count == 0) {
                            ViewUtils.launchOnMain(new ActivityInitJob(self, null));
                        }
                    }
                    if (count != 0) {
                        AccountRepository repo = self.getRepository();
                        BindDispatcher listener = new BindDispatcher(7);
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(repo), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ApplyCoroutine(repo, listener, request, null));
                    }
                }
                return unit;
            }
            default: {
                LoadRequest request = (LoadRequest) obj;
                LoadEvent event = new LoadEvent(request);
                // A null fragment skips this early return and is then rejected by the null check
                // that follows.
                if (self != null && !ViewUtils.isActivityAlive(self)) {
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "owner");
                androidx.lifecycle.ViewModelStore store = self.e();
                androidx.lifecycle.ViewModelProvider.Factory factory = self.c();
                e2.d_2 extras = EnumUtils.createViewModelProvider(factory, "factory", store, factory, self.d());
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(x2.d_2.class);
                String canon = modelClass.b();
                if (canon != null) {
                    // The key uses the ViewModelProvider default-key format. The lookup only runs
                    // when b() gives a non-null name; a null name ends in the
                    // IllegalArgumentException below.
                    x2.d_2 vm = (x2.d_2) extras.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canon);
                    Class cls = LoadEvent.class;
                    vm.g(cls.getName(), event, 0L);
                    return unit;
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
    }
}
