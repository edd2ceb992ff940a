/*
 * Runs one of two no-argument setup steps for SettingsActivity2, chosen by caseIndex. Case 0
 * applies the status bar theme and, outside dark mode, posts a background update to the screen's
 * root view. Any other index marks the view model as loading.
 */
package app.ui2;

import android.widget.FrameLayout;

import app.background.Background;
import app.background.ViewBackgroundSetter;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.DispatchTask;
import app.screens.SettingsActivity2;
import app.ui.binding.ListScreenBinding;

public final class ViewSetupAction implements Function0 {

    public final int caseIndex;
    public final SettingsActivity2 screen;

    public ViewSetupAction(SettingsActivity2 screen, int i) {
        this.caseIndex = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        SettingsActivity2 activityContext = screen;
        switch (caseIndex) {
            case 0:
                ViewUtils.applyStatusBarTheme(activityContext);
                ListScreenBinding listScreenBinding = screen.binding;
                // binding is a Kotlin late-initialized property, and reading it before it is set
                // throws UninitializedPropertyAccessException. The throw null only ends the branch
                // for the compiler.
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout root = (FrameLayout) listScreenBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                Long cachedImageId = Background.cachedImageId;
                if (!ViewUtils.isDarkMode(root.getContext())) {
                    kotlin.jvm.functions.Function1 handler = null;
                    // post queues the background setter on the view's message queue, so it runs
                    // after this call returns rather than immediately.
                    root.post(new DispatchTask(root, new ViewBackgroundSetter(root, 0, 0), handler));
                }
                break;
            default:
                activityContext.getViewModel().loading = true;
                break;
        }
        return unitResult;
    }
}
