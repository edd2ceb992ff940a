/*
 * Sizes a sheet's content view from the screen height, the sheet's peek height and the window
 * insets, then sets backgrounds and padding. The content height is the screen height minus the
 * peek height minus the top inset, for example 2000 - 150 - 60 = 1790 pixels. Outside dark mode a
 * background setter is posted to the content view. The background view always becomes transparent
 * and takes the side insets as padding.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;

import app.background.Background;
import app.background.ViewBackgroundSetter;
import app.bill.db.ActionHandler;
import app.bill.ui2.BottomSheetFragment;
import app.calendar.util.ViewUtils;

import app.dispatch.DispatchTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import U.Insets;

public final class LayoutHeightAdjuster implements Function0 {
    public final View heightView;
    public final View backgroundView;
    public final SheetDialogFragment fragment;
    public final Insets insets;

    public LayoutHeightAdjuster(View view, View view1, SheetDialogFragment bottomsheetfragment, Insets windowinsetscompat) {
        heightView = view;
        backgroundView = view1;
        fragment = bottomsheetfragment;
        insets = windowinsetscompat;
    }

    @Override
    public final Object invoke() {
        // For this one layout id, a null peek height leaves the height as it is, and no background
        // setter is posted.
        if (fragment.getLayoutId() == 2131231015) {
            Object obj = fragment.getPeekHeight();
            if (obj != null) {
                int peekHeight = ((Integer) (obj)).intValue();
                ViewGroup.LayoutParams layoutparams = heightView.getLayoutParams();
                layoutparams.height = ViewUtils.getScreenHeight(false) - peekHeight - insets.top;
            }
        } else {
            ViewGroup.LayoutParams layoutparams2 = heightView.getLayoutParams();
            Object obj1 = fragment.getPeekHeight();
            int height;

            if (obj1 != null) {
                int peekHeight = ((Integer) (obj1)).intValue();
                height = ViewUtils.getScreenHeight(false) - peekHeight - insets.top;
            } else {
                // Without a peek height, the view's current height is written back, and that
                // height is 0 before the first layout pass.
                height = heightView.getHeight();
            }
            layoutparams2.height = height;
            if ((fragment instanceof BottomSheetFragment)) {
                Long cachedImageId = Background.cachedImageId;
                if (!ViewUtils.isDarkMode(heightView.getContext())) {
                    ActionHandler handler = new ActionHandler(13);
                    final ViewBackgroundSetter viewBackgroundSetter = new ViewBackgroundSetter(heightView, 0, 0);

                    final View view = heightView;

                    // Posting defers the background work to the view's message queue, so it runs
                    // after the current call returns.
                    view.post(new DispatchTask(view, viewBackgroundSetter, handler));
                }
            } else {
                int layoutId = fragment.getLayoutId();
                Long cachedImageId = Background.cachedImageId;
                if (!ViewUtils.isDarkMode(heightView.getContext())) {

                    final ViewBackgroundSetter viewBackgroundSetter = new ViewBackgroundSetter(heightView, layoutId, 1);
                    final View view = heightView;
                    view.post(new DispatchTask(view, viewBackgroundSetter, null));
                }
            }
        }
        backgroundView.setBackgroundColor(0);
        // Bottom padding is the negated bottom inset, so an inset of 48 gives -48; the top padding
        // is kept.
        int bottom = -insets.bottom;
        int paddingTop = backgroundView.getPaddingTop();
        backgroundView.setPadding(insets.left, paddingTop, insets.right, bottom);
        return Unit.INSTANCE;
    }
}
