/*
 * Relays the results of an authentication prompt, and kind decides how each result is handled. For
 * kind 0 the owner is an AuthSheetFragment: an error or a failure clears the shared
 * AuthSheetFragment.authenticated flag, an error also hides a view, closes the activity task and
 * clears AppContext, and a success is handed to the fragment's onAuthSuccess. Any other kind
 * treats the owner as a Context and ignores errors and failures. On success it builds a dialog
 * whose message is loaded synchronously. The owner's runtime type must match kind, or the cast
 * fails.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.calendar.util.ViewUtils;
import app.core.AppContext;
import app.settings2.SettingLoader;
import B.AuthenticationResult;
import H6.BuildersKt;
import K1.AuthenticationCallback;
import n6.EmptyCoroutineContext;
import x0.Fragment;
import y6.Intrinsics;

public final class AuthPromptCallback extends AuthenticationCallback {
    public final int kind;
    public final Object owner;

    public AuthPromptCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(CharSequence errString) {
        // Only kind 0 reacts to an error; any other kind returns with no effect.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(errString, "errString");
                AuthSheetFragment.authenticated = false;
                Fragment fragment = (AuthSheetFragment) owner;
                // 认证出错：隐藏视图并退出
                Activity activity = fragment.getActivity();
                // getActivity can return null once the fragment is detached, so each use checks
                // for null separately.
                if (activity != null) {
                    View view = activity.findViewById(2131296676);
                    if (view != null) {
                        // 4 is View.INVISIBLE, so the view keeps its space in the layout but is
                        // not drawn.
                        view.setVisibility(4);
                    }
                }
                Activity current = fragment.getActivity();
                if (current != null) {
                    // finishAffinity closes this activity and the activities below it in the task
                    // that share its affinity.
                    current.finishAffinity();
                }
                AppContext.clear();
                return;
        }
    }

    @Override
    public void onAuthenticationFailed() {
        switch (kind) {
            case 0:
                AuthSheetFragment.authenticated = false;
                return;
        }
    }

    @Override
    public final void onAuthenticationSucceeded(final AuthenticationResult result) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                ((AuthSheetFragment) owner).onAuthSuccess();
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                // For non-zero kinds the owner must be a Context, or this cast throws.
                G4.b_2 builder = ViewUtils.createHelper((Context) owner);
                builder.q(2131886850);
                SettingLoader loader = new SettingLoader(2, null);
                // runBlocking blocks the calling thread until the loader coroutine returns, so the
                // message string is ready before it is stored on the builder.
                String message = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
                ((s.d_2) builder.c).f = message;
                builder.o(2131886190, null);
                builder.i();
                return;
        }
    }
}
