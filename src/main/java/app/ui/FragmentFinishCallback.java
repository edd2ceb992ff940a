/*
 * Listens for route changes in a FragmentStack and finishes the owning ListenerFragmentActivity
 * when the reported fragment is a BillEditFragment. Every other fragment is ignored.
 */
package app.ui;

import app.common.FragmentCallbacks;
import app.fragment.BaseSheetFragment;
import app.fragment.FragmentStack;
import app.ui2.ListenerFragmentActivity;
import app.ui4.BillEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFinishCallback extends FragmentCallbacks {
    public final ListenerFragmentActivity activity;


    public FragmentFinishCallback(ListenerFragmentActivity ListenerFragmentActivity) {
        this.activity = ListenerFragmentActivity;
    }

    @Override
    public final void onRouteChanged(FragmentStack fm, BaseSheetFragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // Only the fragment's type is checked, not which stack reported it.
        if (f instanceof BillEditFragment) {
            activity.finish();
        }
    }
}
