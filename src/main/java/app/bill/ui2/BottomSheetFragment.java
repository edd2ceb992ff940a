/*
 * Bottom sheet dialog with a fixed layout and background. It opens at peek height 0 and has
 * dragging turned off. Once its view is created, it posts an AppLockPrompt to run later on the
 * view's thread. The callback field is cleared in onDestroyView, so the fragment holds no function
 * after its view is gone.
 */
package app.bill.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.settings.SheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetFragment extends SheetDialogFragment {
    public static boolean sheetDismissed;
    public Function0 callback;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.callback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Posting defers the prompt to a later turn of the main thread's message queue, after
        // onViewCreated has returned.
        view.post(new AppLockPrompt(this));
    }

    @Override
    public final int getBackgroundResId() {
        return 2131231029;
    }

    @Override
    public final Integer getPeekHeight() {
        return 0;
    }

    @Override
    public final void configureBehavior(BottomSheetDialog sheetConfig, BottomSheetBehavior bottomSheetBehavior) {
        // With dragging off, the user cannot swipe the sheet down to close it.
        bottomSheetBehavior.setDraggable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the container; the dialog framework adds
        // it.
        view = layoutInflater.inflate(2131493035, viewGroup, false);
        if (view != null) {
            return view;
        }
        throw new NullPointerException("rootView");
    }
}
