/*
 * Bottom-sheet fragment with a text view and a PIN entry view that records a successful
 * authentication in a static flag and then runs an optional confirm action. onCreateView builds
 * the binding, and applyInsets reads it later. AuthPromptCallback calls onAuthSuccess, which sets
 * authenticated, invokes onConfirmAction if one is set and then calls X. After the view is
 * created, a DeferredAction is posted to it. A drops the confirm action.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import A4.q_2;
import app.bill.view.PinEntryView;
import app.calendar.util.ViewUtils;
import app.holder.DatabaseHolder;
import app.carousel.DeferredAction;
import app.ui5.BaseBottomSheetFragment;
import com.bumptech.glide.c_2;
import U.Insets;
import x6.Function0;
import y6.Intrinsics;

public final class AuthSheetFragment extends BaseBottomSheetFragment {
    public DatabaseHolder binding;
    /**
     * Optional action run on success; when it is null, onAuthSuccess only sets the flag and calls
     * X.
     */
    public Function0 onConfirmAction;

    @Override
    public final int getBackgroundRes() {
        return 2131231029;
    }

    @Override
    public final Integer getWindowAnimations() {
        return 0;
    }

    @Override
    public final void configureBehavior(q_2 dialog, BottomSheetBehavior behavior) {
        behavior.o(false);
    }

    @Override
    public final void applyInsets(Insets insets) {
        DatabaseHolder binding = this.binding;
        // binding is assigned in onCreateView, so insets must not be applied before the view has
        // been created.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextView totalText = (TextView) binding.totalText;
        ViewUtils.setMarginsCompat(insets.b, 0, 13, totalText);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131493031, container, false);
        // id always holds the ID of the view being looked up, so the failure path below can name
        // it.
        int id = 2131296493;
        TextView totalText = (TextView) c_2.e(view, id);
        if (totalText != null) {
            id = 2131297218;
            PinEntryView pinView = (PinEntryView) c_2.e(view, id);
            if (pinView != null) {
                FrameLayout root = (FrameLayout) view;
                this.binding = new DatabaseHolder(root, totalText, pinView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }

        // Reached only when a required child is null, for example the PIN view's ID when the text
        // view was found but the PIN view was not.
        String resName = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }

    /**
     * 认证成功
     */
    public final void onAuthSuccess() {
        // The flag is set before the callback runs, so code run by the callback already reads
        // true.
        authenticated = true;
        Function0 callback = this.onConfirmAction;
        if (callback != null) {
            callback.invoke();
        }
        this.X();
    }

    @Override
    public final void A() {
        super.A();
        // After A, a later onAuthSuccess finds no action and only sets the flag and calls X.
        this.onConfirmAction = null;
    }

    /**
     * Shared by all instances; AuthPromptCallback clears it on an error or a failure, so it holds
     * the result of the most recent prompt.
     */
    public static boolean authenticated;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // post queues the action on the view's UI thread, so it runs after onViewCreated returns
        // and not inline.
        view.post(new DeferredAction(15, this));
    }
}
