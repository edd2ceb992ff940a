/*
 * Finishes the registered activity whenever a BillEditFragment2, subclasses included, is detached
 * from a fragment manager this callback watches; detaching any other fragment changes nothing.
 */
package app.ui2;

import app.bill.ui2.BillEditFragment2;
import app.screens.FragmentCallbackActivity;

public final class FragmentDetachFinisher extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentCallbackActivity this$0;

    public FragmentDetachFinisher(FragmentCallbackActivity fragmentCallbackActivity) {
        this.this$0 = fragmentCallbackActivity;
    }

    @Override
    public final void onFragmentDetached(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f) {
        if (f instanceof BillEditFragment2) {
            this.this$0.finish();
        }
    }
}
