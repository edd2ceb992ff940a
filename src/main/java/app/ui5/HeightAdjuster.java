/*
 * Sizes a sheet view and pads its root view when it is invoked as a no-argument callback. It uses
 * the fragment's theme, its getPreferredWidth value and window insets captured at construction.
 * For most themes it sets the sheet height and, outside dark mode, posts a BackgroundApplier to
 * run later on the view. For the one theme id tested below, it only sets the height. Both paths
 * then clear the root background and apply the left, right and bottom insets as padding.
 */
package app.ui5;

import android.view.View;
import android.view.ViewGroup;

import app.bill.ViewBinders;
import core.UnitValue;
import decor.BackgroundApplier;
import decor.DecorConfig;
import functions.Action0;
import insets.InsetValues;
import app.tasks.TaskRunnable;
import app.ui4.AuthSheetFragment;
import app.calendar.util.ViewUtils;

public final class HeightAdjuster implements Action0 {
    public final InsetValues insets;
    public final View root;
    public final View sheet;
    public final BaseFragment fragment;

    public HeightAdjuster(View sheet, View root, BaseFragment baseFragment, InsetValues insetValues) {
        this.sheet = sheet;
        this.root = root;
        this.fragment = baseFragment;
        this.insets = insetValues;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        int theme = baseFragment.getTheme();
        InsetValues insetValues = this.insets;
        View view = this.sheet;
        int top = insetValues.top;
        if (theme != 2131231015) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            Integer preferredWidth = baseFragment.getPreferredWidth();
            int height;
            if (preferredWidth != null) {
                int value = preferredWidth.intValue();
                // When getPreferredWidth is non-null, the height is the screen height minus that
                // value minus the top inset, but the inset is dropped when the value is zero. With
                // a screen height of 2000, a value of 150 and a top inset of 80, the height is
                // 1770; with a value of 0 it is 2000.
                height = ViewUtils.getScreenHeight(false) - value - (value == 0 ? 0 : top);
            } else {
                // A null value keeps the sheet at its current measured height by writing that
                // height back as a fixed layout height.
                height = view.getHeight();
            }
            layoutParams.height = height;
            // AuthSheetFragment gets a BackgroundApplier with theme 0, flag 0 and a ViewBinders.
            // Every other fragment gets its own theme, flag 1 and no binders.
            if (baseFragment instanceof AuthSheetFragment) {
                Long config = DecorConfig.value;
                if (!ViewUtils.isDarkMode(view.getContext())) {
                    ViewBinders viewBinders = new ViewBinders(15);
                    BackgroundApplier applier = new BackgroundApplier(view, 0, 0);
                    // view.post queues the task on the view's message queue, so the background is
                    // applied after this callback returns rather than during it.
                    view.post(new TaskRunnable(view, applier, viewBinders));
                }
            } else {
                int currentTheme = baseFragment.getTheme();
                Long config2 = DecorConfig.value;
                if (!ViewUtils.isDarkMode(view.getContext())) {
                    BackgroundApplier applier2 = new BackgroundApplier(view, currentTheme, 1);
                    view.post(new TaskRunnable(view, applier2, null));
                }
            }
        } else {
            Integer preferredWidth2 = baseFragment.getPreferredWidth();
            if (preferredWidth2 != null) {
                int value2 = preferredWidth2.intValue();
                view.getLayoutParams().height = ViewUtils.getScreenHeight(false) - value2 - (value2 == 0 ? 0 : top);
            }
        }
        View rootView = this.root;
        rootView.setBackgroundColor(0);
        // The bottom padding is the negated bottom inset, while the existing top padding is kept
        // unchanged.
        int bottom = -insetValues.bottom;
        int paddingTop = rootView.getPaddingTop();
        int right = insetValues.right;
        rootView.setPadding(insetValues.left, paddingTop, right, bottom);
        return UnitValue.INSTANCE;
    }
}
