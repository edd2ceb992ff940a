/*
 * Maps clicks from several BillDetailFragment views onto other views in its binding, selected by
 * the index given at construction, so that one control can reuse another's click handling. Index 0
 * instead finishes the host activity when one exists. Every other branch reads the fragment's
 * binding at click time and throws if it has not been set.
 */
package app.ui4;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.DetailBinding;

import runtime.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final BillDetailFragment owner;

    public ViewClickDispatcher(BillDetailFragment billDetailFragment, int i) {
        this.caseIndex = i;
        this.owner = billDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                // With no host activity the click has no effect.
                Activity activity = this.owner.getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 1:
                DetailBinding detailBinding = this.owner.binding;
                // The binding is checked on every click rather than captured at construction, so
                // the listener always uses the fragment's current binding.
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) detailBinding.dividerView).performClick();
                break;
            case 2:
                DetailBinding detailBinding2 = this.owner.binding;
                if (detailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) detailBinding2.dividerView).performClick();
                break;
            case 3:
                DetailBinding detailBinding3 = this.owner.binding;
                if (detailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) detailBinding3.dividerView).performClick();
                break;
            case 4:
                DetailBinding detailBinding4 = this.owner.binding;
                if (detailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) detailBinding4.cardView).performClick();
                break;
            case 5:
                DetailBinding detailBinding5 = this.owner.binding;
                if (detailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) detailBinding5.emptyView).performClick();
                break;
            default:
                // Any index outside 0 to 5 ends up here.
                DetailBinding detailBinding6 = this.owner.binding;
                if (detailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) detailBinding6.footerView).performClick();
                break;
        }
    }
}
