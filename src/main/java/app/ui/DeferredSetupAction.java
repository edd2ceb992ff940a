/*
 * Runs one of two deferred setup steps for SettingsActivity, selected by kind. Kind 0 applies the
 * status bar theme and, only in light mode, posts a TaskRunnable on the binding's root view. Any
 * other kind marks the activity's view model as ready.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import app.bill.ViewBinders;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Defaults;
import app.layout.ViewOffset;
import app.tasks.TaskRunnable;
import app.ui.binding.DashboardBinding;
import app.ui2.SettingsActivity;

public final class DeferredSetupAction implements Function0 {
    public final int kind;
    public final SettingsActivity fragment;

    public DeferredSetupAction(SettingsActivity settingsActivity, int n) {
        this.kind = n;
        this.fragment = settingsActivity;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        if (n != 0) {
            int flag = SettingsActivity.REQUEST_NONE;
            // Every non-zero kind takes this path and touches nothing else.
            this.fragment.getViewModel().ready = true;
            return Unit.INSTANCE;
        }
        int n2 = SettingsActivity.REQUEST_NONE;
        SettingsActivity settingsActivity = this.fragment;
        ViewUtils.applyStatusBarTheme(settingsActivity);
        DashboardBinding binding = settingsActivity.binding;
        // Throws if the activity has not created its binding yet, so kind 0 must run after the
        // binding is set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = (FrameLayout)binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        Long defaultValue = Defaults.NONE;
        // In dark mode the posted task is skipped entirely, and only the theme call above has run.
        if (!ViewUtils.isDarkMode(view.getContext())) {
            ViewBinders viewBinders = new ViewBinders(15);
            ViewOffset viewOffset = new ViewOffset(view, 0, 0);
            // view.post queues the task on the view's message queue, so it runs later rather than
            // inside this call; it receives the root view, a zero offset for that view and the
            // binders.
            view.post(new TaskRunnable(view, viewOffset, viewBinders));
        }
        return Unit.INSTANCE;
    }
}
