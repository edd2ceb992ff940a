/*
 * Handles clicks on a plan detail screen. Action 0 leaves the screen, and any other value flips an
 * on/off icon whose state is kept in the image view's tag.
 */
package app.bill.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import app.calendar.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;


public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final PlanDetailFragment fragment;

    public ToggleClickListener(PlanDetailFragment planDetailFragment, int i) {
        this.action = i;
        this.fragment = planDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ViewUtils.popBackStackSafely(this.fragment);
                return;
            default:
                PlanDetailBinding fragmentColorBinding = this.fragment.binding;
                if (fragmentColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView toggleView = (AppCompatImageView) fragmentColorBinding.contentView;
                Object tag = toggleView.getTag();
                // A missing or non-Boolean tag counts as off, so null becomes TRUE, TRUE becomes
                // FALSE and FALSE becomes TRUE. Because the state lives in the tag, a newly
                // created view starts off.
                Boolean current = tag instanceof Boolean ? (Boolean) tag : null;
                toggleView.setTag(Boolean.valueOf(!Intrinsics.areEqual(current, Boolean.TRUE)));
                ViewUtils.setToggleIconView(toggleView, Intrinsics.areEqual(toggleView.getTag(), Boolean.TRUE));
                return;
        }
    }
}
