package app.ui;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;
import app.events.LoadEvent;
import app.ledger.state.LoadRequest;
import app.sync2.AccountRepository;
import app.sync2.ActivityInitJob;
import app.sync2.ApplyCoroutine;
import app.sync2.SettingsFetcher;
import app.tasks.ArgChecks;
import app.ui2.CategoryMenuDialogs;

/**
 * One callback class for CategoryMenuDialogs, where kind picks the branch. 0 handles the click
 * that opens the detail dialog, 1 handles a LoadEvent, and any other value handles a LoadRequest
 * chosen in that dialog.
 */
public final class ActionHandler2 implements x6.l_2 {

    public final int kind;
    public final CategoryMenuDialogs fragment;

    public ActionHandler2(CategoryMenuDialogs fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        j6.q_2 unit = j6.q_2.a;
        CategoryMenuDialogs self = fragment;
        switch (kind) {
            case 0: {
                ShadowFrameLayout view = (ShadowFrameLayout) obj;
                int flag = CategoryMenuDialogs.DEFAULT_FLAG;
                y6.i_2.f(view, "$this$setThrottleClickListener");
                H6.D_2.t(androidx.lifecycle.d0_2.e(self), null, 0, new ShowDialogCoroutine(self, null), 3);
                return unit;
            }
            case 1: {
                LoadEvent event = (LoadEvent) obj;
                int flag = CategoryMenuDialogs.DEFAULT_FLAG;
                y6.i_2.f(event, "it");
                LoadRequest request = event.request;
                if (request != null) {
                    int count;
                    if (!ViewUtils.isActivityAlive(self)) {
                        count = 0;
                    } else {
                        SettingsFetcher context = new SettingsFetcher(2, null);
                        Object result = H6.D_2.x(n6.i_2.a, context);
                        count = ((Number) result).intValue();
                        // The value is clamped to 0 or 1. A positive fetched value allows the
                        // apply; zero, a negative value or a dead activity block it.
                        if (count > 0) count = 1;
                        else count = 0;
                        // The init job starts only for a live activity with a non-positive value,
                        // and the request is then not applied.
                        if (count == 0) {
                            ViewUtils.launchIoTask(new ActivityInitJob(self, null));
                        }
                    }
                    if (count != 0) {
                        AccountRepository repo = self.getRepository();
                        BindDispatcher listener = new BindDispatcher(7);
                        H6.D_2.t(androidx.lifecycle.d0_2.g(repo), H6.M_2.a, 0, new ApplyCoroutine(repo, listener, request, null), 2);
                    }
                }
                return unit;
            }
            default: {
                LoadRequest request = (LoadRequest) obj;
                LoadEvent event = new LoadEvent(request);
                // This returns early only for a fragment that is no longer alive. A null fragment
                // goes on to the owner check.
                if (self != null && !ViewUtils.isActivityAlive(self)) {
                    return unit;
                }
                y6.i_2.f(self, "owner");
                androidx.lifecycle.o0_2 store = self.e();
                androidx.lifecycle.l0_2 factory = self.c();
                e2.d_2 extras = ArgChecks.createViewModelProvider(factory, "factory", store, factory, self.d());
                y6.d_2 modelClass = y6.t.a(x2.d_2.class);
                String canon = modelClass.b();
                if (canon != null) {
                    // The key follows the androidx default-key form, so this returns the same
                    // x2.d_2 instance as a default ViewModelProvider lookup on this owner.
                    x2.d_2 vm = (x2.d_2) extras.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canon);
                    Class cls = LoadEvent.class;
                    vm.g(cls.getName(), event, 0L);
                    return unit;
                }
                // This is reached when the class has no canonical name, as with local and
                // anonymous classes.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
    }
}
